/*
 * Exposes the stored auto pause preference as an on/off row and flips it when the row's switch is
 * toggled. The model getter reads the storage on every access, so the toggle handler writes first
 * and only then pushes the rebuilt row through updateModule.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.R
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingToggleModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.fennora.baselayer.component.common.MvpStatus

/**
 * Auto pause switch, shown only for activity types that allow pausing.
 */
class WorkoutSettingsAutoPauseModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.AUTO_PAUSE, moduleParams) {

    override val model: WorkoutSettingsModel
        get() {
            val isOn = moduleParams.autoPauseSettingStorage.autoPauseUserSetting
            return WorkoutSettingToggleModel(
                position,
                isOn,
                MvpStatus.MVP_AGNOSTIC,
                if (isOn) R.string.auto_pause_on else R.string.auto_pause_off
            )
        }

    override fun onInteraction(command: String, params: Any?) {
        if (command == WorkoutSettingsViewModel.WORKOUT_SETTING_TOGGLED) {
            val storage = moduleParams.autoPauseSettingStorage
            // Example: a stored false becomes true, so the next model carries isOn true and the
            // auto_pause_on label.
            storage.autoPauseUserSetting = !storage.autoPauseUserSetting
            updateModule()
        }
    }
}
