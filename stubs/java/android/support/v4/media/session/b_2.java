// Stand-in for an R8-outlined helper (android.support.v4.media.session.b_2): a(value) takes a value the callers
// then drop; it does nothing with it.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static void a(Object value) {
    }
}
