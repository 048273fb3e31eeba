/*
 * Shows a dialog in which the user picks a duration in seconds with hour, minute and second
 * NumberPickers, and some pickers can be hidden. newInstance stores the minimum, the starting
 * duration and the visibility flags as arguments. onCreateDialogSafe reads them, splits the start
 * value with setDuration, inflates the layout and sets up each picker, then calls
 * updatePickerMins. Every value change runs updatePickerMins again, which raises a lower picker's
 * minimum only while the pickers above it sit at their own minimums. OK passes getDuration to the
 * listener and dismisses, and onDismiss also notifies an optional dismiss listener.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DurationDialog extends Hilt_DurationDialog {
    /**
     * The three-argument newInstance never stores ARG_SHOW_SECONDS, so getBoolean returns false
     * for it and the seconds picker is hidden.
     */
    protected static final String ARG_MIN_DURATION = "minDuration";
    protected static final String ARG_START_DURATION = "startDuration";
    protected static final String ARG_SHOW_HOURS = "showHours";
    protected static final String ARG_SHOW_SECONDS = "showSeconds";

    /**
     * Read only when the dialog is built, so setTitle must come before onCreateDialogSafe.
     */
    protected int titleResId = R.string.setDurationCamelCase;
    /**
     * Filled by setDuration and used once as the starting value of each picker.
     */
    protected int initialHourValue = 0;
    protected int initialMinuteValue = 0;
    protected int initialSecondValue = 0;

    protected NumberPicker hourNumberPicker;
    protected NumberPicker minuteNumberPicker;
    protected NumberPicker secondNumberPicker;
    protected TextView hourSeparator;
    protected TextView minuteSeparator;

    /**
     * A lower bound in seconds, replaced from the arguments when the dialog is built.
     */
    @VisibleForTesting
    protected int minDurationSec = 0;
    /**
     * Also changes setDuration's split and the minute picker's maximum, which is 59 with hours
     * shown and 60 without.
     */
    protected boolean showHours = true;
    protected boolean showSeconds = true;

    protected DialogInterface.OnDismissListener dismissListener;

    protected DurationDialogListener listener;

    public interface DurationDialogListener {
        void onResult(int numberOfSeconds);
    }

    /**
     * Create a new instance with the specified minimum for picker (in seconds)
     *
     * @param minDurationSeconds the minimum duration addon picker
     * @return the DurationDialog object instance.
     */
    public static DurationDialog
        newInstance(int minDurationSeconds, int initStartDurationSeconds, boolean showHours) {

        // Leaves out showSeconds, so dialogs made through this overload show no seconds picker.
        DurationDialog dialog = new DurationDialog();
        Bundle args = new Bundle(3);
        args.putInt(ARG_MIN_DURATION, minDurationSeconds);
        args.putInt(ARG_START_DURATION, initStartDurationSeconds);
        args.putBoolean(ARG_SHOW_HOURS, showHours);
        dialog.setArguments(args);
        return dialog;
    }

    @Inject
    public DurationDialog() {
    }

    /**
     * Create a new instance with custom parameters
     */
    public static DurationDialog
        newInstance(int minDurationSeconds, int initStartDurationSeconds, boolean showHours, boolean showSeconds) {

        DurationDialog dialog = new DurationDialog();
        Bundle args = new Bundle(4);
        args.putInt(ARG_MIN_DURATION, minDurationSeconds);
        args.putInt(ARG_START_DURATION, initStartDurationSeconds);
        args.putBoolean(ARG_SHOW_HOURS, showHours);
        args.putBoolean(ARG_SHOW_SECONDS, showSeconds);
        dialog.setArguments(args);
        return dialog;
    }

    public int getViewId() {
        return R.layout.duration_dialog;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // The arguments are read without a null check, so the dialog has to be made through one of
        // the newInstance methods.
        minDurationSec = getArguments().getInt(ARG_MIN_DURATION);

        showHours = getArguments().getBoolean(ARG_SHOW_HOURS);

        int initStartDuration = getArguments().getInt(ARG_START_DURATION);
        // Runs after showHours is read from the arguments, so the split follows the requested
        // value of showHours. For example, 3725 s with hours shown gives 1 h, 2 min, 5 s.
        setDuration(initStartDuration);
        // setDuration does not depend on this flag, so the seconds part of the start value is kept
        // even when the seconds picker is hidden.
        showSeconds = getArguments().getBoolean(ARG_SHOW_SECONDS);

        ContextThemeWrapper themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        LayoutInflater inflater = (LayoutInflater)themedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = inflater.inflate(getViewId(), null);
        MyPickerOnValueChangeListener myPickerOnValueChangeListener = new MyPickerOnValueChangeListener();

        hourNumberPicker = (NumberPicker)dialogView.findViewById(R.id.npHours);
        hourSeparator = dialogView.findViewById(R.id.hourSeparator);
        minuteSeparator = dialogView.findViewById(R.id.minuteSeparator);
        // The hour range and labels are set up before the starting value is applied.
        setHourPickerMinMax(0);
        hourNumberPicker.setValue(initialHourValue);
        hourNumberPicker.setOnValueChangedListener(myPickerOnValueChangeListener);

        if (!showHours) {
            hourNumberPicker.setVisibility(View.GONE);
            hourSeparator.setVisibility(View.GONE);
        }

        // With hours and seconds both shown, the hour separator is made visible; with hours but no
        // seconds, the minute separator is hidden if the layout has one, hence the null check for
        // layouts returned by an overridden getViewId.
        if (showHours && showSeconds) {
            hourSeparator.setVisibility(View.VISIBLE);
        } else if (showHours){
            if (minuteSeparator != null)
               {minuteSeparator.setVisibility(View.GONE);}
        }

        minuteNumberPicker = dialogView.findViewById(R.id.npMinuets);
        setMinutePickerMinMax(0);
        minuteNumberPicker.setValue(initialMinuteValue);
        minuteNumberPicker.setOnValueChangedListener(myPickerOnValueChangeListener);

        secondNumberPicker = dialogView.findViewById(R.id.npSeconds);
        setSecondPickerMinMax(0);
        secondNumberPicker.setValue(initialSecondValue);
        secondNumberPicker.setOnValueChangedListener(myPickerOnValueChangeListener);

        if (!showSeconds) {
            secondNumberPicker.setVisibility(View.GONE);
        }

        // This runs only after all three pickers exist, because it reads the hour and minute
        // values and may change every range.
        updatePickerMins();

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(themedContext, R.style.UaDialog));
        builder.setTitle(getString(titleResId))
                .setView(dialogView)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    if (listener != null) {
                        listener.onResult(getDuration());
                    }
                    dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> dismiss());
        final Dialog dialog = builder.create();
        // Tapping outside closes the dialog without calling the result listener.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * One instance is shared by all three pickers, so any change recomputes every minimum.
     */
    public class MyPickerOnValueChangeListener implements NumberPicker.OnValueChangeListener {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            updatePickerMins();
        }
    }

    @VisibleForTesting
    public void updatePickerMins() {
        // For a minimum of 3725 s: totalMinValue 62, hourMinValue 1, secondMinValue 5, and
        // minuteMinValue 2 with hours shown or 62 without.
        int totalMinValue = minDurationSec / 60;
        int hourMinValue = totalMinValue / 60;
        int secondMinValue = minDurationSec % 60;
        int minuteMinValue = showHours ? totalMinValue % 60 : totalMinValue;

        // With a minimum of 3725 s and hours at 1, minutes start at 2; once hours move to 2,
        // minutes start at 0.
        if (showHours) {
            setHourPickerMinMax(hourMinValue);
            if (hourNumberPicker.getValue() <= hourMinValue) {
                setMinutePickerMinMax(minuteMinValue);
            } else {
                setMinutePickerMinMax(0);
            }
        } else {
            setMinutePickerMinMax(minuteMinValue);
        }

        if (showSeconds) {
            // Seconds keep their floor only while every picker above sits at its minimum; for
            // example 1 h 2 min allows 5 to 59 s, while 1 h 3 min allows 0 to 59 s.
            if ((showHours && hourNumberPicker.getValue() > hourMinValue)
                    || minuteNumberPicker.getValue() > minuteMinValue) {
                setSecondPickerMinMax(0);
            } else {
                setSecondPickerMinMax(secondMinValue);
            }
        }
    }

    /**
     * Builds one label per value from min to max, with the letter after a space; for example (0,
     * 2, "h") gives "0 h", "1 h", "2 h". When max is below min the array is empty.
     */
    public String[] createDisplayStrings(int min, int max, String letter) {
        // no negative numbers
        int count = max - min + 1;

        String[] values = new String[count <= 0 ? 0 : count];

        for (int i = min, n = 0; i <= max; ++i, ++n) {
            values[n] = Integer.toString(i) + " " + letter;
        }

        return values;
    }

    @VisibleForTesting
    public void setHourPickerMinMax(int min) {
        setPickerMinMax(hourNumberPicker, min, 23, getContext().getString(R.string.hourAbbreviation));
    }

    public void setMinutePickerMinMax(int min) {
        // Without hours the range goes up to 60, so a full hour can still be picked as minutes.
        int max = showHours ? 59 : 60;
        setPickerMinMax(minuteNumberPicker, min, max, getContext().getString(R.string.minuteAbbreviation));
    }

    @VisibleForTesting
    public void setSecondPickerMinMax(int min) {
        setPickerMinMax(secondNumberPicker, min, 59, getContext().getString(R.string.secondAbbreviation));
    }

    @VisibleForTesting
    public void setPickerMinMax(NumberPicker picker, int min, int max, String letter) {
        // The current value is moved into [min, max] before the range is changed.
        if (picker.getValue() > max) {
            picker.setValue(max);
        }
        if (picker.getValue() < min) {
            picker.setValue(min);
        }
        // The range and labels are rebuilt only when a bound changes or no labels exist yet, so
        // repeated calls with the same bounds leave the picker as it is.
        if (picker.getMinValue() != min
                || picker.getMaxValue() != max
                || picker.getDisplayedValues() == null) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
            picker.setDisplayedValues(createDisplayStrings(min, max, letter));
            picker.invalidate();
        }
    }

    /**
     * Takes effect only if called before the dialog is built, because the title is read there.
     */
    public void setTitle(int resId){
        titleResId = resId;
    }

    /**
     * Without hours the minutes carry the whole value: 3725 s becomes 0 h, 62 min, 5 s.
     */
    public void setDuration(int durationSeconds) {
        int totalMinutes = durationSeconds / 60;
        initialMinuteValue = totalMinutes;
        initialHourValue = totalMinutes / 60;
        initialSecondValue = durationSeconds % 60;

        if (showHours) {
            initialMinuteValue = totalMinutes % 60;
        } else {
            initialHourValue = 0;
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void onDialogShown(Dialog dialog) {
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * Set the listener to be called when a value of the addon picker has been set.
     * @param listener the listener to set
     */
    public void setListener(DurationDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Get the duration in seconds selected from the dialog
     * @return the value
     */
    public int getDuration() {
        return hourNumberPicker.getValue() * 3600 + minuteNumberPicker.getValue() * 60 + secondNumberPicker.getValue();
    }
}
