/*
 * Shows or hides the splits graph row from the model's shouldDisplaySplits flag, and a null model
 * hides it too; no graph data is bound here.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

/**
 * The splits graph row.
 */
public class WorkoutDetailSplitsGraphViewHolder extends WorkoutDetailViewHolder<WorkoutDetailSplitsGraphModel> {

    protected WorkoutDetailSplitsGraphViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_graph_view, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailSplitsGraphModel model) {
        if (model == null || !model.shouldDisplaySplits()) {
            hideView(itemView);
            return;
        }
        // Called on each shown bind because an earlier bind of this holder may have hidden the
        // view.
        showView(itemView);
    }
}
