package com.velvadex.android.analytics;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Log tags by calling class. The tag of a class is its simple name, worked out once and kept.
 */
public final class TagStore {

    private static final ConcurrentHashMap<Class<?>, String> TAGS = new ConcurrentHashMap<>();

    private TagStore() {}

    /**
     * @return the tag for the class, or null when no class is given.
     */
    @Nullable
    public static String getTag(@Nullable Class<?> callingClass) {
        if (callingClass == null) {
            return null;
        }
        String tag = TAGS.get(callingClass);
        if (tag == null) {
            tag = callingClass.getSimpleName();
            // Anonymous classes have an empty simple name, so they take their full name.
            if (tag.isEmpty()) {
                tag = callingClass.getName();
            }
            TAGS.put(callingClass, tag);
        }
        return tag;
    }
}
