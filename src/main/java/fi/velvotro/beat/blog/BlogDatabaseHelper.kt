/*
 * Reads and updates stored blog posts through SugarRecord, running each database call on the IO
 * dispatcher so callers suspend instead of blocking. loadBlogs fetches every post and passes it
 * through sortPosts, which uses isValidDate to split posts into parseable and unparseable dates
 * before ordering them. setIsRead and resetIsReads change only posts whose flag differs and
 * persist them through saveBlog.
 */
package fi.velvotro.beat.blog

import app.util.AppLog
import com.orm.SugarRecord
import blogapi.BlogDatabaseInterface
import fi.velvotro.beat.component.BeatApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat

class BlogDatabaseHelper : BlogDatabaseInterface {

    /**
     * Returns false only when parse throws ParseException, logging its message; the parsed value
     * is discarded.
     */
    private fun isValidDate(df: SimpleDateFormat, dateToValidate: String): Boolean {
        try {
            df.parse(dateToValidate)
        } catch (e: ParseException) {
            AppLog.error("BlogDatabaseHelper", e.message)
            return false
        }
        return true
    }

    private fun sortPosts(blogs: List<BlogPost>): List<BlogPost> {
        val blogsNoError = ArrayList<BlogPost>()
        val blogsError = ArrayList<BlogPost>()
        val validBlogs = ArrayList<BlogPost>()
        // One formatter is shared by the validity check and every comparison, so both agree on
        // which strings parse.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", BeatApp.getLocale())

        for (blog in blogs) {
            if (isValidDate(df, blog.date)) {
                validBlogs.add(blog)
            } else {
                blogsError.add(blog)
            }
        }

        // Add blogs that have correct date in correct place order wise.
        loop@ for (blog in validBlogs) {
            // Insertion sort, newest first: the post goes before the first kept post with an
            // earlier date, e.g. dates 01-02, 03-01, 02-01 end as 03-01, 02-01, 01-02; equal dates
            // keep input order.
            for (blogNoError in blogsNoError) {
                val blogDate = df.parse(blog.date)
                val otherDate = df.parse(blogNoError.date)
                if (checkNotNull(blogDate).after(otherDate)) {
                    // Inserting into blogsNoError while iterating it works only because
                    // continue@loop leaves the inner loop immediately.
                    blogsNoError.add(blogsNoError.indexOf(blogNoError), blog)
                    continue@loop
                }
            }
            blogsNoError.add(blog)
        }

        // Add those blogs with wrong date to the last.
        blogsNoError.addAll(blogsError)

        return blogsNoError
    }

    override suspend fun loadBlogs(): List<BlogPost> = withContext(Dispatchers.IO) {
        val blogs: MutableList<BlogPost> = ArrayList()
        blogs.addAll(SugarRecord.listAll(BlogPost::class.java))
        return@withContext sortPosts(blogs)
    }

    override suspend fun setIsRead(blogId: Long) {
        withContext(Dispatchers.IO) {
            val blog = SugarRecord.findById(BlogPost::class.java, blogId)
            if (!blog.isRead) {
                blog.isRead = true
                saveBlog(blog)
            }
        }
    }

    override suspend fun resetIsReads() {
        withContext(Dispatchers.IO) {
            val blogs: MutableList<BlogPost> = ArrayList()
            blogs.addAll(SugarRecord.listAll(BlogPost::class.java))
            for (blog in blogs) {
                if (blog.isRead) {
                    blog.isRead = false
                    saveBlog(blog)
                }
            }
        }
    }

    override suspend fun deleteBlog(blog: BlogPost) {
        withContext(Dispatchers.IO) {
            SugarRecord.delete(blog)
        }
    }

    override suspend fun saveBlog(blog: BlogPost) {
        withContext(Dispatchers.IO) {
            SugarRecord.save(blog)
        }
    }

}
