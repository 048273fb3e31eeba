package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.fennora.baselayer.component.listitem.ListItemSwitch;

/**
 * A settings row that ends in a switch.
 */
public class SettingSwitchItem extends ListItemSwitch {

    /**
     * Hears the switch's changes and taps on a locked row.
     */
    public interface OnSettingsChangedListener extends ListItemSwitch.OnSettingsChangedListener {
    }

    public SettingSwitchItem(Context context) {
        super(context);
    }

    public SettingSwitchItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingSwitchItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
