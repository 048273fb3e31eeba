package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Told when the shoe's clock was set (first generation API).
 */
public interface AtlasDeviceInfoWriteDateTimeCallback {

    void onWriteDateTime();
}
