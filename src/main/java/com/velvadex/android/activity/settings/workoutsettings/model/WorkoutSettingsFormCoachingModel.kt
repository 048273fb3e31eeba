/*
 * Pairs a module position with voice settings alone; unlike WorkoutSettingsCoachingModel, it
 * carries no CoachingSettings.
 */
package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition
import com.velvadex.android.dal.settings.voice.VoiceSettings

data class WorkoutSettingsFormCoachingModel(
        override var position: WorkoutSettingsModulePosition,
        var voiceSettings: VoiceSettings) : WorkoutSettingsModel()
