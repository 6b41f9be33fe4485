// Stand-in for io.reactivex.internal.functions.ObjectHelper under its R8 package P2.
package P2;

public final class ObjectHelper {
    private ObjectHelper() {}

    public static <T> T requireNonNull(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
