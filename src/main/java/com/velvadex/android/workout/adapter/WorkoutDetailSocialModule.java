/*
 * Wraps a WorkoutDetailSocialModel as one adapter row, taking its position from the model.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailSocialModel;

import javax.inject.Inject;

public class WorkoutDetailSocialModule extends WorkoutDetailModule<WorkoutDetailSocialModel>{

    @Inject
    protected WorkoutDetailSocialModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    /**
     * Selects the social holder in onCreateViewHolder, which is built once and then reused.
     */
    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_SOCIAL;
    }
}
