package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the serial number read from the Device Information service.
 */
public interface DeviceInfoSerialNumberCallback {

    void onSerialNumberRead(String serialNumber, DeviceReadInformation readInformation);
}
