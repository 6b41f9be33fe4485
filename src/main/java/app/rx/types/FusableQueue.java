package app.rx.types;

public interface FusableQueue extends SimpleQueue {
    /**
     * Takes the requested fusion mode and returns an int mode as the reply.
     */
    int requestFusion(int mode);
}
