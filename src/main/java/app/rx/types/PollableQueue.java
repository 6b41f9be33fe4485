package app.rx.types;

public interface PollableQueue extends SimpleQueue {
    /**
     * Redeclares poll() without the checked exceptions that SimpleQueue allows.
     */
    @Override
    Object poll();
}
