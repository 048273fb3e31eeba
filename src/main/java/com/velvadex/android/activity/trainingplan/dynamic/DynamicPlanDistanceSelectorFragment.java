/*
 * Asks the user for a distance in the training-plan flow and writes it into the shared plan
 * builder, which then moves on to the next step. createArgs packs a mode flag and the builder. In
 * custom mode the picked distance becomes the target distance and the flow goes to the motivation
 * step. Otherwise it becomes the weekly distance and the flow goes to the pace step. onCreateSafe
 * must run before onCreateViewSafe, because it loads the mode, the builder and the user's unit
 * system that the view setup relies on.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanFlowContainerLayout;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

public class DynamicPlanDistanceSelectorFragment extends BaseFragment
{
    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    public static final String ARG_IS_CUSTOM_DISTANCE_FRAGMENT = "ARG_IS_CUSTOM_DISTANCE_FRAGMENT";
    /**
     * Minimum starting value in meters for the weekly mode, applied when prefilling from stored
     * stats.
     */
    public static final int FIVE_KILOMETERS_IN_METERS = 5000;

    @Inject UserManager userManager;

    private Button button;
    private LinearLayout descriptionContainer;
    private DistancePicker distancePicker;
    private TrainingPlanFlowContainerLayout header;
    private boolean isCustomDistanceFragment;
    private DynamicPlanProgramsBuilder planBuilder;
    private boolean isImperial;

    /**
     * Picker bounds in whole display units, chosen by unit system and mode. Custom mode uses 3 to
     * 30 imperial or 5 to 50 metric. Weekly mode uses 0 up to 120 imperial or 200 metric.
     */
    private final static int PICKER_LOWER_BOUND_IMPERIAL = 3;
    private final static int PICKER_UPPER_BOUND_IMPERIAL = 30;
    private final static int PICKER_UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE = 120;
    private final static int PICKER_LOWER_BOUND_METRIC = 5;
    private final static int PICKER_UPPER_BOUND_METRIC = 50;
    private final static int PICKER_UPPER_BOUND_METRIC_WEEKLY_DISTANCE = 200;

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        // Without arguments the mode stays false (weekly) and planBuilder stays null.
        if(getArguments() != null)
        {
            isCustomDistanceFragment = getArguments().getBoolean(ARG_IS_CUSTOM_DISTANCE_FRAGMENT, false);
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }

        // userManager is filled by injection before this runs.
        User user = userManager.getCurrentUser();
        this.isImperial = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    public static Bundle createArgs(boolean isCustomDistanceFragment, DynamicPlanProgramsBuilder args)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_CUSTOM_DISTANCE_FRAGMENT, isCustomDistanceFragment);
        bundle.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, args);
        return bundle;
    }

    @Override
    public String getAnalyticsKey()
    {
        return "training_plan_weekly_distance";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getHostActivity().setContentTitle(getString(isCustomDistanceFragment ? R.string.tp_custom : R.string.tp_weekly_distance));

        View view = inflater.inflate(R.layout.fragment_training_plan_distance_selector, container, false);
        header = (TrainingPlanFlowContainerLayout) view.findViewById(R.id.header);
        distancePicker = (DistancePicker) view.findViewById(R.id.distance_picker);
        button = (Button) view.findViewById(R.id.button);
        descriptionContainer = (LinearLayout) view.findViewById(R.id.description_container);

        String headerString;
        if(isCustomDistanceFragment)
        {
            headerString = getString(R.string.tp_custom_distance_header);
        }
        else
        {
            if(isImperial)
            {
                headerString = getString(R.string.tp_weekly_distance_header_mi);
            }
            else
            {
                headerString = getString(R.string.tp_weekly_distance_header_km);
            }
        }

        header.setHeaderText(headerString);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(isCustomDistanceFragment)
                {
                    // The cast truncates the meter value, so 8046.72 becomes 8046.
                    planBuilder.setTargetDistance((int) distancePicker.getValueMeters());
                }
                else
                {
                    planBuilder.setWeeklyDistance((int) distancePicker.getValueMeters());
                }

                if(isCustomDistanceFragment)
                {
                    // The flow moves on before the analytics event is sent, so a tracking failure
                    // cannot block navigation.
                    getHostActivity().show(DynamicPlanMotivationFragment.class, DynamicPlanMotivationFragment.createArgs(planBuilder), false);
                }
                else
                {
                    getHostActivity().show(DynamicPlanPaceFragment.class, DynamicPlanPaceFragment.createArgs(planBuilder), false);
                }

                try
                {
                    // Sends the untruncated meter value as text under the same event name in both
                    // modes; any exception is logged and swallowed.
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_weekly_distance", "" + distancePicker.getValueMeters());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SET_WEEKLY_DISTANCE" + e);
                }
            }
        });
        // Hides the fractional part so only whole units can be picked.
        distancePicker.showDecimalPart(false);
        distancePicker.setIsImperial(isImperial);

        if(isCustomDistanceFragment)
        {
            distancePicker.setMajorMinMax(isImperial ? PICKER_LOWER_BOUND_IMPERIAL : PICKER_LOWER_BOUND_METRIC,
                    isImperial ? (isCustomDistanceFragment ? PICKER_UPPER_BOUND_IMPERIAL : PICKER_UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE)
                            : (isCustomDistanceFragment ? PICKER_UPPER_BOUND_METRIC : PICKER_UPPER_BOUND_METRIC_WEEKLY_DISTANCE));
        }
        else
        {
            distancePicker.setMajorMinMax(0, isImperial ? (isCustomDistanceFragment ? PICKER_UPPER_BOUND_IMPERIAL :
                    PICKER_UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE) : (isCustomDistanceFragment ?
                    PICKER_UPPER_BOUND_METRIC : PICKER_UPPER_BOUND_METRIC_WEEKLY_DISTANCE));
        }

        if(isCustomDistanceFragment)
        {
            header.setHeaderText(R.string.tp_custom_distance_header);
            descriptionContainer.setVisibility(View.GONE);
            // The start value matches the custom lower bound: 3 miles converted to meters for
            // imperial, or 5000 m for metric.
            distancePicker.setValueMeters(isImperial ? Utils.milesToMeters(3.0F) : 5000.0F);
        }
        else if(planBuilder.getTrainingPlanWorkoutStats() != null && planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance() != null)
        {
            // The stored distance is rounded to whole meters and raised to at least 5000. For
            // example, 3200.4 becomes 3200 and is raised to 5000, while 12345.6 becomes 12346.
            float diff = Math.round(planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance().doubleValue());
            if(diff < FIVE_KILOMETERS_IN_METERS)
            {
                diff = FIVE_KILOMETERS_IN_METERS;
            }
            distancePicker.setValueMeters(diff);
        }

        return view;
    }
}
