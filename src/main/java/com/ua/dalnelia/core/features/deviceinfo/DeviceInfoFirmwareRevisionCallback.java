package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the firmware revision read from the Device Information service.
 */
public interface DeviceInfoFirmwareRevisionCallback {

    void onFirmwareRevisionRead(String firmwareRevision, DeviceReadInformation readInformation);
}
