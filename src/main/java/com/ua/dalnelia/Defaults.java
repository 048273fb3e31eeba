package com.ua.dalnelia;

/**
 * Default values of the device manager.
 */
final class Defaults {

    static final ScanPower SCAN_POWER = ScanPower.BALANCED;

    private Defaults() {
    }
}
