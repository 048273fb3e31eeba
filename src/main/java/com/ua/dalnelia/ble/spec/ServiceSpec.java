/*
 * Lists the Bluetooth SIG services the device features use. Each constant keeps its 16-bit
 * assigned number and the full UUID that BleSpecUuid derives from it when the enum loads. fromUuid
 * turns a discovered service UUID back into a constant by checking each value in turn, and
 * toString gives the readable name, as for DescriptorSpec.
 */
package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * Bluetooth SIG services the device features use.
 */
public enum ServiceSpec {
    GENERIC_ACCESS(0x1800, "Generic Access"),
    GENERIC_ATTRIBUTE(0x1801, "Generic Attribute"),
    DEVICE_INFORMATION(0x180A, "Device Information"),
    HEART_RATE(0x180D, "Heart Rate"),
    BATTERY_SERVICE(0x180F, "Battery Service"),
    RUNNING_SPEED_AND_CADENCE(0x1814, "Running Speed And Cadence");

    public final int assignedNumber;
    public final UUID uuid;
    private final String displayName;

    ServiceSpec(int assignedNumber, String displayName) {
        this.assignedNumber = assignedNumber;
        this.uuid = BleSpecUuid.fromAssignedNumber(assignedNumber);
        this.displayName = displayName;
    }

    /**
     * @return the spec with this UUID, or null when it is not a known one
     */
    public static ServiceSpec fromUuid(UUID uuid) {
        if (uuid == null) {
            return null;
        }
        // The search runs in declaration order over the six constants and stops at the first equal
        // UUID, so a UUID outside this list falls through to null.
        for (ServiceSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
