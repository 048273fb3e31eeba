package com.ua.qualevel.core.feature.deviceinfo.callbacks;

/**
 * Result of setting the shoe's clock.
 */
public interface AtlasDeviceInfoWriteDateTimeCallback {

    void onWriteDateTime(Exception e);
}
