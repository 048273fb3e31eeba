package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsConfigureStatsModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel

/**
 * Configure stats row. It holds no settings, so there is nothing to update.
 */
class WorkoutSettingsConfigureStatsModule :
    WorkoutSettingsModule(WorkoutSettingsModulePosition.CONFIGURE_STATS) {

    override val model: WorkoutSettingsModel = WorkoutSettingsConfigureStatsModel(position)

    override fun updateModule() {}
}
