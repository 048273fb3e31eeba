package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's font assets by file name and keeps each one once loaded.
 */
public final class TypefaceCache {

    private static final String FONT_DIR = "fonts/";
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceCache() {
    }

    /** The typeface in the font asset {@code fileName}. */
    public static Typeface getTypefaceByName(@NonNull Context context, @NonNull String fileName) {
        synchronized (CACHE) {
            if (!CACHE.containsKey(fileName)) {
                CACHE.put(fileName, Typeface.createFromAsset(context.getAssets(), FONT_DIR + fileName));
            }
            return CACHE.get(fileName);
        }
    }
}
