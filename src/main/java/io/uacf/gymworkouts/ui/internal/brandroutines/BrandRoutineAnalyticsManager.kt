package io.uacf.gymworkouts.ui.internal.brandroutines

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes

/**
 * Analytics of the brand routines (explore) screen.
 */
internal class BrandRoutineAnalyticsManager(private val clientEventsCallback: UacfClientEventsCallback) {

    fun exploreRoutineCtaTapped() {
        clientEventsCallback.reportEvent(
            "explore_cta_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreCtaTappedEvent(button = "explore_routines")
        )
    }

    fun exploreRoutineTapped(routineName: String) {
        clientEventsCallback.reportEvent(
            "explore_routine_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.RoutineTapped(routineName)
        )
    }

    fun exploreScreenViewed(secondsOnScreen: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.BRAND_ROUTINES_EXPLORE,
                secondsOnScreen
            )
        )
    }
}
