/*
 * Lets the user pick a time-based feedback interval with a minutes wheel and a seconds wheel,
 * under a line that shows the interval formatted as it changes. The start value in seconds is
 * clamped into 30 seconds to one hour before it seeds the wheels. On OK the wheels' total is
 * clamped into the same range before it reaches the listener. The start value and the listener are
 * plain fields set before the dialog is shown.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Picks how often voice feedback speaks by time, as minutes and seconds, from
 * {@link #MIN_SECONDS} up to an hour. The listener gets seconds.
 */
@AndroidEntryPoint
public class FeedbackDurationDialog extends Hilt_FeedbackDurationDialog {

    private static final int MIN_SECONDS = 30;
    private static final int MAX_MINUTES = 60;

    @Inject
    DurationFormat durationFormat;

    private int initialDurationSec;
    private FeedbackDurationDialogListener listener;

    @Inject
    public FeedbackDurationDialog() {
    }

    public void setInitialDuration(int durationSec) {
        this.initialDurationSec = durationSec;
    }

    public void setListener(FeedbackDurationDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        // Example: 0 seconds starts the wheels at 0:30, and 5000 seconds at 60:00.
        int initial = Math.max(MIN_SECONDS, Math.min(MAX_MINUTES * 60, initialDurationSec));

        final NumberPicker minutes = new NumberPicker(themedContext);
        minutes.setMinValue(0);
        // The minutes wheel goes up to 60 while seconds go up to 59, so 60:45 can be picked; the
        // OK handler caps such totals back to 3600.
        minutes.setMaxValue(MAX_MINUTES);
        minutes.setValue(initial / 60);

        final NumberPicker seconds = new NumberPicker(themedContext);
        seconds.setMinValue(0);
        seconds.setMaxValue(59);
        seconds.setValue(initial % 60);
        // Pads the seconds to two digits, so 5 shows as 05.
        seconds.setFormatter(value -> String.format(java.util.Locale.getDefault(), "%02d", value));

        LinearLayout pickers = new LinearLayout(themedContext);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(android.view.Gravity.CENTER);
        pickers.addView(minutes);
        pickers.addView(seconds);

        // The chosen interval written out, e.g. "5:30", kept up to date while the wheels turn.
        final TextView summary = new TextView(themedContext);
        summary.setGravity(android.view.Gravity.CENTER);
        summary.setText(durationFormat.format(initial));
        // One listener serves both wheels and reads both values each time, because a change event
        // only carries the value of the wheel that moved.
        NumberPicker.OnValueChangeListener updateSummary = (picker, oldValue, newValue) ->
                summary.setText(durationFormat.format(minutes.getValue() * 60 + seconds.getValue()));
        minutes.setOnValueChangedListener(updateSummary);
        seconds.setOnValueChangedListener(updateSummary);

        LinearLayout layout = new LinearLayout(themedContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(summary);
        layout.addView(pickers);

        return new MaterialAlertDialogBuilder(themedContext)
                .setTitle(R.string.feedbackInterval)
                .setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Clamped at both ends before reaching the listener: 0:00 becomes 30 and 60:59
                    // becomes 3600, while the summary line shows the unclamped total.
                    int total = Math.min(MAX_MINUTES * 60, minutes.getValue() * 60 + seconds.getValue());
                    if (listener != null) {
                        listener.onResult(Math.max(MIN_SECONDS, total));
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    public interface FeedbackDurationDialogListener {
        void onResult(int durationSec);
    }
}
