package com.ua.dalnelia.mock;

import androidx.annotation.NonNull;

/**
 * A mocked device by name and address. {@link #toString()} gives the persisted form that
 * {@link #MockDevice(String)} reads back.
 */
public class MockDevice {

    private static final String SEPARATOR = "|";

    private final String name;
    private final String mockAddress;

    public MockDevice(String name, String mockAddress) {
        this.name = name;
        this.mockAddress = mockAddress;
    }

    /**
     * Reads a device persisted with {@link #toString()}.
     */
    public MockDevice(String persisted) {
        int index = persisted != null ? persisted.lastIndexOf(SEPARATOR) : -1;
        if (index < 0) {
            name = persisted;
            mockAddress = persisted;
        } else {
            name = persisted.substring(0, index);
            mockAddress = persisted.substring(index + 1);
        }
    }

    public String getName() {
        return name;
    }

    public String getMockAddress() {
        return mockAddress;
    }

    @NonNull
    @Override
    public String toString() {
        return name + SEPARATOR + mockAddress;
    }
}
