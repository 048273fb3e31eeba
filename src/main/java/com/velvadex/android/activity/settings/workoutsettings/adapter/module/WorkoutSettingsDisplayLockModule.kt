/*
 * Shows the record setting that keeps the screen on as a switch row and inverts it on each toggle.
 * Storage is read when the model is built and written before updateModule, so the row sent to the
 * list reflects the new value.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.R
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingToggleModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.fennora.baselayer.component.common.MvpStatus

/**
 * Display lock switch: keeps the screen on while recording.
 */
class WorkoutSettingsDisplayLockModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.DISPLAY_LOCK, moduleParams) {

    override val model: WorkoutSettingsModel
        get() {
            val isOn = moduleParams.recordSettingsStorage.isScreenOn
            return WorkoutSettingToggleModel(
                position,
                isOn,
                MvpStatus.MVP_AGNOSTIC,
                if (isOn) R.string.display_lock_on else R.string.display_lock_off
            )
        }

    override fun onInteraction(command: String, params: Any?) {
        if (command == WorkoutSettingsViewModel.WORKOUT_SETTING_TOGGLED) {
            val storage = moduleParams.recordSettingsStorage
            // Example: toggling from on gives isScreenOn false, so the next model picks the
            // display_lock_off label.
            storage.isScreenOn = !storage.isScreenOn
            updateModule()
        }
    }
}
