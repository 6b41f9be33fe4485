// Stand-in for io.reactivex.plugins.RxJavaPlugins under its R8 package S2.
package S2;

public class RxJavaPlugins {
    RxJavaPlugins() {}

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
