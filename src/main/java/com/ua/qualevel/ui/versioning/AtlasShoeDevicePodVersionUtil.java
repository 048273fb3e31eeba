/*
 * The name checks come first and win over the hardware revision. The trimmed revision is tested
 * only when the name is null or matches neither prefix, and UNKNOWN is returned when neither
 * tells.
 */
package com.ua.qualevel.ui.versioning;

/**
 * Works out the pod generation of a shoe from its advertised name, or its hardware revision when
 * the name does not tell.
 */
public final class AtlasShoeDevicePodVersionUtil {

    private static final String V2X_NAME_PREFIX = "UA FP";
    private static final String V2X_BOOTLOADER_NAME = "EM9304 Bootloader";
    private static final String V2_NAME_PREFIX = "UA Footpod ";

    private AtlasShoeDevicePodVersionUtil() {
    }

    public static AtlasDeviceVersion getAtlasDeviceVersion(String hardwareVersion, String deviceName) {
        if (deviceName != null) {
            // The bootloader name is matched exactly, not as a prefix.
            if (deviceName.startsWith(V2X_NAME_PREFIX) || deviceName.equals(V2X_BOOTLOADER_NAME)) {
                return AtlasDeviceVersion.ATLAS_V2X;
            }
            if (deviceName.startsWith(V2_NAME_PREFIX)) {
                return AtlasDeviceVersion.ATLAS_V2;
            }
        }
        if (hardwareVersion != null) {
            String revision = hardwareVersion.trim();
            if (revision.startsWith("1")) {
                return AtlasDeviceVersion.ATLAS_V1;
            }
            // Must come before the plain "2" test, since "2.5" also starts with "2": "2.5.1" gives
            // ATLAS_V2X, while "2.1" gives ATLAS_V2.
            if (revision.startsWith("2.5") || revision.startsWith("3")) {
                return AtlasDeviceVersion.ATLAS_V2X;
            }
            if (revision.startsWith("2")) {
                return AtlasDeviceVersion.ATLAS_V2;
            }
        }
        return AtlasDeviceVersion.UNKNOWN;
    }
}
