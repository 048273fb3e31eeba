/*
 * Shows training plans in a RecyclerView, one row per plan with the plan's name, and reports taps
 * on a row's title to a listener along with the tapped plan. onCreateViewHolder inflates a row and
 * its holder registers itself for clicks on the title. onBindViewHolder fills in the name by
 * position, and onClick maps the holder back to its plan through the same list.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;

import java.util.ArrayList;

public class ActiveTrainingPlanAdapter extends RecyclerView.Adapter<ActiveTrainingPlanAdapter.ActiveTrainingPlanViewHolder> {

    /**
     * Kept by reference, not copied; the row count and the names are read from it each time rows
     * are bound.
     */
    private ArrayList<TrainingPlan> trainingPlans;
    private SelectEditTrainingPlanController.TrainingPlanClickListener trainingPlanClickedListener;


    public class ActiveTrainingPlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        public ActiveTrainingPlanViewHolder(View v) {
            super(v);
            v.setTag(this);
            textView = v.findViewById(R.id.tp_title);
            // Only the title view gets the click listener, so taps elsewhere on the row are not
            // reported.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The position is NO_POSITION (-1) while the holder is detached or waiting for a
            // layout update, and get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener must be set through setOnTrainingPlanClickListener before rows can be
            // tapped, since it is called here without a null check.
            trainingPlanClickedListener.onTrainingPlanClicked(trainingPlans.get(position));
        }
    }

    public ActiveTrainingPlanAdapter(ArrayList<TrainingPlan> trainingPlans) {
        this.trainingPlans = trainingPlans;
    }

    @Override
    public int getItemCount() {
        return trainingPlans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveTrainingPlanViewHolder holder, int position) {
        holder.textView.setText(trainingPlans.get(position).getName());
    }

    @Override
    public ActiveTrainingPlanAdapter.ActiveTrainingPlanViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.training_plan_edit_item, parent, false);
        ActiveTrainingPlanViewHolder vh = new ActiveTrainingPlanViewHolder(v);
        return vh;
    }
    public void setOnTrainingPlanClickListener(SelectEditTrainingPlanController.TrainingPlanClickListener listener) {
        trainingPlanClickedListener = listener;
    }
}
