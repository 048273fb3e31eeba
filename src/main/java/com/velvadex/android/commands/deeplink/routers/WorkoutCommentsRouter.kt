/*
 * Claims deep links at either of the two workout-comments locations. When the link yields an id,
 * it opens that workout's details focused on comments; otherwise it opens the dashboard's workouts
 * tab. The id comes from the link's id parameter or, failing that, from its last path segment.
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
 * Opens the comments of a workout (its id in the link), or the list of workouts without one.
 */
class WorkoutCommentsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.WORKOUTS_COMMENTS ||
            deepLink?.location == DeepLinkLocation.WORKOUT_COMMENTS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // A last segment such as "123" or "w123" counts as an id, since one digit is enough, while
        // "comments" gives null.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        // An id parameter that is present but empty is not replaced by the path segment, because
        // the elvis fallback reacts only to null. Such a link still ends on the workouts tab here.
        if (id.isNullOrEmpty()) {
            singleIntent(DashboardFragment::class.java, DashboardFragment.createArgs(DashboardTabType.WORKOUTS))
        } else {
            singleIntent(
                WorkoutDetailsFragment::class.java,
                WorkoutDetailsBundleBuilder()
                    .setWorkoutRef(WorkoutRef.getBuilder().setId(id).build())
                    .setFocusOnComments(true)
                    .build()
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
