package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the system ID read from the Device Information service.
 */
public interface DeviceInfoSystemIdCallback {

    void onSystemIdRead(SystemId systemId, DeviceReadInformation readInformation);
}
