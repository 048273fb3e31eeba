/*
 * Null-safe array checks: a null array and a zero-length array both count as empty.
 */
package com.fennora.core.util;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean notEmpty(T[] array) {
        return !isEmpty(array);
    }
}
