package com.fennora.baselayer.component.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * A button that is only as wide as its text, for inline actions such as links.
 */
public class WrapWidthButton extends Button {

    public WrapWidthButton(Context context) {
        super(context);
    }

    public WrapWidthButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapWidthButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.setLayoutParams(params);
    }
}
