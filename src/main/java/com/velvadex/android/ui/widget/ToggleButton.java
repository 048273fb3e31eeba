/*
 * An AppCompat toggle button whose constructors each run the superclass constructor and then pass
 * the button to TypefaceHelper.updateTypefaceWidget. They supply the ToggleButton styleable and
 * its typeface index. The one- and two-argument forms use R.attr.toggleButtonStyle as the default
 * style attribute.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.velvadex.android.R;

public class ToggleButton extends AppCompatToggleButton {
    public ToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.toggleButtonStyle, R.styleable.ToggleButton, R.styleable.ToggleButton_typeface);
    }

    /**
     * The caller's defStyle replaces toggleButtonStyle as the default style attribute.
     */
    public ToggleButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyle, R.styleable.ToggleButton, R.styleable.ToggleButton_typeface);
    }

    public ToggleButton(final Context context) {
        super(context);
        // Instances made in code have no XML attributes, so null is passed.
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.toggleButtonStyle, R.styleable.ToggleButton, R.styleable.ToggleButton_typeface);
    }
}
