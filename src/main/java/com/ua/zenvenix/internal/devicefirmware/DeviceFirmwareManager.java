package com.ua.zenvenix.internal.devicefirmware;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the firmware versions the server offers for a device and its current firmware.
 */
public interface DeviceFirmwareManager {

    DeviceFirmwareVersionList fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref) throws UaException;

    Request fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref, FetchCallback<DeviceFirmwareVersionList> callback);
}
