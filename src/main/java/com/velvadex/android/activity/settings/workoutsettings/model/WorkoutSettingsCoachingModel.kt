/*
 * Bundles a module position with voice and coaching settings as one workout-settings entry in the
 * WorkoutSettingsModel family.
 */
package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings

/**
 * All three properties are var, so equals and hashCode results change when any of them is mutated.
 */
data class WorkoutSettingsCoachingModel(
        override var position: WorkoutSettingsModulePosition,
        var voiceSettings: VoiceSettings,
        var coachingSettings: CoachingSettings) : WorkoutSettingsModel()
