/*
 * Places the routine row in the older detail list with view type TYPE_WORKOUT_ROUTINE, sorted by
 * the position stored in its model.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailRoutineModel;

import javax.inject.Inject;

public class WorkoutDetailRoutineModule extends WorkoutDetailModule<WorkoutDetailRoutineModel> {

    @Inject
    WorkoutDetailRoutineModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_WORKOUT_ROUTINE;
    }
}
