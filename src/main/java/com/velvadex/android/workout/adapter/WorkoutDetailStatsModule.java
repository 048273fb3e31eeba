/*
 * Places the stats row in the workout detail adapter. The position is read from the current model
 * on each call, and the row type is fixed.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailStatsModel;

import javax.inject.Inject;

public class WorkoutDetailStatsModule extends WorkoutDetailModule<WorkoutDetailStatsModel> {

    @Inject
    WorkoutDetailStatsModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_STATS;
    }
}
