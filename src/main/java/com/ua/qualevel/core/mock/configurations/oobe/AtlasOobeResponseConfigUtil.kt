/*
 * Registers canned GATT responses on a MockGattWrapper so that a mocked shoe answers the reads
 * made while it is being paired. The responses cover battery level, the device information strings
 * and the running speed and cadence characteristics. Each register method keys its responses by
 * the characteristic UUID's string form and does not depend on the others, so callers pick the
 * ones they need. Device information varies only by address and generation, and all other values
 * come from the private constants.
 */
package com.ua.qualevel.core.mock.configurations.oobe

import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse
import com.ua.dalnelia.ble.mock.defaults.DefaultGattRscFeatureResponse
import com.ua.dalnelia.ble.mock.defaults.DefaultGattRscMeasurementResponse
import com.ua.dalnelia.ble.spec.CharacteristicSpec

/**
 * Registers the standard responses a shoe gives while it is being paired.
 */
object AtlasOobeResponseConfigUtil {

    /**
     * The string constants are sent as the bytes from Kotlin's String.toByteArray, which encodes
     * them as UTF-8.
     */
    private const val MANUFACTURER_NAME = "Under Armour"
    /**
     * Served as the single byte of the battery level characteristic.
     */
    private const val BATTERY_LEVEL: Byte = 100
    /**
     * The firmware string is chosen by atlasVersion: 2 or higher gets FIRMWARE_V2, and anything
     * lower, including 0 or negative, gets this one.
     */
    private const val FIRMWARE_V1 = "1.3.10"
    private const val FIRMWARE_V2 = "2.2.0"
    private const val HARDWARE_REVISION = "1.0"
    private const val SOFTWARE_REVISION = "0,0,0"

    @JvmStatic
    fun registerBatteryResponse(wrapper: MockGattWrapper) {
        wrapper.registerResponse(CharacteristicSpec.BATTERY_LEVEL.uuid.toString(), readResponse(byteArrayOf(BATTERY_LEVEL)))
    }

    /**
     * The serial number is derived from the address so each mocked shoe has its own.
     */
    @JvmStatic
    fun registerDeviceInfoResponses(wrapper: MockGattWrapper, deviceAddress: String, atlasVersion: Int) {
        // For example, "AA:BB:CC:DD:EE:FF" gives "MOCKAABBCCDDEEFF". The letter case of the
        // address is kept, and an empty address gives just "MOCK".
        val serialNumber = "MOCK" + deviceAddress.replace(":", "")
        val firmware = if (atlasVersion >= 2) FIRMWARE_V2 else FIRMWARE_V1
        wrapper.registerResponse(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid.toString(), readResponse(MANUFACTURER_NAME.toByteArray()))
        wrapper.registerResponse(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid.toString(), readResponse(serialNumber.toByteArray()))
        wrapper.registerResponse(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid.toString(), readResponse(firmware.toByteArray()))
        wrapper.registerResponse(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid.toString(), readResponse(HARDWARE_REVISION.toByteArray()))
        wrapper.registerResponse(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid.toString(), readResponse(SOFTWARE_REVISION.toByteArray()))
    }

    /**
     * The feature and measurement characteristics use the library's default response classes, so
     * their payloads come from those classes rather than from readResponse. The control point gets
     * a read-write response with no data set.
     */
    @JvmStatic
    fun registerRscResponses(wrapper: MockGattWrapper) {
        wrapper.registerResponse(CharacteristicSpec.RSC_FEATURE.uuid.toString(), DefaultGattRscFeatureResponse())
        wrapper.registerResponse(CharacteristicSpec.RSC_MEASUREMENT.uuid.toString(), DefaultGattRscMeasurementResponse())
        wrapper.registerResponse(CharacteristicSpec.SC_CONTROL_POINT.uuid.toString(), DefaultGattReadWriteResponse())
    }

    /**
     * Each call builds a new response object whose data is the given bytes.
     */
    private fun readResponse(data: ByteArray) = DefaultGattReadWriteResponse().apply { this.data = data }
}
