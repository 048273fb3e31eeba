package com.velvadex.android.activity.feed.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment
import com.velvadex.android.rollout.RolloutManager

/**
 * The three tabs of the activity feed: community, friends and the user's own feed. Only the
 * shown tab is resumed.
 */
class FeedPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    val viewPager: ViewPager,
    private val rolloutManager: RolloutManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = when (position) {
        ActivityFeedFragment.COMMUNITY_FEED -> CommunityFeedFragment()
        ActivityFeedFragment.FRIENDS_FEED -> FriendsFeedFragment()
        else -> UserFeedFragment()
    }

    override fun getCount(): Int = PAGE_COUNT

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        ActivityFeedFragment.COMMUNITY_FEED -> communityTabName()
        ActivityFeedFragment.FRIENDS_FEED -> context.getString(R.string.friends)
        ActivityFeedFragment.ME_FEED -> context.getString(R.string.me)
        else -> " "
    }

    /**
     * The tab the pager already holds at this position; it is made only when there is none yet.
     */
    fun getFragmentAt(position: Int): BaseFeedListFragment =
        instantiateItem(viewPager, position) as BaseFeedListFragment

    /**
     * The community tab is named by the tab name rollout; an unknown variant keeps "Community".
     */
    private fun communityTabName(): String = when {
        rolloutManager.variantNameEquals(TAB_NAME_ROLLOUT, "explore") -> context.getString(R.string.explore)
        rolloutManager.variantNameEquals(TAB_NAME_ROLLOUT, "everyone") -> context.getString(R.string.everyone)
        else -> context.getString(R.string.community)
    }

    private companion object {
        const val PAGE_COUNT = 3
        const val TAB_NAME_ROLLOUT = "mmr-android-tab-name-17-6"
    }
}
