/*
 * Shows the show-all-data button when the model asks for it and wires the button's clicks to the
 * model's listener; otherwise the row is hidden.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailShowAllDataModel;

/**
 * The show-all-data button row; a tap goes to the model's listener.
 */
public class WorkoutDetailShowAllDataViewHolder extends WorkoutDetailViewHolder<WorkoutDetailShowAllDataModel> {

    protected WorkoutDetailShowAllDataViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_show_all_data_view, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailShowAllDataModel model) {
        if (model == null || !model.shouldShowButton()) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        // The listener goes on the showAllData child, not the row, so taps elsewhere in the row do
        // not reach it.
        itemView.findViewById(R.id.showAllData).setOnClickListener(model.getClickListener());
    }
}
