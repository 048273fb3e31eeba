/*
 * Hides the conversion row unless a model asks for it, and otherwise hands taps on the whole row
 * to the model's click listener.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailHovrConversionModel;

/**
 * The connected shoe promotion row; a tap goes to the model's listener.
 */
public class WorkoutDetailHovrConversionViewHolder extends WorkoutDetailViewHolder<WorkoutDetailHovrConversionModel> {

    protected WorkoutDetailHovrConversionViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_hovr_conversion_cell, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailHovrConversionModel model) {
        if (model == null || !model.shouldShowConversion()) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        // Replaced on each shown bind, so a reused holder calls the listener of its current model.
        itemView.setOnClickListener(model.getClickListener());
    }
}
