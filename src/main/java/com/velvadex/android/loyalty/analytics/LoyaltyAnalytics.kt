/*
 * Loyalty screens implement this interface to report analytics events through its default methods.
 * Each method builds a parameter map keyed by the current screen's rawValue from getScreen() and
 * passes it to getAnalyticsManager().trackGenericEvent under a fixed event name. Screen is a
 * sealed, parcelable set of screen identifiers. Implementers supply only the two abstract getters,
 * and the timing methods expect a start time taken from SystemClock.elapsedRealtime().
 */
package com.velvadex.android.loyalty.analytics

import android.os.Parcelable
import android.os.SystemClock

import com.velvadex.android.analytics.AnalyticsManager

import kotlinx.android.parcel.Parcelize

interface LoyaltyAnalytics {

    /**
     * Each subclass hands a fixed string to the constructor, and every subclass shown returns that
     * same string as sectionName. The subclasses declare no constructor properties, so after
     * unparcelling the string comes from the class itself.
     */
    sealed class Screen(val rawValue: String) : Parcelable{

        abstract val sectionName: String

        @Parcelize
        class LoyaltyZipCodeFragment : Screen("loyal_zip_gate") {

            override val sectionName: String
                get() = rawValue

        }

        @Parcelize
        class WhatsNewFragment : Screen("loyal_whats_new_interstitial") {

            override val sectionName: String
                get() = rawValue

        }

        @Parcelize
        class LoyaltyUARewardLockerFragment : Screen("loyal_pilot_enroll"){

            override val sectionName: String
                get() = rawValue

        }

        @Parcelize
        class LoyaltyJoinWaitingListFragment : Screen("loyal_pilot_waitlist"){

            override val sectionName: String
                get() = rawValue

        }

        @Parcelize
        class LoyaltyCongratulationsFragment : Screen("loyal_pilot_enroll_success"){

            override val sectionName: String
                get() = rawValue

        }

        @Parcelize
        class LoyaltyFailureInterstitialFragment :Screen("loyal_pilot_waitlist_success"){

            override val sectionName: String
                get() = rawValue
        }
    }

    fun getAnalyticsManager(): AnalyticsManager

    /**
     * Every default method calls this again for each event, so the reported screen_name is
     * whatever it returns at that moment.
     */
    fun getScreen(): Screen

    fun screenViewed(startTime: Long, entrypoint: String) {

        // startTime must come from the same monotonic clock; for example, a start of 10000 and a
        // current reading of 12500 give 2500 ms.
        val timeOnScreen = SystemClock.elapsedRealtime() - startTime

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "time_on_screen" to timeOnScreen,
                "entry_point" to entrypoint
        )

        getAnalyticsManager().trackGenericEvent("screen_viewed", params)
    }

    /**
     * Same event as screenViewed, but the map has no entry_point key.
     */
    fun screenViewedWhatsNew(startTime: Long) {

        val timeOnScreen = SystemClock.elapsedRealtime() - startTime

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "time_on_screen" to timeOnScreen
        )

        getAnalyticsManager().trackGenericEvent("screen_viewed", params)
    }

    /**
     * Uses the same "dismissed" action as closeButtonTapped, so the two are told apart only by
     * event name: screen_closed here, button_tapped there with button "x".
     */
    fun screenClosedOnSwipeDown() {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "user_action" to "dismissed"
        )

        getAnalyticsManager().trackGenericEvent("screen_closed", params)
    }

    fun backButtonTapped() {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "user_action" to "back",
                "button_name" to "<"
        )

        getAnalyticsManager().trackGenericEvent("button_tapped", params)
    }

    fun closeButtonTapped() {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "user_action" to "dismissed",
                "button_name" to "x"
        )

        getAnalyticsManager().trackGenericEvent("button_tapped", params)
    }

    /**
     * Null destinations are kept as entries with null values rather than dropped, so the map's
     * value type admits nulls and both destination keys are always present.
     */
    fun buttonTapped(buttonName: String, userAction: String, destinationURI: String?, destinationURL: String?) {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "button_name" to buttonName,
                "user_action" to userAction,
                "destination_uri" to destinationURI,
                "destination_url" to destinationURL
        )

        getAnalyticsManager().trackGenericEvent("button_tapped", params)
    }

    fun trackButtonTapForWhatsNew(buttonName: String, userAction: String) {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "button_name" to buttonName,
                "user_action" to userAction
        )

        getAnalyticsManager().trackGenericEvent("button_tapped", params)
    }

    /**
     * Reports button_name "back_button", unlike backButtonTapped, which sends "<" for the same
     * "back" action.
     */
    fun waitListBackButtonTapped() {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "button_name" to "back_button",
                "user_action" to "back"
        )

        getAnalyticsManager().trackGenericEvent("button_tapped", params)
    }

    fun inputFieldTapped(fieldName: String) {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "field_name" to fieldName
        )

        getAnalyticsManager().trackGenericEvent("input_field_tapped", params)
    }

    /**
     * The field is fixed as "email" and the caller's error text is forwarded unchanged under an
     * entry_error event.
     */
    fun enteredInvalidEmail(errorResponse: String) {

        val params = mapOf(
                "screen_name" to getScreen().rawValue,
                "field_name" to "email",
                "error_response" to errorResponse
        )

        getAnalyticsManager().trackGenericEvent("entry_error", params)
    }

    /**
     * Enrollment events carry only the screen name; the event name alone records the outcome.
     */
    fun screenedEnrolledLoyalty() {
        val params = mapOf(
                "screen_name" to getScreen().rawValue
        )

        getAnalyticsManager().trackGenericEvent("user_enrolled_loyalty", params)
    }

    fun userEnrolledWaitList() {
        val params = mapOf(
                "screen_name" to getScreen().rawValue
        )

        getAnalyticsManager().trackGenericEvent("user_enrolled_waitlist", params)
    }
}
