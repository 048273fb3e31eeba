/*
 * Settings header built on the base layer's section header; its two constructors only forward to
 * the superclass ones.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.fennora.baselayer.component.header.SectionHeader;

/**
 * The header of a group of settings rows.
 */
public class SettingsGroup extends SectionHeader {

    public SettingsGroup(Context context) {
        super(context);
    }

    public SettingsGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
