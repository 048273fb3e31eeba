package com.ua.dalnelia;

/**
 * Receives the events of a device discovery.
 */
public interface DiscoveryCallback {

    void onScanStarted();

    void onScanStopped();

    void onDeviceDiscovered(DiscoveryResult discoveryResult);

    void onDeviceUpdated(DiscoveryResult discoveryResult);

    void onScanFailed(ScanFailure scanFailure);
}
