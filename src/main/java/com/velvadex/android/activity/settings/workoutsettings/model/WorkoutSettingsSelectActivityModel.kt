package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition
import com.ua.zenvenix.activitytype.ActivityType

/**
 * The selected activity type and the user's recent activity types, newest first.
 */
data class WorkoutSettingsSelectActivityModel(
        override var position: WorkoutSettingsModulePosition,
        var activityType: ActivityType,
        var recentActivities: List<ActivityType>) : WorkoutSettingsModel()
