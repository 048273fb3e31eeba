package com.ua.dalnelia;

/**
 * Scans for devices of one transport.
 */
public interface DeviceScanner {

    void setDeviceScanCallback(DeviceScanCallback callback);

    /**
     * Reports the devices the system is already connected to that match the filter.
     */
    void getConnectedDevices(DeviceFilter filter);

    boolean startScan(DeviceFilter filter, ScanPower scanPower, PreScanFilter preScanFilter);

    boolean stopScan();
}
