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
import kotlinx.coroutines.T_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.g_2
import kotlinx.coroutines.p0_2

/**
 * Runs the blog load inside a coroutine on its own scope.
 */
class BlogWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    internal val scope: CoroutineScope = CoroutineScope(p0_2.b().d0(T_2.b()))
    /**
     * Takes this worker so the handler can cancel scope on an uncaught error.
     */
    private val exceptionHandler = BlogWorkerErrorHandler(CoroutineExceptionHandler.Key, this)

    override fun doWork(): ListenableWorker.Result {
        val done = CountDownLatch(1)
        var failed = false
        return try {
            g_2.d(
                scope,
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
                    failed = true
                    throw e
                } finally {
                    // The scope is cancelled whether loading finishes, fails or is cancelled.
                    scope.cancel()
                    done.countDown()
                }
            }
            done.await()
            if (failed) ListenableWorker.Result.b() else ListenableWorker.Result.c()
        } catch (e: Throwable) {
            AppLog.warn("BlogWorker", e.message.toString())
            ListenableWorker.Result.b()
        }
    }
}
