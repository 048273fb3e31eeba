package com.velvadex.android.device.atlas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Renders raw shoe characteristic values for the log.
 */
public final class AtlasDataParserUtil {

    private AtlasDataParserUtil() {
    }

    /**
     * @return the bytes as two-digit hex numbers separated by spaces, e.g. "0A FF 00"; "" for
     * null or empty data
     */
    public static String bytesToHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 3);
        for (byte b : data) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * The shoe's counters are unsigned little-endian 32-bit numbers. Each whole group of four
     * bytes is shown as its number, separated by commas; leftover bytes at the end are shown as
     * hex.
     */
    public static String bytesToParsedString(byte[] data) {
        if (data == null) {
            return "";
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        StringBuilder builder = new StringBuilder();
        while (buffer.remaining() >= Integer.BYTES) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(buffer.getInt() & 0xFFFFFFFFL);
        }
        if (buffer.hasRemaining()) {
            byte[] rest = new byte[buffer.remaining()];
            buffer.get(rest);
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(bytesToHexString(rest));
        }
        return builder.toString();
    }
}
