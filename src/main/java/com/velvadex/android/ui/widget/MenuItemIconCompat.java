/*
 * Loads the icon through AppCompat and wraps a mutated copy of it. That copy is tinted with the
 * item's icon tint list before being set. Without a context, or when no drawable can be loaded, it
 * falls back to setting the resource id.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Sets a vector icon on a menu item, tinted with the item's icon tint on any API level.
 */
public final class MenuItemIconCompat {

    private MenuItemIconCompat() {
    }

    public static void setIcon(@Nullable Context context, MenuItem menuItem, @DrawableRes int iconRes) {
        // A null item is ignored.
        if (menuItem == null) {
            return;
        }
        if (context == null) {
            menuItem.setIcon(iconRes);
            return;
        }
        Drawable drawable = AppCompatResources.getDrawable(context, iconRes);
        if (drawable == null) {
            menuItem.setIcon(iconRes);
            return;
        }
        // Mutating first keeps the tint off other drawables loaded from the same resource.
        drawable = DrawableCompat.wrap(drawable.mutate());
        ColorStateList tint = menuItem.getIconTintList();
        // With no tint list the icon keeps its own colours.
        if (tint != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
        menuItem.setIcon(drawable);
    }
}
