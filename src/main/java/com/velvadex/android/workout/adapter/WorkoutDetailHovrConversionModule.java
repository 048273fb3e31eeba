/*
 * Places the connected shoe promotion row in the older detail list with view type
 * TYPE_HOVR_CONVERSION, sorted by the position its model holds.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailHovrConversionModel;

import javax.inject.Inject;

public class WorkoutDetailHovrConversionModule extends WorkoutDetailModule<WorkoutDetailHovrConversionModel> {

    @Inject
    WorkoutDetailHovrConversionModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_HOVR_CONVERSION;
    }
}
