/*
 * Mirrors Button, but the one- and two-argument constructors take their default typeface from
 * R.attr.textViewStyle rather than a checkbox style. The three-argument constructor uses the style
 * attribute the caller gives. Each constructor runs super first and then applies the typeface
 * through TypefaceHelper.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.velvadex.android.R;

/**
 * A CheckBox that can have its typeface defined in an XML attribute 'typeface'.
 */
public class CheckBox extends AppCompatCheckBox {
    public CheckBox(final Context context) {
        super(context);
        // Null attrs means only the theme's text view style can set the typeface.
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }

    public CheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }

    public CheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyleAttr, R.styleable.TextView, R.styleable.TextView_typeface);
    }
}
