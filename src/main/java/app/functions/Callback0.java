/*
 * A zero-argument callback returning R, marked as a Kotlin function.
 */
package app.functions;

public interface Callback0<R> extends kotlin.Function {
    R invoke();
}
