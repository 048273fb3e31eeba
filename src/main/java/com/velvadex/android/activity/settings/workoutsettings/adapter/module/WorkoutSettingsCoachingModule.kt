/*
 * Builds the coaching row from the voice and coaching settings held in the shared module params,
 * and replaces either one when the view model sends an update command. The model getter reads the
 * params on each access, so a new value appears in the row the next time the model is built, for
 * instance by updateModule.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsCoachingModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings

/**
 * Coaching row, summarising the coaching target.
 */
class WorkoutSettingsCoachingModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.COACHING, moduleParams) {

    override val model: WorkoutSettingsModel
        get() = WorkoutSettingsCoachingModel(
            position, moduleParams.voiceSettings, moduleParams.coachingSettings
        )

    override fun onInteraction(command: String, params: Any?) {
        when (command) {
            WorkoutSettingsViewModel.UPDATE_VOICE_SETTINGS_COMMAND -> {
                // A payload of any other type is ignored and the current settings stay.
                if (params is VoiceSettings) {
                    moduleParams.voiceSettings = params
                }
            }
            WorkoutSettingsViewModel.UPDATE_COACHING_SETTINGS_COMMAND -> {
                if (params is CoachingSettings) {
                    moduleParams.coachingSettings = params
                }
            }
        }
    }
}
