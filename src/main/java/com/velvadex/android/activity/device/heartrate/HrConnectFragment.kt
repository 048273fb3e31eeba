/*
 * Runs the screen that connects a heart rate sensor over Bluetooth LE, lets the user pick a
 * scanned device, and handles disconnecting, forgetting saved sensors and the auto-connect switch.
 * The connect button checks Bluetooth permissions on Android 12+, then either opens a scan picker
 * fed by bTLEDeviceFound or asks hwSensorManager to reconnect a saved sensor and re-reads state 2
 * seconds later. Flows from the two emitters are collected for the view's lifetime; they refresh
 * the layouts, fill in the connected sensor's details and add picker entries. Sensor ids 1 and 349
 * go through deviceManagerWrapper for scanning, connecting, disconnecting and forgetting, and
 * other ids go through hwSensorManager. updateViewState reads the state from deviceManagerWrapper
 * only for id 1, and from hwSensorManager for every other id.
 */
package com.velvadex.android.activity.device.heartrate

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.device.BtleListAdapter
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.databinding.FragmentHrConnectBinding
import com.velvadex.android.device.BtleFilter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.btle.BtleDescriptor
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.dalnelia.PreScanFilter
import com.ua.dalnelia.ble.spec.ServiceSpec
import com.fennora.baselayer.component.listitem.ListItemSwitch
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.studio.data.DeviceDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HrConnectFragment : Hilt_HrConnectFragment() {

    /**
     * Non-null only between onCreateViewSafe and onDestroyView.
     */
    private var _binding: FragmentHrConnectBinding? = null
    /**
     * Throws outside that window, so collectors, dialog callbacks and the delayed runnable must
     * only run while the view exists.
     */
    private val binding: FragmentHrConnectBinding get() = _binding!!

    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject lateinit var deviceDataEmitter: DeviceDataEmitter
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var sensorDataEmitter: SensorDataEmitter
    @Inject lateinit var hwSensorManager: HwSensorManager
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var hrDeviceStateStorage: HrDeviceStateStorage

    /**
     * Assigned in onViewCreatedSafe, so connectHeartRate must not run before the view is created.
     */
    private lateinit var bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Taken from the "SensorName" argument and 0 when absent; it chooses between the
     * device-manager path (1, 349) and the hwSensorManager path.
     */
    var sensorId = 0

    /**
     * Set to true when a connect attempt starts and cleared by MyConnectionButtonRunnable.
     */
    private var callbackInProgress = false
    /**
     * Last address seen in sensor data or chosen in the picker; it is the key used to store
     * auto-connect state and may still be null when the switch is toggled.
     */
    var sensorAddress: String? = null
    /**
     * Reset to null along with btleListAdapter so that the next discovery or found-device event
     * builds a new picker.
     */
    var btleDialog: AlertDialog? = null
    var btleListAdapter: BtleListAdapter? = null

    /**
     * Picker choice whose address disconnectHeartRateMonitor uses to find a remembered device.
     */
    private var selectedDescriptor: BtleDescriptor? = null

    /**
     * At most one collector of stored auto-connect state runs; autoConnectAddress records the
     * address it watches so that repeated sensor updates do not restart it.
     */
    private var autoConnectJob: Job? = null
    private var autoConnectAddress: String? = null

    /**
     * Cached result of updateViewState; found devices are ignored while it is CONNECTED.
     */
    var connectionState = HwSensorManager.ConnectionState.DISCONNECTED

    private var sensorDescription = HwSensorEnum.HEART_RATE

    /**
     * Created on first use; the no-argument constructor binds to the looper of the calling thread,
     * which is the main thread when connectHeartRate first posts to it.
     */
    private val uiHandler: Handler by lazy { Handler() }
    private val connectionButtonRunnable: MyConnectionButtonRunnable by lazy { MyConnectionButtonRunnable() }

    // listener used to restart bluetooth connection flow after permission request is granted.
    private val bluetoothPermissionCallback = ActivityResultCallback<Map<String, Boolean>> { result ->
        // click connect once when every requested permission is granted; a cancelled request
        // returns an empty map
        if (result.isNotEmpty() && result.values.all { it }) {
            // Re-runs connectHeartRate, which checks the permissions again before scanning or
            // connecting.
            binding.hrNotConnectedLayout.hrConnectButton.callOnClick()
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)

        hostActivity?.setContentTitle(R.string.sensorNameHeartRateMonitor)

        // For example, arguments from createArgs(1) give sensorId 1. With no arguments the id
        // falls back to 0.
        sensorId = arguments?.getInt("SensorName", 0) ?: 0
        sensorDescription = HwSensorEnum.getHwSensorEnum(sensorId)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        _binding = FragmentHrConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        binding.apply {
            hrConnectedLayout.autoConnectSwitch.setOnSettingsChangedListener(AutoConnectSwitchListener())

            bluetoothPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), bluetoothPermissionCallback)

            hrConnectedLayout.disconnectButton.setOnClickListener { disconnectHeartRateMonitor() }
            hrConnectedLayout.forgetSensor.setOnClickListener { forgetPairedDevice() }

            hrNotConnectedLayout.hrConnectButton.setOnClickListener { connectHeartRate() }
            hrCancelButton.setOnClickListener { disconnectHeartRateMonitor() }

            // Collectors use the view lifecycle scope, so they stop when the view is destroyed and
            // binding becomes null.
            viewLifecycleOwner.lifecycleScope.launch {
                deviceDataEmitter.deviceConnectionFlow.launchAndConsume(this) {
                    // Status 1 is ignored; any other connection status makes the screen re-read
                    // its connection state.
                    when (it.status) {
                        1 -> { } // nothing to do here
                        else -> updateViewState()
                    }
                }

                // Only data whose sensorType equals this screen's sensorId updates the connected
                // layout.
                sensorDataEmitter.sensorData.launchAndConsume(this) { sensor ->
                    if (sensorId == sensor.sensorType) {
                        binding.hrConnectedLayout.hrSensorText.text = sensor.dataLeftCell
                        binding.hrConnectedLayout.signalStrengthText.text = sensor.signalStrength
                        sensorAddress = sensor.deviceId

                        binding.hrConnectedLayout.deviceIdText.text = sensorAddress
                        // Relies on deviceId being non-null for a matching sensor. It also keeps
                        // one collector on the stored auto-connect state for that address.
                        updateAutoConnectUIState(sensorAddress!!)

                        binding.hrConnectedLayout.deviceManufactureText.text = sensor.deviceManufacturer
                        binding.hrConnectedLayout.deviceConnectionTypeText.text = sensor.connectionType
                    }
                }
                // A null emission still builds the list and the picker but adds no entry. Building
                // the list also starts a new scan or refresh request as a side effect.
                sensorDataEmitter.bTLEDeviceFound.launchAndConsumeNullable(this) {
                    if (connectionState != HwSensorManager.ConnectionState.CONNECTED) {
                        if (btleListAdapter == null)
                            buildBtleList()
                        if (it != null) {
                            btleListAdapter?.add(it)
                            btleListAdapter?.notifyDataSetChanged()
                        }
                        if (btleDialog == null)
                            // The picker is only built here; showBTLEPicker is what displays it.
                            buildBTLEPicker()
                    }
                }
                // While the picker list exists, a heart rate screen gets an extra "open Bluetooth
                // settings" entry instead of an error dialog.
                sensorDataEmitter.sensorBTError.launchAndConsume(this) {
                    // if we have a btleListAdapter, then we can add an entry to the list that allows the user to go directly to BT settings
                    btleListAdapter?.let { listAdapter ->
                        if (HwSensorEnum.getHwSensorEnum(sensorId) == HwSensorEnum.HEART_RATE) {
                            val descriptor = BtleDescriptor().apply {
                                name = getString(R.string.bluetoothConnectOption)
                                state = BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS
                            }

                            listAdapter.add(descriptor)
                            listAdapter.notifyDataSetChanged()
                        }
                    } ?: run {
                        // if no btleListAdapter, show the BT error dialog to allow settings navigation
                        showBluetoothError()
                    }
                }
            }
        }
    }

    override fun onResumeSafe() {
        updateViewState()
    }

    /**
     * The forget button is hidden and disabled only when neither the device manager nor
     * hwSensorManager has anything remembered for this sensor.
     */
    fun setForgetPairedSensorButtonState() {
        val rememberedDevices = deviceManagerWrapper.getRememberedDevices(HwSensorEnum.getHwSensorEnum(sensorId))

        if (rememberedDevices.isEmpty() && !hwSensorManager.hasSavedSensor(sensorId)) {
            binding.hrConnectedLayout.forgetSensor.isEnabled = false
            binding.hrConnectedLayout.forgetSensor.visibility = View.GONE
        } else {
            binding.hrConnectedLayout.forgetSensor.isEnabled = true
            binding.hrConnectedLayout.forgetSensor.visibility = View.VISIBLE
        }
    }

    /**
     * For ids other than 1 and 349, every saved sensor in hwSensorManager is cleared because the
     * call takes no id. For ids 1 and 349, each remembered device for the sensor type is
     * forgotten. connectionState is set to DISCONNECTED before updateViewState, but
     * updateViewState computes it again.
     */
    private fun forgetPairedDevice() {
        // sensor ids 1 and 349 are handled by the device manager
        if (sensorId != 1 && sensorId != 349) {
            hwSensorManager.clearSavedSensors()
        } else {
            val devices = deviceManagerWrapper.getRememberedDevices(HwSensorEnum.getHwSensorEnum(sensorId))
            for (device in devices.values) {
                deviceManagerWrapper.forgetRememberedDevice(device.device, sensorDescription)
            }
        }
        setForgetPairedSensorButtonState()
        connectionState = HwSensorManager.ConnectionState.DISCONNECTED
        updateViewState()
    }

    /**
     * If either permission is missing, a request is launched and the method returns; the
     * permission callback clicks connect again once all are granted. With no saved sensor the
     * picker is reset and a scan starts. Otherwise a reconnect is requested and a progress view is
     * shown until the delayed refresh.
     */
    private fun connectHeartRate() {
        // on Android 12+ we need runtime BT permission checks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if ((ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) ||
                (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED)
            ) {
                bluetoothPermissionLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN))
                return
            }
        }
        val analyticsKey = sensorDescription.analyticsKey
        analytics.sendDeviceConnectionAttemptedEvent(analyticsKey)

        if (!hwSensorManager.hasSavedSensor(sensorId)) {
            btleListAdapter = null
            btleDialog = null
            startBluetoothDiscovery()
            // Only disables the button; cancelling the picker or updateViewState enables it again.
            setScanningState()
        } else {
            hwSensorManager.connectButtonPressed(sensorId)
            binding.hrNotConnectedLayout.hrConnectButton.setButtonEnabled(false, R.string.connect)
            showProgress()
            callbackInProgress = true
            // After 2000 ms the runnable re-reads the connection state and hides the progress
            // view; onDestroyView removes it if the view goes first.
            uiHandler.postDelayed(connectionButtonRunnable, 2000)
        }
    }

    /**
     * For ids 1 and 349, the remembered device matching the picked address is disconnected. The
     * method falls back to disconnecting every device with this sensor id when there is no pick,
     * no device on it, or no remembered device for its address. The hwSensorManager cleanup below
     * runs for every id.
     */
    private fun disconnectHeartRateMonitor() {
        btleListAdapter = null
        btleDialog = null
        if (sensorId == 1 || sensorId == 349) {
            selectedDescriptor?.let { selectedDescriptor ->
                selectedDescriptor.device?.let {
                    deviceManagerWrapper.getRememberedDevice(
                        HwSensorEnum.HEART_RATE,
                        it.address,
                    )?.let { rememberedDevice ->
                        rememberedDevice.disconnect()
                    } ?: run {
                        deviceManagerWrapper.disconnectDevicesWithSensorId(sensorId)
                    }
                } ?: run {
                    deviceManagerWrapper.disconnectDevicesWithSensorId(sensorId)
                }
            } ?: run {
                deviceManagerWrapper.disconnectDevicesWithSensorId(sensorId)
            }
        }
        hwSensorManager.clearBtleDeviceList()
        hwSensorManager.disconnectCurrentSensor()
        updateViewState()
    }

    private fun setScanningState() {
        val button = binding.hrNotConnectedLayout.hrConnectButton
        button.isEnabled = false
    }

    private fun Button.setButtonEnabled(enabled: Boolean, textRes: Int) {
        isEnabled = enabled
        setText(textRes)
    }

    /**
     * Throws if the fragment has no context. Ids 1 and 349 start a device-manager scan limited to
     * advertisers of the heart rate service UUID; the refresh descriptor is only used on the other
     * path, where it is passed to connectionAction after the device list is cleared.
     */
    fun buildBtleList() {
        btleListAdapter = BtleListAdapter(context!!)

        // refresh-list request passed to the sensor manager
        val descriptor = BtleDescriptor().apply {
            name = getString(R.string.rescanDevices)
            state = BtleDescriptor.BluetoothState.REFRESH_LIST
        }

        // sensor ids 1 and 349 scan through the device manager
        if (sensorId == 1 || sensorId == 349) {
            val filters = PreScanFilter.Builder()
                .addServiceUuid(ServiceSpec.HEART_RATE.uuid)
                .build()
            deviceManagerWrapper.beginDeviceScan(BtleFilter(), filters)
        } else {
            hwSensorManager.clearBtleDeviceList()
            hwSensorManager.connectionAction(sensorId, descriptor)
        }
    }

    /**
     * which is checked against the adapter count before the item is read. A refresh entry rebuilds
     * and shows a new picker, a settings entry opens Bluetooth settings with request code 1, and
     * any other entry starts a connection.
     */
    fun buildBTLEPicker() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.scanningDevices)
        builder.setAdapter(btleListAdapter) { _, which ->
            btleListAdapter?.let { listAdapter ->
                if (which < listAdapter.count) {
                    val descriptor = listAdapter.getItem(which) as BtleDescriptor?
                    descriptor?.let { descriptor ->
                        when (descriptor.state) {
                            BtleDescriptor.BluetoothState.REFRESH_LIST -> {
                                btleListAdapter = null
                                btleDialog = null
                                startBluetoothDiscovery()
                            }
                            BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS -> startActivityForResult(Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 1)
                            else -> {
                                if (descriptor.device != null) {
                                    selectedDescriptor = descriptor
                                    // sensorAddress is set before the switch is checked, so an
                                    // auto-connect save triggered by that change is stored under
                                    // the chosen device's address.
                                    sensorAddress = descriptor.device?.address
                                    binding.hrConnectedLayout.autoConnectSwitch.isChecked = true // connecting to a device, set AutoConnect to on
                                    deviceManagerWrapper.connect(HwSensorEnum.HEART_RATE, descriptor.device!!)
                                } else {
                                    // Entries without a device are passed to hwSensorManager as
                                    // they are.
                                    hwSensorManager.connectionAction(sensorId, descriptor)
                                }
                                binding.hrNotConnectedLayout.hrConnectButton.setButtonEnabled(false, R.string.connect)
                                showProgress()
                                callbackInProgress = true
                            }
                        }
                    }
                }
            }
        }
        builder.setCancelable(true)
        // Cancelling re-enables connect, which setScanningState disabled.
        builder.setOnCancelListener { dialog ->
            dialog.dismiss()
            binding.hrNotConnectedLayout.hrConnectButton.setButtonEnabled(true, R.string.connect)
        }
        btleDialog = builder.create()
    }

    private fun showBTLEPicker() {
        // The dialog is shown now or deferred until the host activity resumes; btleDialog may be
        // null if it was not built.
        hostActivity?.showDialogNowOrOnResume(btleDialog)
    }

    private fun startBluetoothDiscovery() {
        // the picker is only built and shown when the location permission check passes
        activity?.let {
            // The picker is built and shown only if the location permission check returns true;
            // otherwise nothing is shown.
            if (permissionsManager.requestLocationPermissionsIfNecessary(it)) {
                buildBtleList()
                buildBTLEPicker()
                showBTLEPicker()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending runnable is removed before binding is cleared so that it cannot touch a
        // destroyed view.
        uiHandler.removeCallbacks(connectionButtonRunnable)
        _binding = null
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        // Stops any device-manager scan started by buildBtleList.
        deviceManagerWrapper.stopDeviceScan()
    }

    /**
     * CONNECTING shows the same layout as DISCONNECTED, with connect enabled. Every call hides the
     * progress view, so it also ends the waiting state set by showProgress.
     */
    fun updateViewState() {
        connectionState = if (sensorId == 1) {
            if (deviceManagerWrapper.isConnected(HwSensorEnum.getHwSensorEnum(sensorId))) {
                HwSensorManager.ConnectionState.CONNECTED
            } else if (deviceManagerWrapper.isConnecting(HwSensorEnum.getHwSensorEnum(sensorId))) {
                HwSensorManager.ConnectionState.CONNECTING
            } else {
                HwSensorManager.ConnectionState.DISCONNECTED
            }
        } else {
            hwSensorManager.getConnectionState(sensorId)
        }
        hideProgress()

        when (connectionState) {
            HwSensorManager.ConnectionState.DISCONNECTED, HwSensorManager.ConnectionState.CONNECTING -> {
                binding.hrNotConnectedLayout.hrConnectButton.setButtonEnabled(true, R.string.connect)
                binding.hrNotConnectedLayout.root.visibility = View.VISIBLE
                binding.hrConnectedLayout.root.visibility = View.GONE
            }
            HwSensorManager.ConnectionState.CONNECTED -> {
                binding.hrNotConnectedLayout.root.visibility = View.GONE
                binding.hrConnectedLayout.root.visibility = View.VISIBLE
            }
        }
    }

    private fun hideProgress() {
        binding.hrProgressBar.visibility = View.GONE
        binding.hrCancelButton.visibility = View.GONE
    }

    private fun showProgress() {
        binding.hrProgressBar.visibility = View.VISIBLE
        binding.hrCancelButton.visibility = View.VISIBLE
        binding.hrNotConnectedLayout.root.visibility = View.GONE
        binding.hrConnectedLayout.root.visibility = View.GONE
    }

    /**
     * Returns early when the same address is already being watched by an active job. Otherwise the
     * old job is cancelled and a new collector is started on the view lifecycle scope, so it ends
     * with the view. Values are applied to the switch on the main dispatcher.
     */
    private fun updateAutoConnectUIState(address: String) {
        // reflect the stored auto-connect state in the switch
        if (address == autoConnectAddress && autoConnectJob?.isActive == true) return
        autoConnectJob?.cancel()
        autoConnectAddress = address
        autoConnectJob = viewLifecycleOwner.lifecycleScope.launch {
            hrDeviceStateStorage.getAutoConnectState(address).collect {
                withContext(dispatcherProvider.main()) {
                    binding.hrConnectedLayout.autoConnectSwitch.isChecked = it
                }
            }
        }
    }

    inner class AutoConnectSwitchListener : ListItemSwitch.OnSettingsChangedListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Saves under the current sensorAddress, which may be null if no sensor data or pick
            // has arrived yet.
            storeAutoConnectState(sensorAddress, isChecked)
        }

        override fun onClick(view: View?) {}
    }

    private fun storeAutoConnectState(address: String?, state: Boolean) {
        // Uses the fragment's scope rather than the view's, so a save started just before the view
        // is destroyed can still finish.
        lifecycleScope.launch {
            hrDeviceStateStorage.saveAutoConnectState(address, state)
        }
    }

    private fun showBluetoothError() {
        // Negative (OK) closes the dialog and positive opens Bluetooth settings with request code
        // 1.
        val listener = DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                DialogInterface.BUTTON_POSITIVE -> startActivityForResult(Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 1)
            }
        }
        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.error)
            .setMessage(R.string.bluetoothErrorBluetoothNotOn)
            .setNegativeButton(getString(R.string.ok), listener)
            .setPositiveButton(R.string.editSettings, listener)
            .setCancelable(true)
            .setOnCancelListener { it.dismiss() }
            .create()
        hostActivity?.showDialogNowOrOnResume(alertDialog)
    }

    override fun getAnalyticsKey(): String {
        return "sensor_connect_heartrate"
    }

    /**
     * Posted 2 seconds after a saved-sensor reconnect; it skips the update when the fragment is no
     * longer added.
     */
    inner class MyConnectionButtonRunnable : Runnable {
        override fun run() {
            if (!isAdded) return
            updateViewState()
            callbackInProgress = false
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(sensorName: Int): Bundle {
            return Bundle().apply {
                putInt("SensorName", sensorName)
            }
        }
    }
}
