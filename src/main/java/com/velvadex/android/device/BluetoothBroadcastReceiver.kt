package com.velvadex.android.device

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.logging.tags.LogTags

/**
 * Writes each change of the phone's Bluetooth radio to the log, with the adapter state, so
 * device connection problems can be read from a support log.
 */
class BluetoothBroadcastReceiver(private val context: BaseApplication) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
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
