package fi.velvotro.beat.blog

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import blogapi.BlogDatabaseInterface
import blogapi.BlogImageInterface
import blogapi.BlogInterface
import blogapi.BlogLanguageInterface
import blogapi.BlogSyncHelperInterface
import fi.velvotro.beat.component.BeatApp
import fi.velvotro.beat.config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.y_2
import app.userdata.UserPreferences2

/**
 * Service layer for blog-related operations.
 * Handles fetching, storing, and managing blog posts.
 */
class BlogService(
    private val blogImageInterface: BlogImageInterface,
    private val blogInterface: BlogInterface,
    private val blogDatabaseInterface: BlogDatabaseInterface,
    private val blogSyncHelperInterface: BlogSyncHelperInterface,
    private val blogLanguageInterface: BlogLanguageInterface,
    private val remoteConfig: RemoteConfig
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; launched work runs on the
     * main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Get the blog URL configured for the current language, or the default one */
    private fun getBlogUrl(): String {
        // The remote-config map is keyed by language; the hard-coded URL applies only when that
        // language has no entry.
        return remoteConfig.blogUrlValues[blogLanguageInterface.language]?.toString()
            ?: "https://www.blog-site.example/blog/wp-json/wp/v2/posts?per_page=20&_embed"
    }

    /** Send broadcast to notify that new blogs are available */
    private fun sendNewBlogBroadcast() {
        val intent = Intent(newBlog).apply {
            putExtra(newBlog, true)
        }
        LocalBroadcastManager.getInstance(BeatApp.appContext).sendBroadcast(intent)
    }

    /** Launch the sync helper */
    fun launchSyncHelper() {
        scope.launch {
            blogSyncHelperInterface.startBlogSync()
        }
    }

    /** Get all stored blog posts from the database */
    suspend fun loadStoredBlogs(): List<BlogPost> {
        return blogDatabaseInterface.loadBlogs()
    }

    /** Fetch new blogs from remote API and store them */
    suspend fun loadBlogsRetro() {
        val blogUrl = getBlogUrl()
        val rawBlogs = blogInterface.fetchBlogs(blogUrl)
        val storedBlogs = blogDatabaseInterface.loadBlogs()

        // Posts are matched to stored ones by title alone, in both passes below.
        val pulledInBlogs = ArrayList(rawBlogs)
        val roomBlogs = ArrayList(storedBlogs)

        // Handle stored blogs that are no longer in the API response
        roomBlogs.forEach { roomBlog ->
            var shouldDelete = true
            pulledInBlogs.forEach { pulledInBlog ->
                if (pulledInBlog.title.header == roomBlog.header) {
                    shouldDelete = false
                }
            }
            // An empty API response never triggers this step, so stored posts stay untouched when
            // nothing was fetched.
            if (shouldDelete && pulledInBlogs.isNotEmpty()) {
                blogDatabaseInterface.deleteBlog(roomBlog)
                blogImageInterface.deleteImage(roomBlog.imageUri)
            }
        }

        // Build list of truly new blogs to process
        val trulyNewBlogs = ArrayList<BlogPostApiResponse>()
        pulledInBlogs.forEach { pulledInBlog ->
            var isNewBlog = true
            roomBlogs.forEach { roomBlog ->
                if (pulledInBlog.title.header == roomBlog.header) {
                    isNewBlog = false
                }
            }
            // Posts with an empty link or title are never treated as new.
            if (pulledInBlog.link.isEmpty() || pulledInBlog.title.header.isEmpty()) {
                isNewBlog = false
            }
            if (isNewBlog) {
                trulyNewBlogs.add(pulledInBlog)
            }
        }

        // Skip if no new blogs to process
        if (trulyNewBlogs.isEmpty()) return

        // Download images and save blogs
        var downloadComplete = false
        // The loop ends only once isImagesLoaded reports true; fetchImages is requested on
        // the first pass only.
        while (true) {
            if (downloadComplete && blogImageInterface.isImagesLoaded()) {
                val successfullySaved = blogImageInterface.loadImageUris(trulyNewBlogs)
                val intent = Intent().apply { action = newBlog }
                successfullySaved.forEach { savedBlog ->
                    blogDatabaseInterface.saveBlog(savedBlog)
                    // One bare-action broadcast goes out per saved post, then the flagged
                    // broadcast below.
                    LocalBroadcastManager.getInstance(BeatApp.appContext).sendBroadcast(intent)
                }
                // Notify the rest of the app that there are new blogs
                UserPreferences2.getInstance().isNewBlogsAvailable = true
                sendNewBlogBroadcast()
                break
            }

            if (!downloadComplete) {
                blogImageInterface.fetchImages(trulyNewBlogs, y_2())
            }
            downloadComplete = true
        }
    }

    /** Reset viewed blog data */
    fun resetViewedBlogData() {
        scope.launch {
            blogDatabaseInterface.resetIsReads()
        }
        // Sent without waiting for the launched clear to finish.
        sendNewBlogBroadcast()
    }

    suspend fun deleteBlogsBefore(timestamp: Long) {
        blogDatabaseInterface.setIsRead(timestamp)
    }

    /** Clear the "new blog" notification flag */
    fun clearNewBlogFlag() {
        // Same action as the new-blog broadcast, told apart by the false extra.
        val intent = Intent(newBlog).apply {
            putExtra(newBlog, false)
        }
        LocalBroadcastManager.getInstance(BeatApp.appContext).sendBroadcast(intent)
        UserPreferences2.getInstance().isNewBlogsAvailable = false
    }

    companion object {
        /** Broadcast action for new blog notifications */
        const val newBlog = "fi.velvotro.beat.ui.blog.repository.NEW_BLOG_AVAILABLE"
    }
}
