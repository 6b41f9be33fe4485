package app.functions;

/**
 * Callback taking six arguments, A to F, and returning R.
 */
public interface Callback6<A, B, C, D, E, F, R> extends W2.c_2 {
    R invoke(A a, B b, C c, D d, E e, F f);
}
