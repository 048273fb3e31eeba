package com.ua.dalnelia.mock;

import java.io.Serializable;
import java.util.Map;

/**
 * Helpers for reading environment configuration parameters.
 */
public final class MockUtil {

    private MockUtil() {
    }

    /**
     * True when the parameter is present and of the given type.
     */
    public static boolean isValidParam(Map<String, Serializable> params, String key, Class<?> type) {
        if (params == null || key == null || type == null) {
            return false;
        }
        Object value = params.get(key);
        return value != null && type.isInstance(value);
    }
}
