/*
 * Maps one blog post's JSON fields to Kotlin through Gson field names, with title, excerpt and
 * featured media wrapped in small nested classes.
 */
package fi.velvotro.beat.blog

import com.google.gson.annotations.SerializedName

data class BlogPostApiResponse(
    @SerializedName("date") val date: String = "",
    @SerializedName("modified_gmt") val modified_gmt: String = "",
    @SerializedName("title") val title: Title = Title(""),
    @SerializedName("excerpt") val excerpt: Excerpt = Excerpt(""),
    @SerializedName("_embedded") val embedded: Embedded = Embedded(listOf(Featuredmedia(""))),
    @SerializedName("link") val link: String = ""
) {


    /**
     * The list is nullable, though the outer default supplies one entry with an empty image URL.
     */
    class Embedded(
        @SerializedName("wp:featuredmedia") val featuredmedia: List<Featuredmedia>?
    )

    class Excerpt(@SerializedName("rendered") val content: String)

    class Featuredmedia(
        @SerializedName("source_url") val imageURL: String
    )

    class Title(@SerializedName("rendered") val header: String)
}
