/*
 * A one-argument callback from A to R, marked as a Kotlin function.
 */
package app.functions;

public interface Callback1<A, R> extends kotlin.Function {
    R invoke(A a);
}
