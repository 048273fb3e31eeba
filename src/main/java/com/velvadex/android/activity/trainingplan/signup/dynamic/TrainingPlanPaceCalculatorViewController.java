package com.velvadex.android.activity.trainingplan.signup.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

/**
 * Holds the race distance (meters) and finish time (seconds) picked on the pace calculator and shows
 * them in their text views. register must run before isImperial is read.
 */
public class TrainingPlanPaceCalculatorViewController extends BaseController {

    @Inject UserManager userManager;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;

    private TextView distanceTextView;
    private TextView durationTextView;
    private boolean isImperial;
    private double raceDistance;
    private long raceDuration;

    @Inject
    public TrainingPlanPaceCalculatorViewController() {}

    @Override
    public BaseController register() {
        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        return this;
    }

    public TrainingPlanPaceCalculatorViewController setDistanceTextView(TextView distanceTextView) {
        this.distanceTextView = distanceTextView;
        return this;
    }

    public TrainingPlanPaceCalculatorViewController setDurationTextView(TextView durationTextView) {
        this.durationTextView = durationTextView;
        return this;
    }

    /**
     * @return the race distance in meters, 0 until one is picked
     */
    public double getRaceDistance() {
        return raceDistance;
    }

    /**
     * @return the race finish time in seconds, 0 until one is picked
     */
    public long getRaceDuration() {
        return raceDuration;
    }

    public boolean isImperial() {
        return isImperial;
    }

    /**
     * @param distanceMeters the picked race distance in meters
     */
    public void updateDistanceText(double distanceMeters) {
        raceDistance = distanceMeters;
        distanceTextView.setText(distanceFormat.format(distanceMeters, true, true));
    }

    /**
     * @param durationMillis the picked finish time in milliseconds, as the duration picker reports it
     */
    public void updateDurationText(long durationMillis) {
        raceDuration = durationMillis / 1000L;
        durationTextView.setText(durationFormat.format((int) raceDuration, true));
    }
}
