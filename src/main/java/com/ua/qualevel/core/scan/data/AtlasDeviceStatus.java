package com.ua.qualevel.core.scan.data;

/**
 * The status byte of a shoe advertisement: the scan format in the low nibble and the test mode
 * flag in the top bit.
 */
public class AtlasDeviceStatus {

    public static final int TEST_MODE_FLAG = 0x80;
    private static final int FORMAT_MASK = 0x0F;

    private final int rawStatus;

    public AtlasDeviceStatus(int rawStatus) {
        this.rawStatus = rawStatus & 0xFF;
    }

    public AtlasScanFormat getAtlasScanFormat() {
        return AtlasScanFormat.fromValue(rawStatus & FORMAT_MASK);
    }

    public boolean isTestMode() {
        return (rawStatus & TEST_MODE_FLAG) != 0;
    }

    public int getRawStatus() {
        return rawStatus;
    }

    @Override
    public String toString() {
        return "AtlasDeviceStatus{format=" + getAtlasScanFormat() + ", testMode=" + isTestMode() + "}";
    }
}
