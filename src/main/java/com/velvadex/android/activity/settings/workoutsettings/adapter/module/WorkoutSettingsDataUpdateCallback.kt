package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel

/**
 * Receives a module's new row data, keyed by the module's position value.
 */
interface WorkoutSettingsDataUpdateCallback {
    fun onDataUpdated(id: Int, model: WorkoutSettingsModel)
}
