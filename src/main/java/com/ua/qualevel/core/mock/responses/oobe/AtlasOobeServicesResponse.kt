/*
 * Mock service discovery result for a shoe. getParameters fills in the service list and the
 * SERVICES type, and execute reports a successful discovery to the wrapper callback. atlasVersion
 * is handed to each Atlas service factory, so the Atlas services match the shoe's generation.
 */
package com.ua.qualevel.core.mock.responses.oobe

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.ble.mock.MockBleUtil
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.qualevel.core.mock.util.MockAtlasServiceUtil

/**
 * The services a shoe offers while it is being paired: device information, running speed and
 * cadence, battery and the Atlas device information, workout and firmware services of its
 * generation.
 */
class AtlasOobeServicesResponse(private val atlasVersion: Int) : GattResponse() {

    /**
     * Starts from the parent's parameters and overwrites only serviceList and type.
     */
    override fun getParameters(): GattResponseParameters {
        val parameters = super.getParameters()
        parameters.serviceList = createServices()
        parameters.type = GattResponseType.SERVICES
        return parameters
    }

    /**
     * Returns true for every response type.
     */
    override fun getCallResponse(type: GattResponseType): Boolean? = true

    /**
     * Reports GATT_SUCCESS whatever the parameters hold. With no callback set, the safe call does
     * nothing.
     */
    override fun execute(communicationLayer: CommunicationLayer<*>, parameters: GattResponseParameters) {
        parameters.gattWrapperCallback?.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS)
    }

    /**
     * Builds a new list of six services on each call, in the order listed here.
     */
    private fun createServices(): MutableList<BluetoothGattService> = mutableListOf(
        MockBleUtil.createDeviceInfoService(),
        MockAtlasServiceUtil.createArscService(atlasVersion),
        MockBleUtil.createBatteryService(),
        MockAtlasServiceUtil.createAtlasDeviceInfoService(atlasVersion),
        MockAtlasServiceUtil.createAtlasWorkoutService(atlasVersion),
        MockAtlasServiceUtil.createAtlasFirmwareService(atlasVersion),
    )
}
