package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Receives the shoe's clock in seconds since the epoch (first generation API).
 */
public interface AtlasDeviceInfoReadDateTimeCallback {

    void onReadDateTime(int dateTime);
}
