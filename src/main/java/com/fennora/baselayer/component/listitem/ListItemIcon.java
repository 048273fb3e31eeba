/*
 * Row that appends an ImageView at its end, after the base row is built, and fills it from
 * android:src. The icon is hidden whenever the drawable is null.
 */
package com.fennora.baselayer.component.listitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * A row that ends in an icon, such as a chevron for a link. In XML, android:src sets the icon.
 */
public class ListItemIcon extends ListItem {
    private final ImageView icon;

    public ListItemIcon(Context context) {
        this(context, null);
    }

    public ListItemIcon(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        addAccessoryView(icon);
        // Read after the icon exists so setIcon can apply the hiding rule. A missing src gives
        // null and a hidden icon.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        setIcon(drawable);
    }

    public void setIcon(@Nullable Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setIcon(@DrawableRes int resId) {
        // Loads through AppCompatResources so vector drawables resolve as well, then applies the
        // same null-hides rule.
        setIcon(AppCompatResources.getDrawable(getContext(), resId));
    }

    public ImageView getIcon() {
        return icon;
    }
}
