/*
 * Claims deep links at either of the two workout-log locations and opens the workout edit screen
 * through singleIntent, for links from inside or outside the app.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the logging of a workout by hand.
 */
class WorkoutLogRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.WORKOUTS_LOG ||
            deepLink?.location == DeepLinkLocation.WORKOUT_LOG
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The edit screen gets true for every matching link, and nothing from the link is passed
        // on.
        singleIntent(WorkoutEditFragment::class.java, WorkoutEditFragment.createArgs(true))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
