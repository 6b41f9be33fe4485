/*
 * Suspending work on blog post images: fetchImages takes the API responses with an OkHttp client,
 * and loadImageUris maps responses to BlogPost values.
 */
package blogapi

import fi.velvotro.beat.blog.BlogPost
import fi.velvotro.beat.blog.BlogPostApiResponse
import okhttp3.OkHttpClient

/** The cached featured images of the blog posts. */
interface BlogImageInterface {
    suspend fun loadImageUris(blogPosts: List<BlogPostApiResponse>): List<BlogPost>
    suspend fun isImagesLoaded(): Boolean
    suspend fun fetchImages(blogPosts: List<BlogPostApiResponse>, client: OkHttpClient)
    suspend fun deleteImage(uri: String)
}
