/*
 * Maps a blog API response to a BlogPost, turns HTML into plain text, and adds fixed tracking
 * parameters to a link, all as companion functions called on the class name.
 */
package fi.velvotro.beat.blog

import androidx.core.text.HtmlCompat

abstract class BlogPostUtils {
    companion object BlogPostConverter {
        fun toBlogPost(blogPostApiResponse: BlogPostApiResponse): BlogPost {
            var imageURL: String
            // Null when the response has no featured media list.
            val media = blogPostApiResponse.embedded.featuredmedia

            // A null or empty list gives an empty URL, and so does a null first element; only the
            // first media item is used.
            if (media != null && media.size > 0) {
                imageURL = media[0]?.imageURL ?: ""
            } else {
                imageURL = ""
            }

            return BlogPost(
                blogPostApiResponse.date,
                blogPostApiResponse.title.header,
                blogPostApiResponse.excerpt.content,
                blogPostApiResponse.link,
                imageURL,
                false
            )
        }

        /**
         * Legacy mode parses the HTML into styled text, and toString drops the styling, leaving
         * only the text.
         */
        fun htmlToPlainText(htmlString: String): String {
            return HtmlCompat.fromHtml(
                htmlString,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
        }

        /**
         * The parameters always follow a new "?", so a link ending in /post becomes
         * /post?utm_source=...&utm_medium=in-app&utm_campaign=..., with the three values fixed.
         */
        fun appendUtmParams(url: String): String {
            return url +
                    "?" +
                    "utm_source=Beat_android_blog_liftup" + "&" + "utm_medium=in-app" + "&" + "utm_campaign=Beat_inapp_blog_liftup"
        }
    }
}
