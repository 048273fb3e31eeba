/*
 * Wraps a WorkoutDetailSplitsGraphModel as the splits graph row, using the model's plain position.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import javax.inject.Inject;

public class WorkoutDetailSplitsGraphModule extends WorkoutDetailModule<WorkoutDetailSplitsGraphModel> {

    @Inject
    WorkoutDetailSplitsGraphModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    /**
     * This type maps to the cached splits graph holder in the adapter's switch.
     */
    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_SPLITS;
    }
}
