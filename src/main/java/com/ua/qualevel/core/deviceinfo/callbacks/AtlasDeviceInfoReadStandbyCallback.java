package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Receives the standby (test mode) value (first generation API).
 */
public interface AtlasDeviceInfoReadStandbyCallback {

    void onReadStandby(int standby);
}
