package com.velvadex.android.sensor.btle;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.velvadex.android.common.MmfLogger;

import java.util.Collections;
import java.util.List;

/**
 * The phone's Bluetooth LE radio as the heart rate sensors use it: whether it is on, a timed scan
 * for heart rate monitors, and notice of the radio going on or off.
 */
@SuppressLint("MissingPermission")
public class BtleAdapter {
    /**
     * The Bluetooth heart rate service; scans look only for devices that offer it.
     */
    public static final ParcelUuid HEART_RATE_SERVICE = ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb");

    private static final long SCAN_PERIOD_MS = 10000L;

    /**
     * Receives the devices a scan finds. A device is reported again each time it advertises.
     */
    public interface ScanListener {
        void deviceDetected(BtleDescriptor bluetoothDeviceDescriptor);

        void scanStarted();

        void scanFinished();
    }

    public interface BluetoothConnectedListener {
        /**
         * @param isConnected true when the Bluetooth radio came on, false when it went off
         */
        void connectionChange(boolean isConnected);
    }

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ScanListener scanListener;
    private BluetoothConnectedListener connectedListener;
    private boolean receiverRegistered = false;

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            cancelScanForDevices();
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanListener listener = scanListener;
            if (listener != null && result.getDevice() != null) {
                listener.deviceDetected(createDescriptor(result.getDevice()));
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            MmfLogger.error(BtleAdapter.class, "BLE scan failed with error " + errorCode);
            finishScan();
        }
    };

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            BluetoothConnectedListener listener = connectedListener;
            if (listener == null) {
                return;
            }
            if (state == BluetoothAdapter.STATE_ON) {
                listener.connectionChange(true);
            } else if (state == BluetoothAdapter.STATE_OFF) {
                cancelScanForDevices();
                listener.connectionChange(false);
            }
        }
    };

    public BtleAdapter(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }

    /**
     * @return true when the phone has a Bluetooth radio and it is on
     */
    public boolean isConnected() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Scans for heart rate monitors for ten seconds; a scan already running is replaced.
     */
    public void scanForDevices(ScanListener listener) {
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null) {
            return;
        }
        cancelScanForDevices();

        scanListener = listener;
        listener.scanStarted();

        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(HEART_RATE_SERVICE).build();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            scanner.startScan(Collections.singletonList(filter), settings, scanCallback);
            handler.postDelayed(scanTimeout, SCAN_PERIOD_MS);
        } catch (SecurityException e) {
            MmfLogger.error(BtleAdapter.class, "BLE scan not permitted", e);
            finishScan();
        }
    }

    public void cancelScanForDevices() {
        handler.removeCallbacks(scanTimeout);
        if (scanListener == null) {
            return;
        }
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException e) {
                MmfLogger.error(BtleAdapter.class, "could not stop BLE scan", e);
            }
        }
        finishScan();
    }

    /**
     * Tells the listener of each change of the Bluetooth radio between on and off, until
     * {@link #destroy()}.
     */
    public void listenerForBluetoothConnectionChanges(BluetoothConnectedListener listener) {
        connectedListener = listener;
        if (!receiverRegistered) {
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            receiverRegistered = true;
        }
    }

    public void destroy() {
        cancelScanForDevices();
        connectedListener = null;
        if (receiverRegistered) {
            context.unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
    }

    private BluetoothLeScanner getScanner() {
        return isConnected() ? bluetoothAdapter.getBluetoothLeScanner() : null;
    }

    private void finishScan() {
        ScanListener listener = scanListener;
        scanListener = null;
        if (listener != null) {
            listener.scanFinished();
        }
    }

    private static BtleDescriptor createDescriptor(BluetoothDevice device) {
        BtleDescriptor descriptor = new BtleDescriptor();
        descriptor.setBluetoothDevice(device);
        String name = device.getName();
        // Without an advertised name the address stands in, which the device list replaces once
        // a later advertisement brings the name.
        descriptor.setName(name != null ? name : device.getAddress());
        descriptor.setState(device.getBondState() == BluetoothDevice.BOND_BONDED
                ? BtleDescriptor.BluetoothState.PAIRED
                : BtleDescriptor.BluetoothState.NOT_PAIRED);
        return descriptor;
    }
}
