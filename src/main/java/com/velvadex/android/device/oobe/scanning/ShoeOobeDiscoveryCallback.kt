/*
 * Collects Bluetooth discovery results for a shoe pairing flow. It keeps only devices whose RSSI
 * is at least -95 and whose address matches targetBda when that is set. Scan start, and then the
 * first qualifying device, each start a 2000 ms timer on the handler. When the timer fires,
 * checkState sorts the collected devices into one of four codes and reports either onDeviceFound
 * or onErrorFound. pause stops new devices from being collected, and resetState clears what was
 * collected between attempts.
 */
package com.velvadex.android.device.oobe.scanning

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DiscoveryCallback
import com.ua.dalnelia.DiscoveryResult
import com.ua.dalnelia.ScanFailure
import com.ua.dalnelia.TimedEventCallback
import com.ua.dalnelia.TimedEventController

/**
 * Implementation of [DiscoveryCallback] that handles waiting for the scan wait
 * time to complete, determining if there are multiple devices found, etc.
 *
 *
 * Looks for devices that reach a particular RSSI threshold.
 *
 *
 * Checks the pairing state once the scan wait delay has passed.
 */
abstract class ShoeOobeDiscoveryCallback @JvmOverloads constructor(
    val handler: Handler = Handler(Looper.getMainLooper())
) : DiscoveryCallback {

    /**
     * Keyed by device address, so repeated updates from one device count once. This map is also
     * the lock that determineClosestDevice and checkState take.
     */
    private val foundDevices = HashMap<String, DiscoveryResult>()
    @VisibleForTesting
    internal val scanTimer: TimedEventController = TimedEventController(handler)

    private val scanWaitCallback: TimedEventCallback = TimedEventCallback {
        handleScanTimeout(this@ShoeOobeDiscoveryCallback)
    }

    private val atlasScanManager = AtlasScanManager()

    /**
     * Address of the first device collected; checkState reports it only when it is the sole entry
     * in foundDevices.
     */
    private var foundDeviceAddress: String? = null
    private var isPaused: Boolean = false
    /**
     * Overwritten by each below-threshold reading, so it holds the latest one. 0 means none was
     * seen, which keeps checkState from choosing WEAK_SIGNAL.
     */
    private var highestRssiBelowThreshold = 0
    /**
     * When set, only a device with exactly this address is collected; others that pass the
     * threshold are logged but ignored.
     */
    var targetBda: String? = null

    /**
     * Called when the pairing state check ends without a single device found.
     *
     * @param error The error code describing the state.
     * @param rssi The RSSI value below the set threshold, or 0.
     */
    abstract fun onErrorFound(error: Int, rssi: Int)

    /**
     * Called when a device is found during the scan and which device is
     * considered the closest.
     *
     * @param result [DiscoveryResult] representing the device that is closest to us
     */
    abstract fun onDeviceFound(result: DiscoveryResult?)

    /**
     * Example: an RSSI of -90 passes the -95 check and may be collected, while -100 is only logged
     * and stored as the weak reading. A null result or null RSSI while not paused is dropped
     * silently.
     */
    private fun determineClosestDevice(result: DiscoveryResult?) {
        if (result != null && result.rssi != null && !isPaused) {
            if (result.rssi!!.toInt() >= DEFAULT_RSSI_THRESHOLD) {
                synchronized(foundDevices) {
                    val tags = listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH)
                    DeviceLog.info(tags, LOG_TAG, getScanResultMessage(result, SHOE_DISCOVERED_MESSAGE))

                    val address = result.device.address
                    if (!foundDevices.containsKey(address)) {
                        if (targetBda == null || targetBda == address) {
                            foundDevices[address] = result
                            // Only the first entry restarts the timer, so the window runs from the
                            // first qualifying device. If device A arrives at t=0 and B at 1500
                            // ms, the check at 2000 ms sees two entries and reports
                            // MULTIPLE_DEVICES_FOUND.
                            if (foundDevices.size == 1) {
                                foundDeviceAddress = address
                                // Stopping first discards the timer that onScanStarted began, so
                                // only one check is pending.
                                scanTimer.stopTimer()
                                scanTimer.startTimer(SCAN_DELAY_TIME, scanWaitCallback)
                            } else if (foundDevices.size > 1) {
                                DeviceLog.info(tags, LOG_TAG, MULTIPLE_SHOES_DISCOVERED_MESSAGE)
                            }
                        }
                    }
                }
            } else {
                val tags = listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH)
                DeviceLog.info(tags, LOG_TAG, getScanResultMessage(result, SHOE_DISCOVERED_LOW_RSSI_MESSAGE))
                highestRssiBelowThreshold = result.rssi!!.toInt()
            }
        } else if (isPaused) {
            DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), LOG_TAG, "Device Found While Paused " + getAddressFromDiscoveryResult(result))
        }
    }

    /**
     * Used only for the paused log line, where result may be null.
     */
    private fun getAddressFromDiscoveryResult(result: DiscoveryResult?): String {
        if (result != null && result.device != null && result.device.address != null) {
            return result.device.address
        }
        return " Discovery Result was null"
    }

    private fun getScanResultMessage(result: DiscoveryResult, format: String): String {
        val name: String = if (result.device.name != null) {
            result.device.name!!
        } else {
            result.device.address
        }

        // Model and color fall back to 0 when the scan record yields no data.
        val scanData = atlasScanManager.readScanData(result.device.scanRecord)
        val model = scanData?.model ?: 0
        val color = scanData?.color ?: 0
        return String.format(format, name, model, color, result.rssi)
    }

    /**
     * Cases are tried in order: one device, then several, then weak signal, then none. WEAK_SIGNAL
     * applies only when no device passed the threshold. For example, an empty map with a stored
     * reading of -100 gives WEAK_SIGNAL with rssi -100. The subclass callbacks run while the
     * foundDevices lock is held.
     */
    fun checkState() {
        synchronized(foundDevices) {
            val status = when {
                foundDevices.size == 1 &&
                    foundDeviceAddress != null &&
                    foundDevices.containsKey(foundDeviceAddress!!) -> {
                    TempErrorInfo("Device Found", NO_ERROR, 0)
                }
                foundDevices.size > 1 -> {
                    TempErrorInfo("Multiple Devices Found", MULTIPLE_DEVICES_FOUND, 0)
                }
                foundDevices.isEmpty() && highestRssiBelowThreshold != 0 -> {
                    TempErrorInfo("Weak Signal", WEAK_SIGNAL, highestRssiBelowThreshold)
                }
                else -> {
                    TempErrorInfo("No Devices Found", NO_DEVICES_FOUND, 0)
                }
            }

            val tags = listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH)
            DeviceLog.info(tags, LOG_TAG, "Atlas Pairing state: ${status.status}")

            // 0 equals NO_ERROR, so only the single-device case reaches onDeviceFound.
            if (status.error == 0) {
                onDeviceFound(foundDeviceAddress?.let { foundDevices[it] })
            } else {
                onErrorFound(status.error, status.rssi)
            }
        }
    }

    override fun onDeviceDiscovered(result: DiscoveryResult?) {
        determineClosestDevice(result)
    }

    override fun onDeviceUpdated(result: DiscoveryResult) {
        determineClosestDevice(result)
    }

    override fun onScanStarted() {
        val tags = listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH)
        DeviceLog.info(tags, LOG_TAG, SCAN_STARTED_MESSAGE)
        // Starting the timer here means checkState still runs when no qualifying device ever
        // appears, giving NO_DEVICES_FOUND or WEAK_SIGNAL.
        scanTimer.startTimer(SCAN_DELAY_TIME, scanWaitCallback)
    }

    override fun onScanStopped() {
        val tags = listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH)
        DeviceLog.info(tags, LOG_TAG, SCAN_STOPPED_MESSAGE)
        // Cancels any pending timeout, so no state check follows once the scan stops.
        scanTimer.stopTimer()
    }

    override fun onScanFailed(reason: ScanFailure) {
        // do nothing
    }

    /**
     * Leaves the timer running, so a pending check still reports on the devices collected before
     * the pause.
     */
    fun pause() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), LOG_TAG, "Atlas Pairing flow paused")
        isPaused = true
    }

    fun unPause() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), LOG_TAG, "Atlas Pairing flow unPaused")
        isPaused = false
    }

    /**
     * Leaves isPaused, targetBda and any running timer as they are.
     */
    fun resetState() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), LOG_TAG, "Resetting Atlas Pairing State")
        highestRssiBelowThreshold = 0
        foundDevices.clear()
        foundDeviceAddress = null
    }

    // pairing state description, error code and RSSI reported by checkState
    private class TempErrorInfo(val status: String, val error: Int, val rssi: Int)

    companion object {
        private val LOG_TAG = ShoeOobeDiscoveryCallback::class.java.simpleName

        private const val SHOE_DISCOVERED_MESSAGE = "Shoe Discovered %s model: %d color: %d rssi: %d"
        private const val SHOE_DISCOVERED_LOW_RSSI_MESSAGE = "Shoe Discovered but out of range %s model: %d color: %d rssi: %d"
        private const val MULTIPLE_SHOES_DISCOVERED_MESSAGE = "Multiple Shoes Discovered"
        private const val SCAN_STARTED_MESSAGE = "Scanning for nearby shoes has started"
        private const val SCAN_STOPPED_MESSAGE = "Scanning for nearby shoes has stopped"

        // default RSSI threshold to determine if device is present
        const val DEFAULT_RSSI_THRESHOLD = -95

        // max time we wait after discovering a supported device before outputting it
        // this lets multiple nearby devices be detected
        const val SCAN_DELAY_TIME = 2000L

        // ATLAS error codes
        const val NO_ERROR = 0
        /**
         * Codes passed to onErrorFound; NO_ERROR never reaches it.
         */
        const val MULTIPLE_DEVICES_FOUND = 1
        const val WEAK_SIGNAL = 2
        const val NO_DEVICES_FOUND = 3

        /**
         * Run by scanWaitCallback on the handler when the timer expires. It stops the timer before
         * checking, so the check runs once per expiry.
         */
        @JvmStatic
        fun handleScanTimeout(callback: ShoeOobeDiscoveryCallback) {
            callback.scanTimer.stopTimer()
            DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), LOG_TAG, "Atlas pairing scan timeout, checking state")
            callback.checkState()
        }
    }
}
