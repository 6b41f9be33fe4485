/*
 * Sends Firebase analytics user properties and events only while the user is signed in. The init
 * block subscribes to two streams. Login events set the signedIn flag and the signed-in user
 * property. Marketing consent events set the marketing property. Every property write and event
 * send checks the flag that the login stream keeps up to date. Property values longer than the
 * length limit are logged and not sent.
 */
package analytics

import app.util.AppLog
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import fi.velvotro.beat.net.DataLibraryHelper
import fi.velvotro.beat.utils.analytics.AnalyticsEvent
import fi.velvotro.beat.utils.analytics.AnalyticsUserPropertyKey
import fi.velvotro.beat.utils.analytics.AnalyticsUserPropertyKey.ANALYTICS_USER_PROP_MARKETING
import fi.velvotro.beat.utils.analytics.AnalyticsUserPropertyKey.ANALYTICS_USER_PROP_SIGNED_IN_USER
import fi.velvotro.datalib.data.consents.ConsentV2
import io.reactivex.Flowable

class AnalyticsTracker(private val analytics: FirebaseAnalytics, consentObservable: Flowable<ConsentV2>, loginObservable: Flowable<DataLibraryHelper.UserLoginEvents>) {
    /**
     * Shared by both subscriptions and every public method. It starts false, so nothing is sent
     * until an EVENT_LOGIN arrives.
     */
    private var signedIn = false

    init {
        // retry() resubscribes to the consent stream after an error, so one failure does not end
        // consent tracking.
        consentObservable.retry().subscribe(
            { consent: ConsentV2 -> if (consent.type == "MARKETING") {
                if (consent.consentState?.accepted == true) {
                    setUserProperty(ANALYTICS_USER_PROP_MARKETING, "signed_in_enabled")
                } else {
                    setUserProperty(ANALYTICS_USER_PROP_MARKETING, "signed_in_disabled")
                }
            }  },
            { e: Throwable -> AppLog.debug("Analytics", "Consent observable stream error. Error reason: " + e) }
        )

        // The flag is updated before the property calls below, so each setUserProperty in this
        // handler is gated by the state the current event has just set.
        loginObservable.retry().subscribe(
            { userLoginEvent: DataLibraryHelper.UserLoginEvents ->
                when (userLoginEvent) {
                    DataLibraryHelper.UserLoginEvents.EVENT_LOGIN -> {
                        AppLog.debug("Analytics", "User signed in")
                        signedIn = true
                    }
                    else -> {
                        // Every event other than EVENT_LOGIN clears the flag, including
                        // EVENT_START_WITHOUT_ACCOUNT.
                        AppLog.debug("Analytics", "User signed out")
                        signedIn = false
                    }
                }

                if (userLoginEvent == DataLibraryHelper.UserLoginEvents.EVENT_LOGOUT
                    || userLoginEvent == DataLibraryHelper.UserLoginEvents.EVENT_START_WITHOUT_ACCOUNT) {
                    setUserProperty(ANALYTICS_USER_PROP_MARKETING, "signed_out")
                }

                if (userLoginEvent == DataLibraryHelper.UserLoginEvents.EVENT_LOGIN) {
                    setUserProperty(ANALYTICS_USER_PROP_SIGNED_IN_USER, "yes")
                }

                if (userLoginEvent == DataLibraryHelper.UserLoginEvents.EVENT_START_WITHOUT_ACCOUNT) {
                    setUserProperty(ANALYTICS_USER_PROP_SIGNED_IN_USER, "no")
                }
            },
            { e: Throwable -> AppLog.debug("Analytics", "User login observable stream error. Error reason: " + e) }
        )
    }

    /**
     * The value is dropped with a warning if it exceeds MAX_USER_PROPERTY_LENGTH. For example,
     * "signed_in_enabled" has 17 characters and is sent, while a 40-character value is not.
     */
    private fun setUserProperty(key: AnalyticsUserPropertyKey, value: String) {
        if (signedIn) {
            AppLog.debug("Analytics", "Set UserProperty: \"$key\" with value \"$value\"")

            if (value.length > MAX_USER_PROPERTY_LENGTH) {
                AppLog.warn("Analytics", "UserProperty \"" + value + "\" is too long.")
            } else {
                analytics.setUserProperty(key.key, value)
            }
        }
        else {
            AppLog.verbose("Analytics", "User not signed in; not allowed to set analytics properties.")
        }
    }

    /**
     * Sends the event name with no parameters.
     */
    fun logEvent(analyticsEvent: AnalyticsEvent) {
        if (signedIn) {
            analytics.logEvent(analyticsEvent.event, null)
        }
        else {
            AppLog.verbose("Analytics", "User not signed in; not allowed to send analytics events.")
        }
    }

    fun logEventWithBundle(analyticsEvent: AnalyticsEvent, bundle: Bundle) {
        if (signedIn) {
            analytics.logEvent(analyticsEvent.event, bundle)
        }
        else {
            AppLog.verbose("Analytics", "User not signed in; not allowed to send analytics events.")
        }
    }

    // Other names the callers use.
    fun logEvent(analyticsEvent: AnalyticsEvent, bundle: Bundle) = logEventWithBundle(analyticsEvent, bundle)

    /**
     * Same gating as logEvent.
     */
    fun trackEvent(analyticsEvent: AnalyticsEvent) = logEvent(analyticsEvent)

    companion object {
        private const val MAX_USER_PROPERTY_LENGTH = 36
    }
}
