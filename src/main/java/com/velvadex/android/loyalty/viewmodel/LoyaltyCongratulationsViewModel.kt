/*
 * Sends the analytics of the loyalty enrollment success screen through inherited LoyaltyAnalytics
 * methods. It supplies the AnalyticsManager and the screen those methods report under. Each public
 * method maps one screen event to one inherited tracking call.
 */
package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics

/**
 * Analytics of the screen shown once the user joined the loyalty pilot.
 */
class LoyaltyCongratulationsViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    companion object {
        /**
         * Builds this view model whatever modelClass is asked for; the cast is unchecked.
         */
        fun provideFactory(analytics: AnalyticsManager): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LoyaltyCongratulationsViewModel(analytics) as T
                }
            }
        }
    }

    /**
     * Gives the inherited tracking methods the manager passed in at construction.
     */
    override fun getAnalyticsManager(): AnalyticsManager = analyticsManager

    override fun getScreen(): LoyaltyAnalytics.Screen {
        // A fresh screen object per call; all events below are reported under it.
        return LoyaltyAnalytics.Screen.LoyaltyCongratulationsFragment()
    }

    fun viewChallengesButtonTapped() {
        // Fixed arguments, the same ones the waitlist screen uses for its challenges button.
        buttonTapped("view_challenges", "view_challenges", "challenges", null)
    }

    fun pilotSuccessCloseButtonTapped() {
        closeButtonTapped()
    }

    /**
     * Reports the screen view; the user comes here from the rewards locker.
     */
    fun screenRewardsLocker(startTime: Long) {
        // startTime is forwarded unchanged together with the fixed enroll view name.
        screenViewed(startTime, "loyal_pilot_enroll")
    }
}
