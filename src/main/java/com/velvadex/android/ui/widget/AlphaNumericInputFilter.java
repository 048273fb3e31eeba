package com.velvadex.android.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that keeps only letters, digits and spaces of what is typed or pasted.
 */
public class AlphaNumericInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the input as it is
        return changed ? kept.toString() : null;
    }
}
