/*
 * Declares reads of the Device Information characteristics. Each method takes a
 * DeviceReadConfiguration and a callback that receives one value with its DeviceReadInformation.
 * getDeviceInfo reads them all through a single callback, because DeviceInfoCallback extends each
 * of the nine single-value callback interfaces.
 */
package com.ua.dalnelia.core.features.deviceinfo;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.DeviceReadConfiguration;

/**
 * Reads the characteristics of the Bluetooth SIG Device Information service.
 */
public interface DeviceInfoFeature extends BleDeviceFeature {

    /**
     * One object that implements DeviceInfoCallback receives every value, each through its own
     * method such as onSerialNumberRead or onPnpIdRead.
     */
    void getDeviceInfo(DeviceReadConfiguration deviceReadConfiguration, @NonNull DeviceInfoCallback callback);

    void readFirmwareRevision(DeviceReadConfiguration deviceReadConfiguration,
                              @NonNull DeviceInfoFirmwareRevisionCallback callback);

    void readHardwareRevision(DeviceReadConfiguration deviceReadConfiguration,
                              @NonNull DeviceInfoHardwareRevisionCallback callback);

    void readIeeeRegCertDataList(DeviceReadConfiguration deviceReadConfiguration,
                                 @NonNull DeviceInfoIeeeRegCertDataCallback callback);

    void readManufacturersName(DeviceReadConfiguration deviceReadConfiguration,
                               @NonNull DeviceInfoManufacturerNameCallback callback);

    void readModelNumber(DeviceReadConfiguration deviceReadConfiguration,
                         @NonNull DeviceInfoModelNumberCallback callback);

    void readPnpId(DeviceReadConfiguration deviceReadConfiguration, @NonNull DeviceInfoPnpIdCallback callback);

    void readSerialNumber(DeviceReadConfiguration deviceReadConfiguration,
                          @NonNull DeviceInfoSerialNumberCallback callback);

    void readSoftwareRevision(DeviceReadConfiguration deviceReadConfiguration,
                              @NonNull DeviceInfoSoftwareRevisionCallback callback);

    /**
     * The System ID arrives as a SystemId, whose 64-bit value holds the manufacturer identifier in
     * its low 40 bits.
     */
    void readSystemId(DeviceReadConfiguration deviceReadConfiguration, @NonNull DeviceInfoSystemIdCallback callback);
}
