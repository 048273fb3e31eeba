package com.ua.dalnelia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleScanner;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Supplies the platform pieces the DeviceManager works through: the scanners and the GATT clients.
 * Subclasses substitute them, e.g. with mocks.
 */
public class Provider {

    protected final Context context;
    private DeviceScanner bleScanner;

    public Provider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public GattWrapper createGattWrapper(Device device, Context context) {
        return new AndroidGattWrapper(device, context);
    }

    /**
     * The Bluetooth LE scanner, created on first use.
     */
    public synchronized DeviceScanner getBleScanner() {
        if (bleScanner == null) {
            bleScanner = new BleScanner(context);
        }
        return bleScanner;
    }

    /**
     * The scanner for classic devices; classic devices are not supported, so there is none.
     */
    public DeviceScanner getBtScanner() {
        return null;
    }

    /**
     * The executor that times scans out, or null for the DeviceManager's own.
     */
    public ScheduledExecutorService getScanTimeoutExecutor() {
        return null;
    }

    /**
     * Runs commands on the main thread.
     */
    public static class MainThreadExecutor implements Executor {

        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
