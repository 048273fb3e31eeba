/*
 * Answers the out-of-box firmware questions for Atlas shoes: whether an update is available or
 * required, which patch data to fetch, and what firmware level patching ends at. Each query wraps
 * the device, the version strings and the model read from the scan record into AtlasShoeData and
 * hands it to AtlasFirmwareUpdateManager. The three-argument overloads do this work synchronously.
 * The callback overloads start background tasks, pass in this object and the caller's
 * ShoeOobeFirmwareRetrievalCallback, and return at once. Devices other than AtlasV2Device and
 * AtlasV2XDevice get fixed answers: no update, the current firmware, or empty patch data.
 */
package com.velvadex.android.activity.device.atlas

import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState
import com.velvadex.android.device.atlas.firmware.AtlasIsFirmwareUpdateAvailableTask
import com.velvadex.android.device.atlas.firmware.AtlasIsFirmwareUpdateRequiredTask
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.belrefen.common.AtlasV2Device
import com.ua.belrefen.common.AtlasV2XDevice
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceLog
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.UaException

/**
 * ShoeFirmwareIntegrationCallback handles the Atlas OOBE firmware requests.
 */

class ShoeFirmwareIntegrationCallback(
    /**
     * the manager that provides functionality to update the atlas firmware
     */
    private var firmwareUpdateManager: AtlasFirmwareUpdateManager,

    private val latestFirmwareData: ShoeFirmwareUpdateData,

    internal var recordTimer: RecordTimer,

    private val dispatcherProvider: DispatcherProvider
) : ShoeOobeFirmwareIntegrationCallback {

    private val TAG = ShoeFirmwareIntegrationCallback::class.java.simpleName

    /**
     * Used only to read the model number out of a device's scan record.
     */
    private val atlasScanManager = AtlasScanManager()

    /**
     * The version strings are copied as given; the model is 0 when readScanData returns null.
     */
    private fun convertDeviceToShoeData(device: Device, firmwareVer: String, hardwareVer: String): AtlasShoeData {
        val scanData = atlasScanManager.readScanData(device.scanRecord)
        val shoeData = AtlasShoeData()
        shoeData.device = device
        shoeData.firmwareVersion = firmwareVer
        shoeData.hardwareVersion = hardwareVer
        shoeData.model = scanData?.model ?: 0
        return shoeData
    }

    /**
     * A UaException from the manager is logged and turned into null, and callers compare the
     * result against enum values, so null counts as neither available nor required.
     */
    private fun determineFwState(device: Device, firmwareVer: String, hardwareVer: String): AtlasFirmwareUpdateState? {
        val shoeData = convertDeviceToShoeData(device, firmwareVer, hardwareVer)

        return try {
            firmwareUpdateManager.getFirmwareUpdateState(shoeData)
        } catch (e: UaException) {
            DeviceLog.error(listOf(UaLogTags.GENERAL), TAG, e, "Exception getting firmware state")
            null
        }
    }

    /**
     * Unlike determineFwState, this does not catch exceptions from fetchFirmwareData; they reach
     * the caller of the synchronous onRetrieveFirmwareData.
     */
    private fun getPatches(device: Device, currentFirmware: String, hardwareVersion: String): ShoeFirmwareUpdateData {
        val shoeData = convertDeviceToShoeData(device, currentFirmware, hardwareVersion)

        return firmwareUpdateManager.fetchFirmwareData(shoeData)
    }

    /**
     * A required update may start only when no OOBE flow, no firmware update and no workout
     * recording is under way.
     */
    override fun onCanLaunchRequiredFirmwareUpdate(): Boolean {
        return !ShoeUiManager.isOobeInProgress() && !ShoeUiManager.isFwUpdateInProgress() && !recordTimer.isRecordingWorkout
    }

    /**
     * Background task for the callback version of onRetrieveFirmwareData; its work step calls the
     * synchronous three-argument overload, and the callback may be null.
     */
    private inner class AtlasFirmwareRetrievalTask internal constructor(
        device: Device,
        currentFirmware: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback?,
        dispatcherProvider: DispatcherProvider
    ) : CoroutineTask<Void, ShoeFirmwareUpdateData?>(dispatcherProvider) {
        private val device: Device
        private val currentFirmware: String
        private val hardwareVersion: String
        private val callback: ShoeOobeFirmwareRetrievalCallback?

        init {
            this.device = device
            this.currentFirmware = currentFirmware
            this.hardwareVersion = hardwareVersion
            this.callback = callback
        }

        @Suppress("overrides")
        override fun onError(exception: Exception) {
            // On failure the callback still receives the same empty patch data that non-V2 devices
            // get, along with the exception, and clear() runs afterwards.
            val fwUpdateData = ShoeFirmwareUpdateData(emptyList(), emptyList(), true)
            if (callback != null) {
                callback.onFirmwareUpdateDataRetrieved(fwUpdateData, exception)
            }
            clear()
        }

        @Suppress("overrides")
        override suspend fun doWork(input: Void?): ShoeFirmwareUpdateData? {
            return onRetrieveFirmwareData(device, currentFirmware, hardwareVersion)
        }

        @Suppress("overrides")
        override fun onSuccess(output: ShoeFirmwareUpdateData?) {
            // A null result or a null callback means no callback is made; clear() runs in every
            // case.
            if (output != null && callback != null) {
                callback.onFirmwareUpdateDataRetrieved(output, null)
            }
            clear()
        }
    }

    override fun onIsDeviceFirmwareUpdateAvailable(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback
    ) {
        // Returns at once; the task receives this object and the caller's callback.
        AtlasIsFirmwareUpdateAvailableTask(
            device,
            firmwareVersion,
            hardwareVersion,
            this,
            callback,
            dispatcherProvider
            ).execute()
    }

    override fun onIsDeviceFirmwareUpdateRequired(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback
    ) {
        AtlasIsFirmwareUpdateRequiredTask(
            device,
            firmwareVersion,
            hardwareVersion,
            this,
            callback,
            dispatcherProvider
        ).execute()
    }

    override fun onRetrieveFirmwareData(
        device: Device,
        currentFirmware: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback
    ) {
        AtlasFirmwareRetrievalTask(device, currentFirmware, hardwareVersion, callback, dispatcherProvider).execute()
    }

    /**
     * For V2 and V2X shoes the ending level is the last entry of the update list that the manager
     * returns for this firmware, hardware and model; for example, a list [a, b, c] gives c. Other
     * devices end at their current firmware.
     */
    override fun onReturnEndingFirmwareLevel(device: Device, currentFirmware: String, hardwareVersion: String): String {
        return if (device is AtlasV2Device || device is AtlasV2XDevice) {
            val version = convertDeviceToShoeData(device, currentFirmware, hardwareVersion)
            val patches =
                firmwareUpdateManager.getUpdatesForFirmware(currentFirmware, version.hardwareVersion, version.model)
            patches[patches.size - 1]
        } else {
            currentFirmware
        }
    }

    override fun onIsDeviceFirmwareUpdateAvailable(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String
    ): Boolean {
        // An empty firmware or hardware string gives false before any scan read or manager lookup.
        if (firmwareVersion.isEmpty() || hardwareVersion.isEmpty())
            return false

        return if (device is AtlasV2Device || device is AtlasV2XDevice) {
            DeviceLog.info(listOf(UaLogTags.GENERAL), TAG, "Checking versions for v2 actual: $firmwareVersion")
            // Both AVAILABLE and REQUIRED count here, so a required update is also reported as
            // available; a null state gives false.
            val state = determineFwState(device, firmwareVersion, hardwareVersion)
            (state == AtlasFirmwareUpdateState.AVAILABLE
                    || state == AtlasFirmwareUpdateState.REQUIRED)
        } else {
            DeviceLog.info(listOf(UaLogTags.GENERAL), TAG, "update available ${false}")
            false
        }
    }

    override fun onIsDeviceFirmwareUpdateRequired(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String
    ): Boolean {

        if (firmwareVersion.isEmpty() || hardwareVersion.isEmpty())
            return false

        return if (device is AtlasV2Device || device is AtlasV2XDevice) {
            DeviceLog.info(
                listOf(UaLogTags.GENERAL),
                TAG,
                "checking required versions for v2 actual: $firmwareVersion"
            )
            // Only REQUIRED gives true; AVAILABLE or a null state from a caught exception gives
            // false.
            determineFwState(device, firmwareVersion, hardwareVersion) == AtlasFirmwareUpdateState.REQUIRED
        } else {
            DeviceLog.info(listOf(UaLogTags.GENERAL), TAG, "is update required -> ${false}")
            false
        }
    }

    @Throws(Exception::class)
    override fun onRetrieveFirmwareData(
        device: Device,
        currentFirmware: String,
        hardwareVersion: String
    ): ShoeFirmwareUpdateData {
        // Non-V2 devices get empty patch lists with the flag set to true, the same shape the
        // background task reports on error.
        return if (device is AtlasV2Device || device is AtlasV2XDevice) {
            getPatches(device, currentFirmware, hardwareVersion)
        } else {
            ShoeFirmwareUpdateData(emptyList(), emptyList(), true)
        }
    }
}
