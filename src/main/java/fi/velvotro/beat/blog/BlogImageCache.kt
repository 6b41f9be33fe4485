/*
 * Caches each blog post's featured image as a downscaled JPEG in a private app directory and links
 * posts to those local copies. fetchImages downloads the first featured image of each post with
 * OkHttp, decodes it and passes it to saveImage, which names the file after the post's
 * modified_gmt. loadImageUris later looks up that same name to fill BlogPost.imageUri. A volatile
 * flag is reset when fetchImages starts and set once every post has been counted as finished;
 * isImagesLoaded reports it. Downloads and saves run on a shared IO coroutine scope, so the OkHttp
 * callbacks return at once.
 */
package fi.velvotro.beat.blog

import blogapi.BlogImageInterface
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.URLUtil
import app.util.AppLog
import fi.velvotro.beat.component.BeatApp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BlogImageCache : BlogImageInterface {
    /**
     * SupervisorJob keeps one failed download or save from cancelling the other launches that
     * share this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Written from OkHttp callback threads and IO coroutines but read by isImagesLoaded callers,
     * so it is volatile.
     */
    @Volatile
    private var imagesLoaded: Boolean = false

    // Images are cached in the device directory with name "BlogImages".
    private val directoryName: String = "BlogImages"

    /**
     * Builds one BlogPost per response, in input order, and points imageUri at the cached file
     * when saveImage has already written it.
     */
    override suspend fun loadImageUris(blogPosts: List<BlogPostApiResponse>): List<BlogPost> {
        return withContext(Dispatchers.IO) {
            var localUri: Uri? = null
            val contextWrapper = ContextWrapper(BeatApp.appContext)
            val loadedImageBlogPosts: MutableList<BlogPost> = mutableListOf()
            for (post in blogPosts) {
                val directory: File = contextWrapper.getDir(directoryName, Context.MODE_PRIVATE)
                // Id for the images is the modified date. {modified_gmt}
                val imgFile: File = File(directory, "blogImage" + post.modified_gmt + ".jpg")
                val blogPost: BlogPost = BlogPostUtils.toBlogPost(post)
                // When the file exists, imageUri becomes its absolute path; if opening it throws,
                // the error is logged and imageUri keeps whatever BlogPostUtils.toBlogPost set.
                if (imgFile.exists()) {
                    try {
                        val inputStream: InputStream = FileInputStream(imgFile)
                        inputStream.use {
                            localUri = Uri.parse(imgFile.absolutePath)
                        }
                        blogPost.imageUri = localUri.toString()
                    } catch (ex: Exception) {
                        AppLog.errorWithThrowable(TAG, "Failed to load image: ", ex)
                    }
                } else {
                    // Local file does not exist, so set empty uri.
                    blogPost.imageUri = ""
                }
                loadedImageBlogPosts.add(blogPost)
            }
            loadedImageBlogPosts.toList()
        }
    }

    /**
     * Set to true once every post is done with: its image saved, or skipped or failed.
     */
    override suspend fun isImagesLoaded(): Boolean {
        return imagesLoaded
    }

    override suspend fun fetchImages(blogPosts: List<BlogPostApiResponse>, client: OkHttpClient) {
        imagesLoaded = false
        // Counts finished posts; with three posts, the third call to postDone brings the count to
        // 3 and sets imagesLoaded.
        val finishedPosts = java.util.concurrent.atomic.AtomicInteger()
        // Completion comes once every post is done with, whether its image was saved or not.
        val postDone = {
            if (finishedPosts.incrementAndGet() == blogPosts.size) {
                imagesLoaded = true
            }
        }
        for (post in blogPosts) {
            val images = post.embedded.featuredmedia
            // Only the first featured media entry is used, and a post without a valid URL counts
            // as done straight away.
            if (images != null && images.isNotEmpty() && URLUtil.isValidUrl(images[0].imageURL)) {
                val url = URL(images[0].imageURL)
                val connection = url.openConnection()
                connection.connect()
                // This length comes from a separate connection and is compared below with the
                // OkHttp body length, so a body whose declared length differs is neither decoded
                // nor saved.
                val contentLength = connection.contentLength.toLong()
                (connection as? HttpURLConnection)?.disconnect()
                val request = Request.Builder()
                    .url(url)
                    .build()
                client.newCall(request).enqueue(
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            AppLog.warnWithThrowable(TAG, "Loading an image failed.", e)
                            postDone()
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // The work moves into the scope so the callback returns at once;
                            // invokeOnCompletion calls postDone however the coroutine ends,
                            // including the early return when decoding gives null.
                            scope.launch {
                                response.use {
                                if (response.isSuccessful) {
                                    val body = response.body
                                    if (body != null && body.contentLength() == contentLength) {
                                        val bitmap =
                                            BitmapFactory.decodeStream(response.body?.byteStream())
                                                ?: return@launch

                                        // Save image
                                        // Image Id is "blogImage{modified_gmt}.jpg"
                                        saveImage(bitmap, post.modified_gmt)
                                    }
                                }
                                }
                            }.invokeOnCompletion { postDone() }
                        }
                    }
                )
            } else {
                postDone()
            }
        }
    }

    /**
     * Takes a file path, such as the absolute path that loadImageUris stores in imageUri, and does
     * nothing if no file is there.
     */
    override suspend fun deleteImage(uri: String) {
        withContext(Dispatchers.IO) {
            val file = File(uri)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    private suspend fun saveImage(image: Bitmap, date: String) {
        withContext(Dispatchers.IO) {
            // Downscale image to 300 px wide.
            val targetWidth = 300
            // Keeps the aspect ratio: a 1200×800 image gives a factor of 4.0 and a 300×200 result.
            val decreaseFactor: Float = image.width.toFloat() / targetWidth.toFloat()
            val targetHeight: Int = (image.height / decreaseFactor).toInt()
            val targetBitmap: Bitmap =
                Bitmap.createScaledBitmap(image, (image.width / decreaseFactor).toInt(), targetHeight, true)
            val contextWrapper = ContextWrapper(BeatApp.appContext)
            val directory: File = contextWrapper.getDir(directoryName, Context.MODE_PRIVATE)
            val filePath: File = File(directory, "blogImage$date.jpg")

            // Any earlier copy for the same modified_gmt is replaced.
            if (filePath.exists()) {
                filePath.delete()
            }

            val fileOutputStream: FileOutputStream = FileOutputStream(filePath)
            fileOutputStream.use {
                // Writes at JPEG quality 100; use closes the stream after the flush.
                targetBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
        }
    }

    companion object {
        private const val TAG: String = "BlogImageCache"
    }
}
