package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the training plan list; the header row uses it as it is, the other rows extend it.
 */
public class TrainingPlanViewHolder extends RecyclerView.ViewHolder {

    public TrainingPlanViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
