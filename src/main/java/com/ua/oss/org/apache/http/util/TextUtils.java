package com.ua.oss.org.apache.http.util;

/**
 * Null-safe checks on character sequences.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * @return true if the sequence is null or has no characters.
     */
    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }
}
