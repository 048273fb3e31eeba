/*
 * Fills the gear row with the gear's name, brand and nickname, hiding the row when there is no
 * model or no gear name.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailGearModel;

/**
 * The gear row: the gear worn for the workout.
 */
public class WorkoutDetailGearViewHolder extends WorkoutDetailViewHolder<WorkoutDetailGearModel> {

    /**
     * The row's layout is gear_list_item, inflated without attaching to the parent, which only
     * supplies layout params.
     */
    protected WorkoutDetailGearViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gear_list_item, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailGearModel model) {
        // Only the name decides visibility; brand and nickname are written whatever they hold.
        if (model == null || model.getGearName() == null) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        ((TextView) itemView.findViewById(R.id.gearName)).setText(model.getGearName());
        ((TextView) itemView.findViewById(R.id.gearBrand)).setText(model.getGearBrand());
        ((TextView) itemView.findViewById(R.id.gearNickname)).setText(model.getGearNickname());
    }
}
