/*
 * Runs the blog load as a WorkManager job, bridging the blocking doWork to a coroutine. The
 * coroutine runs on the IO dispatcher, while doWork waits on a latch until it finishes. A failure
 * sets a flag that makes the result retry, and the exception then reaches BlogWorkerErrorHandler.
 * A cancellation is logged as a warning and counts as success.
 */
package fi.velvotro.beat.blog

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.AppLog
import fi.velvotro.beat.component.BeatApp
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BlogWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
    private val exceptionHandler = BlogWorkerErrorHandler(CoroutineExceptionHandler.Key, this)

    override fun doWork(): ListenableWorker.Result {
        // Counted down in the finally block, so it is released on success, failure or cancellation
        // alike.
        val done = CountDownLatch(1)
        var failed = false
        return try {
            scope.launch(
                exceptionHandler
            ) {
                try {
                    BeatApp.getAppComponent()
                        .blogService.loadBlogsRetro()
                } catch (e: CancellationException) {
                    AppLog.warnWithThrowable(
                        "BlogWorker",
                        "Coroutine cancelled.",
                        e
                    )
                } catch (e: Throwable) {
                    // Written on the IO thread and read after await; the latch makes the write
                    // visible to doWork.
                    failed = true
                    throw e
                } finally {
                    // Cancelling the scope here makes it single-use: a later launch on it would
                    // not run.
                    scope.cancel()
                    done.countDown()
                }
            }
            done.await()
            if (failed) ListenableWorker.Result.retry() else ListenableWorker.Result.success()
        } catch (e: Throwable) {
            AppLog.warn("BlogWorker", e.message.toString())
            // Any throwable reaching here, such as an interrupt while awaiting, also asks
            // WorkManager to retry.
            ListenableWorker.Result.retry()
        }
    }
}
