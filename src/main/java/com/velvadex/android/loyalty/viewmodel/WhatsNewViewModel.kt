/*
 * Sends the analytics of the popup that introduces the loyalty program, using LoyaltyAnalytics
 * methods it inherits. It supplies the AnalyticsManager and the screen object those methods report
 * under. Each public method forwards one popup event.
 */
package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics

/**
 * Analytics of the popup that introduces the loyalty program.
 */
class WhatsNewViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    companion object {
        /**
         * Returns this view model for whatever modelClass is requested; the cast is unchecked.
         */
        fun provideFactory(analyticsManager: AnalyticsManager): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return WhatsNewViewModel(analyticsManager) as T
                }
            }
        }
    }

    /**
     * Gives the inherited tracking calls the constructor's manager.
     */
    override fun getAnalyticsManager(): AnalyticsManager = analyticsManager

    override fun getScreen(): LoyaltyAnalytics.Screen {
        // A new screen object per call; the popup's events are reported under it.
        return LoyaltyAnalytics.Screen.WhatsNewFragment()
    }

    /**
     * The popup was swiped away or cancelled.
     */
    fun screenClosed() {
        // Both swipe and cancel go to the same swipe-down tracking call.
        screenClosedOnSwipeDown()
    }

    fun whatsNewButtonTapped() {
        // Fixed arguments for the popup's one button.
        trackButtonTapForWhatsNew("learn_more", "view_loyalty")
    }

    fun whatsNewScreenViewed(startTime: Long) {
        // startTime is passed unchanged to the popup's own screen-view call.
        screenViewedWhatsNew(startTime)
    }
}
