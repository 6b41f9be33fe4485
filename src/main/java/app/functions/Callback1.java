package app.functions;

/**
 * Callback taking one argument of type A and returning R.
 */
public interface Callback1<A, R> extends W2.c_2 {
    R invoke(A a);
}
