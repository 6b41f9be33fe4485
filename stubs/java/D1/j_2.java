// Stand-in for Glide's Preconditions (obfuscated D1.j_2): d = checkNotNull.
package D1;

public final class j_2 {
    public static <T> T d(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
