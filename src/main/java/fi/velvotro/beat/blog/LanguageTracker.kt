/*
 * Compares the app locale's language with the one last stored in user preferences, and stores the
 * new one when they differ.
 */
package fi.velvotro.beat.blog

import blogapi.BlogLanguageInterface
import app.userdata.UserPreferences2
import fi.velvotro.beat.component.BeatApp

class LanguageTracker : BlogLanguageInterface {
    private fun saveLanguage(language: String) {
        UserPreferences2.getInstance().previousBlogLocale = language
    }

    override val language: String
        get() = BeatApp.getLocale().language

    /**
     * Returns true only on the first call after a change, because the new language is saved before
     * returning; later calls return false.
     */
    fun updateStoredLanguage(): Boolean {
        val previousLanguage = UserPreferences2.getInstance().previousBlogLocale
        if (this.language != previousLanguage) {
            saveLanguage(this.language)
            return true
        }
        return false
    }
}
