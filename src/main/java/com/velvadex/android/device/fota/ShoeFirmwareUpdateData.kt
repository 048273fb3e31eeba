package com.velvadex.android.device.fota

import com.ua.dalnelia.ble.feature.fota.Firmware

/**
 * The firmware a shoe update installs: the patch names and, at the same positions, the firmware
 * images. [isFallback] is true when the data comes from the firmware bundled with the app rather
 * than from the server.
 */
data class ShoeFirmwareUpdateData(
    val firmwareVersions: List<String>,
    val firmwareList: List<Firmware<*>>,
    val isFallback: Boolean,
)
