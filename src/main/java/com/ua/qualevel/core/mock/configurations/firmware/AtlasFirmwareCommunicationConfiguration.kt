/*
 * Sets up a mocked BLE device for firmware-update tests. init reads the device address, version,
 * model, color, test mode, start firmware version, update list and error-injection state from a
 * parameter map. configure then uses those values to register canned responses on that device's
 * MockGattWrapper. init must run before configure, because deviceAddress and startFirmwareVersion
 * are lateinit and reading them earlier throws. If the map has no communication layer for the
 * address yet, the configuration is stored as pending for it instead.
 */
package com.ua.qualevel.core.mock.configurations.firmware

import androidx.annotation.VisibleForTesting
import com.ua.qualevel.core.mock.responses.firmware.AtlasFotaMacpResponse
import com.ua.qualevel.core.mock.responses.oobe.AtlasOobeServicesResponse
import com.ua.qualevel.core.mock.util.MockAtlasServiceUtil
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.io.Serializable
import java.util.ArrayList

class AtlasFirmwareCommunicationConfiguration : EnvironmentConfiguration {

    private lateinit var deviceAddress: String
    private var atlasVersion: Int = 2
    private var testMode: Byte = 0

    private var fotaErrorInjectionState: Int = 0
    private var model: Int = 3000004
    private var color: Short = 303
    /**
     * Each of these eight assigned numbers gets a plain DefaultGattReadWriteResponse in
     * registerFotaProcessResponses.
     */
    private val writeAssignedNumbers: IntArray = listOf(
        FOTA_PROCESS_NUM,
        FOTA_DATA_0_NUM,
        FOTA_DATA_1_NUM,
        FOTA_DATA_2_NUM,
        FOTA_DATA_3_NUM,
        FOTA_DATA_4_NUM,
        FOTA_DATA_5_NUM,
        FOTA_DATA_6_NUM
    ).toIntArray()
    private lateinit var startFirmwareVersion: String
    /**
     * Stays null when the parameter map has no "fotaVersionUpdateList" entry or the entry is not
     * an ArrayList; that null is passed unchanged to the MACP response.
     */
    private var fotaFirmwareVersionUpdateList: ArrayList<String>? = null

    override fun configure(map: CommunicationLayerMap, queue: ScanningLayerQueue) {
        val communicationLayer = map.getCommunicationLayer(deviceAddress)
        // With no layer for the address, nothing is registered now; a layer of any type other than
        // MockGattWrapper is silently left unconfigured.
        if (communicationLayer == null) {
            map.addPendingConfig(deviceAddress, this)
        } else if (communicationLayer is MockGattWrapper) {
            //register service response
            communicationLayer.registerResponse(
                "SERVICE",
                AtlasOobeServicesResponse(atlasVersion)
            )

            // Each call registers under its own UUID, so their order does not matter, but all of
            // them read fields set by init.
            registerReadFirmwareLevelInitialResponse(communicationLayer)
            registerFotaProcessResponses(communicationLayer)
            registerFotaModeResponse(communicationLayer)
            registerFotaMacpResponse(communicationLayer, queue)
        }
    }

    @VisibleForTesting
    fun registerFotaMacpResponse(wrapper: MockGattWrapper, queue: ScanningLayerQueue) {
        val uuid = MockAtlasServiceUtil.generateV2FotaUUID(FOTA_MACP_NUM).toString()
        // Captures the current field values when configure runs, so later calls to init do not
        // change a response that is already registered.
        val macpResponse = AtlasFotaMacpResponse(
            queue,
            startFirmwareVersion,
            deviceAddress = deviceAddress,
            atlasVersion = atlasVersion,
            modelNumber = model,
            color = color,
            testMode = testMode,
            fotaErrorInjectionState = fotaErrorInjectionState,
            fotaFirmwareVersionUpdateList = fotaFirmwareVersionUpdateList
        )
        wrapper.registerResponse(uuid, macpResponse)
    }

    @VisibleForTesting
    fun registerFotaModeResponse(wrapper: MockGattWrapper) {
        // The mode characteristic answers reads with the single byte FOTA_OFF_BYTE.
        val response = DefaultGattReadWriteResponse().apply { data = byteArrayOf(FOTA_OFF_BYTE) }
        val uuid = MockAtlasServiceUtil.generateV2FotaUUID(FOTA_MODE_NUM).toString()
        wrapper.registerResponse(uuid, response)
    }

    @VisibleForTesting
    fun registerFotaProcessResponses(wrapper: MockGattWrapper) {
        // The V2 UUID is built from each assigned number in turn, so adding a number to
        // writeAssignedNumbers is enough to mock another characteristic.
        for (i in writeAssignedNumbers) {
            val uuid = MockAtlasServiceUtil.generateV2FotaUUID(i).toString()
            wrapper.registerResponse(uuid, DefaultGattReadWriteResponse())
        }
    }

    @VisibleForTesting
    fun registerReadFirmwareLevelInitialResponse(wrapper: MockGattWrapper) {
        // Kotlin's toByteArray encodes as UTF-8; with the default empty version string the read
        // returns an empty array.
        val response = DefaultGattReadWriteResponse().apply { data = startFirmwareVersion.toByteArray() }
        val uuid = CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid.toString()
        wrapper.registerResponse(uuid, response)
    }

    override fun init(map: Map<String, Serializable>) {
        deviceAddress = MockAtlasUtil.getStringFromParam(map, "deviceAddress", "00:00:00:00:00:00")
        atlasVersion = MockAtlasUtil.getIntFromParam(map, "atlasVersion", 2)
        model = MockAtlasUtil.getIntFromParam(map, "modelNum", 3000004)
        // toShort keeps the low 16 bits, so the default 303 passes through but 70000 would become
        // 4464; testMode's toByte likewise turns 300 into 44.
        color = MockAtlasUtil.getIntFromParam(map, "colorCode", 303).toShort()
        testMode = MockAtlasUtil.getIntFromParam(map, "testMode", 0).toByte()
        startFirmwareVersion = MockAtlasUtil.getStringFromParam(map, "startFirmwareVersion", "")
        // The as? cast checks only that the value is an ArrayList, not its element type.
        fotaFirmwareVersionUpdateList = map["fotaVersionUpdateList"] as? ArrayList<String>
        fotaErrorInjectionState = MockAtlasUtil.getIntFromParam(map, "fotaErrorInjection", 0)
    }

    companion object {

        private const val FOTA_OFF_BYTE: Byte = 0x02

        //OOBE FOTA Data Characteristics (Atlas V2)
        private const val FOTA_PROCESS_NUM: Int = 0x7002
        private const val FOTA_DATA_0_NUM: Int = 0x70F0
        private const val FOTA_DATA_1_NUM: Int = 0x70F1
        private const val FOTA_DATA_2_NUM: Int = 0x70F2
        private const val FOTA_DATA_3_NUM: Int = 0x70F3
        private const val FOTA_DATA_4_NUM: Int = 0x70F4
        private const val FOTA_DATA_5_NUM: Int = 0x70F5
        private const val FOTA_DATA_6_NUM: Int = 0x70F6

        //OOBE FOTA Meta Characteristics (Atlas V2)
        @VisibleForTesting
        const val FOTA_MACP_NUM: Int = 0x7005

        @VisibleForTesting
        const val FOTA_MODE_NUM: Int = 0x7006
    }
}
