/*
 * Binds a WorkoutDetailStatsModel to the stats card, which holds a notes block and a stats grid
 * that are each shown or hidden from the model. The whole card is hidden when both are gone or
 * when the bound object is some other type. The adapter creates a single cached instance of this
 * holder and calls onBind with each module's model.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.stats.workout.WorkoutDetailStatsView;
import com.velvadex.android.workout.model.WorkoutDetailStatsModel;

/**
 * The view containing all stats
 */
public class WorkoutDetailStatsViewHolder extends WorkoutDetailViewHolder {

    private LinearLayout workoutNote;
    private WorkoutDetailStatsView statsView;

    protected WorkoutDetailStatsViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_stats, parent, false), moduleHelper);

        workoutNote = itemView.findViewById(R.id.workout_note);
        statsView = itemView.findViewById(R.id.stats_view);
    }

    @Override
    protected void onBind(Object o) {

        if(o instanceof WorkoutDetailStatsModel) {
            WorkoutDetailStatsModel model = (WorkoutDetailStatsModel) o;

            // Reset the card before the checks below, since this reused holder may have been
            // hidden by an earlier bind.
            showView(itemView);

            // Workout Note
            if (model.hasNotes()) {
                workoutNote.setVisibility(View.VISIBLE);
                ((TextView) workoutNote.findViewById(R.id.note_text)).setText(model.getWorkoutNotes());
            } else {
                workoutNote.setVisibility(View.GONE);
            }

            // With a null list the stats view is hidden; with a list it is shown again.
            if (model.getStatItemList() != null) {
                statsView.setVisibility(View.VISIBLE);
                statsView.setStatItems(model.getStatItemList());
            } else {
                statsView.setVisibility(View.GONE);
            }

            // If both are hidden, hide the whole view
            if (workoutNote.getVisibility() == View.GONE && statsView.getVisibility() == View.GONE) {
                hideView(itemView);
            }

            // The divider shows only when both flags are true; for example, vertical true with
            // horizontal false leaves it GONE.
            itemView.findViewById(R.id.stats_view_divider).setVisibility(model.shouldShowVerticalDivider()
                    && model.shouldShowHorizontalDivider() ? View.VISIBLE : View.GONE);
            statsView.showHorizontalLines(model.shouldShowHorizontalDivider());
            statsView.showVerticalLines(model.shouldShowVerticalDivider());

        } else {
            // Any other object, null included, hides the whole item.
            hideView(itemView);
        }
    }
}
