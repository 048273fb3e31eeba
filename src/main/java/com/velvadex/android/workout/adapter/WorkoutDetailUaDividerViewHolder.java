/*
 * Binds the divider row, which has no content of its own: it only collapses or shows, depending on
 * whether a model is present and says the divider should show.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailUaDividerModel;

/**
 * The brand divider row.
 */
public class WorkoutDetailUaDividerViewHolder extends WorkoutDetailViewHolder<WorkoutDetailUaDividerModel> {

    protected WorkoutDetailUaDividerViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_ua_divider, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailUaDividerModel model) {
        if (model == null || !model.shouldShowDivider()) {
            hideView(itemView);
            return;
        }
        // showView restores the wrap-content height and full width that hideView set to zero.
        showView(itemView);
    }
}
