/*
 * A four-argument callback from A through D to R, marked as Kotlin function.
 */
package app.functions;

public interface Callback4<A, B, C, D, R> extends kotlin.Function {
    R invoke(A a, B b, C c, D d);
}
