/*
 * Binds the distance header above the splits. It is hidden under the same condition as the splits
 * settings row, which is a null model or one that says splits are hidden, and otherwise it shows
 * the distance string.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

/**
 * The splits header, which sticks to the top of the list while the splits scroll under it.
 */
public class WorkoutDetailStickyHeaderViewHolder extends WorkoutDetailViewHolder<WorkoutDetailSplitsGraphModel> {

    protected WorkoutDetailStickyHeaderViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.splits_graph_header_distance, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailSplitsGraphModel model) {
        if (model == null || !model.shouldDisplaySplits()) {
            hideView(itemView);
            return;
        }
        // The title view is looked up and set on every bind instead of being held in a field.
        showView(itemView);
        ((TextView) itemView.findViewById(R.id.title_header_dist)).setText(R.string.distance);
    }
}
