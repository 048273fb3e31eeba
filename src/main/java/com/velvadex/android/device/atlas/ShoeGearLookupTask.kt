/*
 * Checks a BLE shoe as a coroutine task. doWork connects with DIRECT_NO_RECONNECT and waits for
 * feature discovery. It then reads the firmware and hardware revisions from the device info
 * feature. It builds shoe data, adding the model from the scan record when one can be read, and
 * returns the firmware update manager's state. onSuccess maps that state to the lookup callback,
 * and onError forwards an exception to the same callback.
 */
package com.velvadex.android.device.atlas

import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceReadConfiguration
import com.ua.dalnelia.DeviceReadSource
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature
import com.ua.dalnelia.exception.DeviceCallbackException
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Looks up a shoe found by auto detection: connects to it, reads its firmware and hardware
 * revisions and asks the firmware update manager whether this app can use the shoe. The
 * connection is left open; [com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager.resetAndDisconnectDevice]
 * drops it.
 */
class ShoeGearLookupTask(
    private val deviceManager: DeviceManager,
    private val atlasFirmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val callback: AtlasLookupCallback,
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<BleDevice, AtlasFirmwareUpdateState>(dispatcherProvider) {

    companion object {
        /**
         * Each of the three waits (connect, firmware read, hardware read) gets its own 20 second
         * limit. A silent shoe therefore makes doWork throw a timeout after at most about 60
         * seconds spent in those steps.
         */
        private const val LOOKUP_STEP_TIMEOUT_MILLIS = 20000L
        /**
         * Status codes compared in connect: 2 starts feature discovery, 0 fails the connection,
         * and any other status is ignored while waiting.
         */
        private const val STATUS_DISCONNECTED = 0
        private const val STATUS_CONNECTED = 2
    }

    override suspend fun doWork(input: BleDevice?): AtlasFirmwareUpdateState? {
        // A null input fails the task at once, before any connection is tried.
        val device = input ?: throw IllegalArgumentException("No device to look up")
        // withTimeout cancels the suspended connect after the limit and throws, so doWork ends
        // without reading any revision.
        val connection = withTimeout(LOOKUP_STEP_TIMEOUT_MILLIS) { connect(device) }
        val deviceInfoFeature = connection.getFeature(DeviceInfoFeature::class.java)
            ?: throw IllegalStateException("Device info is not available on ${device.address}")
        val readConfiguration = DeviceReadConfiguration(DeviceReadSource.CACHE)

        val firmwareRevision = withTimeout(LOOKUP_STEP_TIMEOUT_MILLIS) {
            // The callback's second value is not examined, so a revision, which may be null, is
            // resumed as is. The isActive check drops a callback that arrives after the timeout
            // has cancelled the wait.
            suspendCancellableCoroutine<String?> { continuation ->
                deviceInfoFeature.readFirmwareRevision(readConfiguration) { revision, _ ->
                    if (continuation.isActive) continuation.resume(revision)
                }
            }
        }
        // Starts only after the firmware read has returned, so the two reads run one after the
        // other and each has a full limit.
        val hardwareRevision = withTimeout(LOOKUP_STEP_TIMEOUT_MILLIS) {
            suspendCancellableCoroutine<String?> { continuation ->
                deviceInfoFeature.readHardwareRevision(readConfiguration) { revision, _ ->
                    if (continuation.isActive) continuation.resume(revision)
                }
            }
        }

        val shoeData = AtlasShoeData().apply {
            this.device = device
            deviceAddress = device.address
            firmwareVersion = firmwareRevision
            hardwareVersion = hardwareRevision
            // Without a scan record, or when AtlasScanManager returns nothing for it, the model
            // stays unset and the manager gets only the device, address and versions.
            device.scanRecord?.let { scanRecord ->
                AtlasScanManager().readScanData(scanRecord)?.let { model = it.model }
            }
        }
        // This call has no timeout of its own, unlike the three waits above.
        return atlasFirmwareUpdateManager.getFirmwareUpdateState(shoeData)
    }

    private suspend fun connect(device: BleDevice): DeviceConnection =
        suspendCancellableCoroutine { continuation ->
            deviceManager.connect(device, ConnectStrategy.DIRECT_NO_RECONNECT, object : DeviceCallback {
                override fun onStatusChanged(connection: DeviceConnection, status: Int, e: DeviceCallbackException?) {
                    // Callbacks after the coroutine has resumed or been cancelled, such as a later
                    // disconnect, are ignored, since resuming twice would throw.
                    if (!continuation.isActive) return
                    if (e != null) {
                        continuation.resumeWithException(e)
                    } else if (status == STATUS_CONNECTED) {
                        // Connecting alone does not resume the coroutine: it waits for
                        // onFeaturesDiscovered, so getFeature in doWork runs on a connection whose
                        // features were discovered.
                        connection.discoverFeatures()
                    } else if (status == STATUS_DISCONNECTED) {
                        // A disconnect before discovery ends fails the connect step at once,
                        // instead of waiting for the timeout.
                        continuation.resumeWithException(IllegalStateException("Disconnected from ${device.address}"))
                    }
                }

                override fun onFeaturesDiscovered(connection: DeviceConnection, e: DeviceCallbackException?) {
                    if (!continuation.isActive) return
                    if (e != null) {
                        continuation.resumeWithException(e)
                    } else {
                        continuation.resume(connection)
                    }
                }
            }, 0)
        }

    override fun onSuccess(result: AtlasFirmwareUpdateState?) {
        // Only APP_VERSION_NOT_SUPPORTED counts as a failure; every other state, including NONE
        // and null, reports success.
        if (result == AtlasFirmwareUpdateState.APP_VERSION_NOT_SUPPORTED) {
            callback.onFailure(IllegalStateException("The shoe needs a newer version of the app"))
        } else {
            callback.onSuccess()
        }
    }

    /**
     * The exception goes to the callback unchanged, with no retry.
     */
    override fun onError(error: Exception) {
        callback.onFailure(error)
    }
}
