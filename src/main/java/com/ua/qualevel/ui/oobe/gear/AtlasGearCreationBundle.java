package com.ua.qualevel.ui.oobe.gear;

import com.ua.dalnelia.Device;
import com.velvadex.android.device.ShoeGearCreationBundle;

/**
 * What the pairing flow learned about a shoe, handed to gear creation.
 */
public class AtlasGearCreationBundle extends ShoeGearCreationBundle {

    public AtlasGearCreationBundle() {
    }

    public AtlasGearCreationBundle(Device device, String serialNumber, String firmwareVersion) {
        setDevice(device);
        setSerialNumber(serialNumber);
        setFirmwareVersion(firmwareVersion);
    }
}
