/*
 * Static wrappers over ContextCompat that resolve a color or drawable resource id against the
 * given Context, so the result follows that Context's theme and configuration.
 */
package com.ua.dalnelia.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Theme-aware resource lookups.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * May return null, as ContextCompat.getDrawable does.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
