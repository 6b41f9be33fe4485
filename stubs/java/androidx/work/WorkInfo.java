// Stand-in for androidx.work.WorkInfo: the id, state and tags of one piece of work.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkInfo {
    public enum State {
        /**
         * Lacks the library's BLOCKED and CANCELLED states; there, CANCELLED also counts as
         * finished.
         */
        ENQUEUED, RUNNING, SUCCEEDED, FAILED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED;
        }
    }

    private final UUID id;
    private final State state;
    private final Set<String> tags;

    public WorkInfo(UUID id, State state, Set<String> tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", tags=" + tags + "}";
    }
}
