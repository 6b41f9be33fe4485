/*
 * An Executor that can also report pending work through hasPending.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface SequentialExecutor extends Executor {
    boolean hasPending();
}
