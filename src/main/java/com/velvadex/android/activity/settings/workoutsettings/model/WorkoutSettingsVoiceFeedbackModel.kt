package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition
import com.velvadex.android.dal.settings.voice.VoiceSettings

/**
 * Carries the voice settings whose feedback flag the voice feedback row shows.
 */
data class WorkoutSettingsVoiceFeedbackModel(
        override var position: WorkoutSettingsModulePosition,
        var voiceSettings: VoiceSettings) : WorkoutSettingsModel()
