/*
 * Places the gear row in the older detail list with view type TYPE_GEAR, sorted by the position
 * its model holds.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailGearModel;

import javax.inject.Inject;

public class WorkoutDetailGearModule extends WorkoutDetailModule<WorkoutDetailGearModel> {

    @Inject
    WorkoutDetailGearModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_GEAR;
    }
}
