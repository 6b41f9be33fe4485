package app.rx.types;

public interface ConditionalQueue extends H2.j_2 {
    /**
     * Attempts to add obj; the boolean reports the outcome.
     */
    boolean tryOffer(Object obj);
}
