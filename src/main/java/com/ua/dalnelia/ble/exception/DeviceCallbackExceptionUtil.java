package com.ua.dalnelia.ble.exception;

import android.bluetooth.BluetoothGatt;

import com.ua.dalnelia.ble.BleGattStatusCode;
import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * Turns GATT status codes into callback exceptions.
 */
public final class DeviceCallbackExceptionUtil {

    private DeviceCallbackExceptionUtil() {
    }

    /**
     * @return null for GATT_SUCCESS, otherwise an exception naming the status
     */
    public static DeviceCallbackException getDiscoveredCallbackException(int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            return null;
        }
        BleGattStatusCode code = BleGattStatusCode.getCodeFromValue(status);
        return new BleDeviceCallbackException(code.getReason() + " (status " + status + ")", status);
    }
}
