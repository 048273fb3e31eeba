package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.velvadex.android.R;

/**
 * A CheckedTextView that can have its typeface defined in an XML attribute 'typeface'.
 */
public class CheckedTextView extends AppCompatCheckedTextView {

    public CheckedTextView(final Context context) {
        this(context, null);
    }

    public CheckedTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }
}
