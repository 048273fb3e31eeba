package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.ua.zenvenix.activitytype.ActivityType

/**
 * The newly selected activity type and the updated recent activity types.
 */
data class RecentActivitiesData(
    val activityType: ActivityType,
    val recentActivities: List<ActivityType>
)
