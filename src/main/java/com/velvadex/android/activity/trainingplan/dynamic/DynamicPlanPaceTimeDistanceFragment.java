/*
 * Collects a recent race result, a distance and a finishing time, for the plan builder passed in
 * the arguments, then sends the user on to the program list. onCreateSafe reads the builder and
 * picks a starting distance from the current user's measurement system. Tapping either row opens a
 * picker dialog that reports back through durationSet or distanceSet. These update the shared
 * raceDuration or raceDistance field, redraw its text, and enable Next only while both values are
 * above zero. Next writes both values onto the builder and opens the program list.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

public class DynamicPlanPaceTimeDistanceFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener, DistancePickerDialogFragment.OnDistanceSetListener
{

    /**
     * Same key string as the recent-workout screen uses, so a bundle built by either createArgs
     * holds the builder under an identical key.
     */
    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    private DynamicPlanProgramsBuilder planBuilder;
    private final static int LOWER_BOUND_IMPERIAL = 0; //mi
    private final static int LOWER_BOUND_METRIC = 0; //km
    private final static int UPPER_BOUND_IMPERIAL = 30; //mi
    private final static int UPPER_BOUND_METRIC = 50;    // km
    /**
     * In meters, like raceDistance; the bounds above are instead whole miles or kilometres handed
     * to the distance picker.
     */
    private final static int INIT_DISTANCE_METRIC = 5000; // 5k; the total number of meters to start at.

    /**
     * Set once in onCreateSafe and used to choose the starting distance and which pair of bounds
     * the distance picker gets.
     */
    private boolean isImperial;

    // The default values for the race pick
    // Duration will be 25 minutes
    // Distance will be 5k (3 miles)
    private double raceDistance;
    /**
     * Held in whole seconds: durationSet divides the picker's milliseconds by 1000, and this
     * seconds value is what the formatter receives.
     */
    private int raceDuration = 1500;

    private Button next;

    private LinearLayout timeContainer;
    private LinearLayout distanceContainer;

    private TextView timeView;
    private TextView distanceView;

    /**
     * Package-visible so the injection adapter can assign it; userManager is read in onCreateSafe,
     * so injection has to be done before that runs.
     */
    @Inject
    UserManager userManager;
    @Inject DurationFormat durationFormat;
    @Inject DistanceFormat distanceFormat;

    public static Bundle createArgs(DynamicPlanProgramsBuilder builder)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, builder);
        return args;
    }

    public DynamicPlanPaceTimeDistanceFragment() {
        // Leave empty
    }

    @Override
    public String getAnalyticsKey()
    {
        return "training_plan_running_pace_race_result";
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        super.onCreateSafe(savedInstanceState);

        if (getArguments() != null)
        {
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }

        User user = userManager.getCurrentUser();
        isImperial = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        // Imperial users start at three miles converted to meters and others at 5000 meters, so
        // the starting raceDistance is in meters either way.
        raceDistance = isImperial ? Utils.milesToMeters(3) : INIT_DISTANCE_METRIC;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_training_plan_time_distance, container, false);

        getHostActivity().setContentTitle(getString(R.string.tp_pace_title));

        next = (Button) view.findViewById(R.id.tp_button_next);
        distanceContainer = (LinearLayout) view.findViewById(R.id.tp_pace_distance_container);
        distanceView = (TextView) view.findViewById(R.id.tp_pace_distance_textview);
        distanceView.setText(distanceFormat.format(raceDistance, true));
        distanceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                showDistancePicker();
            }
        });

        timeContainer = (LinearLayout) view.findViewById(R.id.tp_pace_time_container);
        timeView = (TextView) view.findViewById(R.id.tp_time_textview);
        timeView.setText(durationFormat.format(raceDuration));
        timeContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showDurationPicker();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The cast truncates the distance to whole meters, for example 4828.9 becomes
                // 4828; the duration is already whole seconds.
                planBuilder.setFitnessRaceDistance((int) raceDistance);
                planBuilder.setFitnessRaceDuration(raceDuration);

                getHostActivity().show(DynamicPlanProgramListFragment.class, DynamicPlanProgramListFragment.createArgs(planBuilder), false);

                // Tracking errors are caught and logged so they cannot interrupt the move to the
                // next screen. The label joins the two displayed texts, time first, separated by a
                // comma.
                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "submit_race_time",
                            timeView.getText().toString() + ", " + distanceView.getText().toString());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SUBMIT_RACE_TIME" + e);
                }
            }
        });

        return view;
    }

    private void showDurationPicker()
    {
        final DurationPickerDialogFragment picker = new DurationPickerDialogFragment();
        Bundle arguments = new Bundle();

        arguments.putLong("ARG_INITIAL_DURATION", raceDuration);
        picker.setListener(this);
        picker.setArguments(arguments);

        // The dialog is shown only while the host activity exists and is not finishing. An
        // IllegalStateException from show, such as one raised after state has been saved, is
        // logged instead of crashing the screen.
        if (getActivity() != null && !getActivity().isFinishing())
        {
            try
            {
                picker.show(getFragmentManager(), "duration");
            }
            catch (IllegalStateException e)
            {
                MmfLogger.error("Error showing duration picker: " + e.toString());
            }
        }
    }

    private void showDistancePicker()
    {
        final DistancePickerDialogFragment customDistancePicker = new DistancePickerDialogFragment();
        Bundle arguments = new Bundle();

        // Falls back to the unit-specific starting distance when raceDistance is zero or negative,
        // so the picker never opens at a non-positive value; for example, a metric user with
        // raceDistance 0 opens at 5000.
        arguments.putDouble("ARG_INITIAL_DISTANCE", raceDistance <= 0 ? (isImperial ? Utils.milesToMeters(3) : INIT_DISTANCE_METRIC) : raceDistance);
        // Bounds are chosen by unit system: imperial users get 0 to 30, metric users 0 to 50.
        arguments.putInt("ARG_MIN_VALUE", isImperial ? LOWER_BOUND_IMPERIAL : LOWER_BOUND_METRIC);
        arguments.putInt("ARG_MAX_VALUE", isImperial ? UPPER_BOUND_IMPERIAL : UPPER_BOUND_METRIC);

        customDistancePicker.setListener(this);
        customDistancePicker.setArguments(arguments);

        if (getActivity() != null && !getActivity().isFinishing())
        {
            try
            {
                customDistancePicker.show(getFragmentManager(), "distance");
            }
            catch (IllegalStateException e)
            {
                MmfLogger.error("Error showing distance picker: " + e.toString());
            }
        }
    }

    /**
     * Cancelling a picker leaves both values and the Next button unchanged.
     */
    @Override
    public void dialogCanceled() { }

    @Override
    public void durationSet(long durationInMillis)
    {
        // Integer division drops any fraction of a second, so 90,500 ms becomes 90 seconds.
        raceDuration = (int) (durationInMillis / 1000);

        timeView.setText(durationFormat.format(raceDuration));
        // Next is enabled only when both values are positive, so a zero duration from the picker
        // disables it until a non-zero time is set.
        next.setEnabled(raceDistance > 0 && raceDuration > 0);

        try
        {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                    "select_race_time",
                    timeView.getText().toString());
        }
        catch(Exception e)
        {
            MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_RACE_TIME" + e);
        }
    }

    @Override
    public void distanceSet(String tag, double distance, boolean isWeekly)
    {
        // Stored exactly as the picker reports it; the tag and isWeekly arguments are not used
        // here.
        raceDistance = distance;

        distanceView.setText(distanceFormat.format(raceDistance, true));
        next.setEnabled(raceDistance > 0 && raceDuration > 0);

        try
        {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                    "select_race_distance",
                    distanceView.getText().toString());
        }
        catch(Exception e)
        {
            MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_RACE_DISTANCE" + e);
        }
    }
}
