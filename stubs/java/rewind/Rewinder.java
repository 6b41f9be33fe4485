// Stand-in for Glide's DataRewinder: gives the data back from its start, and its factory.
package rewind;

public interface Rewinder {
    Object rewindAndGet();

    void cleanup();

    interface Factory {
        Rewinder build(Object data);

        Class getDataClass();
    }
}
