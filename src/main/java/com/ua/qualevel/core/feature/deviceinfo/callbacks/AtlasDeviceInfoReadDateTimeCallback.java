package com.ua.qualevel.core.feature.deviceinfo.callbacks;

/**
 * Receives the shoe's clock, in seconds since the epoch.
 */
public interface AtlasDeviceInfoReadDateTimeCallback {

    void onReadDateTime(int dateTime, Exception e);
}
