/*
 * Sends the loyalty waitlist screen's analytics through the LoyaltyAnalytics methods it inherits.
 * It supplies the AnalyticsManager and the screen those methods report under. Each public method
 * maps one screen event to one inherited tracking call.
 */
package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics

/**
 * Analytics of the screen shown when the user could not join the loyalty pilot and was put on the
 * waitlist instead.
 */
class FailureInterstitialViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    companion object {
        /**
         * Ignores modelClass and always builds this view model with the given AnalyticsManager, so
         * the unchecked cast holds only when this class is the one asked for.
         */
        fun provideFactory(analyticsManager: AnalyticsManager): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FailureInterstitialViewModel(analyticsManager) as T
                }
            }
        }
    }

    /**
     * Hands the constructor's manager to the inherited tracking methods.
     */
    override fun getAnalyticsManager(): AnalyticsManager = analyticsManager

    /**
     * A new screen object is made on each call; every event below is reported under this screen.
     */
    override fun getScreen(): LoyaltyAnalytics.Screen {
        return LoyaltyAnalytics.Screen.LoyaltyFailureInterstitialFragment()
    }

    /**
     * Reports that the user is on the waitlist.
     */
    fun enrolledWaitList() {
        userEnrolledWaitList()
    }

    fun viewChallengesButtonTapped() {
        // Uses the same fixed arguments as the congratulations screen's challenges button, with
        // null for the last one.
        buttonTapped("view_challenges", "view_challenges", "challenges", null)
    }

    fun waitListSuccessCloseButtonTapped() {
        closeButtonTapped()
    }

    fun viewWaitListSuccess(startTime: Long) {
        // startTime is passed on unchanged with this screen's fixed view name.
        screenViewed(startTime, "loyal_pilot_waitlist")
    }
}
