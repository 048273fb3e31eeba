/*
 * Shows the name of the fitness session the workout followed, hiding the row when there is no
 * model or no session. Besides the module helper, it takes a gym workouts formatter and a distance
 * format from its creator and keeps both in final fields.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailRoutineModel;

/**
 * The routine row: the name of the routine the workout followed.
 */
public class WorkoutDetailRoutineViewHolder extends WorkoutDetailViewHolder<WorkoutDetailRoutineModel> {

    private final GymWorkoutsFormatter gymWorkoutsFormatter;
    private final DistanceFormat distanceFormat;

    protected WorkoutDetailRoutineViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper,
            GymWorkoutsFormatter gymWorkoutsFormatter, DistanceFormat distanceFormat) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_workout_detail_routine_old, parent, false), moduleHelper);
        this.gymWorkoutsFormatter = gymWorkoutsFormatter;
        this.distanceFormat = distanceFormat;
    }

    @Override
    protected void onBind(WorkoutDetailRoutineModel model) {
        // The session is the only thing checked; its name is written whatever it holds.
        if (model == null || model.getFitnessSession() == null) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        ((TextView) itemView.findViewById(R.id.workout_detail_routine_title)).setText(model.getFitnessSession().getName());
    }
}
