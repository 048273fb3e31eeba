/*
 * Offers up to three ways to set the running pace for a dynamic training plan. Each choice
 * forwards the plan builder to its matching screen. The builder is read from the arguments in
 * onCreateSafe, after the base setup, and is used when the view is built. Each choice opens its
 * fragment with that builder and then logs an analytics event naming the method. The
 * recent-workouts choice is offered only when the builder holds workout stats with at least one
 * workout.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanSelectListItemView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;

import javax.inject.Inject;

public class DynamicPlanPaceFragment extends BaseFragment {

    @Inject
    TrainingPlanManager tpManager;

    /**
     * The key string is the same as in DynamicPlanMotivationFragment, so a builder stored by
     * either createArgs is found under the key both fragments read.
     */
    public static String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";

    private TrainingPlanSelectListItemView averageItem;
    private TrainingPlanSelectListItemView recentItem;
    private TrainingPlanSelectListItemView workoutsItem;
    
    private View workoutsDivider;
    
    /**
     * Passed into the arguments of whichever fragment the user picks.
     */
    private DynamicPlanProgramsBuilder planBuilder;

    public static Bundle createArgs(DynamicPlanProgramsBuilder planBuilder){
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, planBuilder);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_running_pace";
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Base setup runs before the arguments are read.
        super.onCreateSafe(savedInstanceState);
        if (getArguments() != null) {
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }
    }
    
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_pace, container, false);

        getHostActivity().setContentTitle(getString(R.string.tp_pace_title));

        workoutsItem = view.findViewById(R.id.tp_select_item_workouts);
        workoutsDivider = view.findViewById(R.id.tp_select_item_workouts_divider);
        averageItem = view.findViewById(R.id.tp_select_item_average);
        recentItem = view.findViewById(R.id.tp_select_item_recent);

        // The recent-workouts choice is hidden when the stats or their workout list are missing,
        // or when the list is empty.
        if(planBuilder.getTrainingPlanWorkoutStats() == null
                || planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts() == null
                || planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts().size() <= 0){
            // The item and its divider are hidden together so no lone divider remains, and no
            // listener is set on the hidden item.
            workoutsItem.setVisibility(View.GONE);
            workoutsDivider.setVisibility(View.GONE);
        } else {
            // Reached only with a non-empty workout list, so the recent-workout screen is opened
            // only when the builder has stats with workouts.
            workoutsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getHostActivity().show(DynamicPlanPaceRecentWorkoutFragment.class,
                            DynamicPlanPaceRecentWorkoutFragment.createArgs(planBuilder), false);
                    
                    // Navigation happens before tracking, and any tracking exception is only
                    // logged, so a failed event never blocks the screen change.
                    try {
                    	analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_running_pace_method", "RECENT_WORKOUT");
                    } catch(Exception e) {
                        MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SET_RUNNING_PACE_METHOD" + e);
                    }
                }
            });
        }

        // Offered whatever the workout stats hold; ESTIMATE_PACE is the event value for this
        // method.
        averageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().show(DynamicPlanEstimatePaceFragment.class,
                        DynamicPlanEstimatePaceFragment.createArgs(planBuilder), false);
                
                try {
                	analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_running_pace_method", "ESTIMATE_PACE");
                } catch(Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SET_RUNNING_PACE_METHOD" + e);
                }
            }
        });

        // Despite its name, this item opens the race time and distance screen and is logged as
        // RACE_TIME; the workouts item is the one logged as RECENT_WORKOUT.
        recentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().show(DynamicPlanPaceTimeDistanceFragment.class,
                        DynamicPlanPaceTimeDistanceFragment.createArgs(planBuilder), false);
                
                try {
                	analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_running_pace_method", "RACE_TIME");
                } catch(Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SET_RUNNING_PACE_METHOD" + e);
                }
            }
        });
        
        // The listeners read planBuilder through the fragment when clicked, so they use the
        // builder the fragment holds at that moment.
        return view;
    }
}
