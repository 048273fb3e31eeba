package com.ua.dalnelia.callback;

import com.ua.dalnelia.Device;

/**
 * Result of forgetting one remembered device.
 */
public interface ForgetDeviceCallback {

    void onDeviceForgotten(Device device);

    void onDeviceNotForgotten(Device device);
}
