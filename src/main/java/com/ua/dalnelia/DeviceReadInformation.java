package com.ua.dalnelia;

/**
 * Where the value handed to a read callback came from.
 */
public class DeviceReadInformation {

    private final DeviceReadSource readSource;

    public DeviceReadInformation(DeviceReadSource readSource) {
        this.readSource = readSource;
    }

    public DeviceReadSource getDataSource() {
        return readSource;
    }

    @Override
    public String toString() {
        return "DeviceReadInformation{readSource=" + readSource + "}";
    }
}
