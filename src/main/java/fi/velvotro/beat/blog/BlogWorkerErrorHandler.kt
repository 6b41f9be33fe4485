/*
 * Handles exceptions that escape BlogWorker's coroutine. It cancels the worker's scope, calls the
 * blog service's launchSyncHelper, and logs the message as an error. It uses the key passed in as
 * its context key.
 */
package fi.velvotro.beat.blog

import app.util.AppLog
import fi.velvotro.beat.component.BeatApp
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel

class BlogWorkerErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val worker: BlogWorker
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // The worker's finally block has already cancelled the scope, and cancelling it again has
        // no further effect.
        worker.scope.cancel()
        BeatApp.getAppComponent().blogService.launchSyncHelper()
        AppLog.error("BlogWorker", e.message)
    }
}
