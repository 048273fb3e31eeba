package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * A GridLayout whose selected state toggles on each click (and is passed on to its children).
 */
public class SelectableGridLayout extends GridLayout {

    public SelectableGridLayout(Context context) {
        this(context, null);
    }

    public SelectableGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        setSelected(!isSelected());
        return super.performClick();
    }
}
