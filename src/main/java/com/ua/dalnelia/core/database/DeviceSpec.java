/*
 * Holds one remembered device as an immutable value: its name, address, platform type and serial
 * number. toString lists all four fields for logging.
 */
package com.ua.dalnelia.core.database;

/**
 * A remembered device as stored in the device table: name, address, platform type and serial
 * number.
 */
public class DeviceSpec {

    private final String name;
    private final String address;
    private final int type;
    private final String serialNumber;

    /**
     * None of the fields is checked, so name, address and serialNumber may be null when the caller
     * passes null.
     */
    public DeviceSpec(String name, String address, int type, String serialNumber) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        return "DeviceSpec{name=" + name + ", address=" + address + ", type=" + type
                + ", serialNumber=" + serialNumber + "}";
    }
}
