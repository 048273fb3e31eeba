package com.velvadex.android.activity.activitytype.viewmodel

import com.velvadex.android.activity.activitytype.ActivityTypeListItemModel

/**
 * Orders activity types by their shown name, ignoring case, the way the list is searched.
 */
class ActivityTypeComparator : Comparator<ActivityTypeListItemModel> {
    override fun compare(first: ActivityTypeListItemModel, second: ActivityTypeListItemModel): Int =
        first.localizedName.compareTo(second.localizedName, ignoreCase = true)
}
