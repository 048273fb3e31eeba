package com.velvadex.android.ui.widget;

import androidx.annotation.FontRes;

import com.velvadex.android.R;

/**
 * The text styles of the app's type scale, each with the font it is set in.
 */
public enum FontStyle {
    H4(R.font.barlow_condensed_bold),
    H5(R.font.barlow_condensed_bold),
    L1(R.font.barlow_semi_bold),
    S7(R.font.barlow_semi_bold),
    BODY1(R.font.neue_plak),
    CAPTION(R.font.neue_plak),
    BUTTON1(R.font.neue_plak_bold);

    @FontRes
    private final int fontRes;

    FontStyle(@FontRes int fontRes) {
        this.fontRes = fontRes;
    }

    @FontRes
    public int getFontRes() {
        return fontRes;
    }
}
