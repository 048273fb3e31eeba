/*
 * Fakes a BLE scan from a registered scanning response. startScan builds a BleDevice from the
 * response's address and name. It then posts a delayed task on the main looper that reports the
 * device, with the response's RSSI, to the scan callback. stopScan clears the scanning flag and
 * removes the pending task, and the task checks the flag under the scanner's lock before
 * reporting. With no response, the scan stays running and finds nothing. An address that cannot
 * become a device fails the scan as not supported.
 */
package com.ua.dalnelia.ble.mock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceScanCallback;
import com.ua.dalnelia.DeviceScanner;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ScanPower;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.mock.defaults.DefaultMockBleScanResponse;
import com.ua.dalnelia.mock.ScanningLayer;

/**
 * A scanner that, once a scan starts, reports the device of its scanning response after the
 * response's delay.
 */
public class MockBleScanner implements DeviceScanner, ScanningLayer<DefaultMockBleScanResponse> {

    private static final String TAG = MockBleScanner.class.getSimpleName();

    private final Context context;
    /**
     * Bound to the main looper, so delayed results arrive on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceScanCallback deviceScanCallback;
    private DefaultMockBleScanResponse scanningResponse;
    private boolean scanning;
    /**
     * Kept so stopScan can remove the task before it runs.
     */
    private Runnable pendingResult;

    public MockBleScanner(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void registerScanningResponse(DefaultMockBleScanResponse response) {
        this.scanningResponse = response;
    }

    @Override
    public synchronized DefaultMockBleScanResponse getScanningResponse() {
        return scanningResponse;
    }

    @Override
    public void setDeviceScanCallback(DeviceScanCallback callback) {
        this.deviceScanCallback = callback;
    }

    @Override
    public void getConnectedDevices(DeviceFilter filter) {
    }

    @Override
    public synchronized boolean startScan(final DeviceFilter filter, ScanPower scanPower, PreScanFilter preScanFilter) {
        // Read once into a local, so the posted task uses this response even if another is
        // registered later.
        final DefaultMockBleScanResponse response = scanningResponse;
        scanning = true;
        // With no response, this scan counts as started but reports no device.
        if (response == null) {
            return true;
        }
        final Device device = createDevice(response);
        if (device == null) {
            DeviceScanCallback callback = deviceScanCallback;
            if (callback != null) {
                callback.onScanFailed(ScanFailure.NOT_SUPPORTED);
            }
            scanning = false;
            return false;
        }
        pendingResult = new Runnable() {
            @Override
            public void run() {
                DeviceScanCallback callback = deviceScanCallback;
                // Skips reporting when stopScan ran first; the callback itself is called outside
                // the lock.
                synchronized (MockBleScanner.this) {
                    if (!scanning) {
                        return;
                    }
                }
                // A null filter matches any device; a device the filter rejects is dropped without
                // notice.
                if (callback != null && (filter == null || filter.isMatch(device))) {
                    callback.onDeviceFound(new DiscoveryResult(device, response.getRssi()), filter);
                }
            }
        };
        // Fires once, after getScanDelay milliseconds, so each startScan reports at most one
        // device.
        handler.postDelayed(pendingResult, response.getScanDelay());
        return true;
    }

    @Override
    public synchronized boolean stopScan() {
        scanning = false;
        if (pendingResult != null) {
            handler.removeCallbacks(pendingResult);
            pendingResult = null;
        }
        return true;
    }

    private Device createDevice(DefaultMockBleScanResponse response) {
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        String address = response.getDeviceAddress();
        // Addresses that fail the adapter's format check, such as one without colons, are refused
        // here, before getRemoteDevice, which throws on them.
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            DeviceLog.error("%s cannot mock device %s", TAG, address);
            return null;
        }
        try {
            BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(address);
            BleDevice device = new BleDevice(bluetoothDevice, address, response.getDeviceName(),
                    BluetoothDevice.DEVICE_TYPE_LE);
            device.setScanRecord(response.getScanRecord());
            return device;
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.error(TAG + " cannot mock device", e);
            return null;
        }
    }
}
