/*
 * A five-argument callback from A through E to R, marked as Kotlin function.
 */
package app.functions;

public interface Callback5<A, B, C, D, E, R> extends kotlin.Function {
    R invoke(A a, B b, C c, D d, E e);
}
