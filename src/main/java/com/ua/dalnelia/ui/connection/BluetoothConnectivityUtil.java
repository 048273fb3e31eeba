package com.ua.dalnelia.ui.connection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleUtil;

/**
 * Tells whether Bluetooth is on and asks the user to turn it on through the system prompt.
 */
public class BluetoothConnectivityUtil {

    private static final String TAG = BluetoothConnectivityUtil.class.getSimpleName();
    /**
     * A prompt asked for within this time of the last one is not shown again.
     */
    private static final long PROMPT_GUARD_MS = 2000L;

    private final Context context;
    private long lastPromptTime;

    private BluetoothConnectivityUtil(Builder builder) {
        this.context = builder.context;
    }

    /**
     * True when the device has Bluetooth and it is on.
     */
    public boolean isConnected(Context context) {
        Context ctx = context != null ? context : this.context;
        BluetoothAdapter adapter = ctx != null ? BleUtil.getBluetoothAdapter(ctx) : null;
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Shows the system prompt to turn Bluetooth on, unless Bluetooth is on or the prompt was just
     * shown.
     */
    @SuppressLint("MissingPermission")
    public void showIfNotAlreadyShown(Context context) {
        Context ctx = context != null ? context : this.context;
        if (ctx == null || isConnected(ctx)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastPromptTime != 0 && now - lastPromptTime < PROMPT_GUARD_MS) {
            return;
        }
        lastPromptTime = now;
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            DeviceLog.error(TAG + " cannot ask to enable Bluetooth", e);
        }
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BluetoothConnectivityUtil build() {
            return new BluetoothConnectivityUtil(this);
        }
    }
}
