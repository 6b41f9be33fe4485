// Stand-in for androidx.work.OneTimeWorkRequest: which worker class to run once, with its tags,
// constraints and retry backoff.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest {
    public static final long MIN_BACKOFF_MILLIS = 10000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;
    static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30000L;

    private final UUID id = UUID.randomUUID();
    private final Builder builder;

    /**
     * The request reads the builder's fields live, so calls made on the builder after build also
     * change requests already built; the library's build copies the spec, so a built request stays
     * as it was.
     */
    private OneTimeWorkRequest(Builder builder) {
        this.builder = builder;
    }

    public UUID getId() {
        return id;
    }

    public String getWorkerClassName() {
        return builder.workerClass.getName();
    }

    public Set<String> getTags() {
        return Collections.unmodifiableSet(builder.tags);
    }

    public Constraints getConstraints() {
        return builder.constraints;
    }

    public BackoffPolicy getBackoffPolicy() {
        return builder.backoffPolicy;
    }

    public long getBackoffDelayMillis() {
        return builder.backoffDelayMillis;
    }

    public static final class Builder {
        final Class<? extends ListenableWorker> workerClass;
        final Set<String> tags = new LinkedHashSet<>();
        Constraints constraints = new Constraints.Builder().build();
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        long backoffDelayMillis = DEFAULT_BACKOFF_DELAY_MILLIS;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setBackoffCriteria(BackoffPolicy policy, long delay, TimeUnit unit) {
            this.backoffPolicy = policy;
            this.backoffDelayMillis = Math.max(MIN_BACKOFF_MILLIS, Math.min(MAX_BACKOFF_MILLIS, unit.toMillis(delay)));
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
