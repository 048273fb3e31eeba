/*
 * Claims ACTIVITY_FEED_EXPLORE links and opens the activity feed fragment through singleIntent,
 * choosing the tab with the COMMUNITY_FEED constant.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the activity feed on its community tab.
 */
class ExploreFeedRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.ACTIVITY_FEED_EXPLORE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The friends and me feed routers use this same fragment with FRIENDS_FEED and ME_FEED.
        // This constant is the only difference between the three routers.
        singleIntent(ActivityFeedFragment::class.java, ActivityFeedFragment.createArgs(ActivityFeedFragment.COMMUNITY_FEED))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
