// Stand-in for kotlinx.coroutines.SupervisorJob() (R8 name p0_2); d0 = CoroutineContext.plus.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class p0_2 {
    private final CompletableJob job;

    private p0_2(CompletableJob job) { this.job = job; }

    public static p0_2 b() { return new p0_2(SupervisorKt.SupervisorJob(null)); }

    public CoroutineContext d0(CoroutineContext context) { return job.plus(context); }
}
