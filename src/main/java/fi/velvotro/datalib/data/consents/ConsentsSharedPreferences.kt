package fi.velvotro.datalib.data.consents

import android.content.Context
import android.content.SharedPreferences
import app.userdata.UserPreferences2

/**
 * Process-wide singleton: the context from the first call is kept for every later call.
 */
class ConsentsSharedPreferences private constructor (private val context: Context) {

    companion object {
        @Volatile
        private var instance: ConsentsSharedPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentsSharedPreferences {
            // Volatile plus the second check in the lock ensures only one instance is built.
            return instance ?: synchronized(this) {
                instance ?: ConsentsSharedPreferences(context).also { instance = it }
            }
        }
    }

    val userSpecificPrefs: HashMap<Long, SharedPreferences?> = HashMap()

    /**
     * Returns one cached preferences file per user, or null when the user id is -1.
     */
    private fun getConsentsUserSpecificPrefs(): SharedPreferences? {
        val userId = UserPreferences2.getInstance().getUserId()
        var prefs = userSpecificPrefs[userId]
        if (prefs == null && userId != -1L) {
            prefs = context.getSharedPreferences("consents_user_specific_shared_prefs.$userId", Context.MODE_PRIVATE)
            userSpecificPrefs[userId] = prefs
        }
        return prefs
    }

    /**
     * Returns true if at least one of the given consent types has not been stored as modified
     * for the current user. Also returns true when there are no user specific preferences or
     * no modified consents have been stored yet.
     */
    fun hasUnmodifiedMissingConsents(consentTypes: Set<String>): Boolean {
        val prefs = getConsentsUserSpecificPrefs() ?: return true
        val modifiedConsents = prefs.getStringSet("consents_modified", HashSet<String>())
        return if (modifiedConsents.isNullOrEmpty()) {
            true
        } else {
            // True unless every given type is stored; an empty consentTypes gives false here.
            !modifiedConsents.containsAll(consentTypes)
        }
    }

    /**
     * NOTE, method preserves previously stored modified consents by adding new consent types
     * to the HashSet
     */
    fun setModifiedConsents(consentTypes: Set<String>) {
        val prefs = getConsentsUserSpecificPrefs()

        prefs?.let {
            // Copied because the set from getStringSet must not be changed in place.
            val modifiedConsents = HashSet(prefs.getStringSet("consents_modified", HashSet<String>()) ?: HashSet<String>())
            modifiedConsents.addAll(consentTypes)
            prefs.edit().putStringSet("consents_modified", modifiedConsents).apply()
        }
    }
}
