/*
 * Shows or hides the header row from the model's flag and binds no data itself; a missing model
 * hides the row too.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailHeaderModel;

/**
 * The top row of the workout detail list.
 */
public class WorkoutDetailHeaderViewHolder extends WorkoutDetailViewHolder<WorkoutDetailHeaderModel> {

    protected WorkoutDetailHeaderViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_header, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailHeaderModel model) {
        if (model == null || !model.shouldShowHeader()) {
            hideView(itemView);
            return;
        }
        // Needed on each bind, because an earlier bind of this holder may have hidden the view.
        showView(itemView);
    }
}
