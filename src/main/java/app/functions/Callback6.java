/*
 * A six-argument callback from A through F to R, marked as Kotlin function.
 */
package app.functions;

public interface Callback6<A, B, C, D, E, F, R> extends kotlin.Function {
    R invoke(A a, B b, C c, D d, E e, F f);
}
