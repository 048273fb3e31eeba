package com.ua.qualevel.ui.oobe.firmware;

import com.ua.dalnelia.Device;

/**
 * What the shoe screens ask the app about firmware updates.
 */
public interface AtlasOobeFirmwareIntegrationCallback {

    boolean onIsDeviceFirmwareUpdateRequired(Device device, String firmwareVersion);

    /**
     * True when a required update can be started now (for example the app is in the foreground).
     */
    boolean onCanLaunchRequiredFirmwareUpdate();
}
