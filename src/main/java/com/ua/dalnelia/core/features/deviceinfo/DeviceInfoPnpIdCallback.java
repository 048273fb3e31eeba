package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the PnP ID read from the Device Information service.
 */
public interface DeviceInfoPnpIdCallback {

    void onPnpIdRead(PnpId pnpId, DeviceReadInformation readInformation);
}
