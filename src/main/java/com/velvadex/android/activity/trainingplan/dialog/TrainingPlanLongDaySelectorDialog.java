/*
 * Builds and shows an AlertDialog with a seven-entry day wheel and reads the chosen index back.
 * The OK and cancel listeners are attached only inside createAndShowDialogWithStartIndex, so they
 * must be set before that call; setting them later does not reach a dialog already shown. Each
 * show creates a new binding and dialog, and hideDialog and getIndexOfCurrentDaySelected work on
 * the latest ones.
 */
package com.velvadex.android.activity.trainingplan.dialog;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.databinding.WeekdaySelectorAlertDialogBinding;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;

/**
 * A wheel of the seven days for choosing the plan's long day. The index it works with is the
 * position in {@link TrainingPlanWeekdaySelectorController#weekDayMap}. The caller's OK and
 * cancel listeners decide what happens; they close the dialog with {@link #hideDialog()}.
 */
public class TrainingPlanLongDaySelectorDialog {

    /**
     * Wheel index i shows DAY_NAMES[i], so index 0 is Sunday and 6 is Saturday.
     */
    private static final int[] DAY_NAMES = {
            R.string.day_sunday, R.string.day_monday, R.string.day_tuesday, R.string.day_wednesday,
            R.string.day_thursday, R.string.day_friday, R.string.day_saturday
    };

    private final Context context;
    private View.OnClickListener okButtonClickListener;
    private View.OnClickListener cancelButtonClickListener;
    private AlertDialog dialog;
    private WeekdaySelectorAlertDialogBinding binding;

    @Inject
    public TrainingPlanLongDaySelectorDialog(@ActivityContext Context context) {
        this.context = context;
    }

    public void setOkButtonClickListener(View.OnClickListener listener) {
        this.okButtonClickListener = listener;
    }

    public void setCancelButtonClickListener(View.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
    }

    public void createAndShowDialogWithStartIndex(int startIndex) {
        Context themedContext = new ContextThemeWrapper(context, R.style.UaDialog);
        binding = WeekdaySelectorAlertDialogBinding.inflate(LayoutInflater.from(themedContext));

        String[] names = new String[DAY_NAMES.length];
        for (int i = 0; i < DAY_NAMES.length; i++) {
            names[i] = context.getString(DAY_NAMES[i]);
        }
        binding.weekdaySpinner.setMinValue(0);
        binding.weekdaySpinner.setMaxValue(names.length - 1);
        binding.weekdaySpinner.setDisplayedValues(names);
        // The start index is clamped to the wheel's range: 9 becomes 6 and -1 becomes 0.
        binding.weekdaySpinner.setValue(Math.max(0, Math.min(names.length - 1, startIndex)));

        // The listeners are captured now; a null listener leaves the button without a handler.
        binding.okButton.setOnClickListener(okButtonClickListener);
        binding.cancelButton.setOnClickListener(cancelButtonClickListener);

        // Replaces the reference to any earlier dialog, so hideDialog only reaches the dialog from
        // the latest call.
        dialog = new AlertDialog.Builder(themedContext)
                .setTitle(R.string.tp_training_days_choose_long_day)
                .setView(binding.getRoot())
                .create();
        dialog.show();
    }

    public void hideDialog() {
        // Does nothing if no dialog has been shown yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public int getIndexOfCurrentDaySelected() {
        // Returns 0 (Sunday) before the first show; after a dismiss it still returns the last
        // wheel value.
        return binding != null ? binding.weekdaySpinner.getValue() : 0;
    }
}
