/*
 * Binds blog posts to rows inflated from the image_text layout and forwards row taps to an
 * OnBlogClickListener. The adapter keeps the list passed to it and replaces its contents in
 * updateBlogs, after dispatching a DiffUtil diff keyed on link and content. onBindViewHolder gives
 * each holder its post through bind and the listener through bindListener. The click handler reads
 * the listener only when tapped, so both are in place before any tap.
 */
package fi.velvotro.beat.ui.blog

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding
import fi.velvotro.beat.R
import fi.velvotro.beat.blog.BlogPost
import fi.velvotro.beat.blog.BlogPostUtils
import fi.velvotro.beat.component.BeatApp
import java.io.File

class BlogAdapter(
    private val listener: OnBlogClickListener,
    private val blogs: MutableList<BlogPost>
) : RecyclerView.Adapter<BlogAdapter.BlogViewHolder>() {

    interface OnBlogClickListener {
        fun onBlogClick(blog: BlogPost)
    }

    fun updateBlogs(newBlogs: List<BlogPost>) {
        // The diff must be computed before the list is cleared, because the callback reads the old
        // contents from this same list.
        val diffResult = DiffUtil.calculateDiff(BlogDiffCallback(blogs, newBlogs))
        diffResult.dispatchUpdatesTo(this)
        blogs.clear()
        blogs.addAll(newBlogs)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder = BlogViewHolder.create(parent)

    override fun getItemCount() = blogs.size

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        // The blog@ label lets this@blog refer to the post inside the nested holder scope.
        blogs[position].apply blog@{
            holder.apply {
                bind(this@blog)
                bindListener(this@BlogAdapter.listener)
            }
        }
    }

    class BlogDiffCallback(
        private val oldBlogs: List<BlogPost>,
        private val newBlogs: List<BlogPost>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldBlogs.size
        }

        override fun getNewListSize(): Int {
            return newBlogs.size
        }

        /**
         * Link is a post's identity, so two entries with equal links count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldBlogs[oldItemPosition].link == newBlogs[newItemPosition].link
        }

        /**
         * Only content is compared; header, imageUri and isRead are not part of this check.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldBlogs[oldItemPosition].content == newBlogs[newItemPosition].content
        }
    }

    /**
     * The constructor is private, so holders come only from create. create inflates image_text
     * without attaching it, and RecyclerView attaches the view itself.
     */
    class BlogViewHolder private constructor(private val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): BlogViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.image_text, parent, false)
                val binding = ImageTextBinding.bind(view)
                return BlogViewHolder(binding)
            }
        }

        /**
         * Set by bindListener; a tap before that throws UninitializedPropertyAccessException.
         */
        lateinit var listener: OnBlogClickListener

        fun bind(item: BlogPost) {
            binding.apply {
                item.apply {
                    // Both fields are HTML shown as plain text: the header goes to subtitle and
                    // the content to titleText.
                    subtitle.text = BlogPostUtils.htmlToPlainText(header)
                    titleText.text = BlogPostUtils.htmlToPlainText(content)
                    // imageUri is checked as a local file path, and the app logo is used when no
                    // file exists there.
                    if (File(imageUri).exists()) {
                        icon.setImageURI(Uri.parse(imageUri))
                    } else {
                        icon.setImageDrawable(BeatApp.appContext.getDrawable(R.drawable.logo_512))
                    }

                    // Read posts are shown dimmed
                    if (isRead) {
                        // Both branches set foreground and alpha, because a recycled holder keeps
                        // the values of the post it showed before.
                        icon.foreground = BeatApp.appContext.getDrawable(R.color.dimmer)
                        subtitle.alpha = 0.4f
                        titleText.alpha = 0.4f
                    } else {
                        icon.foreground = null
                        subtitle.alpha = 1.0f
                        titleText.alpha = 1.0f
                    }
                }

                container.setOnClickListener {
                    listener.onBlogClick(item)
                }

                // Applies the binding changes right away rather than at the next frame, so the row
                // is laid out with its new values.
                executePendingBindings()
            }
        }

        fun bindListener(listener: OnBlogClickListener) {
            this.listener = listener
        }
    }
}
