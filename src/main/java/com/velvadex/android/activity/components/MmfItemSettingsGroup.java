package com.velvadex.android.activity.components;

import android.content.Context;

import androidx.annotation.StringRes;

import com.velvadex.android.R;

/**
 * The header of a group of settings rows; the rows added to it are listed under it.
 */
public class MmfItemSettingsGroup extends MmfItemGroup {

    public MmfItemSettingsGroup(Context c, @StringRes int headerId) {
        super(c, headerId);
    }

    public MmfItemSettingsGroup(Context c, String headerText) {
        super(c, headerText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitemsettingsgroup;
    }
}
