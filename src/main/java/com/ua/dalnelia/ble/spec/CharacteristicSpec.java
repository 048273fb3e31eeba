/*
 * Lists the SIG characteristics the device features and the mock refer to; each constant derives
 * its full UUID from its 16-bit number through BleSpecUuid, e.g. 0x2A37 gives
 * 00002a37-0000-1000-8000-00805f9b34fb. fromUuid maps a UUID back to its constant, and toString
 * gives the display name.
 */
package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * Bluetooth SIG characteristics the device features use.
 */
public enum CharacteristicSpec {
    SYSTEM_ID(0x2A23, "System Id"),
    MODEL_NUMBER_STRING(0x2A24, "Model Number String"),
    SERIAL_NUMBER_STRING(0x2A25, "Serial Number String"),
    FIRMWARE_REVISION_STRING(0x2A26, "Firmware Revision String"),
    HARDWARE_REVISION_STRING(0x2A27, "Hardware Revision String"),
    SOFTWARE_REVISION_STRING(0x2A28, "Software Revision String"),
    MANUFACTURER_NAME_STRING(0x2A29, "Manufacturer Name String"),
    IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST(0x2A2A, "Ieee 11073 20601 Regulatory Certification Data List"),
    PNP_ID(0x2A50, "Pnp Id"),
    BATTERY_LEVEL(0x2A19, "Battery Level"),
    HEART_RATE_MEASUREMENT(0x2A37, "Heart Rate Measurement"),
    BODY_SENSOR_LOCATION(0x2A38, "Body Sensor Location"),
    HEART_RATE_CONTROL_POINT(0x2A39, "Heart Rate Control Point"),
    RSC_MEASUREMENT(0x2A53, "Rsc Measurement"),
    RSC_FEATURE(0x2A54, "Rsc Feature"),
    SC_CONTROL_POINT(0x2A55, "Sc Control Point"),
    SENSOR_LOCATION(0x2A5D, "Sensor Location");

    public final int assignedNumber;
    public final UUID uuid;
    private final String displayName;

    CharacteristicSpec(int assignedNumber, String displayName) {
        this.assignedNumber = assignedNumber;
        this.uuid = BleSpecUuid.fromAssignedNumber(assignedNumber);
        this.displayName = displayName;
    }

    /**
     * @return the spec with this UUID, or null when it is not a known one
     */
    public static CharacteristicSpec fromUuid(UUID uuid) {
        if (uuid == null) {
            return null;
        }
        // Linear search over the 17 constants, comparing their derived UUIDs.
        for (CharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the display name rather than the constant name, so valueOf cannot parse this
        // string.
        return displayName;
    }
}
