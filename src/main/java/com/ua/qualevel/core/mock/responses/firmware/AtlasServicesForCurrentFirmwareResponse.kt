/*
 * Mocks the GATT services-discovery response, choosing the service list from the firmware version
 * given at construction. getParameters fills in that list and marks the response as SERVICES, and
 * execute then reports discovery as successful.
 */
package com.ua.qualevel.core.mock.responses.firmware

import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattService
import androidx.annotation.VisibleForTesting
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.fota.AtlasFotaUtil
import com.ua.qualevel.core.mock.util.MockAtlasServiceUtil
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.ble.mock.MockBleUtil
import com.ua.dalnelia.mock.CommunicationLayer
import java.util.Collections

class AtlasServicesForCurrentFirmwareResponse(private val currentFirmwareVersion: String? = null, private val atlasVersion: Int) : GattResponse() {

    companion object {
        private val TAG = AtlasServicesForCurrentFirmwareResponse::class.java.simpleName

        @VisibleForTesting
        const val FW_0_2_26 = "0.2.26"
        @VisibleForTesting
        const val FW_1_9 = "1.9"
    }

    /**
     * The service list is recomputed on every call from the version fixed at construction.
     */
    override fun getParameters(): GattResponseParameters {
        val parameters = super.getParameters()
        parameters.serviceList = calculateServiceList(currentFirmwareVersion)
        parameters.type = GattResponseType.SERVICES
        return parameters
    }

    override fun getCallResponse(type: GattResponseType): Boolean? {
        return true
    }

    /**
     * Success is reported regardless of which services were listed.
     */
    override fun execute(wrapper: CommunicationLayer<*>, parameters: GattResponseParameters) {
        val callback = parameters.gattWrapperCallback
        // discover services must succeed at all times
        callback.onServicesDiscovered(GATT_SUCCESS)
    }

    @VisibleForTesting
    fun calculateServiceList(firmwareVersion: String?): MutableList<BluetoothGattService> {
        val serviceList: MutableList<BluetoothGattService> = ArrayList()
        serviceList.add(MockBleUtil.createDeviceInfoService())
        serviceList.add(MockAtlasServiceUtil.createAtlasFirmwareService(atlasVersion))

        // The exact string "1.9" skips both comparisons and gets only the two base services;
        // "1.9.0" does not match this check.
        if (firmwareVersion != FW_1_9) {
            try {
                // A negative result from compareVersions adds the RSC, battery, Atlas device info
                // and workout services; a second negative result below adds the device info and
                // advertising data command services.
                if (AtlasFotaUtil.compareVersions(FW_0_2_26, firmwareVersion) < 0) {
                    serviceList.add(MockBleUtil.createRscService())
                    serviceList.add(MockBleUtil.createBatteryService())
                    serviceList.add(MockAtlasServiceUtil.createAtlasDeviceInfoService(atlasVersion))
                    serviceList.add(MockAtlasServiceUtil.createAtlasWorkoutService(atlasVersion))
                }

                if (AtlasFotaUtil.compareVersions(FW_1_9, firmwareVersion) < 0) {
                    serviceList.add(MockBleUtil.createDeviceInfoService())
                    serviceList.add(MockAtlasServiceUtil.createAdvertisingDataCommandService())
                }
            } catch (e: IllegalArgumentException) {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Unable to parse firmware version: $firmwareVersion", e)
            }
        }

        return serviceList
    }
}
