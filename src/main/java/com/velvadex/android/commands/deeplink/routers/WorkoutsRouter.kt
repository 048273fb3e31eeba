/*
 * Claims deep links at the workouts, workout or workout-details location. It opens the details of
 * the workout whose id the link yields, or the dashboard's workouts tab when there is none. Links
 * from inside and outside the app are accepted.
 */
package com.velvadex.android.commands.deeplink.routers

import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import javax.inject.Inject

/**
 * Opens a workout (its id in the link), or the list of workouts without one.
 */
class WorkoutsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.WORKOUTS ||
            deepLink?.location == DeepLinkLocation.WORKOUT ||
            deepLink?.location == DeepLinkLocation.WORKOUT_DETAILS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The id parameter comes first. Failing that, the last path segment is taken if it holds a
        // digit, so a path ending in "workout/987" gives "987".
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        if (id.isNullOrEmpty()) {
            singleIntent(DashboardFragment::class.java, DashboardFragment.createArgs(DashboardTabType.WORKOUTS))
        } else {
            singleIntent(
                WorkoutDetailsFragment::class.java,
                WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId(id).build()).build()
            )
        }
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
