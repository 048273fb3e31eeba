package com.velvadex.android.activity.trainingplan.signup;

import android.os.Bundle;

import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.config.BaseFragment;

/**
 * A step of the training plan sign up. The plan being set up travels from step to step in the
 * arguments as a {@link DynamicPlanProgramsBuilder}; each step adds its choice and shows the next.
 */
public abstract class BaseTrainingPlanSignUpFragment extends BaseFragment {

    /** The tag both pace pickers (distance and duration) are shown under. */
    public static final String PACE_DIALOG = "PACE_DIALOG";

    protected static final String ARG_PLAN_BUILDER = "planBuilder";
    protected static final String ARG_START_CUSTOM_DISTANCE_FLOW = "startCustomDistanceFlow";

    private static final double METERS_PER_MILE = 1609.344;
    private static final int MAX_DISTANCE_MILES = 30;
    private static final int MAX_DISTANCE_KM = 50;

    protected DynamicPlanProgramsBuilder builder;

    public static Bundle createArgs(DynamicPlanProgramsBuilder builder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN_BUILDER, builder);
        return args;
    }

    public static Bundle createArgs(boolean startCustomDistanceFlow, DynamicPlanProgramsBuilder builder) {
        Bundle args = createArgs(builder);
        args.putBoolean(ARG_START_CUSTOM_DISTANCE_FLOW, startCustomDistanceFlow);
        return args;
    }

    /**
     * Shows the next step of the sign up.
     */
    public abstract void startNextFragment();

    /**
     * Arguments for the distance picker (see DistancePickerDialogFragment), in meters. Without a distance the picker starts at
     * 3 miles for imperial users and at 5 km otherwise.
     */
    public Bundle createDistanceDialogAttributes(double currentDistance, boolean isImperial) {
        if (currentDistance <= 0) {
            currentDistance = isImperial ? 3 * METERS_PER_MILE : 5000;
        }
        Bundle args = new Bundle();
        args.putDouble("ARG_INITIAL_DISTANCE", currentDistance);
        args.putInt("ARG_MIN_VALUE", 0);
        args.putInt("ARG_MAX_VALUE", isImperial ? MAX_DISTANCE_MILES : MAX_DISTANCE_KM);
        return args;
    }

    /**
     * Arguments for the duration picker (see DurationPickerDialogFragment), which starts at the given number of seconds.
     */
    public Bundle createDurationDialogAttributes(long durationSeconds) {
        Bundle args = new Bundle();
        args.putLong("ARG_INITIAL_DURATION", durationSeconds);
        return args;
    }
}
