/*
 * Event holding a success flag, a firmware file and that firmware's version. Values are set once
 * at construction and exposed through getters only.
 */
package com.velvadex.android.event.type;

import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersion;

import java.io.File;

public class AtlasFirmwareDownloadedEvent {

    private boolean success;
    private File firmwareFile;
    private DeviceFirmwareVersion deviceFirmwareVersion;

    /**
     * Nothing is checked here; the file and version may be null, notably when success is false.
     */
    public AtlasFirmwareDownloadedEvent(boolean success, File firmwareFile, DeviceFirmwareVersion deviceFirmwareVersion) {
        this.success = success;
        this.firmwareFile = firmwareFile;
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public boolean isSuccess() {
        return success;
    }

    public File getFirmwareFile() {
        return firmwareFile;
    }

    public DeviceFirmwareVersion getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }
}
