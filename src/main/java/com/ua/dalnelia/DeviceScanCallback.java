package com.ua.dalnelia;

/**
 * Receives what a DeviceScanner finds.
 */
public interface DeviceScanCallback {

    void onDeviceFound(DiscoveryResult discoveryResult, DeviceFilter filter);

    void onScanFailed(ScanFailure reason);
}
