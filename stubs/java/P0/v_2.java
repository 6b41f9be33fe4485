// Stand-in for androidx.work.impl.model.WorkSpec (obfuscated P0.v_2): one stored piece of work and
// its state; z = WORK_INFO_MAPPER, which turns stored specs into WorkInfos.
package P0;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class v_2 {
    public static final Function<List<v_2>, List<WorkInfo>> z = specs -> {
        if (specs == null) {
            return null;
        }
        List<WorkInfo> infos = new ArrayList<>(specs.size());
        for (v_2 spec : specs) {
            infos.add(new WorkInfo(spec.request.getId(), spec.state, spec.request.getTags()));
        }
        return infos;
    };

    public final OneTimeWorkRequest request;
    public volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public volatile int runAttemptCount;

    public v_2(OneTimeWorkRequest request) {
        this.request = request;
    }
}
