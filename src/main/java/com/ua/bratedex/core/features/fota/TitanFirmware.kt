package com.ua.bratedex.core.features.fota

import com.ua.dalnelia.ble.feature.fota.Firmware

/**
 * A Titan firmware image, held whole in memory.
 */
class TitanFirmware(image: ByteArray) : Firmware<ByteArray>(image) {

    override fun getSize(): Long = firmware.size.toLong()
}
