// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (CrystalRangeSeekbar, no longer served by any registry).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A range seek bar view; it draws nothing and keeps its selected range. */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The selection changes only here, where it is clamped to the new bound; this stub handles no
     * touches, so unlike the library the user can never drag the thumbs.
     */
    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        selectedMin = Math.max(selectedMin, value);
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        selectedMax = Math.min(selectedMax, value);
        return this;
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }
}
