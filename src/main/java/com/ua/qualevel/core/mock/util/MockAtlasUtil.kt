package com.ua.qualevel.core.mock.util

import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.core.feature.command.CommandParser
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

/**
 * Helpers of the Atlas mock configurations: typed reads of configuration parameters and the
 * advertisement a mocked shoe sends.
 */
object MockAtlasUtil {

    /** Firmware before which second generation shoes advertise no manufacturer data. */
    private const val FIRMWARE_WITHOUT_ADVERTISEMENT_DATA = "1.9"

    @JvmStatic
    @JvmOverloads
    fun getStringFromParam(params: Map<String, Serializable>, key: String, default: String = ""): String =
        params[key] as? String ?: default

    @JvmStatic
    fun getIntFromParam(params: Map<String, Serializable>, key: String, default: Int): Int =
        when (val value = params[key]) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: default
            else -> default
        }

    @JvmStatic
    fun getLongFromParam(params: Map<String, Serializable>, key: String, default: Long): Long =
        when (val value = params[key]) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: default
            else -> default
        }

    @JvmStatic
    fun getBooleanFromParam(params: Map<String, Serializable>, key: String, default: Boolean): Boolean =
        when (val value = params[key]) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull() ?: default
            else -> default
        }

    /**
     * The name a shoe advertises: first and second generation shoes (and second generation
     * firmware 1.9) use "UA Footpod " and later second generation firmware "UA FP ", followed by
     * the last six hex digits of the address.
     */
    @JvmStatic
    fun getDeviceAdvertisementName(deviceAddress: String, atlasVersion: Int, firmwareVersion: String?): String {
        val shortId = deviceAddress.replace(":", "").takeLast(6).uppercase(Locale.US)
        val prefix = if (atlasVersion >= 2 && firmwareVersion != FIRMWARE_WITHOUT_ADVERTISEMENT_DATA) "UA FP " else "UA Footpod "
        return prefix + shortId
    }

    /**
     * The advertisement of a shoe as [AtlasScanManager] reads it: one manufacturer specific
     * structure with the company id, Atlas version, model, colour and status (test mode in the top
     * bit). Null for first generation shoes, which advertise none.
     */
    @JvmStatic
    fun createManufacturerData(atlasVersion: Int, modelNumber: Int, color: Short, testMode: Byte): ByteArray? {
        if (atlasVersion < 2) {
            return null
        }
        val length = 1 + AtlasScanManager.ATLAS_DATA_LENGTH
        val status = if (testMode.toInt() != 0) 0x80 or SCAN_FORMAT_V2_5 else SCAN_FORMAT_V2_5
        return ByteBuffer.allocate(1 + length).order(ByteOrder.LITTLE_ENDIAN)
            .put(length.toByte())
            .put(AtlasScanManager.MANUFACTURER_SPECIFIC_DATA.toByte())
            .putShort(AtlasScanManager.ATLAS_COMPANY_ID.toShort())
            .put(atlasVersion.toByte())
            .putInt(modelNumber)
            .putShort(color)
            .put(status.toByte())
            .array()
    }

    /**
     * The command answer a shoe sends for the advertising data command.
     */
    @JvmStatic
    fun createAdvertisementDataPacket(advertisementData: ByteArray): ByteArray =
        CommandParser().buildResponse(CommandParser.GET_ADVERTISING_DATA, CommandParser.STATUS_SUCCESS, advertisementData)

    private const val SCAN_FORMAT_V2_5 = 1
}
