/*
 * Shows a modal dialog around a DistancePicker and reports the chosen distance in meters.
 * onCreateDialogSafe sets the picker's unit system from the current user, applies optional bounds,
 * decimal visibility and starting value from the arguments, and wraps the picker in an AlertDialog
 * whose positive button does nothing yet. onStartSafe then replaces that button's click handling:
 * with a listener set through setListener it reports the fragment tag, the meters and the weekly
 * flag, then dismisses; without one it shows a toast and stays open. Cancellation goes through
 * onCancel to the target fragment or host activity instead of to that listener.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.dynamic.DistancePicker;
import com.velvadex.android.ui.widget.FontStyle;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DistancePickerDialogFragment extends Hilt_DistancePickerDialogFragment {
    /**
     * Only the presence of this key is checked, when building the weekly flag; its value is never
     * read.
     */
    public static final String ARG_WEEKLY_DISTANCE = "ARG_WEEKLY_DISTANCE";
    public static final String ARG_INITIAL_DISTANCE = "ARG_INITIAL_DISTANCE";

    public static final String ARG_MIN_VALUE = "ARG_MIN_VALUE";
    public static final String ARG_MAX_VALUE = "ARG_MAX_VALUE";
    public static final String ARG_DECIMAL_PART_VISIBLE = "ARG_DECIMAL_PART_VISIBLE";

    /**
     * Read once in onCreateDialogSafe to decide whether the picker works in imperial units.
     */
    @Inject
    UserManager userManager;

    private DistancePicker distancePicker;
    /**
     * Kept only in this field, not in the arguments, so it must be set before Done is tapped;
     * while it is null, Done shows a toast and leaves the dialog open.
     */
    private OnDistanceSetListener listener;

    /**
     * distanceSet receives the dialog's tag, the value in meters and whether ARG_WEEKLY_DISTANCE
     * was supplied; dialogCanceled is only called from onCancel.
     */
    public interface OnDistanceSetListener {
        void distanceSet(String dialogTag, double distanceMeters, boolean isWeekly);
        void dialogCanceled();
    }

    @Inject
    public DistancePickerDialogFragment() {
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * The listener is only notified when a target fragment or the host activity implements the
     * interface, and the call goes to that implementer.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (getTargetFragment() instanceof OnDistanceSetListener) {
            ((OnDistanceSetListener) getTargetFragment()).dialogCanceled();
        } else if (getActivity() instanceof OnDistanceSetListener) {
            ((OnDistanceSetListener) getActivity()).dialogCanceled();
        }
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        distancePicker = new DistancePicker(getActivity(), null);

        // The unit system and default ranges are set before the arguments are read, so argument
        // bounds and the starting value are applied on top of the defaults.
        distancePicker.setIsImperial(userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL);
        distancePicker.setPickerRanges();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bounds apply only as a pair; a bundle holding just one of the two keys leaves the
            // default ranges in place.
            if (arguments.containsKey(ARG_MIN_VALUE) && arguments.containsKey(ARG_MAX_VALUE)) {
                distancePicker.setMajorMinMax(arguments.getInt(ARG_MIN_VALUE), arguments.getInt(ARG_MAX_VALUE));
            }
            if (arguments.containsKey(ARG_DECIMAL_PART_VISIBLE)) {
                distancePicker.showDecimalPart(arguments.getBoolean(ARG_DECIMAL_PART_VISIBLE, true));
            }
            // The stored double is narrowed to float before it reaches the picker.
            if (arguments.get(ARG_INITIAL_DISTANCE) != null) {
                double initialDistance = getArguments().getDouble(ARG_INITIAL_DISTANCE);
                distancePicker.setValueMeters((float) initialDistance);
            }
        }

        // The RelativeLayout centers the wrap-content picker inside the dialog's custom view area.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setGravity(Gravity.CENTER);
        layout.addView(distancePicker);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        distancePicker.setLayoutParams(params);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        // With cancelable false, the back key and outside taps do not close the dialog, so Done is
        // the only way out that is set up here.
        builder.setCancelable(false);

        builder.setTitle(getString(R.string.distance));

        // the real click handling is set up in onStartSafe so the dialog is not dismissed automatically
        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder.create();
    }

    @Override
    public void onStartSafe() {
        super.onStartSafe();

        // Setting a View.OnClickListener directly on the button replaces the dialog's default
        // handling, so the dialog closes only through the explicit dismiss() call below.
        AlertDialog mAlertDialog = (AlertDialog) getDialog();
        if (mAlertDialog != null) {
            Button positiveButton = mAlertDialog.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setTypeface(TypefaceHelper.getTypefaceByStyle(mAlertDialog.getContext(), FontStyle.H4));
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        // The weekly flag is true whenever the key exists, whatever value it
                        // holds.
                        listener.distanceSet(getTag(), distancePicker.getValueMeters(), getArguments() != null && getArguments().containsKey(ARG_WEEKLY_DISTANCE));
                        dismiss();
                    } else {
                        Toast.makeText(getContext(), R.string.picker_something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Must be called again on any new instance, because the listener is not restored with the
     * arguments.
     */
    public void setListener(OnDistanceSetListener listener) {
        this.listener = listener;
    }
}
