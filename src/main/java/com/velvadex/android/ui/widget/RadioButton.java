/*
 * An AppCompat radio button whose constructors each run the superclass constructor and then pass
 * the button to TypefaceHelper.updateTypefaceWidget. They supply the TextView styleable and its
 * typeface index. The one- and two-argument forms use R.attr.textViewStyle as the default style
 * attribute.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.velvadex.android.R;

public class RadioButton extends AppCompatRadioButton {
    public RadioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }

    /**
     * The caller's defStyleAttr is passed through in place of textViewStyle.
     */
    public RadioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyleAttr, R.styleable.TextView, R.styleable.TextView_typeface);
    }

    public RadioButton(final Context context) {
        super(context);
        // Instances made in code have no XML attributes, so null is passed.
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
    }
}
