/*
 * Claims PERSONAL_GOALS_CREATE links and opens the goal creation fragment through singleIntent.
 * Its only argument is null, so the link adds no data to the new goal.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the creation of a goal.
 */
class PersonalGoalsCreateRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null link or any other location returns false.
        return deepLink?.location == DeepLinkLocation.PERSONAL_GOALS_CREATE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(CreateGoalFragment::class.java, CreateGoalFragment.createArgs(null))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
