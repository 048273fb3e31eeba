/*
 * Lets the user pick a distance-based feedback interval from a wheel of 40 fixed steps, each a
 * quarter of a mile or kilometer depending on the distance format. The start distance in meters is
 * turned into the nearest step and clamped into range; on OK the chosen step is turned back into
 * meters for the listener. The start value and the listener are plain fields set before the dialog
 * is shown.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Picks how often voice feedback speaks by distance, in quarter steps of the user's unit (miles
 * or kilometers) from a quarter up to {@link #MAX_UNITS}. The listener gets meters.
 */
@AndroidEntryPoint
public class FeedbackDistanceDialog extends Hilt_FeedbackDistanceDialog {

    private static final double METERS_PER_MILE = 1609.344;
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final int STEPS_PER_UNIT = 4;
    private static final int MAX_UNITS = 10;

    @Inject
    DistanceFormat distanceFormat;

    private double initialDistanceMeters;
    private FeedbackDistanceDialogListener listener;

    @Inject
    public FeedbackDistanceDialog() {
    }

    public void setInitialDistance(double distanceMeters) {
        this.initialDistanceMeters = distanceMeters;
    }

    public void setListener(FeedbackDistanceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        final double metersPerUnit = distanceFormat.useImperialForDistance() ? METERS_PER_MILE : METERS_PER_KILOMETER;
        String units = distanceFormat.getUnits();

        // 10 units times 4 steps gives 40 labels, from 0.25 up to 10.00 in the user's unit.
        int stepCount = MAX_UNITS * STEPS_PER_UNIT;
        String[] names = new String[stepCount];
        for (int i = 0; i < stepCount; i++) {
            names[i] = String.format(Locale.getDefault(), "%.2f %s", (i + 1) / (double) STEPS_PER_UNIT, units);
        }

        final NumberPicker picker = new NumberPicker(themedContext);
        // Picker values run from 1 to 40, so value v shows names[v - 1] and stands for v quarter
        // units; there is no zero step.
        picker.setMinValue(1);
        picker.setMaxValue(stepCount);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
        // Example: 2414 m in miles is 2414 / 1609.344 * 4, about 6.0, so step 6, shown as 1.50;
        // zero or negative distances clamp to step 1 and anything past 10 units to step 40.
        int initialStep = (int) Math.round(initialDistanceMeters / metersPerUnit * STEPS_PER_UNIT);
        picker.setValue(Math.max(1, Math.min(stepCount, initialStep)));

        return new MaterialAlertDialogBuilder(themedContext)
                .setTitle(R.string.feedbackInterval)
                .setView(picker)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // Step 6 in kilometers returns 6 / 4 * 1000 = 1500 meters.
                        listener.onResult(picker.getValue() / (double) STEPS_PER_UNIT * metersPerUnit);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    public interface FeedbackDistanceDialogListener {
        void onResult(double distanceMeters);
    }
}
