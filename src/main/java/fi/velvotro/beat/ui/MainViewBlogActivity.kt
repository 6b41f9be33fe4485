/*
 * Shows the stored blog posts in a list and opens a tapped post's link in an external viewer.
 * onCreate connects a RecyclerView to a BlogAdapter whose list starts empty. It then gets
 * BlogViewModel through the factory from BlogUiFactory and passes each LiveData emission to the
 * adapter through submitBlogs. A tap reaches onBlogClick, which hands the id to the view model,
 * logs an analytics event and starts an ACTION_VIEW intent. The isNavigating flag blocks repeat
 * taps until onResume clears it.
 */
package fi.velvotro.beat.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fi.velvotro.beat.R
import fi.velvotro.beat.blog.BlogPost
import fi.velvotro.beat.blog.BlogPostUtils
import fi.velvotro.beat.blog.BlogUiFactory
import fi.velvotro.beat.component.BeatApp
import fi.velvotro.beat.ui.blog.BlogAdapter
import fi.velvotro.beat.ui.blog.BlogViewModel
import fi.velvotro.beat.utils.analytics.AnalyticsEvent

class MainViewBlogActivity : BaseDrawerActivity(), BlogAdapter.OnBlogClickListener {
    /**
     * Set by the first blog tap and cleared in onResume, so quick repeated taps start only one
     * intent.
     */
    private var isNavigating = false

    private lateinit var recyclerView: RecyclerView
    private lateinit var blogAdapter: BlogAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewModel: BlogViewModel

    /**
     * Null emissions from the LiveData leave the adapter's list as it is.
     */
    private fun submitBlogs(activity: MainViewBlogActivity, blogs: List<BlogPost>?) {
        if (blogs != null) {
            activity.blogAdapter.updateBlogs(blogs)
        }
    }

    /**
     * Pads the scroll view by the system bar insets so rows are not hidden under the translucent
     * status bar or the bottom bar; returning CONSUMED keeps the insets from being passed further
     * down.
     */
    private fun applyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        val originalPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view?.setPadding(
            0, originalPadding.top,
            0, originalPadding.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app handles the URL.
     */
    private fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    })

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = this@MainViewBlogActivity.resources.getString(R.string.blog_activity_title)
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setNavigationIcon(R.drawable.ic_vector_back_2)
            // With a translucent status bar, content draws behind it; applyWindowInsets adds the
            // top padding back.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The toolbar arrow calls closeDrawerAndRefresh, while the home menu item in
            // onOptionsItemSelected finishes the activity instead.
            setNavigationOnClickListener { onNavigateUp(this@MainViewBlogActivity, it) }
        }
    }

    private fun onNavigateUp(activity: MainViewBlogActivity, view: View) = activity.closeDrawerAndRefresh()

    override fun onBlogClick(blog: BlogPost) {
        // Ignore further clicks until the activity is resumed again
        if (isNavigating) return
        isNavigating = true

        // The view model runs deleteBlogsBefore with this id and then posts a fresh list, which
        // reaches the adapter through the observer set in onCreate.
        viewModel.onBlogEntryClicked(blog.id.toLong())
        BeatApp.appComponent().analytics().trackEvent(AnalyticsEvent.EVENT_BLOG_OPEN_WEB_PAGE)

        openUrl(BlogPostUtils.appendUtmParams(blog.link))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_view_blog_activity)
        setupToolbar()
        super.setSelectedItem(5)

        // The adapter keeps this list and clears and refills it on each updateBlogs call.
        val mutableBlogsList = mutableListOf<BlogPost>()
        viewManager = LinearLayoutManager(this)
        blogAdapter = BlogAdapter(this, mutableBlogsList)

        recyclerView = findViewById<RecyclerView>(R.id.my_recycler_view)
            .apply {
                setHasFixedSize(true)
                layoutManager = viewManager
                adapter = blogAdapter
            }.also {
                it.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
            }

        val blogViewModelFactory = BlogUiFactory.createBlogPresenter()
        viewModel = ViewModelProvider(this, blogViewModelFactory).get(BlogViewModel::class.java)
        // loadBlogs returns the same LiveData on every call, so this observer also receives later
        // reloads started by broadcasts or by clicks.
        viewModel.loadBlogs().observe(this) { submitBlogs(this, it) }

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.scroll_view), ::applyWindowInsets
        )
    }

    /**
     * Returns true without adding any items, so the options menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    /**
     * Home finishes the activity; every item, home or not, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
    }
}
