/*
 * Gives ViewModelProvider a BlogViewModel built with the given BlogService for any requested
 * class, cast unchecked to T.
 */
package fi.velvotro.beat.ui.blog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fi.velvotro.beat.blog.BlogService

class BlogViewModelFactory(private val blogService: BlogService) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BlogViewModel(blogService) as T
}
