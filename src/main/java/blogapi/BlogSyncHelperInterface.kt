package blogapi

/** Starts loading the blog posts in the background. */
interface BlogSyncHelperInterface {
    suspend fun startBlogSync()
}
