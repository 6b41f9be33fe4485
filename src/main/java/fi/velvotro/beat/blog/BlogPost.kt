/*
 * Sugar ORM record holding a blog post's display fields and its read state.
 */
package fi.velvotro.beat.blog

import com.orm.SugarRecord

data class BlogPost(
    var date: String = "",
    var header: String = "",
    var content: String = "",
    var link: String = "",
    // Local uri
    var imageUri: String = "",
    var isRead: Boolean = false
) : SugarRecord() {

    /**
     * Copies all six fields into a new record.
     */
    constructor(blogPost: BlogPost) : this(
        blogPost.date, blogPost.header, blogPost.content, blogPost.link, blogPost.imageUri, blogPost.isRead
    )
}
