/*
 * Holds the stored blog posts as LiveData and reloads them from BlogService in coroutines on
 * viewModelScope. A receiver registered in init with the local broadcast manager triggers a reload
 * each time the NEW_BLOG_AVAILABLE action is sent. onCleared unregisters that receiver and cancels
 * the scope, so no reload outlives the view model.
 */
package fi.velvotro.beat.ui.blog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fi.velvotro.beat.blog.BlogPost
import fi.velvotro.beat.blog.BlogService
import fi.velvotro.beat.component.BeatApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BlogViewModel(private val blogService: BlogService) : ViewModel() {

    private val blogs = MutableLiveData<List<BlogPost>>()
    private val blogReceiver = NewBlogReceiver()

    // Reloads the stored blogs whenever a new one has been fetched
    private inner class NewBlogReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            loadBlogs()
        }
    }

    init {
        LocalBroadcastManager.getInstance(BeatApp.appContext).registerReceiver(
            blogReceiver,
            IntentFilter("fi.velvotro.beat.ui.blog.repository.NEW_BLOG_AVAILABLE")
        )
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(BeatApp.appContext).unregisterReceiver(blogReceiver)
        viewModelScope.cancel()
    }

    fun loadBlogs(): LiveData<List<BlogPost>> {
        viewModelScope.launch {
            // The LiveData is returned at once and receives the loaded list later through
            // postValue; every call returns the same instance.
            blogs.postValue(blogService.loadStoredBlogs())
        }
        return blogs
    }

    fun onBlogEntryClicked(id: Long) {
        viewModelScope.launch {
            // Deletion finishes before the reload, so the posted list already reflects it.
            blogService.deleteBlogsBefore(id)
            blogs.postValue(blogService.loadStoredBlogs())
        }
    }
}
