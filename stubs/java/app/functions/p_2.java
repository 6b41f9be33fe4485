// Stand-in for kotlin.jvm.functions.Function2 (R8 name app.functions.p_2).
package app.functions;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
