package com.ua.dalnelia.ble.mock;

/**
 * The GATT call a mocked response answers.
 */
public enum GattResponseType {
    CONNECT,
    DISCONNECT,
    SERVICES,
    READ_CHARACTERISTIC,
    WRITE_CHARACTERISTIC,
    READ_DESCRIPTOR,
    WRITE_DESCRIPTOR,
    NOTIFY,
    REFRESH
}
