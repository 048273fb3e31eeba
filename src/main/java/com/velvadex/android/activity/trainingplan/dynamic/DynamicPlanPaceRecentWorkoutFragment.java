/*
 * Lets the user pick one of the recent fitness workouts carried in a parcelled plan builder, then
 * records that workout's href on the builder and moves on to the program list. onCreateSafe reads
 * the builder from the arguments, and onCreateViewSafe wires up a vertical list and the Next
 * button. The adapter and the click listener share the selectedWorkout field: a tap toggles it,
 * every row is rebound to show the new highlight, and Next is enabled only while a workout is
 * selected. The two format objects are filled in by members injection and handed to each row
 * holder.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.ItemDividerDecoration;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkoutRef;

import javax.inject.Inject;

public class DynamicPlanPaceRecentWorkoutFragment extends BaseFragment
{

    /**
     * Bundle key under which createArgs stores the builder and onCreateSafe reads it back, so both
     * sides must use this same key.
     */
    public static String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    /**
     * Source of the workout list and target of the chosen href. It stays null when the fragment
     * has no arguments, and the adapter and Next handler use it without a null check, so the
     * fragment is expected to be created with createArgs.
     */
    private DynamicPlanProgramsBuilder planBuilder;
    private Button nextButton;
    private RecyclerView recentWorkoutsRecyclerView;
    private RecentWorkoutsAdapter adapter;
    /**
     * The single highlighted workout, or null when none is picked; rows compare against it by href
     * rather than by object identity.
     */
    private TrainingPlanFitnessWorkout selectedWorkout;
    /**
     * Package-visible so the injection adapter can assign it directly; both formats are passed to
     * every row holder the adapter creates.
     */
    @Inject DurationFormat durationFormat;
    @Inject DistanceFormat distanceFormat;


    public static Bundle createArgs(DynamicPlanProgramsBuilder builder)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, builder);
        return args;
    }

    public DynamicPlanPaceRecentWorkoutFragment()
    {
        // Leave empty
    }

    @Override
    public String getAnalyticsKey()
    {
        return "training_plan_running_pace_recent_workouts";
    }


    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        super.onCreateSafe(savedInstanceState);

        if (getArguments() != null)
        {
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_training_plan_pace_recent_workout, container, false);

        getHostActivity().setContentTitle(getString(R.string.tp_pace_title));

        recentWorkoutsRecyclerView = (RecyclerView) view.findViewById(R.id.tp_pace_recent_workouts_recyclerview);
        recentWorkoutsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recentWorkoutsRecyclerView.addItemDecoration(new ItemDividerDecoration(getResources().getDrawable(R.drawable.tp_divider_gray)));
        adapter = new RecentWorkoutsAdapter();
        adapter.setHasStableIds(true);
        recentWorkoutsRecyclerView.setAdapter(adapter);

        nextButton = (Button) view.findViewById(R.id.tp_button_next);
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The chosen href is written to the builder before the builder is parcelled into
                // the next screen's arguments, so these two calls must stay in this order.
                planBuilder.setFitnessWorkoutHref(String.valueOf(selectedWorkout.getRef().getHref()));
                getHostActivity().show(DynamicPlanProgramListFragment.class, DynamicPlanProgramListFragment.createArgs(planBuilder), false);

                // Tracking failures are logged and swallowed so they cannot undo the navigation
                // that has already started.
                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "submit_past_workout",
                            selectedWorkout.getRef().getId());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SUBMIT_PAST_WORKOUT" + e);
                }
            }
        });

        return view;
    }


    private class RecentWorkoutsAdapter extends RecyclerView.Adapter<DynamicPlanRecentWorkoutViewHolder>
    {

        @Override
        public DynamicPlanRecentWorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_plan_recent_workout_item, parent, false);
            // Each holder gets its own picked listener, but all of them write to the fragment's
            // shared selectedWorkout.
            return new DynamicPlanRecentWorkoutViewHolder(itemView, new RecentWorkoutPickedListener(), durationFormat, distanceFormat);
        }

        @Override
        public void onBindViewHolder(DynamicPlanRecentWorkoutViewHolder holder, int position)
        {
            // The position indexes straight into the builder's workout list, whose size
            // getItemCount reported. The second argument marks the row as selected when its href
            // matches the current selection, ignoring case.
            final TrainingPlanFitnessWorkout workout = planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts().get(position);
            holder.bind(workout, selectedWorkout != null && workout.getRef().getHref().equalsIgnoreCase(selectedWorkout.getRef().getHref()));
        }

        @Override
        public int getItemCount()
        {
            // Returns 0 when either the stats or their workout list is missing, so the list
            // renders empty instead of failing; for example, stats holding 4 workouts give 4 rows.
            return (planBuilder.getTrainingPlanWorkoutStats() != null && planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts() != null) ? planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts().size() : 0;
        }
    }


    private class RecentWorkoutPickedListener implements DynamicPlanRecentWorkoutViewHolder.RecentWorkoutOnClickListener
    {

        @Override
        public void onClick(TrainingPlanFitnessWorkout workout)
        {
            // Deselect if the user clicked the previous selection
            if (selectedWorkout != null && selectedWorkout.getRef().getHref().equals(workout.getRef().getHref()))
            {
                selectedWorkout = null;
            }
            else
            {
                selectedWorkout = workout;
            }

            // Rebinds every row so the previous selection loses its highlight and the new one
            // gains it; refreshing only the tapped item would leave the old row highlighted.
            adapter.notifyDataSetChanged();

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "select_past_workout",
                        selectedWorkout.getRef().getId());
            }
            catch(Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_PAST_WORKOUT" + e);
            }

            // Next is enabled only while a workout is selected, so tapping the current selection a
            // second time disables it again.
            nextButton.setEnabled(selectedWorkout != null);
        }
    }
}
