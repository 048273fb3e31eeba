package com.ua.dalnelia.core.features.deviceinfo;

/**
 * Receives every value of the Device Information service.
 */
public interface DeviceInfoCallback extends DeviceInfoManufacturerNameCallback, DeviceInfoModelNumberCallback,
        DeviceInfoSerialNumberCallback, DeviceInfoHardwareRevisionCallback, DeviceInfoFirmwareRevisionCallback,
        DeviceInfoSoftwareRevisionCallback, DeviceInfoSystemIdCallback, DeviceInfoIeeeRegCertDataCallback,
        DeviceInfoPnpIdCallback {
}
