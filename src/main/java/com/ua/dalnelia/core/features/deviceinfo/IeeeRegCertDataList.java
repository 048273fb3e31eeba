/*
 * Wraps the raw bytes of the certification data list without parsing them, compares instances by
 * content and prints the bytes as hex.
 */
package com.ua.dalnelia.core.features.deviceinfo;

import java.util.Arrays;

/**
 * The IEEE 11073-20601 Regulatory Certification Data List characteristic, kept as the opaque
 * structure the standard defines.
 */
public class IeeeRegCertDataList {

    private final byte[] data;

    public IeeeRegCertDataList(byte[] data) {
        // The array is copied in and out, so no caller can change the stored bytes; null becomes
        // an empty array, so the other methods never see null.
        this.data = data != null ? Arrays.copyOf(data, data.length) : new byte[0];
    }

    public byte[] getData() {
        return Arrays.copyOf(data, data.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IeeeRegCertDataList && Arrays.equals(((IeeeRegCertDataList) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Each byte becomes two upper-case hex digits with no separator, so the bytes 0x0A and
            // 0xFF print as "0AFF" and an empty list prints as an empty string.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
