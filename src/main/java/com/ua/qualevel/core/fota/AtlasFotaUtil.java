package com.ua.qualevel.core.fota;

import java.util.regex.Pattern;

/**
 * Firmware version helpers. Versions are dot-separated numbers such as "1.3.10"; a missing part
 * counts as 0, so "1.9" equals "1.9.0".
 */
public class AtlasFotaUtil {

    private static final Pattern FIRMWARE_REVISION = Pattern.compile("\\d+(\\.\\d+)*");

    protected AtlasFotaUtil() {
    }

    /**
     * True for a revision made of dot-separated numbers, surrounding white space ignored.
     */
    public static boolean isValidFirmwareRevision(String firmwareRevision) {
        return firmwareRevision != null && FIRMWARE_REVISION.matcher(firmwareRevision.trim()).matches();
    }

    /**
     * Compares two versions part by part.
     *
     * @return a negative number when first is older than second, 0 when equal, positive when newer
     * @throws IllegalArgumentException when either version is not a valid version
     */
    public static int compareVersions(String first, String second) {
        if (!isValidFirmwareRevision(first) || !isValidFirmwareRevision(second)) {
            throw new IllegalArgumentException("Invalid version: " + first + " / " + second);
        }
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            long partA = i < a.length ? Long.parseLong(a[i]) : 0;
            long partB = i < b.length ? Long.parseLong(b[i]) : 0;
            if (partA != partB) {
                return partA < partB ? -1 : 1;
            }
        }
        return 0;
    }
}
