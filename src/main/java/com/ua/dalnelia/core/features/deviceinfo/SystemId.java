package com.ua.dalnelia.core.features.deviceinfo;

/**
 * The System ID characteristic: a 40-bit manufacturer-defined identifier and a 24-bit
 * organizationally unique identifier (OUI), as one 64-bit value (identifier in the low bits).
 */
public class SystemId {

    private final long value;

    public SystemId(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public long getManufacturerIdentifier() {
        return value & 0xFFFFFFFFFFL;
    }

    public int getOrganizationallyUniqueIdentifier() {
        return (int) ((value >>> 40) & 0xFFFFFF);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SystemId && ((SystemId) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("%016X", value);
    }
}
