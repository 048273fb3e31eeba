/*
 * Shows three number wheels for hours, minutes and seconds, seeded from a start value in seconds
 * read from the arguments. On OK the wheels are summed back into seconds and sent to the listener
 * as milliseconds. The Cancel button calls dialog.cancel, which ends in onCancel, where the
 * listener is told the dialog was canceled. The listener is held only in a field and is not put
 * into the arguments.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.databinding.DurationDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Picks a duration as hours, minutes and seconds. The start value is given in seconds under
 * {@link #ARG_INITIAL_DURATION}; the listener gets the picked duration in milliseconds.
 */
@AndroidEntryPoint
public class DurationPickerDialogFragment extends Hilt_DurationPickerDialogFragment {

    /**
     * Read as a long with a default of 0, so a missing key starts all three wheels at zero.
     */
    public static final String ARG_INITIAL_DURATION = "ARG_INITIAL_DURATION";

    private static final int MAX_HOURS = 99;
    private static final int SECONDS_PER_HOUR = 3600;
    private static final int SECONDS_PER_MINUTE = 60;

    private OnDurationSetListener listener;

    public interface OnDurationSetListener {
        void durationSet(long durationMillis);

        void dialogCanceled();
    }

    @Inject
    public DurationPickerDialogFragment() {
    }

    public void setListener(OnDurationSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        long initialSeconds = arguments != null ? arguments.getLong(ARG_INITIAL_DURATION, 0L) : 0L;

        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        final DurationDialogBinding binding = DurationDialogBinding.inflate(LayoutInflater.from(themedContext));

        binding.npHours.setMinValue(0);
        binding.npHours.setMaxValue(MAX_HOURS);
        // Hours are capped at 99 while minutes and seconds still come from the remainder: 400000
        // seconds is 111 hours, shown as 99, with 6 minutes and 40 seconds.
        binding.npHours.setValue((int) Math.min(MAX_HOURS, initialSeconds / SECONDS_PER_HOUR));
        binding.npMinuets.setMinValue(0);
        binding.npMinuets.setMaxValue(59);
        // Example: 3725 seconds gives 1 hour, 3725 % 3600 = 125 so 2 minutes, and 3725 % 60 = 5
        // seconds.
        binding.npMinuets.setValue((int) (initialSeconds % SECONDS_PER_HOUR / SECONDS_PER_MINUTE));
        binding.npSeconds.setMinValue(0);
        binding.npSeconds.setMaxValue(59);
        binding.npSeconds.setValue((int) (initialSeconds % SECONDS_PER_MINUTE));

        return new MaterialAlertDialogBuilder(themedContext)
                .setTitle(R.string.duration)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Summed in long arithmetic; the largest pick, 99:59:59, is 359999 seconds,
                    // sent as 359999000 ms.
                    long seconds = (long) binding.npHours.getValue() * SECONDS_PER_HOUR
                            + (long) binding.npMinuets.getValue() * SECONDS_PER_MINUTE
                            + binding.npSeconds.getValue();
                    if (listener != null) {
                        listener.durationSet(seconds * 1000L);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The Cancel button ends here through dialog.cancel, as does a back press or outside tap
        // while the dialog is cancelable, so dialogCanceled is reported for each of these.
        super.onCancel(dialog);
        if (listener != null) {
            listener.dialogCanceled();
        }
    }
}
