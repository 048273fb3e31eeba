package com.velvadex.android.activity.feed.list.item.viewholder

import android.view.View
import androidx.annotation.DrawableRes
import com.velvadex.android.R
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.ua.zenvenix.activitytype.ActivityType

/**
 * Base holder for challenge and leaderboard stories. Challenge cards show no profile photo.
 */
open class BaseChallengeViewHolder(view: View) : FeedItemViewHolder(view) {

    /**
     * Maps activity types to their icons; while unset, every activity type gets the generic icon.
     */
    var activityTypeManagerHelper: ActivityTypeManagerHelper? = null

    override fun hasProfilePhoto(): Boolean {
        return false
    }

    /**
     * The icon of the given activity type, falling back to its parent and root types, or the
     * generic activity icon when the type is unknown.
     */
    @DrawableRes
    fun getActivityTypeIconId(activityType: ActivityType?): Int {
        val helper = activityTypeManagerHelper
        if (activityType == null || helper == null) {
            return R.drawable.ic_any_activity
        }
        return helper.getCustomImageResourceId(activityType)
    }
}
