package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the manufacturer name read from the Device Information service.
 */
public interface DeviceInfoManufacturerNameCallback {

    void onManufacturerNameRead(String manufacturerName, DeviceReadInformation readInformation);
}
