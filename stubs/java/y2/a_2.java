// Stand-in for an obfuscated library singleton (y2.a_2) that SyncServiceBase keeps in a static field; c() returns the one instance.
package y2;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 c() {
        return INSTANCE;
    }
}
