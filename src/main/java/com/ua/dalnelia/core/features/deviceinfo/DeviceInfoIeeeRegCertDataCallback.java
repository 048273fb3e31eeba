package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/**
 * Receives the IEEE 11073-20601 regulatory certification data list read from the Device Information service.
 */
public interface DeviceInfoIeeeRegCertDataCallback {

    void onIeeeRegCertDataListRead(IeeeRegCertDataList ieeeRegCertDataList, DeviceReadInformation readInformation);
}
