package com.ua.dalnelia;

import org.jetbrains.annotations.NotNull;

/**
 * Added to every connection the DeviceManager opens, so one place hears the state of all devices.
 */
public interface ConnectionStateCallback extends DeviceCallback {

    /**
     * @param address the device address
     * @param connectionState the new state: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting
     * @param status the status or error code that came with the change
     */
    void updateConnectionState(@NotNull String address, int connectionState, int status);
}
