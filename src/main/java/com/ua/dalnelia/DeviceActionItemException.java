package com.ua.dalnelia;

/**
 * Thrown when a DeviceActionItem is built from invalid values.
 */
public class DeviceActionItemException extends Exception {

    public DeviceActionItemException(String message) {
        super(message);
    }
}
