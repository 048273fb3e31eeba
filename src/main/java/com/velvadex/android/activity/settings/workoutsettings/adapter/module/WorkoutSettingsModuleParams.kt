package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.data.DeviceWrapper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.gear.user.UserGear

/**
 * The settings and data shared by all workout settings modules. Atlas shoes map to null when the
 * shoe is not connected.
 */
class WorkoutSettingsModuleParams(
    var voiceSettings: VoiceSettings,
    var coachingSettings: CoachingSettings,
    val recordSettingsStorage: RecordSettingsStorage,
    val autoPauseSettingStorage: AutoPauseSettingStorage,
    var activityType: ActivityType,
    var recentActivities: List<ActivityType>,
    var userDevices: Map<String, DeviceWrapper>,
    var atlasDevices: Map<UserGear, AtlasShoe?>,
    val dataUpdateCallback: WorkoutSettingsDataUpdateCallback,
    val premiumManager: PremiumManager
)
