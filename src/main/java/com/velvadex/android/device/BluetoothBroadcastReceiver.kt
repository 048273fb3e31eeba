package com.velvadex.android.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.core.logging.tags.LogTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Writes each change of the phone's Bluetooth radio to the log, with the adapter state, so
 * device connection problems can be read from a support log, and hands the radio turned on or off
 * to the app's sensor data (the shoe screens follow it there).
 */
@AndroidEntryPoint
class BluetoothBroadcastReceiver(private val context: BaseApplication) : Hilt_BluetoothBroadcastReceiver() {

    @Inject
    lateinit var sensorDataEmitter: SensorDataEmitter

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) {
            return
        }
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        val previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.ERROR)
        MmfLogger.info(
            BluetoothBroadcastReceiver::class.java,
            "Bluetooth state changed from ${stateName(previousState)} to ${stateName(state)}",
            LogTags.BLUETOOTH
        )
        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
            BluetoothDebugUtil.logBluetoothDebug(this.context)
            sensorDataEmitter.updateBluetoothStatus(state)
        }
    }

    private fun stateName(state: Int): String = when (state) {
        BluetoothAdapter.STATE_OFF -> "off"
        BluetoothAdapter.STATE_TURNING_ON -> "turning on"
        BluetoothAdapter.STATE_ON -> "on"
        BluetoothAdapter.STATE_TURNING_OFF -> "turning off"
        else -> "unknown"
    }
}
