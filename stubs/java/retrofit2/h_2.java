// Stand-in for retrofit2.CompletableFutureCallAdapterFactory (obfuscated h_2): its single instance `a`, listed by A_2.
package retrofit2;

final class h_2 extends c_2.a_2 {
    static final c_2.a_2 a = new h_2();
}
