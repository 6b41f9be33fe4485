/*
 * A two-argument callback from A and B to R, marked as Kotlin function.
 */
package app.functions;

public interface Callback2<A, B, R> extends kotlin.Function {
    R invoke(A a, B b);
}
