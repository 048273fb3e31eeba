package com.ua.dalnelia.callback;

/**
 * Receives the platform (device type) stored for a remembered device.
 */
public interface DevicePlatformCallback {

    void onDevicePlatformRetrieved(int platform);

    void onDevicePlatformNotRetrieved();
}
