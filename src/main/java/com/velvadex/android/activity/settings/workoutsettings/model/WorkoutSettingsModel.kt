package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition

/**
 * Data of one row of the workout settings list; the position names the module that owns it and
 * orders the rows.
 */
abstract class WorkoutSettingsModel {
    abstract var position: WorkoutSettingsModulePosition
}
