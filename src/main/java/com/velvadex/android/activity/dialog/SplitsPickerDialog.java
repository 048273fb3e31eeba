/*
 * Shows every SplitInterval on one wheel, labeled in the current user's display measurement
 * system, and reports the chosen interval's int code. setData stores the starting code and the
 * listener; onCreateDialogSafe maps that code to a wheel index with indexOf, and OK maps the wheel
 * index back through the same values() array. Hilt fills userManager before the dialog is built.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.R;
import com.velvadex.android.databinding.DialogSplitsPickerBinding;
import com.velvadex.android.graphs.splits.SplitInterval;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Picks the split distance for the splits graph, in the user's distance unit. The listener gets
 * the chosen interval's int value (see {@link SplitInterval#toInt()}) when OK is tapped.
 */
@AndroidEntryPoint
public class SplitsPickerDialog extends Hilt_SplitsPickerDialog {

    @Inject
    UserManager userManager;

    /**
     * An interval code matched against toInt(), not a wheel index.
     */
    private int selectedValue;
    private SplitsPickerDialogListener listener;

    @Inject
    public SplitsPickerDialog() {
    }

    /**
     * Call this before the dialog is created; a code that matches no interval leaves the wheel on
     * the first one.
     */
    public void setData(int selectedValue, SplitsPickerDialogListener listener) {
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        final DialogSplitsPickerBinding binding = DialogSplitsPickerBinding.inflate(LayoutInflater.from(themedContext));

        MeasurementSystem measurementSystem = userManager.getCurrentUser().getDisplayMeasurementSystem();
        SplitInterval[] intervals = SplitInterval.values();
        String[] names = new String[intervals.length];
        for (int i = 0; i < intervals.length; i++) {
            names[i] = intervals[i].getDisplayString(themedContext, measurementSystem);
        }

        binding.options.setMinValue(0);
        // Indexes 0 to length minus 1 line up with names and intervals, so the wheel value indexes
        // both arrays.
        binding.options.setMaxValue(intervals.length - 1);
        binding.options.setDisplayedValues(names);
        // No wrapping, so the first and last intervals are the ends of the wheel.
        binding.options.setWrapSelectorWheel(false);
        binding.options.setValue(indexOf(intervals, selectedValue));

        return new MaterialAlertDialogBuilder(themedContext)
                .setTitle(R.string.splits)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // With the wheel on index 2, the listener gets intervals[2].toInt().
                        listener.onPickerSelectedValue(intervals[binding.options.getValue()].toInt());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    private static int indexOf(SplitInterval[] intervals, int value) {
        for (int i = 0; i < intervals.length; i++) {
            if (intervals[i].toInt() == value) {
                return i;
            }
        }
        // The fallback for an unmatched code is the first interval.
        return 0;
    }

    public interface SplitsPickerDialogListener {
        void onPickerSelectedValue(int value);
    }
}
