package com.ua.dalnelia.ble.exception;

import com.ua.dalnelia.ble.BleGattStatusCode;
import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * A failure reported by the GATT layer; the error code is the GATT status.
 */
public class BleDeviceCallbackException extends DeviceCallbackException {

    public BleDeviceCallbackException(String message, int status) {
        super(message, status);
    }

    public BleGattStatusCode getGattStatusCode() {
        return BleGattStatusCode.getCodeFromValue(getErrorCode());
    }
}
