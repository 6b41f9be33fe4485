// Stand-in for kotlinx.coroutines.SupervisorKt (R8 name H0_2): b = SupervisorJob$default.
package kotlinx.coroutines;

public final class H0_2 {
    private H0_2() {}

    public static CompletableJob b(Job parent, int mask, Object marker) {
        return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
    }
}
