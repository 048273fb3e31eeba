/*
 * Places the route map row in the older detail list with view type TYPE_MAP, sorted by its model's
 * position.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailMapModel;

import javax.inject.Inject;

public class WorkoutDetailMapModule extends WorkoutDetailModule<WorkoutDetailMapModel> {

    @Inject
    WorkoutDetailMapModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_MAP;
    }
}
