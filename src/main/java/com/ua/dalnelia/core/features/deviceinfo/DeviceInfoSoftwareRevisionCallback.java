package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the software revision read from the Device Information service.
 */
public interface DeviceInfoSoftwareRevisionCallback {

    void onSoftwareRevisionRead(String softwareRevision, DeviceReadInformation readInformation);
}
