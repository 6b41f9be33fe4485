/*
 * Decides whether blog data needs loading again and, if so, queues a one-off WorkManager job
 * running BlogWorker. A load is skipped only when the last sync was under 24 hours ago, at least
 * 20 posts are stored and the app language has not changed. Otherwise the job is queued under a
 * unique name, and the current time is stored as the new sync time.
 */
package fi.velvotro.beat.blog

import blogapi.BlogSyncHelperInterface
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.userdata.UserPreferences2
import app.util.AppLog
import fi.velvotro.beat.component.BeatApp
import java.util.Date
import java.util.concurrent.TimeUnit

class BlogSyncHelper : BlogSyncHelperInterface {
    private val workManager: WorkManager = WorkManager.getInstance()
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(
            NetworkType.CONNECTED
        )
        .build()
    /**
     * Built once per helper; runs only on a connected network, and a retry result from BlogWorker
     * waits linearly longer, starting from the minimum backoff.
     */
    private val syncRequest =
        OneTimeWorkRequest.Builder(
            BlogWorker::class.java
        )
            .addTag("SYNC_BLOG_DATA_FROM_API")
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .build()

    override suspend fun startBlogSync() {
        val now = Date().time

        val lastSyncTime: Long? = UserPreferences2.getInstance().getSyncTimeBlogs()

        val languageHelper = LanguageTracker()

        // do not load blogs if it has been less than 24 hours since last load
        if (lastSyncTime != 0L &&
                now - lastSyncTime!! < 86400000
        ) {
            // Reached only for a recent sync; a stored count below 20 still forces a load.
            val storedBlogs =
                BeatApp.getAppComponent().blogService
                    .loadStoredBlogs()

            // The language check runs only when 20 or more posts are stored, because the &&
            // short-circuits; when it runs it also saves the new language, so the next call sees
            // it unchanged.
            if (storedBlogs.size >= 20 && !languageHelper.updateStoredLanguage()
            ) {
                AppLog.info("BlogSyncHelper", "Last synced less than 24 hours ago.")
                return
            }
        }

        AppLog.info("BlogSyncHelper", "Loading...")

        // KEEP ignores this request while work under the same name is pending or running, so
        // repeated calls do not stack loads.
        workManager.enqueueUniqueWork(
            "LOAD_BLOG_DATA",
            ExistingWorkPolicy.KEEP,
            syncRequest
        )

        workManager.getWorkInfosForUniqueWork("LOAD_BLOG_DATA")

        // Written after queuing, whether or not the queued work later succeeds.
        UserPreferences2.getInstance().setSyncTimeBlogs(now)
    }
}
