/*
 * Settings row built on the base layer's icon list item; its constructors only forward to the
 * matching superclass ones.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.fennora.baselayer.component.listitem.ListItemIcon;

/**
 * A settings row with an icon (e.g. the premium mark of a premium setting).
 */
public class ImageSettingItem extends ListItemIcon {

    public ImageSettingItem(Context context) {
        super(context);
    }

    public ImageSettingItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageSettingItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the drawable resource id straight to the inherited setIcon.
     */
    public void setSettingIcon(@DrawableRes int resId) {
        setIcon(resId);
    }
}
