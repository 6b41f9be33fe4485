package app.functions;

/**
 * Callback taking four arguments, A to D, and returning R.
 */
public interface Callback4<A, B, C, D, R> extends W2.c_2 {
    R invoke(A a, B b, C c, D d);
}
