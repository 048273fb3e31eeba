package com.ua.dalnelia.callback;

import com.ua.dalnelia.Device;

import java.util.List;

/**
 * Receives the remembered devices that match a filter.
 */
public interface RememberedDevicesCallback {

    void onDevicesRetrieved(List<Device> devices);
}
