/*
 * Backs a three-row list in which the user picks one fitness level by its pace label. The chosen
 * row index is the only selection state. A tap on a row or its radio button sets that index, and a
 * full rebind then checks that row alone. getSelectedFitnessLevel maps the index back through the
 * same array that binding uses.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;

/**
 * Lists the three conversational pace estimates (low, medium, high fitness) as single-choice rows.
 * The first row starts selected.
 */
public class TrainingPlanDistanceEstimateAdapter extends RecyclerView.Adapter<TrainingPlanDistanceEstimateAdapter.EstimateViewHolder> {

    /**
     * Position 0 is LOW, 1 is MEDIUM and 2 is HIGH; both binding and getSelectedFitnessLevel index
     * into this array.
     */
    private static final TrainingPlanFitnessLevel[] LEVELS = {
            TrainingPlanFitnessLevel.LOW, TrainingPlanFitnessLevel.MEDIUM, TrainingPlanFitnessLevel.HIGH};

    private final Context context;
    /**
     * False until setIsImperial runs, so labels start in per-km paces.
     */
    private boolean isImperial;
    /**
     * Stays within 0 to 2; the starting value of 0 preselects LOW.
     */
    private int selectedPosition = 0;

    @Inject
    public TrainingPlanDistanceEstimateAdapter(@ActivityContext Context context) {
        this.context = context;
    }

    public void setIsImperial(boolean isImperial) {
        this.isImperial = isImperial;
        // Rebinds every row so each label picks up the new unit and paces.
        notifyDataSetChanged();
    }

    public TrainingPlanFitnessLevel getSelectedFitnessLevel() {
        return LEVELS[selectedPosition];
    }

    @Override
    public EstimateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false because RecyclerView attaches the row view itself.
        return new EstimateViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.training_plan_pace_estimate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EstimateViewHolder holder, int position) {
        holder.title.setText(getStringForLevel(LEVELS[position]));
        holder.radioButton.setChecked(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return LEVELS.length;
    }

    /**
     * Label from min:sec pace strings and a per-mile or per-km unit: LOW uses only the slower pace,
     * HIGH only the faster, MEDIUM both.
     */
    private String getStringForLevel(TrainingPlanFitnessLevel fitnessLevel) {
        // Example: imperial MEDIUM formats its string with 9:00, 11:00 and the per-mile unit, in
        // that order, while metric LOW gets 7:00 and the per-km unit.
        String unit = context.getString(isImperial ? R.string.minPerMile : R.string.minPerKm);
        String highNumber = isImperial ? "11:00" : "7:00";
        String lowNumber = isImperial ? "9:00" : "5:30";
        switch (fitnessLevel) {
            case LOW:
                return context.getString(R.string.tp_pace_conversational_low_desc, highNumber, unit);
            case MEDIUM:
                return context.getString(R.string.tp_pace_conversational_medium_desc, lowNumber, highNumber, unit);
            default:
                return context.getString(R.string.tp_pace_conversational_high_desc, lowNumber, unit);
        }
    }

    public class EstimateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RadioButton radioButton;
        private final TextView title;

        public EstimateViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_button);
            title = itemView.findViewById(R.id.workout_title);
            // The radio button and the whole row share this listener, so tapping either one
            // selects the row.
            radioButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to a row; the previous choice then
            // stays.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectedPosition = getAdapterPosition();
            }
            // Rebinds all rows so the previously checked button is cleared.
            notifyDataSetChanged();
        }
    }
}
