package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.data.DeviceWrapper
import com.ua.zenvenix.gear.user.UserGear

/**
 * Freshly loaded devices for the My Devices module.
 */
data class DevicesData(
    val userDevices: Map<String, DeviceWrapper>,
    val atlasDevices: Map<UserGear, AtlasShoe?>
)
