/*
 * Turns explore-screen actions into named analytics events sent through the client events
 * callback. Each method builds one attributes object and reports it under a fixed event name. The
 * two scroll methods share the name "item_scrolled" and differ only in their attributes type. The
 * collection list scroll carries Long durations, while a carousel scroll carries Int durations
 * plus the collection title. No state is held, so the methods may be called in any order.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes

/**
 * Analytics of the brand routines (explore) screen.
 */
internal class BrandRoutineAnalyticsManager(private val clientEventsCallback: UacfClientEventsCallback) {

    /**
     * The button value is fixed to "explore_routines", so every tap routed here reports the same
     * button.
     */
    fun exploreRoutineCtaTapped() {
        clientEventsCallback.reportEvent(
            "explore_cta_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreCtaTappedEvent(button = "explore_routines")
        )
    }

    /**
     * The routine name is passed through as given, with no check for blank or duplicate names.
     */
    fun exploreRoutineTapped(routineName: String) {
        clientEventsCallback.reportEvent(
            "explore_routine_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.RoutineTapped(routineName)
        )
    }

    /**
     * The list of collections scrolled to the collection at the index.
     */
    fun exploreRoutineScrolled(collectionIndex: Int, viewDurationSeconds: Long, fullScreenDurationSeconds: Long) {
        // Uses the same event name as exploreRoutineCardScrolled; only the RoutinesScrolled
        // attributes type marks this as a scroll of the collection list.
        clientEventsCallback.reportEvent(
            "item_scrolled",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.RoutinesScrolled(
                collectionIndex,
                viewDurationSeconds,
                fullScreenDurationSeconds
            )
        )
    }

    /**
     * A collection's carousel scrolled to the routine at the index.
     */
    fun exploreRoutineCardScrolled(collectionTitle: String, routineIndex: Int, viewDurationSeconds: Int, fullScreenDurationSeconds: Int) {
        // This is the carousel variant of "item_scrolled"; its durations are Int, unlike the Long
        // ones of the collection list scroll.
        clientEventsCallback.reportEvent(
            "item_scrolled",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.RoutinesCardScrolled(
                collectionTitle,
                routineIndex,
                viewDurationSeconds,
                fullScreenDurationSeconds
            )
        )
    }

    /**
     * Sends the same event name and screen name as GymWorkoutsViewModel.reportExploreScreenViewed,
     * so both paths report identical screen views.
     */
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
