/*
 * Gives the blog screen a BlogViewModelFactory built around the app's shared blog service.
 */
package fi.velvotro.beat.blog

import fi.velvotro.beat.component.BeatApp
import fi.velvotro.beat.ui.blog.BlogViewModelFactory

object BlogUiFactory {
    fun createBlogPresenter(): BlogViewModelFactory {
        val service = BeatApp.getAppComponent().blogService
        return BlogViewModelFactory(service)
    }
}
