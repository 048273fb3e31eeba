package com.fennora.core.util;

import java.util.Locale;

/**
 * Null-safe string helpers.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * True for null, for an empty string and for an object whose text is empty.
     */
    public static boolean isEmpty(Object o) {
        return o == null || toString(o).length() == 0;
    }

    public static boolean notEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * The object's text, or the empty string for null.
     */
    public static String toString(Object o) {
        return o == null ? "" : o.toString();
    }

    /**
     * The object's text, or the default when the object is null.
     */
    public static String toString(Object o, String defaultValue) {
        return o == null ? defaultValue : o.toString();
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Upper-cases the first character; null stays null.
     */
    public static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        return s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
    }
}
