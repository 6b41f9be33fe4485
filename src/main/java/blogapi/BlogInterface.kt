package blogapi

import fi.velvotro.beat.blog.BlogPostApiResponse
import retrofit2.http.GET
import retrofit2.http.Url

/** The blog's REST API: the posts at the given address. */
interface BlogInterface {
    @GET
    suspend fun fetchBlogs(@Url url: String): List<BlogPostApiResponse>
}
