/*
 * Presents the WorkoutDetailSplitsGraphModel type, also used by the graph and sticky-header
 * modules, as the splits settings row.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import javax.inject.Inject;

public class WorkoutDetailSplitsSettingsModule extends WorkoutDetailModule<WorkoutDetailSplitsGraphModel>{

    @Inject
    public WorkoutDetailSplitsSettingsModule() {
    }

    /**
     * Reads the settings-specific slot from the model, not the graph's getPosition.
     */
    @Override
    protected int getPosition() {
        return getModel().getSettingsPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_SPLITS_SETTINGS;
    }
}
