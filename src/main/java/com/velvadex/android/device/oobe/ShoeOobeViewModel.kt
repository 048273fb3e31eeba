package com.velvadex.android.device.oobe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.dalnelia.DeviceOrFilter
import com.ua.dalnelia.DiscoveryResult
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.scanning.ShoeOobeDiscoveryCallback
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload

/**
 * Shared by the shoe pairing screens of one activity: scans for the closest shoe and reports the
 * shoe found, or the trouble that kept it from being found, and the Bluetooth adapter state.
 */
class ShoeOobeViewModel : ViewModel() {

    private val mutableBluetoothState = MutableLiveData<Int>()
    private val mutableFoundDevice = MutableLiveData<DiscoveryResult>()
    private val mutableErrorPayload = MutableLiveData<ShoeConnectionTroubleshootingPayload>()
    private val mutableScanning = MutableLiveData(false)
    private var discoveryCallback: ShoeOobeDiscoveryCallback? = null

    /**
     * Bluetooth adapter changes (BluetoothAdapter.STATE_ON or STATE_OFF).
     */
    val bluetoothState: LiveData<Int> = mutableBluetoothState

    /**
     * The single shoe close enough to pair.
     */
    val foundDevice: LiveData<DiscoveryResult> = mutableFoundDevice

    /**
     * Why the last scan found no single shoe: several shoes, a weak signal or none at all.
     */
    val errorPayload: LiveData<ShoeConnectionTroubleshootingPayload> = mutableErrorPayload

    /**
     * Whether a scan is running: from [startScanning] until it finds a shoe or gives up.
     */
    val scanning: LiveData<Boolean> = mutableScanning

    /**
     * The address of the one shoe to look for (from a scanned QR code), or null for any shoe.
     */
    var targetBda: String? = null

    private val bluetoothStateCallback = AtlasBluetoothStateCallback { state ->
        mutableBluetoothState.postValue(state)
    }

    init {
        ShoeUiManager.getAtlasShoeHomeLoader().shoeManager.registerBluetoothStateCallback(bluetoothStateCallback)
    }

    /**
     * Starts a new scan for Atlas shoes; a scan still running is stopped first.
     */
    fun startScanning() {
        val deviceManager = ShoeUiManager.getDeviceManager()
        discoveryCallback?.let {
            it.pause()
            deviceManager.stopDiscovery()
        }
        val callback = object : ShoeOobeDiscoveryCallback() {
            override fun onDeviceFound(result: DiscoveryResult?) {
                // A replaced scan may still finish its wait; only the current scan reports.
                if (discoveryCallback !== this) return
                deviceManager.stopDiscovery()
                mutableScanning.postValue(false)
                result?.let { mutableFoundDevice.postValue(it) }
            }

            override fun onErrorFound(error: Int, rssi: Int) {
                if (discoveryCallback !== this) return
                deviceManager.stopDiscovery()
                mutableScanning.postValue(false)
                mutableErrorPayload.postValue(payloadForError(error))
            }
        }
        callback.targetBda = targetBda
        discoveryCallback = callback
        mutableScanning.value =
            deviceManager.discoverDevice(DeviceOrFilter(AtlasV2DeviceFilter(), AtlasV2XDeviceFilter()), callback, SCAN_TIMEOUT_MILLIS)
    }

    override fun onCleared() {
        discoveryCallback?.let {
            it.pause()
            ShoeUiManager.getDeviceManager().stopDiscovery()
        }
        discoveryCallback = null
        ShoeUiManager.getAtlasShoeHomeLoader().shoeManager.unregisterBluetoothStateCallback(bluetoothStateCallback)
        super.onCleared()
    }

    private fun payloadForError(error: Int): ShoeConnectionTroubleshootingPayload = when (error) {
        ShoeOobeDiscoveryCallback.MULTIPLE_DEVICES_FOUND -> ShoeConnectionTroubleshootingPayload.MULTIPLE_SHOES
        ShoeOobeDiscoveryCallback.WEAK_SIGNAL -> ShoeConnectionTroubleshootingPayload.WEAK_SIGNAL
        else -> ShoeConnectionTroubleshootingPayload.NO_SHOES
    }

    companion object {
        private const val SCAN_TIMEOUT_MILLIS = 15_000L
    }
}
