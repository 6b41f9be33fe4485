// Stand-in for io.reactivex.plugins.RxJavaPlugins (R8 name S2.a_2): s = onError.
package S2;

public final class a_2 extends RxJavaPlugins {
    private a_2() {}

    public static void s(Throwable error) { onError(error); }
}
