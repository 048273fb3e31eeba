/*
 * Pairs a shoe with the firmware string read from it.
 */
package com.velvadex.android.device.atlas

data class FirmwareRead(
        val shoe: AtlasShoe,
        val firmware: String
)
