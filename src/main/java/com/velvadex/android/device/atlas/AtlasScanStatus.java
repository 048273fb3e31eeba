package com.velvadex.android.device.atlas;

/**
 * State of the device scan, as shown by the shoe button on the record screen.
 */
public enum AtlasScanStatus {
    SCAN_START,
    SCAN_STOP,
    SCAN_FAILURE
}
