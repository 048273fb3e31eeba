package com.ua.qualevel.control.autoDetect;

import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleDevice;

/**
 * Runs the scans that find the user's shoes before a workout is recorded.
 */
public class AtlasAutoDetectManager {

    private static final String TAG = AtlasAutoDetectManager.class.getSimpleName();
    /**
     * Milliseconds a pre-record auto detect scan runs.
     */
    public static final long PRERECORD_SCAN_TIMEOUT = 60000L;

    private final DeviceManager deviceManager;

    public AtlasAutoDetectManager(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /**
     * Starts a scan whose results go to the callback's filter and callback pairs.
     *
     * @return false when the scan could not start
     */
    public boolean startPrerecordAutoDetect(AtlasFilterDiscoveryCallback filterCallback) {
        if (filterCallback == null || filterCallback.getDeviceFilters().isEmpty()) {
            DeviceLog.warn("%s nothing to auto detect", TAG);
            return false;
        }
        return deviceManager.discoverDevice(filterCallback, filterCallback, PRERECORD_SCAN_TIMEOUT);
    }

    public boolean stopAutoDetect() {
        return deviceManager.stopDiscovery();
    }

    /**
     * Drops the connection an auto-detected shoe was given: its caches are refreshed and it is
     * disconnected and closed.
     */
    public void resetAndDisconnectDevice(BleDevice device) {
        DeviceConnection connection = deviceManager.fetchKnownConnection(device);
        if (connection == null) {
            return;
        }
        connection.refreshCachesOnDisconnect();
        connection.disconnect();
        connection.close();
    }
}
