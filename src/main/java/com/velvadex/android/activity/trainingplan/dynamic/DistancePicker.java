package com.velvadex.android.activity.trainingplan.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.databinding.DistancePickerBinding;

/**
 * Two wheels for a distance in the user's unit: whole miles or kilometers on the first, tenths
 * on the second (which can be hidden for whole numbers only). Values go in and come out in
 * meters.
 */
public class DistancePicker extends LinearLayout {

    private static final float METERS_PER_MILE = 1609.344f;
    private static final float METERS_PER_KILOMETER = 1000f;
    private static final int DEFAULT_MAJOR_MIN = 0;
    private static final int DEFAULT_MAJOR_MAX = 100;
    private static final int TENTHS = 10;

    private final DistancePickerBinding binding;
    private boolean isImperial;
    private boolean decimalPartVisible = true;

    public DistancePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DistancePickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.MajorPicker.setWrapSelectorWheel(false);
        binding.MinorPicker.setMinValue(0);
        binding.MinorPicker.setMaxValue(TENTHS - 1);
        binding.MinorPicker.setFormatter(value -> "." + value);
        setMajorMinMax(DEFAULT_MAJOR_MIN, DEFAULT_MAJOR_MAX);
    }

    public void setIsImperial(boolean isImperial) {
        this.isImperial = isImperial;
    }

    /**
     * Shows the unit of the current measurement system; call after setIsImperial.
     */
    public void setPickerRanges() {
        binding.DistText.setText(isImperial ? R.string.miles : R.string.kilometers);
    }

    /** The range of the whole-unit wheel, in miles or kilometers. */
    public void setMajorMinMax(int min, int max) {
        binding.MajorPicker.setMinValue(min);
        binding.MajorPicker.setMaxValue(max);
    }

    /** Hides or shows the tenths wheel; with it hidden the tenths count as 0. */
    public void showDecimalPart(boolean visible) {
        decimalPartVisible = visible;
        binding.MinorPicker.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.decimalPart.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setValueMeters(float meters) {
        float units = meters / metersPerUnit();
        int tenths = Math.round(units * TENTHS);
        binding.MajorPicker.setValue(tenths / TENTHS);
        binding.MinorPicker.setValue(decimalPartVisible ? tenths % TENTHS : 0);
    }

    public float getValueMeters() {
        float units = binding.MajorPicker.getValue()
                + (decimalPartVisible ? binding.MinorPicker.getValue() / (float) TENTHS : 0f);
        return units * metersPerUnit();
    }

    private float metersPerUnit() {
        return isImperial ? METERS_PER_MILE : METERS_PER_KILOMETER;
    }
}
