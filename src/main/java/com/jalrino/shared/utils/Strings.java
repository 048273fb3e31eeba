/*
 * Null-safe emptiness check: true for null or a zero-length string.
 */
package com.jalrino.shared.utils;

public final class Strings {
    private Strings() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
