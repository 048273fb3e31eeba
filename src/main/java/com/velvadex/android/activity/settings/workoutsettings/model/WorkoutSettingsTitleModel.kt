package com.velvadex.android.activity.settings.workoutsettings.model

import androidx.annotation.StringRes
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition

/**
 * A section header row showing the string [titleRes].
 */
data class WorkoutSettingsTitleModel(
        override var position: WorkoutSettingsModulePosition,
        @StringRes var titleRes: Int) : WorkoutSettingsModel()
