package com.velvadex.android.activity.dialog;

import android.text.method.DigitsKeyListener;

import java.util.Locale;

/**
 * Digit entry that follows the user's locale: the decimal separator (a comma in many languages)
 * and the locale's digits and minus sign are accepted, where the plain DigitsKeyListener only
 * takes ASCII digits and a dot.
 */
public class InternationalDigitsKeyListener extends DigitsKeyListener {

    public InternationalDigitsKeyListener(boolean sign, boolean decimal) {
        super(Locale.getDefault(), sign, decimal);
    }
}
