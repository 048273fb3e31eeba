/*
 * Logs a one-line snapshot of the Bluetooth adapter (enabled flag, raw state code and bonded
 * device count) under the Bluetooth tag, or a short line when the phone has no adapter.
 */
package com.velvadex.android.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.ble.BleUtil;

/**
 * Writes the state of the phone's Bluetooth adapter to the log, to help read connection problems.
 */
public final class BluetoothDebugUtil {

    /**
     * Static helpers only; not meant to be instantiated.
     */
    private BluetoothDebugUtil() {
    }

    @SuppressLint("MissingPermission")
    public static void logBluetoothDebug(Context context) {
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        if (adapter == null) {
            MmfLogger.info(BluetoothDebugUtil.class, "Bluetooth: no adapter", LogTags.BLUETOOTH);
            return;
        }
        String bonded;
        try {
            // Listing bonded devices needs Bluetooth permission; without it the count is logged as
            // unknown instead of the whole line failing.
            bonded = String.valueOf(adapter.getBondedDevices().size());
        } catch (SecurityException e) {
            bonded = "unknown (no permission)";
        }
        MmfLogger.info(BluetoothDebugUtil.class, "Bluetooth: enabled=" + adapter.isEnabled()
                + " state=" + adapter.getState() + " bonded devices=" + bonded, LogTags.BLUETOOTH);
    }
}
