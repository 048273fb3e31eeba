package com.fennora.baselayer.component.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * The base layer's full-width button, styled by the theme's material button style.
 */
public class Button extends MaterialButton {

    public Button(Context context) {
        super(context);
    }

    public Button(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
