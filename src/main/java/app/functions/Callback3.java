package app.functions;

/**
 * Callback taking three arguments, A to C, and returning R.
 */
public interface Callback3<A, B, C, R> extends W2.c_2 {
    R invoke(A a, B b, C c);
}
