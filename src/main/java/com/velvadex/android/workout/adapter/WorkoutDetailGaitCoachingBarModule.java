/*
 * Places the gait coaching bar row in the older detail list with view type TYPE_GAIT_COACHING_BAR;
 * its sort position comes from the model, so the model must be set before sorting.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailGaitCoachingBarModel;

import javax.inject.Inject;

public class WorkoutDetailGaitCoachingBarModule extends WorkoutDetailModule<WorkoutDetailGaitCoachingBarModel> {

    @Inject
    WorkoutDetailGaitCoachingBarModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_GAIT_COACHING_BAR;
    }
}
