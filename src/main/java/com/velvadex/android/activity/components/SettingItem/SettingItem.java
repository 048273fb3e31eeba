/*
 * Settings row built on the base layer's list item, where the setting's value is shown as the
 * subtitle; its constructors only forward to the superclass.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fennora.baselayer.component.listitem.ListItem;

/**
 * A settings row: its title and, under it, the setting's current value.
 */
public class SettingItem extends ListItem {

    public SettingItem(Context context) {
        super(context);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads write the value into the inherited subtitle, one from a string resource and
     * one from text that may be null.
     */
    public void setSettingText(@StringRes int resId) {
        setSubtitleText(resId);
    }

    public void setSettingText(@Nullable String text) {
        setSubtitleText(text);
    }
}
