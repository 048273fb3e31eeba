package com.ua.dalnelia.callback;

/**
 * Result of forgetting every remembered device.
 */
public interface ForgetAllDevicesCallback {

    void onAllDevicesForgotten();

    void onAllDevicesNotForgotten();
}
