/*
 * Claims FEED_STORY_ITEM links, and handleRoute chooses a target from whatever id it can find.
 * With an id, a story reference built from it opens the story fragment. With no id, the feed opens
 * with its default arguments.
 */
package com.velvadex.android.commands.deeplink.routers

import com.ua.zenvenix.activitystory.ActivityStoryRef
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens one activity story (its id in the link), or the feed without one.
 */
class FeedStoryItemRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.FEED_STORY_ITEM
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The query parameter is tried first, then the last path segment if it has any digit:
        // .../story/123 gives 123, while .../story/latest gives null.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        // This also catches an id parameter that is present but empty. The elvis above keeps that
        // empty value instead of falling back to the path.
        if (id.isNullOrEmpty()) {
            singleIntent(ActivityFeedFragment::class.java, ActivityFeedFragment.createArgs())
        } else {
            singleIntent(
                ActivityStoryFragment::class.java,
                ActivityStoryFragment.createArgs(ActivityStoryRef.getBuilder().setId(id).build(), "deeplink")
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
