/*
 * Registers canned responses on a mocked BLE device for out-of-box setup tests. init reads the
 * address and version, and configure then registers the service list plus battery, device-info and
 * RSC responses through AtlasOobeResponseConfigUtil. If no communication layer exists for the
 * address yet, the configuration is stored as pending instead.
 */
package com.ua.qualevel.core.mock.configurations.oobe

import com.ua.qualevel.core.mock.responses.oobe.AtlasOobeServicesResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.io.Serializable

class AtlasOobeCommunicationConfiguration : EnvironmentConfiguration {

    private lateinit var deviceAddress: String
    private var atlasVersion: Int = 2

    override fun init(map: Map<String, Serializable>) {
        // A missing key falls back to the zero address, but a present non-String value makes this
        // cast throw a ClassCastException.
        deviceAddress = map["deviceAddress"] as String? ?: "00:00:00:00:00:00"
        atlasVersion = MockAtlasUtil.getIntFromParam(map, "atlasVersion", 2)
    }

    override fun configure(map: CommunicationLayerMap, queue: ScanningLayerQueue) {
        val communicationLayer = map.getCommunicationLayer(deviceAddress)
        // Layers that exist but are not a MockGattWrapper receive no responses.
        if (communicationLayer == null) {
            map.addPendingConfig(deviceAddress, this)
        } else if (communicationLayer is MockGattWrapper) {
            communicationLayer.registerResponse(
                "SERVICE",
                AtlasOobeServicesResponse(atlasVersion)
            )

            AtlasOobeResponseConfigUtil.registerBatteryResponse(communicationLayer)
            // Device-info responses depend on both the address and atlasVersion, so init must have
            // run first.
            AtlasOobeResponseConfigUtil.registerDeviceInfoResponses(communicationLayer, deviceAddress, atlasVersion)
            AtlasOobeResponseConfigUtil.registerRscResponses(communicationLayer)
        }
    }
}
