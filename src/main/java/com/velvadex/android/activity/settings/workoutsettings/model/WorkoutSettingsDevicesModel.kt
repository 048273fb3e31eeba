/*
 * Bundles a module position with two device maps: DeviceWrapper values keyed by String, and
 * AtlasShoe values keyed by UserGear.
 */
package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.data.DeviceWrapper
import com.ua.zenvenix.gear.user.UserGear

/**
 * Each map holds at most one device per key.
 */
data class WorkoutSettingsDevicesModel(
        override var position: WorkoutSettingsModulePosition,
        var userDevices: Map<String, DeviceWrapper>,
        var atlasDevices: Map<UserGear, AtlasShoe>) : WorkoutSettingsModel()
