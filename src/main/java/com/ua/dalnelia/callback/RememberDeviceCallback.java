package com.ua.dalnelia.callback;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.core.database.DeviceSpec;

/**
 * Result of remembering a device; the stored DeviceSpec on success.
 */
public interface RememberDeviceCallback {

    void onSuccess(DeviceSpec deviceSpec);

    void onFail(Device device);
}
