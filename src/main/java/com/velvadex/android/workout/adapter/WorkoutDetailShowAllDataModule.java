/*
 * Wraps a WorkoutDetailShowAllDataModel as one adapter row whose position is read straight from
 * the model.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailShowAllDataModel;

import javax.inject.Inject;

public class WorkoutDetailShowAllDataModule extends WorkoutDetailModule<WorkoutDetailShowAllDataModel> {

    @Inject
    WorkoutDetailShowAllDataModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    /**
     * getItemViewType returns this, so onCreateViewHolder hands back the single cached
     * show-all-data holder.
     */
    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_SHOW_ALL_DATA_BUTTON;
    }
}
