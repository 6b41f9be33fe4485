/*
 * Suspending storage of blog posts, with a read mark that is set per post by id and reset
 * together.
 */
package blogapi

import fi.velvotro.beat.blog.BlogPost

/** The stored blog posts. */
interface BlogDatabaseInterface {
    suspend fun loadBlogs(): List<BlogPost>
    suspend fun setIsRead(blogId: Long)
    suspend fun resetIsReads()
    suspend fun deleteBlog(blog: BlogPost)
    suspend fun saveBlog(blog: BlogPost)
}
