/*
 * Decides whether the loyalty what's-new sheet should appear and shows it as a WhatsNewFragment.
 * Construction reads the cached enrollment status from preferences and starts a background
 * coroutine that may ask LoyaltyEnrollmentManager to recheck a stale status. shouldShow combines
 * rollout, user, country, popup settings, that cached status and the waitlist flag.
 */
package com.velvadex.android.loyalty.ui

import android.content.Context

import androidx.fragment.app.DialogFragment

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager
import com.velvadex.android.loyalty.repository.preference.IPreferenceHelper
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.velvadex.android.record.popups.FragmentPopup
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponseBody

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoyaltyWhatsNewFullScreenPopup @Inject constructor(
    val context: Context,
    val loyaltyStorage: LoyaltyStorage,
    val dispatcherProvider: DispatcherProvider,
    val rolloutManager: RolloutManager,
    val analyticsManager: AnalyticsManager,
    val userManager: UserManager,
    val popupSettings: PopupSettings,
    val loyaltyEnrollmentManager: LoyaltyEnrollmentManager,
) : FragmentPopup() {

    override fun getPopupKey(): PopupSettings.PopupType =
        PopupSettings.PopupType.LOYALTY_WHATS_NEW_V4

    /**
     * Built lazily, but first touched by the initializer of loyaltyenrollmentStatus below, so
     * context must be usable at construction.
     */
    private val preferenceHelper: IPreferenceHelper by lazy {
        PreferenceManager(context)
    }

    /**
     * Read once at construction; nothing here reassigns it after the init refresh, so shouldShow
     * uses the preference value as it stood when the popup was built.
     */
    var loyaltyenrollmentStatus: LoyaltyStatusResponseBody.Status? = LoyaltyStatusResponseBody.Status.fromString(preferenceHelper.enrollmentKey)

    // When the popup is created, refresh the enrollment status if more than 6 hours have passed since it was stored
    init {
        // The scope is not kept, so the job is never cancelled with the popup; a start time of -1
        // skips the refresh.
        CoroutineScope(dispatcherProvider.io()).launch {
            val startTime = loyaltyStorage.getEnrollmentStatusStartTime()
            if (startTime != -1L) {
                refreshEnrollmentStatusWithSixHour(startTime)
            }
        }
    }

    /**
     * Strictly greater: a status stored 7 hours ago gives 25,200,000 > 21,600,000 and triggers a
     * recheck, while exactly 6 hours does not.
     */
    private suspend fun refreshEnrollmentStatusWithSixHour(startTime: Long) {
        val now = System.currentTimeMillis()
        // 21600000 ms = 6 hours
        val isMoreThanSixHours =
            now.minus(startTime) > 21600000L
        if (isMoreThanSixHours) {
            // Reads currentUser without the hasCurrentUser check that shouldShow makes, so a
            // current user is assumed here.
            loyaltyEnrollmentManager.checkIsEnrolled(userManager.currentUser.id)
        }
    }

    override fun shouldShow(): Boolean {
        // Only shown to eligible, non-waitlisted US users
        return if (rolloutManager.shouldShowLoyalty() && userManager.hasCurrentUser()) {
            val user = userManager.currentUser
            // Country match ignores case, so "us" passes; a null status fails the ELIGIBLE
            // comparison.
            user.location.country.equals("US", true) &&
                popupSettings.shouldShowPopup(PopupSettings.PopupType.LOYALTY_WHATS_NEW_V4) && loyaltyenrollmentStatus == LoyaltyStatusResponseBody.Status.ELIGIBLE && !preferenceHelper.isWaitlisted
        } else {
            false
        }
    }

    override fun showPopup() {
        val whatsNewFragment: DialogFragment = WhatsNewFragment(analyticsManager)
        // Casting context requires it to be a HostActivity, otherwise ClassCastException; the tag
        // is the class's toString.
        whatsNewFragment.show(
            (context as HostActivity).supportFragmentManager,
            WhatsNewFragment::class.java.toString(),
        )
    }
}
