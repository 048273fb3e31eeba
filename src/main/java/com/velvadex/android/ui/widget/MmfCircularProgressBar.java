/*
 * A platform spinner that always runs in indeterminate mode, with no progress value to set.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate circular progress bar.
 */
public class MmfCircularProgressBar extends ProgressBar {

    public MmfCircularProgressBar(Context context) {
        // Delegates with null attrs, so the default spinner style applies unchanged.
        this(context, null);
    }

    public MmfCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
