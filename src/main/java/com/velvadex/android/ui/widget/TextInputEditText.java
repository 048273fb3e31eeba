package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velvadex.android.R;

public class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {

    /**
     * Instantiates a new edit text.
     *
     * @param context the {@link Context}
     */
    public TextInputEditText(Context context) {
        super(context);
        // The edit text style is the default here, so a theme-wide edit text font also applies to
        // views created in code.
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.editTextStyle, R.styleable.TextInputEditText, R.styleable.TextInputEditText_typeface);
    }

    /**
     * Instantiates a new edit text.
     *
     * @param context the {@link Context}
     * @param attrs   the {@link AttributeSet}
     */
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.editTextStyle, R.styleable.TextInputEditText, R.styleable.TextInputEditText_typeface);
    }

    /**
     * Instantiates a new edit text.
     *
     * @param context  the {@link Context}
     * @param attrs    the {@link AttributeSet}
     * @param defStyle the def style
     */
    public TextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The caller's style attribute replaces the edit text default when looking up the
        // typeface.
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyle, R.styleable.TextInputEditText, R.styleable.TextInputEditText_typeface);
    }
}
