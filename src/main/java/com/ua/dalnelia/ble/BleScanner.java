/*
 * Runs a Bluetooth LE scan through the platform scanner and turns each result into a BleDevice,
 * which goes to the DeviceScanCallback when the current DeviceFilter matches it or no filter is
 * set. startScan stores the filter and the platform scanner, and stopScan clears both; the
 * platform result callbacks read the filter in between. Every failure reaches the callback as a
 * ScanFailure, and startScan also returns false for the ones it detects. getConnectedDevices
 * reports devices already connected over GATT, without an rssi.
 */
package com.ua.dalnelia.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for Bluetooth LE devices with the platform scanner and reports the ones the filter matches.
 */
@SuppressLint("MissingPermission")
public class BleScanner implements DeviceScanner {

    private static final String TAG = BleScanner.class.getSimpleName();

    private final Context context;
    /**
     * Set by setDeviceScanCallback; every reporting path copies it to a local first and does
     * nothing when it is null.
     */
    private DeviceScanCallback deviceScanCallback;
    /**
     * Filter of the running scan, set by startScan and cleared by stopScan; null lets every device
     * through.
     */
    private DeviceFilter currentFilter;
    /**
     * Set by startScan before the platform call and cleared by stopScan, which treats null as
     * already stopped.
     */
    private BluetoothLeScanner leScanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results take the same path one at a time.
            for (ScanResult result : results) {
                handleResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            DeviceLog.error("%s scan failed with %d", TAG, errorCode);
            DeviceScanCallback callback = deviceScanCallback;
            if (callback != null) {
                // Only ALREADY_STARTED and FEATURE_UNSUPPORTED get their own values; any other
                // platform code becomes INTERNAL_ERROR.
                callback.onScanFailed(errorCode == SCAN_FAILED_ALREADY_STARTED
                        ? ScanFailure.ALREADY_STARTED
                        : errorCode == SCAN_FAILED_FEATURE_UNSUPPORTED ? ScanFailure.NOT_SUPPORTED
                        : ScanFailure.INTERNAL_ERROR);
            }
        }
    };

    public BleScanner(Context context) {
        this.context = context;
    }

    @Override
    public void setDeviceScanCallback(DeviceScanCallback callback) {
        this.deviceScanCallback = callback;
    }

    @Override
    public void getConnectedDevices(DeviceFilter filter) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        DeviceScanCallback callback = deviceScanCallback;
        // Without the system Bluetooth service or a callback nothing can be reported, so the call
        // returns silently.
        if (manager == null || callback == null) {
            return;
        }
        List<BluetoothDevice> connected;
        try {
            connected = manager.getConnectedDevices(BluetoothProfile.GATT);
        } catch (SecurityException e) {
            DeviceLog.error(TAG + " not permitted to list connected devices", e);
            return;
        }
        for (BluetoothDevice bluetoothDevice : connected) {
            // Devices the BleDevice constructor rejects come back null and are skipped. A null
            // filter accepts all, and the result carries a null rssi because no advertisement was
            // received.
            Device device = toDevice(bluetoothDevice);
            if (device != null && (filter == null || filter.isMatch(device))) {
                callback.onDeviceFound(new DiscoveryResult(device, null), filter);
            }
        }
    }

    @Override
    public synchronized boolean startScan(DeviceFilter filter, ScanPower scanPower, PreScanFilter preScanFilter) {
        // Each check reports through the callback and returns false: no adapter means
        // NOT_SUPPORTED, while an adapter that is off or gives no LE scanner means NOT_ENABLED.
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        if (adapter == null) {
            notifyFailure(ScanFailure.NOT_SUPPORTED);
            return false;
        }
        if (!adapter.isEnabled()) {
            notifyFailure(ScanFailure.NOT_ENABLED);
            return false;
        }
        leScanner = adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            notifyFailure(ScanFailure.NOT_ENABLED);
            return false;
        }
        // The filter is stored before the platform call, so results that arrive at once are
        // already filtered.
        currentFilter = filter;
        // With no pre-scan filter an empty list is passed, and the platform then reports every
        // advertiser.
        List<ScanFilter> scanFilters = preScanFilter != null
                ? preScanFilter.toScanFilter()
                : new ArrayList<ScanFilter>();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(scanPower != null ? scanPower.getScanMode() : ScanSettings.SCAN_MODE_BALANCED)
                .build();
        try {
            leScanner.startScan(scanFilters, settings, scanCallback);
        } catch (SecurityException e) {
            DeviceLog.error(TAG + " not permitted to scan", e);
            notifyFailure(ScanFailure.NOT_PERMITTED);
            return false;
        }
        return true;
    }

    @Override
    public synchronized boolean stopScan() {
        // If nothing was started, or the scan was already stopped, success is reported without
        // touching the platform scanner.
        if (leScanner == null) {
            return true;
        }
        try {
            leScanner.stopScan(scanCallback);
        } catch (IllegalStateException | SecurityException e) {
            DeviceLog.warn(TAG + " stopping scan failed", e);
        }
        leScanner = null;
        currentFilter = null;
        return true;
    }

    private void handleResult(ScanResult result) {
        DeviceScanCallback callback = deviceScanCallback;
        if (result == null || callback == null) {
            return;
        }
        Device device = toDevice(result.getDevice());
        if (device == null) {
            return;
        }
        // The raw advertisement bytes are attached to the device before matching, so the filter
        // can test them.
        ScanRecord record = result.getScanRecord();
        if (record != null) {
            device.setScanRecord(record.getBytes());
        }
        // The field is read once, so the match and the report use the same filter even if stopScan
        // clears it meanwhile.
        DeviceFilter filter = currentFilter;
        if (filter == null || filter.isMatch(device)) {
            callback.onDeviceFound(new DiscoveryResult(device, result.getRssi()), filter);
        }
    }

    private Device toDevice(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return null;
        }
        try {
            // Each call builds a fresh BleDevice, so one radio device seen twice yields two
            // distinct objects.
            return new BleDevice(bluetoothDevice);
        } catch (DeviceTypeNotSupportedException e) {
            return null;
        }
    }

    private void notifyFailure(ScanFailure failure) {
        DeviceScanCallback callback = deviceScanCallback;
        if (callback != null) {
            callback.onScanFailed(failure);
        }
    }
}
