package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvadex.android.R;

/**
 * A TextView that can have its typeface defined in an XML attribute 'typeface'.
 */
public class TextView extends AppCompatTextView {

    /**
     * Instantiates a new text view.
     *
     * @param context the {@link Context}
     */
    public TextView(final Context context) {
        super(context);
        // With null attributes only the theme's text view style can supply the typeface.
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }

    /**
     * Instantiates a new text view.
     *
     * @param context the {@link Context}
     * @param attrs   the {@link AttributeSet}
     */
    public TextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }

    /**
     * Instantiates a new text view.
     *
     * @param context     the {@link Context}
     * @param attrs       the {@link AttributeSet}
     * @param defStyle     the def style
     */
    public TextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The given style attribute is used instead of the text view style when looking up the
        // typeface.
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }
}
