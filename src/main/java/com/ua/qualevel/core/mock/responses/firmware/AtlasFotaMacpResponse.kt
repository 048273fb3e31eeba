/*
 * Mocks a device's FOTA control-point characteristic, either injecting one configured failure or
 * following the normal write path. Each execute call first checks the injection state, and an
 * injected error fires at most once per instance. On the normal path, a write whose first byte is
 * the FOTA-off value is acknowledged and followed by a connection state change. If firmware
 * versions remain in the update list, the next version then becomes current, and the firmware
 * revision, services, advertisement command and scan responses are re-registered to match it.
 * currentFirmwareVersion, fwIndex and isFirstTimeError carry this state between calls.
 */
package com.ua.qualevel.core.mock.responses.firmware

import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import androidx.annotation.VisibleForTesting
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.mock.responses.AtlasScanResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.core.spec.AtlasCharacteristicSpec
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.BleGattStatusCode
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.ble.mock.MockBleScanner
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.mock.defaults.DefaultGattCommandFeatureResponse
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.util.Collections

/**
 * fwIndex is the position in fotaFirmwareVersionUpdateList of the next version to switch to, and
 * currentFirmwareVersion is overwritten each time the index advances.
 */
class AtlasFotaMacpResponse(
    private val scanningLayerQueue: ScanningLayerQueue,
    private var currentFirmwareVersion: String,
    private val deviceAddress: String,
    private val atlasVersion: Int,
    private val modelNumber: Int,
    private val color: Short,
    private val testMode: Byte,
    private val fotaErrorInjectionState: Int,
    private val fotaFirmwareVersionUpdateList: List<String>? = null,
    private var fwIndex: Int = 0
) : GattResponse() {

    companion object {
        private val TAG = AtlasFotaMacpResponse::class.java.simpleName

        @VisibleForTesting
        const val FOTA_ERROR_FREE_OTP_NOT_AVAILABLE_STATUS_CODE = 0x15
        @VisibleForTesting
        const val FOTA_OFF_BYTE = 2.toByte()
    }

    /**
     * Returns true for every response type.
     */
    override fun getCallResponse(type: GattResponseType): Boolean? {
        return true
    }

    /**
     * A single flag shared by all three error cases, so at most one injected error happens per
     * instance, whichever case matches first.
     */
    private var isFirstTimeError = true
    override fun execute(gattWrapper: CommunicationLayer<*>, parameters: GattResponseParameters) {
        if (gattWrapper is MockGattWrapper) {
            val callback = parameters.gattWrapperCallback
            // Only one case can match because fotaErrorInjectionState holds one value; checking 3
            // first does not change the outcome. After an injected error the flag is cleared, so
            // later calls take the happy path.
            when {
                shouldHandleErrorCase(3) -> {
                    executeOTPAllocationError(callback, parameters)
                }
                shouldHandleErrorCase(1) -> {
                    executeDeviceAutoSleepDisconnectError(callback)
                }
                shouldHandleErrorCase(2) -> {
                    executeDeviceOutOfRangeDisconnectError(callback)
                }
                else -> {
                    executeFotaHappyPath(gattWrapper, parameters)
                }
            }
        }
    }

    @VisibleForTesting
    fun shouldHandleErrorCase(error: Int): Boolean {
        val shouldExecute = fotaErrorInjectionState == error && isFirstTimeError
        if (shouldExecute) {
            isFirstTimeError = false // subsequent calls wont attempt to fail on this step
        }
        return shouldExecute
    }

    @VisibleForTesting
    fun executeFotaHappyPath(gattWrapper: MockGattWrapper, parameters: GattResponseParameters) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Happy Path")

        val data = parameters.data
        val callback = parameters.gattWrapperCallback
        // Types other than write and notify get no callback at all.
        when {
            parameters.type == GattResponseType.WRITE_CHARACTERISTIC -> {
                // Handle the fotaOff scenario
                if (data[0] == FOTA_OFF_BYTE) {
                    respondToFotaDisable(gattWrapper, callback, parameters)
                } else {
                    callback.onCharacteristicWrite(parameters.characteristicUuid, data, GATT_SUCCESS)
                }
            }
            // Notifications are also answered with onCharacteristicWrite, echoing the data with
            // GATT_SUCCESS.
            parameters.type == GattResponseType.NOTIFY -> {
                // Notify
                callback.onCharacteristicWrite(parameters.characteristicUuid, data, GATT_SUCCESS)
            }
        }
    }

    @VisibleForTesting
    fun executeOTPAllocationError(callback: GattWrapperCallback, parameters: GattResponseParameters) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Error Injection: OTP Allocation Error (Not enough space on pod)")
        val status = FOTA_ERROR_FREE_OTP_NOT_AVAILABLE_STATUS_CODE
        // The failure is reported as a write callback carrying no data and a non-success status.
        callback.onCharacteristicWrite(parameters.characteristicUuid, null, status)
    }

    @VisibleForTesting
    fun executeDeviceAutoSleepDisconnectError(callback: GattWrapperCallback) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Error Injection: Auto Sleep (Device Disconnect)")
        // Both disconnect cases call onConnectionStateChange with GATT_SUCCESS first; only the
        // second value differs, with peer termination here and timeout in the out-of-range case.
        callback.onConnectionStateChange(GATT_SUCCESS, BleGattStatusCode.GATT_CONN_TERMINATE_PEER_USER.value)
    }

    @VisibleForTesting
    fun executeDeviceOutOfRangeDisconnectError(callback: GattWrapperCallback) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Error Injection: Out of Range (Device Disconnect)")
        callback.onConnectionStateChange(GATT_SUCCESS, BleGattStatusCode.GATT_CONN_TIMEOUT.value)
    }

    @VisibleForTesting
    fun shouldHaveAdvertisementData(firmwareVersion: String): Boolean {
        return atlasVersion >= 2 && firmwareVersion != AtlasServicesForCurrentFirmwareResponse.FW_1_9
    }

    @VisibleForTesting
    fun respondToFotaDisable(gattWrapper: MockGattWrapper, gattWrapperCallback: GattWrapperCallback, parameters: GattResponseParameters) {
        // We have just sent the FOTA disable command
        gattWrapperCallback.onCharacteristicWrite(parameters.characteristicUuid, parameters.data, GATT_SUCCESS)

        // close with a connection state change
        gattWrapperCallback.onConnectionStateChange(GATT_SUCCESS, BleGattStatusCode.GATT_SUCCESS.value)

        // if we have anything left in the sequence, we should start populating with appropriate responses after a fw reset
        if (hasFotaUpdates()) {
            // This must come first: it advances currentFirmwareVersion, which the three
            // registrations below read.
            updateFirmwareResponse(gattWrapper)
            gattWrapper.registerResponse("SERVICE", AtlasServicesForCurrentFirmwareResponse(currentFirmwareVersion, atlasVersion))
            updateAdvertisementDataGattCommandResponse(gattWrapper, currentFirmwareVersion)

            updateScanResponseForFirmwareVersion(currentFirmwareVersion)
        }
    }

    @VisibleForTesting
    fun hasFotaUpdates(): Boolean {
        // Elvis binds tighter than the comparison, so a null list counts as size 0. With two
        // versions, this is true for fwIndex 0 and 1 and false once fwIndex reaches 2.
        return fotaFirmwareVersionUpdateList?.size ?: 0 > fwIndex
    }

    @VisibleForTesting
    fun updateFirmwareResponse(gattWrapper: MockGattWrapper) {
        // The firmware revision characteristic is made to return the new version's bytes, encoded
        // with Kotlin's default UTF-8 charset.
        fotaFirmwareVersionUpdateList?.get(fwIndex)?.let {
            currentFirmwareVersion = it
            val fwPayload = it.toByteArray()
            gattWrapper.registerResponse(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid.toString(),
                    DefaultGattReadWriteResponse().apply {
                        data = fwPayload
                    })
        }
        // The index advances even when the list is null, so each call consumes one step whether or
        // not anything was registered.
        fwIndex++
    }

    @VisibleForTesting
    fun updateScanResponseForFirmwareVersion(firmwareVersion: String) {
        if (shouldHaveAdvertisementData(firmwareVersion)) {
            // Only a MockBleScanner is updated. Its existing scan response is reused, or a new
            // AtlasScanResponse is created, and it is re-registered with the advertisement name
            // and manufacturer data for the new version.
            val scanningLayer = scanningLayerQueue.scanningLayer
            if (scanningLayer is MockBleScanner) {
                val bleScanner = scanningLayer
                val scanningResponse = bleScanner.scanningResponse ?: AtlasScanResponse()
                if (scanningResponse is AtlasScanResponse) {
                    val updatedName = MockAtlasUtil.getDeviceAdvertisementName(deviceAddress, atlasVersion, firmwareVersion)
                    scanningResponse.setDeviceName(updatedName)

                    val manufacturerData = MockAtlasUtil.createManufacturerData(atlasVersion, modelNumber, color, testMode)
                    if (manufacturerData != null) {
                        scanningResponse.setScanRecord(manufacturerData)
                    }

                    bleScanner.registerScanningResponse(scanningResponse)
                }
            }
        }
    }

    @VisibleForTesting
    fun updateAdvertisementDataGattCommandResponse(gattWrapper: MockGattWrapper, firmwareVersion: String) {
        if (shouldHaveAdvertisementData(firmwareVersion)) {
            // When manufacturer data can be built, it is wrapped into a packet that answers
            // commands on the simple-command characteristic; when it is null, that characteristic
            // keeps whatever response it had.
            val advertisementData = MockAtlasUtil.createManufacturerData(atlasVersion, modelNumber, color, testMode)

            if (advertisementData != null) {
                val advertisementDataPacket = MockAtlasUtil.createAdvertisementDataPacket(advertisementData)
                gattWrapper.registerResponse(AtlasCharacteristicSpec.ATLAS_SIMPLE_COMMAND.uuid.toString(),
                        DefaultGattCommandFeatureResponse(advertisementDataPacket))
            }

        }
    }
}
