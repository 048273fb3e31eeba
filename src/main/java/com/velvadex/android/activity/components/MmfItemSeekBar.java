/*
 * A slider row that maps an integer range onto SeekBar progress in fixed steps. The constructor
 * clamps the start value to [min, max] and forces a positive step. customizeView gives the slider
 * (max - min) / step positions, updates the value label while dragging, and stores and reports the
 * value only when the touch ends. showValue prints either a label from valueLabels or the number
 * with its units.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velvadex.android.R;

import java.util.Map;

/**
 * A row with a text and a slider from min to max in steps; the chosen value is shown beside it
 * (with its units, if any) and reported when the user lets go of the slider.
 */
public class MmfItemSeekBar extends AbstractItemBase {

    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }

    protected final String text;
    protected final int min;
    protected final int max;
    protected final int step;
    protected int value;
    @Nullable
    protected String units;
    protected final OnValueSelectedListener listener;
    @Nullable
    private Map<Integer, String> valueLabels;

    public MmfItemSeekBar(Context c, String text, int min, int max, int step, int value,
                          @Nullable String units, OnValueSelectedListener listener) {
        this.text = text;
        this.min = min;
        this.max = max;
        // A step of 0 or less becomes 1, which also keeps the divisions in customizeView from
        // dividing by zero.
        this.step = step > 0 ? step : 1;
        // For example, min 10, max 50 and value 70 is stored as 50.
        this.value = Math.max(min, Math.min(max, value));
        this.units = units;
        this.listener = listener;
    }

    /**
     * @param valueLabels texts shown instead of the number for some values (e.g. 0 as "disabled")
     */
    public MmfItemSeekBar(Context c, String text, int min, int max, int step, int value,
                          @Nullable String units, Map<Integer, String> valueLabels, OnValueSelectedListener listener) {
        this(c, text, min, max, step, value, units, listener);
        this.valueLabels = valueLabels;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitemseekbar;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void customizeView(View v) {
        TextView tvItem = (TextView) v.findViewById(R.id.tvMmfItem);
        if (tvItem != null) {
            tvItem.setText(text != null ? text : "");
        }
        final TextView tvValue = (TextView) v.findViewById(R.id.tvCurrentValue);
        showValue(tvValue, value);
        SeekBar seekBar = (SeekBar) v.findViewById(R.id.sbMmfItemSeekBar);
        if (seekBar != null) {
            // The earlier listener on a reused slider is removed, so it does not run during setMax
            // and setProgress.
            seekBar.setOnSeekBarChangeListener(null);
            // Integer division drops a partial last step. With min 0, max 10 and step 3 there are
            // 3 positions, so the highest reachable value is 9, not 10.
            seekBar.setMax((max - min) / step);
            // A value between steps is rounded down. With min 0, step 5 and value 12, the slider
            // sits at 2 and shows 10 once dragged, though the label first shows 12.
            seekBar.setProgress((value - min) / step);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    showValue(tvValue, min + progress * step);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only the release stores and reports the value, so one drag reports one
                    // value, not every position it passed.
                    value = min + seekBar.getProgress() * step;
                    if (listener != null) {
                        listener.onValueSelected(value);
                    }
                }
            });
        }
    }

    private void showValue(@Nullable TextView tvValue, int shown) {
        // A label takes precedence over units. With a label for 0, the value 0 shows that label,
        // while 5 with units "min" shows "5 min".
        if (tvValue != null && valueLabels != null && valueLabels.containsKey(shown)) {
            tvValue.setText(valueLabels.get(shown));
        } else if (tvValue != null) {
            tvValue.setText(units != null ? shown + " " + units : String.valueOf(shown));
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Clamped the same way as in the constructor, but not rounded to a step.
        this.value = Math.max(min, Math.min(max, value));
        notifyItemDataChanged();
    }

    public void setUnits(@Nullable String units) {
        this.units = units;
        notifyItemDataChanged();
    }
}
