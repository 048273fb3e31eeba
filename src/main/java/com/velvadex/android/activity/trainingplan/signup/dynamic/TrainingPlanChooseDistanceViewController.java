/*
 * init reads the user's measurement system and a starting distance into fields that both click
 * listeners share. The distance row's listener opens the picker with bounds in miles or kilometers
 * and replaces distanceMeters when a value is set. The next listener writes that value to the
 * builder, opens the plan choice and logs an event. The injected context must be a HostActivity,
 * since both listeners cast it.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.Utils;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;

/**
 * Picks the distance of the plan: the race distance of a custom-distance plan, else the distance
 * run per week. Tapping the distance row opens the distance picker; next stores the distance (in
 * meters) on the plan builder and shows the plan choice.
 * The builder and views must be set before init.
 */
public class TrainingPlanChooseDistanceViewController {

    /**
     * Also the lower limit of any starting weekly distance.
     */
    private static final int FIVE_KILOMETERS_IN_METERS = 5000;
    private static final int MAX_CUSTOM_DISTANCE_MILES = 30;
    private static final int MAX_CUSTOM_DISTANCE_KM = 50;
    private static final int MAX_WEEKLY_DISTANCE_MILES = 120;
    private static final int MAX_WEEKLY_DISTANCE_KM = 200;

    @Inject @ActivityContext Context context;
    @Inject UserManager userManager;
    @Inject DistanceFormat distanceFormat;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Decides race distance versus weekly distance in init, in the picker bounds and in which
     * builder setter receives the value.
     */
    private boolean isCustomDistance;
    private boolean isImperial;
    /**
     * Held in meters, while the picker's minimum and maximum are given in miles or kilometers.
     */
    private double distanceMeters;
    private DynamicPlanProgramsBuilder planBuilder;
    private LinearLayout distanceViewHolder;
    private TextView distanceTextView;
    private Button nextButton;

    @Inject
    public TrainingPlanChooseDistanceViewController() {}

    public TrainingPlanChooseDistanceViewController setIsCustomDistance(boolean isCustomDistance) {
        this.isCustomDistance = isCustomDistance;
        return this;
    }

    public TrainingPlanChooseDistanceViewController setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.planBuilder = planBuilder;
        return this;
    }

    public TrainingPlanChooseDistanceViewController setDistanceViewHolder(LinearLayout distanceViewHolder) {
        this.distanceViewHolder = distanceViewHolder;
        return this;
    }

    public TrainingPlanChooseDistanceViewController setDistanceTextView(TextView distanceTextView) {
        this.distanceTextView = distanceTextView;
        return this;
    }

    public TrainingPlanChooseDistanceViewController setNextButton(Button nextButton) {
        this.nextButton = nextButton;
        return this;
    }

    /**
     * Shows the starting distance and wires the distance row and the next button. A custom
     * distance starts at 3 miles or 5 km; a weekly distance at the user's recent weekly distance,
     * at least 5 km.
     */
    public void init() {
        // Read only here, so the picker bounds follow the unit the user had when init ran.
        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        if (isCustomDistance) {
            distanceMeters = isImperial ? Utils.milesToMeters(3.0) : FIVE_KILOMETERS_IN_METERS;
        } else if (planBuilder != null && planBuilder.getTrainingPlanWorkoutStats() != null
                && planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance() != null) {
            // The weekly distance is treated as meters, rounded to whole meters and raised to 5000
            // if lower; e.g. 3200.6 gives 5000, and 12345.4 gives 12345.
            distanceMeters = Math.max(FIVE_KILOMETERS_IN_METERS,
                    Math.round(planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance().doubleValue()));
        } else {
            distanceMeters = FIVE_KILOMETERS_IN_METERS;
        }
        updateDistanceText();
        // The listeners are set only now, so the row and button do nothing before init; the
        // holder, text view and button must all be set, or these calls throw a
        // NullPointerException.
        distanceViewHolder.setOnClickListener(new DistanceOnClickListener());
        nextButton.setOnClickListener(new NextOnClickListener());
    }

    private void updateDistanceText() {
        // Runs from init and again after each value set in the picker.
        distanceTextView.setText(distanceFormat.format(distanceMeters, true, true));
    }

    private class DistanceOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Bundle args = new Bundle();
            args.putDouble(DistancePickerDialogFragment.ARG_INITIAL_DISTANCE, distanceMeters);
            if (isCustomDistance) {
                // A race distance ranges from 3 to 30 miles or from 5 to 50 km, so the lower bound
                // matches the starting distance chosen in init.
                args.putInt(DistancePickerDialogFragment.ARG_MIN_VALUE, isImperial ? 3 : 5);
                args.putInt(DistancePickerDialogFragment.ARG_MAX_VALUE, isImperial ? MAX_CUSTOM_DISTANCE_MILES : MAX_CUSTOM_DISTANCE_KM);
            } else {
                // A weekly distance may range from 0 up to 120 miles or 200 km, and the picker is
                // told that the value is weekly.
                args.putBoolean(DistancePickerDialogFragment.ARG_WEEKLY_DISTANCE, true);
                args.putInt(DistancePickerDialogFragment.ARG_MIN_VALUE, 0);
                args.putInt(DistancePickerDialogFragment.ARG_MAX_VALUE, isImperial ? MAX_WEEKLY_DISTANCE_MILES : MAX_WEEKLY_DISTANCE_KM);
            }
            // Whole units only, with no decimal part shown.
            args.putBoolean(DistancePickerDialogFragment.ARG_DECIMAL_PART_VISIBLE, false);
            DistancePickerDialogFragment dialogFragment = new DistancePickerDialogFragment();
            dialogFragment.setArguments(args);
            dialogFragment.setListener(new DistancePickerDialogFragment.OnDistanceSetListener() {
                @Override
                public void distanceSet(String dialogTag, double distance, boolean isWeekly) {
                    // Whatever the picker returns replaces the distance and refreshes the text;
                    // cancelling leaves both unchanged.
                    distanceMeters = distance;
                    updateDistanceText();
                }

                @Override
                public void dialogCanceled() {
                }
            });
            // Shown under the same tag as the pace dialogs of the sign-up flow.
            dialogFragment.show(((HostActivity) context).getSupportFragmentManager(), BaseTrainingPlanSignUpFragment.PACE_DIALOG);
        }
    }

    private class NextOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = (HostActivity) context;
            // The picker reports meters with a fraction; the plan keeps whole meters.
            if (isCustomDistance) {
                // e.g. 4828.9 becomes 4828, since the cast drops the fraction.
                planBuilder.setTargetDistance((int) distanceMeters);
            } else {
                planBuilder.setWeeklyDistance((int) distanceMeters);
            }
            // Like the pace steps of this flow, the distance step goes on to the plan choice.
            hostActivity.show(TrainingPlanSelectionFragment.class,
                    TrainingPlanSelectionFragment.createArgs(planBuilder, "choosePlanScreen"), false);
            // Logged after navigation, with the double as text, e.g. 5000.0 is sent as "5000.0";
            // the event name is the same for race and weekly distances.
            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_weekly_distance", "" + distanceMeters);
        }
    }
}
