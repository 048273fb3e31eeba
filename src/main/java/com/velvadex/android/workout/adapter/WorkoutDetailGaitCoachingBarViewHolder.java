/*
 * Hides the gait coaching bar unless a model asks to show it, and otherwise makes the whole row
 * call the model's click listener.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailGaitCoachingBarModel;

/**
 * The gait coaching bar row; a tap goes to the model's listener.
 */
public class WorkoutDetailGaitCoachingBarViewHolder extends WorkoutDetailViewHolder<WorkoutDetailGaitCoachingBarModel> {

    protected WorkoutDetailGaitCoachingBarViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_gait_coaching_bar, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailGaitCoachingBarModel model) {
        if (model == null || !model.shouldShowBar()) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        // Set on every shown bind, so a reused holder carries the listener of the model it now
        // shows.
        itemView.setOnClickListener(model.getClickListener());
    }
}
