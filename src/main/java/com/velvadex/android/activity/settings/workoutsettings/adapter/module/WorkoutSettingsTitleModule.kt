package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.R
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsTitleModel

/**
 * The header above the settings rows. Its text never changes, so there is nothing to update.
 */
class WorkoutSettingsTitleModule : WorkoutSettingsModule(WorkoutSettingsModulePosition.TITLE) {

    override val model: WorkoutSettingsModel = WorkoutSettingsTitleModel(position, R.string.settings)

    override fun updateModule() {}
}
