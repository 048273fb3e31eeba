/*
 * Builds the form coaching row from the voice settings in the shared module params. The coaching
 * and voice feedback modules update the same voice settings, because all three share one params
 * object.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsFormCoachingModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.dal.settings.voice.VoiceSettings

/**
 * Form coaching row, showing whether form coaching feedback is on.
 */
class WorkoutSettingsFormCoachingModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.FORM_COACHING, moduleParams) {

    override val model: WorkoutSettingsModel
        get() = WorkoutSettingsFormCoachingModel(position, moduleParams.voiceSettings)

    override fun onInteraction(command: String, params: Any?) {
        // Both the command and the payload type must match; anything else leaves the settings as
        // they were.
        if (command == WorkoutSettingsViewModel.UPDATE_VOICE_SETTINGS_COMMAND && params is VoiceSettings) {
            moduleParams.voiceSettings = params
        }
    }
}
