/*
 * Tracks the BLE device with the highest RSSI across one scan's discovery and update events and
 * reports a single outcome when the scan stops or fails. Every usable reading is also stored in
 * AtlasAutoDetectScanCache. The two tracking fields are guarded by the instance lock, and
 * onDeviceFound or onDeviceNotFound runs after the lock is released.
 */
package com.ua.qualevel.control.autoDetect;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ble.BleDevice;

/**
 * Picks the shoe seen with the strongest signal during a scan and reports it when the scan (or the
 * callback's part of it) stops: {@link #onDeviceFound(BleDevice)} with that shoe, or
 * {@link #onDeviceNotFound()} when none was seen.
 */
public abstract class AtlasAutoDetectCallback implements DiscoveryCallback {

    private static final String TAG = AtlasAutoDetectCallback.class.getSimpleName();

    protected final DeviceManager deviceManager;
    private BleDevice closestDevice;
    private int closestRssi = Integer.MIN_VALUE;

    protected AtlasAutoDetectCallback(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public abstract void onDeviceFound(BleDevice device);

    public abstract void onDeviceNotFound();

    @Override
    public void onScanStarted() {
        // Clears leftovers so a reused callback does not report a device from an earlier scan.
        synchronized (this) {
            closestDevice = null;
            closestRssi = Integer.MIN_VALUE;
        }
    }

    @Override
    public void onScanStopped() {
        BleDevice found;
        // The winner is read and reset under the lock, so a reading arriving during the report
        // starts a fresh pick.
        synchronized (this) {
            found = closestDevice;
            closestDevice = null;
            closestRssi = Integer.MIN_VALUE;
        }
        if (found != null) {
            onDeviceFound(found);
        } else {
            onDeviceNotFound();
        }
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        DeviceLog.warn("%s auto detect scan failed: %s", TAG, scanFailure);
        // Only the device is cleared. consider treats a null device as empty, so the stale
        // closestRssi cannot block the next reading.
        synchronized (this) {
            closestDevice = null;
        }
        onDeviceNotFound();
    }

    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        consider(discoveryResult);
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        consider(discoveryResult);
    }

    private void consider(DiscoveryResult result) {
        // Results with no RSSI, or whose device is not a BleDevice, are neither tracked nor
        // cached.
        if (result == null || result.getRssi() == null) {
            return;
        }
        Device device = result.getDevice();
        if (!(device instanceof BleDevice)) {
            return;
        }
        int rssi = result.getRssi();
        AtlasAutoDetectScanCache.put(device.getAddress(), rssi);
        synchronized (this) {
            // The comparison is strictly greater, so on a tie the device seen first stays. -60
            // replaces -72, but a second -60 does not.
            if (closestDevice == null || rssi > closestRssi) {
                closestDevice = (BleDevice) device;
                closestRssi = rssi;
            }
        }
    }
}
