/*
 * Binds the splits settings row: a missing model, or one that says splits are hidden, collapses
 * the row, and otherwise the row shows the model's interval text and takes the model's click
 * listener.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

/**
 * The splits settings row: the split interval; a tap opens the interval choice.
 */
public class WorkoutDetailSplitsSettingsViewHolder extends WorkoutDetailViewHolder<WorkoutDetailSplitsGraphModel> {

    private final TextView splitsText;

    protected WorkoutDetailSplitsSettingsViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.splits_graph_settings, parent, false), moduleHelper);
        // The text view is looked up once here and reused on every bind.
        splitsText = itemView.findViewById(R.id.splitsText);
    }

    @Override
    protected void onBind(WorkoutDetailSplitsGraphModel model) {
        if (model == null || !model.shouldDisplaySplits()) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        splitsText.setText(model.getSplitsText());
        itemView.setOnClickListener(model.getSettingsClickListener());
    }
}
