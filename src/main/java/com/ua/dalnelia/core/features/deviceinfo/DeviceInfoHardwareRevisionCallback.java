package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the hardware revision read from the Device Information service.
 */
public interface DeviceInfoHardwareRevisionCallback {

    void onHardwareRevisionRead(String hardwareRevision, DeviceReadInformation readInformation);
}
