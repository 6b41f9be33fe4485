// Stand-in for androidx.work.WorkerParameters: what a worker is told about the run it is made for
// (the app's workers read none of it).
package androidx.work;

public final class WorkerParameters {
}
