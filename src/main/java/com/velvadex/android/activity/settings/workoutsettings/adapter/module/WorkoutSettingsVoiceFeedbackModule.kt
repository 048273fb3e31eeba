/*
 * Builds the voice feedback row from the voice settings in the shared module params and swaps in a
 * new settings object when the view model sends one. Only the stored reference changes here; the
 * row itself is rebuilt from it the next time the model is read.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsVoiceFeedbackModel
import com.velvadex.android.dal.settings.voice.VoiceSettings

/**
 * Voice feedback row, showing whether spoken feedback is on.
 */
class WorkoutSettingsVoiceFeedbackModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.VOICE_FEEDBACK, moduleParams) {

    override val model: WorkoutSettingsModel
        get() = WorkoutSettingsVoiceFeedbackModel(position, moduleParams.voiceSettings)

    override fun onInteraction(command: String, params: Any?) {
        if (command == WorkoutSettingsViewModel.UPDATE_VOICE_SETTINGS_COMMAND && params is VoiceSettings) {
            moduleParams.voiceSettings = params
        }
    }
}
