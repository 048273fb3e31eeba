package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the model number read from the Device Information service.
 */
public interface DeviceInfoModelNumberCallback {

    void onModelNumberRead(String modelNumber, DeviceReadInformation readInformation);
}
