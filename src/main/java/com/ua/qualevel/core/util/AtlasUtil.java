package com.ua.qualevel.core.util;

/**
 * Small helpers shared by the Atlas features.
 */
public final class AtlasUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private AtlasUtil() {
    }

    /**
     * Upper-case hex of the bytes without separators, e.g. {0x0A, 0xFF} gives "0AFF"; null gives
     * an empty string.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            out[i * 2] = HEX[value >>> 4];
            out[i * 2 + 1] = HEX[value & 0x0F];
        }
        return new String(out);
    }
}
