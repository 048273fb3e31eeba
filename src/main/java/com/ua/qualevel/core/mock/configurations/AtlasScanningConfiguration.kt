package com.ua.qualevel.core.mock.configurations

import androidx.annotation.VisibleForTesting
import com.ua.qualevel.core.mock.responses.AtlasScanResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.ble.mock.MockBleScanner
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.io.Serializable

/**
 * Registers an [AtlasScanResponse] with the mock scanner.
 */
class AtlasScanningConfiguration : EnvironmentConfiguration {

    @VisibleForTesting
    lateinit var deviceAddress: String

    // Default advertisement details.
    @VisibleForTesting
    var deviceName: String? = null
    @VisibleForTesting
    var testMode: Byte = 0

    /**
     * Leave value as default, it is a fake value.
     */
    @VisibleForTesting
    var atlasVersion: Int = 2
    @VisibleForTesting
    var modelNumber: Int = 3000004
    @VisibleForTesting
    var color: Short = 303

    @VisibleForTesting
    var rssi: Int = -50
    @VisibleForTesting
    var scanDelay: Long = 300L
    @VisibleForTesting
    var scanRecord: ByteArray = byteArrayOf()

    override fun configure(layerMap: CommunicationLayerMap, queue: ScanningLayerQueue) {
        val scanningLayer = queue.scanningLayer

        // Check for a null scanner. This means the configuration is too early in the chain.
        // We need to push it back up the chain and wait for the channel to fill up.
        if (scanningLayer == null) {
            // With no scanning layer yet, the configuration is handed back to the queue as pending
            // so it can be applied later.
            queue.setPendingConfiguration(this)
            return
        }

        // Actually configure the belt.
        if (scanningLayer is MockBleScanner) {
            val scanResponse = AtlasScanResponse()
            scanResponse.setDeviceAddress(deviceAddress)
            scanResponse.setDeviceName(deviceName)
            scanResponse.setRssi(rssi)
            scanResponse.setScanRecord(scanRecord)
            scanResponse.setScanDelay(scanDelay)

            scanningLayer.registerScanningResponse(scanResponse)
        }
    }

    override fun init(params: Map<String, Serializable>) {

        // Each value falls back to the default shown when the parameter is absent. The address
        // defaults to all zeros.
        deviceAddress = MockAtlasUtil.getStringFromParam(params, "deviceAddress", "00:00:00:00:00:00")
        atlasVersion = MockAtlasUtil.getIntFromParam(params, "atlasVersion", 2)

        val firmwareVersion = MockAtlasUtil.getStringFromParam(params, "startFirmwareVersion")
        // The advertised name is derived from the address, Atlas version and start firmware
        // version.
        deviceName = MockAtlasUtil.getDeviceAdvertisementName(deviceAddress, atlasVersion, firmwareVersion)

        rssi = MockAtlasUtil.getIntFromParam(params, "rssi", -50)
        scanDelay = MockAtlasUtil.getLongFromParam(params, "scanDelay", 300L)

        // Manufacturer data is only built for Atlas 2+ devices not on firmware 1.9.
        if (atlasVersion >= 2
            && firmwareVersion != "1.9") {

            modelNumber = MockAtlasUtil.getIntFromParam(params, "modelNum", 3000004)

            // The int is narrowed to its low 16 bits. For example, 303 stays 303, but 70000
            // becomes 4464.
            color = MockAtlasUtil.getIntFromParam(params, "colorCode", 303).toShort()

            // Only the low 8 bits are kept, so 256 becomes 0.
            testMode = MockAtlasUtil.getIntFromParam(params, "testMode", 0).toByte()

            // If createManufacturerData returns null, an empty scan record is used.
            scanRecord = MockAtlasUtil.createManufacturerData(atlasVersion, modelNumber, color, testMode)
                    ?: byteArrayOf()
        }
    }

}
