/*
 * Shows or hides the map row from the model's shouldShowMap flag and sets no map content here; a
 * null model also hides it.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailMapModel;

/**
 * The route map row; hidden when the workout has no route.
 */
public class WorkoutDetailMapViewHolder extends WorkoutDetailViewHolder<WorkoutDetailMapModel> {

    protected WorkoutDetailMapViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        // Inflated from workout_detail_map without attaching; the parent only supplies layout
        // params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_map, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailMapModel model) {
        if (model == null || !model.shouldShowMap()) {
            hideView(itemView);
            return;
        }
        showView(itemView);
    }
}
