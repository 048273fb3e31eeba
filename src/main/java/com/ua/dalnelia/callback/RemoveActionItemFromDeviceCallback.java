package com.ua.dalnelia.callback;

/**
 * Receives the number of action items removed from a device.
 */
public interface RemoveActionItemFromDeviceCallback {

    void onActionItemDeletedForDevice(int result);
}
