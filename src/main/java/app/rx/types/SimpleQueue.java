package app.rx.types;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.ExecutionException;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    /**
     * May throw checked exceptions; subinterfaces such as PollableQueue narrow this.
     */
    Object poll() throws InvalidProtocolBufferException, InterruptedException, ExecutionException;
}
