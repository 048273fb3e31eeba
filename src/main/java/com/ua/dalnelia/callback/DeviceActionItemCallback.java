package com.ua.dalnelia.callback;

import com.ua.dalnelia.DeviceActionItem;

import java.util.List;

/**
 * Receives the action items stored for a device.
 */
public interface DeviceActionItemCallback {

    void onActionItemsRetrievedForDevice(List<DeviceActionItem> actionItems);
}
