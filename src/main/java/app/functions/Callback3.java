/*
 * A three-argument callback from A, B, C to R, marked as Kotlin function.
 */
package app.functions;

public interface Callback3<A, B, C, R> extends kotlin.Function {
    R invoke(A a, B b, C c);
}
