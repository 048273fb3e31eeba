/*
 * Wraps a WorkoutDetailWeatherModel as one adapter row whose position comes from the model.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailWeatherModel;

import javax.inject.Inject;

public class WorkoutDetailWeatherModule extends WorkoutDetailModule<WorkoutDetailWeatherModel> {

    @Inject
    WorkoutDetailWeatherModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    /**
     * Routes the row to the single cached weather holder.
     */
    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_WEATHER;
    }
}
