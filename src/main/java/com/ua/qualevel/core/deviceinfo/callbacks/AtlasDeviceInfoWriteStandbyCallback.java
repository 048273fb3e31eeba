package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Result of writing the standby (test mode) value; the exception is null on success.
 */
public interface AtlasDeviceInfoWriteStandbyCallback {

    void onWriteStandby(Exception e);
}
