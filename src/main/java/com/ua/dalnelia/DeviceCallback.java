package com.ua.dalnelia;

import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * Receives the connection events of a DeviceConnection.
 */
public interface DeviceCallback {

    /**
     * @param connection the connection whose state changed
     * @param status the new state: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting
     * @param e the failure that caused the change, or null
     */
    void onStatusChanged(DeviceConnection connection, int status, DeviceCallbackException e);

    void onFeaturesDiscovered(DeviceConnection connection, DeviceCallbackException e);
}
