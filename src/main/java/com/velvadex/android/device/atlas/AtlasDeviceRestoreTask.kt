/*
 * Re-registers stored user gear with the device manager. For each entry, doWork turns the saved
 * address into a Bluetooth device, wraps it in a BleDevice and passes it to rememberDevice. An
 * entry that fails either step is logged and skipped, so one bad address does not stop the rest.
 * The task always returns null and its success and error callbacks do nothing, so the log is the
 * only record of the outcome.
 */
package com.velvadex.android.device.atlas

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceTypeNotSupportedException
import com.ua.dalnelia.ble.BleDevice
import com.ua.zenvenix.gear.user.UserGear

/**
 * Lint's missing-permission check is turned off for the Bluetooth calls, so the code that starts
 * the task must make sure the permission is held.
 */
@SuppressLint("MissingPermission")
class AtlasDeviceRestoreTask(
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceManager: DeviceManager,
    provider: DispatcherProvider
) : CoroutineTask<List<UserGear?>?, Unit>(provider) {

    override fun onSuccess(result: Unit?) {
        // Nothing to do.
    }

    override fun onError(error: Exception) {
        // Nothing to do.
    }

    override suspend fun doWork(input: List<UserGear?>?): Unit? {
        // A null list does nothing. An empty list also falls through the loop to a null result.
        if (input == null) {
            return null
        }

        for (gear in input) {
            val btDevice: BluetoothDevice
            try {
                // A malformed address makes getRemoteDevice throw IllegalArgumentException. The
                // entry is logged with that address and skipped.
                btDevice = bluetoothAdapter.getRemoteDevice(gear?.deviceAddress)
            } catch (e: IllegalArgumentException) {
                DeviceLog.error(
                    listOf(LogTags.GENERAL, LogTags.DATABASE),
                    TAG,
                    e,
                    "failed to create device for user gear address: %s",
                    gear?.deviceAddress
                )
                continue
            }

            val bleDevice: BleDevice
            try {
                // If BleDevice rejects the device type with DeviceTypeNotSupportedException, the
                // entry is skipped in the same way as a bad address.
                bleDevice = BleDevice(
                    btDevice, gear?.deviceAddress, gear?.advertisedName, 2
                )
            } catch (e: DeviceTypeNotSupportedException) {
                DeviceLog.error(
                    listOf(LogTags.GENERAL, LogTags.DATABASE),
                    TAG,
                    e,
                    "failed to create device for user gear address: %s",
                    gear?.deviceAddress
                )
                continue
            }

            // The value rememberDevice returns is only logged. It does not change the loop or the
            // task's result.
            val remembered = deviceManager.rememberDevice(bleDevice)

            DeviceLog.info(
                listOf(LogTags.GENERAL, LogTags.DATABASE),
                TAG,
                "task succeeded -> %s for address: %s",
                remembered,
                bleDevice.address
            )
        }
        return null
    }

    companion object {
        private const val TAG = "AtlasDeviceRestoreTask"
    }

}
