/*
 * Shows the recent-workouts step of training plan sign-up. It reads the plan builder from its
 * arguments and passes it, with the recycler view, to the injected view controller. The builder
 * field is shared by both click listeners. Next stores the selected workout's href on the builder,
 * opens plan selection and logs an analytics event with the workout id cut from the href. The
 * estimate-pace container opens the distance estimate screen with the same builder.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.ui.widget.Button;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkoutRef;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TrainingPlanRecentWorkoutFragment extends Hilt_TrainingPlanRecentWorkoutFragment {
    private DynamicPlanProgramsBuilder builder;
    @Inject TrainingPlanRecentWorkoutViewController trainingPlanRecentWorkoutViewController;

    /**
     * Text that marks where the workout id starts inside an href.
     */
    private static String WORKOUT_HREF_TAG = "workout/";

    @Override
    public String getAnalyticsKey() {
        // Also sent as the screen name in the submit analytics event.
        return "training_plan_running_pace_recent_workouts";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {

        HostActivity hostActivity = getHostActivity();
        // The host can be null, in which case the title is left unchanged.
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.tp_pace_title));
        }

        if (getArguments() != null) {
            // With no arguments the builder stays null.
            builder = getArguments().getParcelable("planBuilder");
        }

        View rootView = inflater.inflate(R.layout.fragment_training_plan_recent_workouts,
                container, false);

        Button nextButton = rootView.findViewById(R.id.next_button);

        nextButton.setOnClickListener(new MyNextButtonOnClickListener());

        LinearLayout estimatePaceContainer = rootView.findViewById(R.id.estimate_pace_container);

        estimatePaceContainer.setOnClickListener(new MyStartPaceCalculatorFragmentListener());

        // Builder and recycler view are handed over before setUpRecyclerView in one chained call.
        trainingPlanRecentWorkoutViewController.setPlanBuilder(builder).setRecyclerView(rootView
                .findViewById(R.id.recycler_view)).setUpRecyclerView();

        return rootView;
    }


    public class MyStartPaceCalculatorFragmentListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            // Ignores clicks that arrive once the fragment is no longer added or has no host.
            if (!isAdded() || hostActivity == null) {
                return;
            }
            hostActivity.show(TrainingPlanDistanceEstimateFragment.class,
                    BaseTrainingPlanSignUpFragment.createArgs(builder),
                    false);
        }
    }

    public class MyNextButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            HostActivity hostActivity = getHostActivity();
            if (!isAdded() || hostActivity == null) {
                return;
            }

            Entity selectedWorkoutItem = trainingPlanRecentWorkoutViewController.getCurrentSelectRowItem().getWorkout();
            String href = ((TrainingPlanFitnessWorkoutRef) selectedWorkoutItem.getRef()).getHref();
            // Takes the text after the tag up to the last character, which is dropped: an href
            // ending in workout/123/ gives 123.
            String workoutId = href.substring(href.indexOf(WORKOUT_HREF_TAG)
                    +WORKOUT_HREF_TAG.length(), ((TrainingPlanFitnessWorkoutRef) selectedWorkoutItem.getRef())
                    .getHref().length() -1);

            // The builder keeps the full href, not just the id.
            builder.setFitnessWorkoutHref(((TrainingPlanFitnessWorkoutRef) selectedWorkoutItem.getRef())
                    .getHref());

            hostActivity.show(TrainingPlanSelectionFragment.class,
                    TrainingPlanSelectionFragment.createArgs(builder, "choosePlanScreen"),
                    false);

            // The event pairs the selected workout id with this screen's key.
            analytics.trackGenericEvent("training_plan_recent_workout_pace_submitted",
                    AnalyticsManager.mapOf("workout_id_selected",
                            workoutId,
                            "screen_name", getAnalyticsKey()));

        }
    }

    /**
     * Static accessor for the builder read from the arguments.
     */
    public static DynamicPlanProgramsBuilder getBuilder(TrainingPlanRecentWorkoutFragment trainingPlanRecentWorkoutFragment) {
        return trainingPlanRecentWorkoutFragment.builder;
    }

    public static String getWorkoutHrefTag() {
        return WORKOUT_HREF_TAG;
    }

}
