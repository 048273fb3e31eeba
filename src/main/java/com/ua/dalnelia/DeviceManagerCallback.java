package com.ua.dalnelia;

/**
 * Told when a DeviceManager has been built.
 */
public interface DeviceManagerCallback {

    void onDeviceManagerInitialized(DeviceManager deviceManager);
}
