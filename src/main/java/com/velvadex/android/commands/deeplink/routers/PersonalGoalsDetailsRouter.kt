/*
 * Claims PERSONAL_GOALS_DETAILS links and opens one of two screens. With a goal id, it opens that
 * goal's detail fragment, built from a UserGoalRef whose second part is null. Without one, it
 * opens the goals fragment with the fromDashboard arguments, the same ones PersonalGoalsRouter
 * uses.
 */
package com.velvadex.android.commands.deeplink.routers

import com.ua.zenvenix.internal.usergoal.UserGoalRef
import com.velvadex.android.activity.goals.GoalDetailFragment
import com.velvadex.android.activity.goals.GoalsFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens a goal (its id in the link), or the user's goals without one.
 */
class PersonalGoalsDetailsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.PERSONAL_GOALS_DETAILS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The query parameter is tried first, then the last path segment if it has a digit:
        // .../goals/55 gives 55, while .../goals/new gives null.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        // An id parameter that is present but empty also lands here.
        if (id.isNullOrEmpty()) {
            singleIntent(GoalsFragment::class.java, GoalsFragment.fromDashboard())
        } else {
            singleIntent(GoalDetailFragment::class.java, GoalDetailFragment.createArgs(UserGoalRef(id, null)))
        }
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
