/*
 * Places the header row in the older detail list with view type TYPE_HEADER, sorted by the
 * position stored in its model.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailHeaderModel;

import javax.inject.Inject;

public class WorkoutDetailHeaderModule extends WorkoutDetailModule<WorkoutDetailHeaderModel> {

    @Inject
    WorkoutDetailHeaderModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_HEADER;
    }
}
