// Stand-in for kotlin.jvm.functions.Function1 (R8 name app.functions.l_2).
package app.functions;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
