package com.velvadex.android.device.managers

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.device.BluetoothDebugUtil
import com.velvadex.android.device.LocationPermissionLevel
import com.velvadex.android.device.atlas.AtlasLookupCallback
import com.velvadex.android.device.atlas.ShoeGearLookupTask
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.autodetect.AutoDetectCallback
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.btle.BtleDescriptor
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectCallback
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectDeviceFilter
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectScanCache
import com.ua.qualevel.control.autoDetect.AtlasFilterDiscoveryCallback
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2Module
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.belrefen.common.AtlasV2XModule
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceFilter
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceOrFilter
import com.ua.dalnelia.DiscoveryCallback
import com.ua.dalnelia.DiscoveryResult
import com.ua.dalnelia.DiscoverySettings
import com.ua.dalnelia.PreScanFilter
import com.ua.dalnelia.ScanFailure
import com.ua.dalnelia.ScanPower
import com.ua.dalnelia.SimpleFilter
import com.ua.dalnelia.TimeoutFilter
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.scan.AddressFilter
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

class DeviceAutoDiscoveryManager constructor(
        private val baseDeviceManager: DeviceManager,
        private val atlasScanManager: AtlasScanManager,
        private val autoDetectManager: AtlasAutoDetectManager,
        private val atlasFirmwareUpdateManager: AtlasFirmwareUpdateManager,
        private val appContext: Context,
        private val systemSettings: SystemSettings,
        private val recordTimer: RecordTimer,
        private val dispatcherProvider: DispatcherProvider,
        private val sensorDataEmitter: SensorDataEmitter
)  {

    companion object {
        private val TAG = DeviceAutoDiscoveryManager::class.java.simpleName
        /**
         * Only use is DiscoverySettings.setTimeout in beginDeviceScan, after conversion to Long.
         */
        private const val SCAN_TIMEOUT = 15000
    }

    /**
     * Only AutoDetectAndConnectScanListener updates this, so it follows the auto-detect scan and
     * not the scans started by beginDeviceScan.
     */
    val isScanning
        get() = _isScanning

    private var _isScanning = false

    /**
     * Set to false after the first call to addAutoDetectFilters and never set back to true, so the
     * auto-detect filter pair is added at most once for each instance of this manager.
     */
    private var isFirstAutoDetect = true
    /**
     * When false, onDeviceFound ignores devices, so a scan result that arrives after cancellation
     * starts no gear lookup.
     */
    private var shouldRespondToAutoDetectScanResults = true

    /**
     * BOND_BONDING counts as not paired, so only a completed bond maps to PAIRED; any other bond
     * state value gives UNKNOWN.
     */
    private fun getBluetoothState(device: BluetoothDevice): BtleDescriptor.BluetoothState {
        return when (device.bondState) {
            BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING -> BtleDescriptor.BluetoothState.NOT_PAIRED
            BluetoothDevice.BOND_BONDED -> BtleDescriptor.BluetoothState.PAIRED
            else -> BtleDescriptor.BluetoothState.UNKNOWN
        }
    }

    /**
     * Holds the callback for the current beginDeviceScan run; a new scan replaces it and
     * MyDeviceDiscoveryCallback.cancel sets it to null.
     */
    @VisibleForTesting
    var deviceDiscoveryCallback: MyDeviceDiscoveryCallback? = null

    /**
     * Creates a filter which will discover devices to auto detect an Atlas v2 shoe.
     * @param builder The AtlasFilterDiscoverCallback.Builder.
     * @param rememberedDevices A list of Devices to filter for auto detecting the Atlas v2 shoe.
     * @return AtlasFilterDiscoverCallback.Builder The builder with a new filter added
     * to auto detect the Atlas v2 shoe.
     */
    @VisibleForTesting
    internal fun addAutoDetectFilters(builder: AtlasFilterDiscoveryCallback.Builder, rememberedDevices: List<Device>?): AtlasFilterDiscoveryCallback.Builder {
        // On later calls the builder comes back unchanged, so the auto-detect callback created on
        // the first call stays in atlasAutoDetectCallback.
        if (isFirstAutoDetect) {
            MmfLogger.info(DeviceAutoDiscoveryManager::class.java, "Adding Auto Detect Callback", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
            isFirstAutoDetect = false
            // The OR filter accepts a device that matches either the v2 filter or the v2X filter.
            val atlasV2DeviceFilter = DeviceOrFilter(AtlasV2DeviceFilter(), AtlasV2XDeviceFilter())
            // With a null rememberedDevices list the plain OR filter is used; otherwise
            // AtlasAutoDetectDeviceFilter wraps it together with the scan manager and the
            // remembered list.
            val deviceFilter: DeviceFilter =
                rememberedDevices?.let { AtlasAutoDetectDeviceFilter(atlasScanManager, it, atlasV2DeviceFilter) } ?: atlasV2DeviceFilter
            val autoDetectCallback = DeviceDiscoveryAtlasAutoDetectCallback(baseDeviceManager)
            // The callback is stored so that disconnectAutoDetectedDevices can reach it after this
            // method returns.
            atlasAutoDetectCallback = autoDetectCallback
            // Set Timeout to 60 seconds
            builder.addFilterCallbackPair(TimeoutFilter(deviceFilter, 60000), autoDetectCallback)
        }
        return builder
    }

    /**
     * A set ignores duplicate registrations. Because it copies on write,
     * notifyAtlasShoeAutoDetected iterates over a snapshot, so a callback can add or remove
     * callbacks while being notified.
     */
    private var autoDetectCallbacks = CopyOnWriteArraySet<AutoDetectCallback>()

    @VisibleForTesting
    inner class DeviceDiscoveryAtlasAutoDetectCallback(private val deviceManager: DeviceManager)
        : AtlasAutoDetectCallback(deviceManager), AtlasLookupCallback {
        // The most recently found device; it stays null until onDeviceFound runs, and until then a
        // disconnect only clears the scan cache.
        private var bleDevice: BleDevice? = null
        private val TAG = DeviceDiscoveryAtlasAutoDetectCallback::class.java.simpleName

        // The scan cache is cleared even when no device was found, and the device reset runs only
        // when bleDevice is set.
        fun disconnectAutoDetectDevice() {
            AtlasAutoDetectScanCache.clear()
            bleDevice?.let {
                DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "- AutoDetect disconnect called")
                autoDetectManager.resetAndDisconnectDevice(it)
            }
        }

        // Each accepted device overwrites bleDevice, so if a second device is found before the
        // first lookup finishes, later logs and disconnects refer to the second one.
        override fun onDeviceFound(device: BleDevice) {
            if (shouldRespondToAutoDetectScanResults) {
                bleDevice = device
                DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "AutoDetect gear lookup start for: ${device.address}")
                // This object is passed as the AtlasLookupCallback, so the lookup result comes
                // back through onSuccess or onFailure below.
                ShoeGearLookupTask(deviceManager, atlasFirmwareUpdateManager, this, dispatcherProvider).execute(device)
            }
        }

        override fun onDeviceNotFound() {
            DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "- AutoDetect device not found")
        }

        override fun onFailure(exception: Exception) {
            DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "- AutoDetect gear lookup failure for: ${bleDevice?.address}. Error: ${exception.message}")
            // A failed lookup resets and disconnects the device it was run for, so the shoe is not
            // left connected.
            disconnectAutoDetectDevice()
        }

        override fun onSuccess() {
            DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "- AutoDetect gear lookup success, posting event for: ${bleDevice?.address}")
            // While a workout is recording the shoe is disconnected rather than announced;
            // notifyAtlasShoeAutoDetected checks the same condition again.
            if (recordTimer.isRecordingWorkout) {
                disconnectAutoDetectedDevices()
            } else {
                notifyAtlasShoeAutoDetected()
            }
        }
    }

    /**
     * Callbacks registered here receive onAtlasShoeAutoDetected from notifyAtlasShoeAutoDetected
     * until removeAutoDetectCallback is called.
     */
    fun addAutoDetectCallback(callback: AutoDetectCallback) {
        this.autoDetectCallbacks.add(callback)
    }

    @VisibleForTesting
    internal fun autoDetectAndConnectToDevices(
            rememberedDevices: List<Device>?,
            unconnectedRememberedDevices: List<Device>?,
            autoConnectionCallback: DiscoveryCallback
    ) {
        val autoConnectionBuilder = AtlasFilterDiscoveryCallback.Builder()
        // NoFilter matches no device, so this pair adds no devices; its listener only reacts to
        // scan start, stop and failure by updating isScanning.
        autoConnectionBuilder.addFilterCallbackPair(NoFilter(), AutoDetectAndConnectScanListener())

        val builderWithFilters = addAutoDetectFilters(autoConnectionBuilder, rememberedDevices)
        // The order is: the state listener, then the auto-detect filter (first call only), then
        // the address filter (only when it has addresses).
        val finalBuilder = addAutoConnectAddressFilters(builderWithFilters, unconnectedRememberedDevices, autoConnectionCallback)

        // Do auto connect scan
        val filterCallback = finalBuilder.build()

        // The scan starts only when at least one filter is present; otherwise an error is logged
        // and no scan runs.
        if (filterCallback.deviceFilters.isNotEmpty()) {
            val listSize = filterCallback.deviceFilters.size
            val message = "Scan will start with $listSize filter(s)"
            MmfLogger.info(DeviceAutoDiscoveryManager::class.java, message, LogTags.BLUETOOTH, LogTags.CONNECTION)
            autoDetectManager.startPrerecordAutoDetect(filterCallback)
        } else{
            val message = "Will not auto detect. There are no filters."
            MmfLogger.error(DeviceAutoDiscoveryManager::class.java, message, LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
        }
    }

    @VisibleForTesting
    internal fun addAutoConnectAddressFilters(builder: AtlasFilterDiscoveryCallback.Builder, unconnectedRememberedDevices: List<Device>?, autoConnectionCallback: DiscoveryCallback): AtlasFilterDiscoveryCallback.Builder {
        // Both module classes are registered on the filter before any address is added.
        val filter = AddressFilter()
        filter.addModule(AtlasV2XModule::class.java)
        filter.addModule(AtlasV2Module::class.java)

        // Only add the filter if we notice an unconnected remembered device
        if (!unconnectedRememberedDevices.isNullOrEmpty()) {
            unconnectedRememberedDevices.forEach { filter.addAddress(it.address) }
        } else {
            DeviceLog.info(listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH), TAG, "Will not scan for HR/Atlas device, already connected or connecting")
        }

        if (!filter.isEmpty) {
            // Example: two unconnected devices give one pair whose filter lists both addresses,
            // paired with the caller's autoConnectionCallback.
            logAddressList(filter)
            builder.addFilterCallbackPair(filter, autoConnectionCallback)
        }
        return builder
    }

    fun autoDetectAndAutoConnectToAvailableDevices(rememberedDevices: List<Device>?, unconnectedRememberedDevices: List<Device>?, autoConnectionCallback: DiscoveryCallback) {
        // Only one task runs at a time; a call made while one is running is ignored. The field is
        // set back to null by cancelAutoDetectAndAutoConnect and when the task finishes or fails.
        if (autoDetectAndAutoConnectToDevicesTask == null) {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "Starting Auto Detect", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
            // Set back to true for each new run, because an earlier cancel may have turned it off.
            shouldRespondToAutoDetectScanResults = true
            autoDetectAndAutoConnectToDevicesTask = AutoDetectAndAutoConnectToAvailableDevicesTask(rememberedDevices, unconnectedRememberedDevices, autoConnectionCallback)
            autoDetectAndAutoConnectToDevicesTask?.execute()
        }
    }

    @VisibleForTesting
    internal var autoDetectAndAutoConnectToDevicesTask: AutoDetectAndAutoConnectToAvailableDevicesTask? = null

    /**
     * Checks the system state in doWork and then starts the combined scan. Both outcome handlers
     * clear the task and set the manager's field back to null, so a later call can start a new
     * run.
     */
    @VisibleForTesting
    inner class AutoDetectAndAutoConnectToAvailableDevicesTask(val rememberedDevices: List<Device>?, val unconnectedRememberedDevices: List<Device>?, val autoConnectionCallback: DiscoveryCallback) : CoroutineTask<Void, Void>(dispatcherProvider) {

        override fun onSuccess(t: Void?) {
            // The task is cleared once it finishes, either with a result or an error, and the
            // field that holds it is reset here.
            clear()
            autoDetectAndAutoConnectToDevicesTask = null
        }

        override suspend fun doWork(params: Void?): Void? {
            // Don't do anything if there is no location service or bluetooth isn't enabled
            BluetoothDebugUtil.logBluetoothDebug(appContext)
            val btEnabled: Boolean = systemSettings.isBluetoothEnabled
            val locationEnabled: LocationPermissionLevel = systemSettings.currentLocationPermissionLevel
            val locationServiceEnabled: Boolean = systemSettings.isLocationServiceEnabled

            logBluetoothAndLocationStatus(btEnabled, locationServiceEnabled, locationEnabled)

            // All three conditions must hold. Example: Bluetooth on, location service on,
            // permission COARSE gives false, so only the error is logged and no scan starts.
            if (locationServiceEnabled && btEnabled && locationEnabled == LocationPermissionLevel.FINE) {
                autoDetectAndConnectToDevices(rememberedDevices, unconnectedRememberedDevices, autoConnectionCallback)
            } else {
                MmfLogger.error(AutoDetectAndAutoConnectToAvailableDevicesTask::class.java, "Location or Bluetooth is disabled, or not enough permissions", LogTags.SCAN, LogTags.CONNECTION, LogTags.BLUETOOTH)
            }
            // Nothing is produced; success or failure only matters for the handlers that reset the
            // field.
            return null
        }

        override fun onError(e: Exception) {
            MmfLogger.error(DeviceAutoDiscoveryManager::class.java, "Error auto connecting", e, LogTags.AUTO_DETECT)
            clear()
            autoDetectAndAutoConnectToDevicesTask = null
        }

        /**
         * Builds the messages from string resources with "Enabled"/"Disabled" text and the name of
         * the permission level.
         */
        private fun logBluetoothAndLocationStatus(btEnabled: Boolean, locationServiceEnabled: Boolean, locationEnabled: LocationPermissionLevel) {
            val btMessage = if (btEnabled) "Enabled" else "Disabled"
            val locationMessage = if (locationServiceEnabled) "Enabled" else "Disabled"
            MmfLogger.info(AutoDetectAndAutoConnectToAvailableDevicesTask::class.java, appContext.getString(R.string.connection_bt_check, btMessage), LogTags.SCAN, LogTags.CONNECTION, LogTags.BLUETOOTH)
            MmfLogger.info(AutoDetectAndAutoConnectToAvailableDevicesTask::class.java, appContext.getString(R.string.connection_loc_check, locationMessage, locationEnabled.name), LogTags.SCAN, LogTags.CONNECTION)
        }
    }

    /**
     * Clears the task only if one exists, but it always stops auto-detect and turns off the
     * response flag, so it has an effect even when no task is pending.
     */
    fun cancelAutoDetectAndAutoConnect() {
        autoDetectAndAutoConnectToDevicesTask?.let {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "Canceling Auto Detect", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)

            it.clear()
            autoDetectAndAutoConnectToDevicesTask = null
        }
        autoDetectManager.stopAutoDetect()
        shouldRespondToAutoDetectScanResults = false
    }

    /**
     * Does nothing until addAutoDetectFilters has created the auto-detect callback.
     */
    fun disconnectAutoDetectedDevices() {
        atlasAutoDetectCallback?.disconnectAutoDetectDevice()
    }

    @VisibleForTesting
    var atlasAutoDetectCallback: DeviceDiscoveryAtlasAutoDetectCallback? = null

    fun notifyAtlasShoeAutoDetected() {
        // Nothing is announced while a workout is recording, whichever path calls this.
        if (!recordTimer.isRecordingWorkout) {
            autoDetectCallbacks.forEach {
                it.onAtlasShoeAutoDetected()
            }
        }
    }

    /**
     * Produces text such as "{A, B, }"; every address, including the last, is followed by ", ".
     */
    private fun logAddressList(filter: AddressFilter) {
        val addressList = StringBuilder()
        addressList.append("{")
        for (address in filter.addresses) {
            addressList.append(address).append(", ")
        }
        addressList.append("}")
        DeviceLog.info(listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH), TAG, appContext.getString(R.string.connection_scan_list, addressList.toString()))
    }

    fun removeAutoDetectCallback(autoDetectCallback: AutoDetectCallback) {
        this.autoDetectCallbacks.remove(autoDetectCallback)
    }

    /**
     * Always returns false, so a scan callback paired with it receives no matched devices.
     */
    inner class NoFilter : SimpleFilter() {
        override fun isMatch(device: Device?): Boolean {
            return false
        }
    }

    /**
     * A simple [DiscoveryCallback] that listens to events related to the current device scan and monitors
     * whether the scan is currently running.
     */
    inner class AutoDetectAndConnectScanListener : DiscoveryCallback {
        override fun onScanStarted() {
            _isScanning = true
        }

        override fun onScanStopped() {
            _isScanning = false
        }

        override fun onDeviceDiscovered(discoveryResult: DiscoveryResult?) {
        }

        override fun onDeviceUpdated(discoveryResult: DiscoveryResult?) {
        }

        /**
         * A failed scan also counts as not scanning, like a stopped one.
         */
        override fun onScanFailed(scanFailure: ScanFailure?) {
            _isScanning = false

        }
    }

    fun beginDeviceScan(deviceFilter: DeviceFilter, preScanFilter: PreScanFilter) {
        MmfLogger.info(DeviceAutoDiscoveryManager::class.java, " beginDeviceScan " + "filter = [" + deviceFilter.toString() + "], " +
                "autoConnect = [" + R.string.autoConnect + "]")
        // cancel only sets the field to null; it makes no call into baseDeviceManager. The new
        // callback then replaces the old one.
        deviceDiscoveryCallback?.cancel()
        deviceDiscoveryCallback = null
        deviceDiscoveryCallback = MyDeviceDiscoveryCallback()

        val discoverySettings = DiscoverySettings.Builder()
                .setTimeout(SCAN_TIMEOUT.toLong())
                .setFilter(deviceFilter)
                .setPreScanFilter(preScanFilter)
                .setScanPower(ScanPower.LOW_POWER)
                .build()
        // The callback was assigned just above, so the non-null assertion holds at this point.
        baseDeviceManager.discoverDevice(deviceDiscoveryCallback!!, discoverySettings)
    }

    @VisibleForTesting
    inner class MyDeviceDiscoveryCallback : DiscoveryCallback {

        /**
         * Keyed by device address, so repeated sightings of one device keep only the latest
         * result.
         */
        private val deviceMap = HashMap<String, DiscoveryResult>()

        fun cancel() {
            deviceDiscoveryCallback = null
        }

        /**
         * Results without a device are ignored. Each discovered device is also sent to the emitter
         * as a BtleDescriptor with its name and pairing state.
         */
        override fun onDeviceDiscovered(discoveryResult: DiscoveryResult) {
            discoveryResult.device?.let { device ->
                deviceMap[device.address] = discoveryResult
                sensorDataEmitter.updateBTLEDeviceFound(BtleDescriptor().apply {
                    setDevice(device)
                    bluetoothDevice = device.bluetoothDevice
                    name = device.name
                    setState(getBluetoothState(device.bluetoothDevice))
                })
            }
        }

        /**
         * Updates only refresh the stored result and send nothing to the emitter.
         */
        override fun onDeviceUpdated(discoveryResult: DiscoveryResult) {
            discoveryResult.device?.let { device ->
                deviceMap[device.address] = discoveryResult
            }
        }

        override fun onScanFailed(scanFailure: ScanFailure) {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "- Scan failed failure = [$scanFailure]")
            // Of the scan failures, only NOT_ENABLED is reported to the emitter as a Bluetooth
            // error; all other failures are only logged.
            if (scanFailure == ScanFailure.NOT_ENABLED) {
                sensorDataEmitter.updateSensorBTError()
            }
        }


        override fun onScanStarted() {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "- Scan started")
        }

        override fun onScanStopped() {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "- Scan stopped")
        }
    }


    /**
     * Stops discovery in the base DeviceManager; it does not stop the auto-detect scan, which
     * cancelAutoDetectAndAutoConnect stops.
     */
    fun stopDeviceScan() {
        MmfLogger.info(DeviceAutoDiscoveryManager::class.java, " stopDeviceScan ")
        baseDeviceManager.stopDiscovery()
    }
}
