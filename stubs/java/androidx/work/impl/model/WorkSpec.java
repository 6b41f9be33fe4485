// Stand-in for androidx.work.impl.model.WorkSpec: one stored piece of work and
// its state; WORK_INFO_MAPPER turns stored specs into WorkInfos.
package androidx.work.impl.model;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class WorkSpec {
    public static final Function<List<WorkSpec>, List<WorkInfo>> WORK_INFO_MAPPER = specs -> {
        if (specs == null) {
            return null;
        }
        List<WorkInfo> infos = new ArrayList<>(specs.size());
        for (WorkSpec spec : specs) {
            infos.add(new WorkInfo(spec.request.getId(), spec.state, spec.request.getTags()));
        }
        return infos;
    };

    /**
     * In androidx a WorkSpec holds an id string and worker class name, not the request itself.
     */
    public final OneTimeWorkRequest request;
    public volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public volatile int runAttemptCount;

    public WorkSpec(OneTimeWorkRequest request) {
        this.request = request;
    }
}
