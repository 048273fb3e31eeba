package com.ua.qualevel.core;

import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * A Bluetooth operation on an Atlas shoe failed.
 */
public class BleException extends DeviceCallbackException {

    public BleException(String message) {
        super(message);
    }

    public BleException(String message, int status) {
        super(message, status);
    }
}
