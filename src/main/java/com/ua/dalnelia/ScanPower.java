package com.ua.dalnelia;

import android.bluetooth.le.ScanSettings;

/**
 * Scan duty cycle, mapped onto the platform scan modes.
 */
public enum ScanPower {
    LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED),
    LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY);

    private final int scanMode;

    ScanPower(int scanMode) {
        this.scanMode = scanMode;
    }

    public int getScanMode() {
        return scanMode;
    }
}
