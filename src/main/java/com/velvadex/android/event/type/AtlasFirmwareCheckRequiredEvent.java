/*
 * Event holding a success flag, a firmware version and a device address. All three are set once in
 * the constructor, and no setters exist.
 */
package com.velvadex.android.event.type;

import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersion;

public class AtlasFirmwareCheckRequiredEvent {

    private boolean success;
    private DeviceFirmwareVersion deviceFirmwareVersion;
    private String deviceAddress;

    /**
     * Values are stored without checks, so a failed result can carry null or any version and
     * address passed in.
     */
    public AtlasFirmwareCheckRequiredEvent(boolean success, DeviceFirmwareVersion deviceFirmwareVersion, String deviceAddress) {
        this.success = success;
        this.deviceFirmwareVersion = deviceFirmwareVersion;
        this.deviceAddress = deviceAddress;
    }

    public boolean isSuccess() {
        return success;
    }

    public DeviceFirmwareVersion getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
