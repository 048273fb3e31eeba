package com.ua.qualevel.ui;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces of the Atlas screens: a heavy one for titles and the regular one for body text.
 */
public final class AtlasFontHelper {

    private static final AtlasFontHelper INSTANCE = new AtlasFontHelper();

    private Typeface xlTypeface;
    private Typeface regularTypeface;

    private AtlasFontHelper() {
    }

    public static AtlasFontHelper getInstance() {
        return INSTANCE;
    }

    public synchronized Typeface getXlTypeface(Context context) {
        if (xlTypeface == null) {
            xlTypeface = Typeface.create("sans-serif-black", Typeface.NORMAL);
        }
        return xlTypeface;
    }

    public synchronized Typeface getRegularTypeface(Context context) {
        if (regularTypeface == null) {
            regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return regularTypeface;
    }
}
