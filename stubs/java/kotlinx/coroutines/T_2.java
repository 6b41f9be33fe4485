// Stand-in for kotlinx.coroutines.Dispatchers (R8 name T_2): b = IO, c = Main (whose M0 = immediate).
package kotlinx.coroutines;

public final class T_2 {
    private T_2() {}

    public static CoroutineDispatcher b() { return Dispatchers.getIO(); }
    public static T_2 c() { return new T_2(); }

    /** Dispatchers.getMain().getImmediate(); throws IllegalStateException where there is no main dispatcher. */
    public MainCoroutineDispatcher M0() { return Dispatchers.getMain().getImmediate(); }
}
