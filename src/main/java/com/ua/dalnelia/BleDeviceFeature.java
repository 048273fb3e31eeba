package com.ua.dalnelia;

import java.util.List;
import java.util.UUID;

/**
 * A feature offered over Bluetooth LE.
 */
public interface BleDeviceFeature extends DeviceFeature {

    /**
     * The characteristics the feature needs; empty when it needs none beyond its service.
     */
    List<UUID> getRequiredCharacteristicUuids();
}
