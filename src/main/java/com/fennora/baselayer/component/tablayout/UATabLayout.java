/*
 * A Material TabLayout whose constructors all set fill gravity, so tabs stretch over the available
 * width.
 */
package com.fennora.baselayer.component.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * The base layer's tab bar; tabs fill the width.
 */
public class UATabLayout extends TabLayout {

    public UATabLayout(Context context) {
        this(context, null);
    }

    public UATabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any tab gravity given by attributes or style.
        setTabGravity(GRAVITY_FILL);
    }

    public UATabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabGravity(GRAVITY_FILL);
    }
}
