/*
 * Maps the Bluetooth SIG descriptors the code knows to full UUIDs, each derived once per constant
 * from its 16-bit assigned number by BleSpecUuid. fromUuid finds a constant again by checking each
 * value in turn, and toString gives the display name rather than the constant name.
 */
package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * Bluetooth SIG descriptors.
 */
public enum DescriptorSpec {
    CHARACTERISTIC_USER_DESCRIPTION(0x2901, "Characteristic User Description"),
    CLIENT_CONFIG_CHAR(0x2902, "Client Config Char");

    public final int assignedNumber;
    public final UUID uuid;
    private final String displayName;

    DescriptorSpec(int assignedNumber, String displayName) {
        this.assignedNumber = assignedNumber;
        this.uuid = BleSpecUuid.fromAssignedNumber(assignedNumber);
        this.displayName = displayName;
    }

    /**
     * @return the spec with this UUID, or null when it is not a known one
     */
    public static DescriptorSpec fromUuid(UUID uuid) {
        // A null UUID and an unknown UUID both give null, so callers must check the result before
        // using it.
        if (uuid == null) {
            return null;
        }
        for (DescriptorSpec spec : values()) {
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
