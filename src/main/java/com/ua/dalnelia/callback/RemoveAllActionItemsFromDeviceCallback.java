package com.ua.dalnelia.callback;

/**
 * Receives the number of action items removed from a device.
 */
public interface RemoveAllActionItemsFromDeviceCallback {

    void onAllActionItemsDeletedForDevice(int result);
}
