package com.ua.dalnelia;

/**
 * Thrown when a device cannot be handled by the requested device class.
 */
public class DeviceTypeNotSupportedException extends Exception {

    public DeviceTypeNotSupportedException(String message) {
        super(message);
    }

    public DeviceTypeNotSupportedException(String name, String address, int type) {
        super("Device type " + type + " not supported for " + name + " (" + address + ")");
    }
}
