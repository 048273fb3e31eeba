/*
 * Places the divider row in the workout detail adapter. The position comes from the current model
 * on each call, and the type is always the divider row type.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailUaDividerModel;

import javax.inject.Inject;

public class WorkoutDetailUaDividerModule extends WorkoutDetailModule<WorkoutDetailUaDividerModel> {

    @Inject
    WorkoutDetailUaDividerModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_UA_DIVIDER;
    }
}
