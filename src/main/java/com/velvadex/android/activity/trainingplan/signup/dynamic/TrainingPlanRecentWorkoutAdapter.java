/*
 * Builds and shows a single-choice list of a training plan's recent fitness workouts. The caller
 * first sets the plan builder with setPlanBuilder and then calls populateAdapter. That reads the
 * builder's workouts, turns each into a row item with a date and a distance and pace title, marks
 * the first as selected, and creates the inflater. onCreateViewHolder and getItemCount need that
 * list and inflater, so populateAdapter must run before the RecyclerView lays out. Tapping a row
 * flags only that row in the shared list and rebinds everything, and getCurrentSelectRowItem later
 * reads that flag.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.ui.widget.TextView;
import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class TrainingPlanRecentWorkoutAdapter extends RecyclerView.Adapter<TrainingPlanRecentWorkoutAdapter.TrainingPlanRecentWorkoutViewHolder> {

    /**
     * Slash-separated two-digit month, two-digit day and four-digit year, applied in the device's
     * default locale.
     */
    private static final String RECENT_WORKOUT_DATE_FORMAT_PATTERN = "MM/dd/yyyy";

    /**
     * Activity-qualified context, used for the title string resource and for creating the inflater
     * in populateAdapter.
     */
    @Inject @ActivityContext Context context;
    @Inject DurationFormat durationFormat;
    @Inject DistanceFormat distanceFormat;
    @Inject PaceSpeedFormat paceSpeedFormat;

    /**
     * Stays null until populateAdapter runs; list index equals adapter position, which
     * updateRadioButtons relies on.
     */
    private List<TrainingPlanRecentWorkoutRowItem> recentWorkoutsList;
    private LayoutInflater mInflater;
    private DynamicPlanProgramsBuilder planBuilder;

    @Inject
    public TrainingPlanRecentWorkoutAdapter() {
    }

    @Override
    public TrainingPlanRecentWorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = mInflater.inflate(R.layout.training_plan_recent_workout_item, parent, false);
        TrainingPlanRecentWorkoutViewHolder vh = new TrainingPlanRecentWorkoutViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final TrainingPlanRecentWorkoutViewHolder holder, final int position
            ) {
        TrainingPlanRecentWorkoutRowItem trainingPlanRecentWorkoutRowItem = recentWorkoutsList.get
                (position);
        TrainingPlanRecentWorkoutViewHolder.getWorkoutTitle(holder).setText(trainingPlanRecentWorkoutRowItem.getWorkoutTitle());
        TrainingPlanRecentWorkoutViewHolder.getWorkoutDate(holder).setText(trainingPlanRecentWorkoutRowItem
                .getWorkoutDate());
        // Rows are recycled, so the checked state is set from the model on every bind; otherwise a
        // reused view could keep another row's check mark.
        TrainingPlanRecentWorkoutViewHolder.getRadioButton(holder).setChecked(trainingPlanRecentWorkoutRowItem.iSelected());

    }

    @Override
    public int getItemCount() {
        return recentWorkoutsList.size();
    }


    /**
     * Non-static inner class so a click can reach the adapter's list and notifyDataSetChanged.
     */
    public class TrainingPlanRecentWorkoutViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private RelativeLayout recentWorkoutContainer;
        private TextView workoutDate;
        private TextView workoutTitle;
        private RadioButton radioButton;

        public TrainingPlanRecentWorkoutViewHolder(View itemView) {

            super(itemView);
            recentWorkoutContainer = itemView.findViewById(R.id.recent_workout_row_container);
            workoutDate = itemView.findViewById(R.id.workout_date);
            workoutTitle = itemView.findViewById(R.id.workout_title);
            radioButton = itemView.findViewById(R.id.radio_button);

            // The button and the whole row share one listener, so tapping either selects the row.
            radioButton.setOnClickListener(this);
            recentWorkoutContainer.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            updateRadioButtons();
        }

        /**
         * Sets the flag true only where the index equals the tapped position: tapping position 2
         * of 4 rows gives false, false, true, false. If the position is NO_POSITION (-1), every
         * row is cleared. The full refresh rebinds all rows, so the previously checked button
         * turns off.
         */
        private void updateRadioButtons() {
            int adapterPosition = getAdapterPosition();

            for (int i = 0; i < recentWorkoutsList.size(); i++) {
                recentWorkoutsList.get(i).setIsSelected(adapterPosition == i);
            }

            notifyDataSetChanged();
        }

        /**
         * Static accessors that onBindViewHolder uses to reach the holder's private views.
         */
        public static TextView getWorkoutTitle(TrainingPlanRecentWorkoutViewHolder trainingPlanRecentWorkoutViewHolder) {
            return trainingPlanRecentWorkoutViewHolder.workoutTitle;
        }

        public static TextView getWorkoutDate(TrainingPlanRecentWorkoutViewHolder trainingPlanRecentWorkoutViewHolder) {
            return trainingPlanRecentWorkoutViewHolder.workoutDate;
        }

        public static RadioButton getRadioButton(TrainingPlanRecentWorkoutViewHolder trainingPlanRecentWorkoutViewHolder) {
            return trainingPlanRecentWorkoutViewHolder.radioButton;
        }



    }

    /**
     * Builds a new list each call, in the order the builder's workout stats return them.
     */
    public ArrayList<TrainingPlanRecentWorkoutRowItem> getRecentWorkoutData() {
        ArrayList<TrainingPlanRecentWorkoutRowItem> recentWorkoutsList = new ArrayList<TrainingPlanRecentWorkoutRowItem>();

        List<TrainingPlanFitnessWorkout> trainingPlanFitnessWorkouts = planBuilder
                .getTrainingPlanWorkoutStats()
                .getTrainingPlanFitnessWorkouts();

        // One formatter, created per call and reused for every row.
        SimpleDateFormat df = new SimpleDateFormat(RECENT_WORKOUT_DATE_FORMAT_PATTERN,
                Locale.getDefault());

        for(int i=0;i<trainingPlanFitnessWorkouts.size();i++) {
            TrainingPlanFitnessWorkout trainingPlanFitnessWorkout = trainingPlanFitnessWorkouts.get(i);

            // The workout's date-time text is parsed as ISO 8601 before it is reformatted for
            // display.
            Date workoutDate = Iso8601DateFormat
                    .parse(trainingPlanFitnessWorkout.getDateTime());

            // The pace passed in is duration divided by distance, so a duration of 1800 over a
            // distance of 6 gives 300 per distance unit; the resource string combines the
            // formatted distance, that pace and the pace units.
            String workoutTitle = context.getString(R.string
                            .recent_workout_description_text,
                    distanceFormat.format(trainingPlanFitnessWorkout.getDistance(), true),
                    paceSpeedFormat.getPace(trainingPlanFitnessWorkout.getDuration() /
                            trainingPlanFitnessWorkout.getDistance(),
                            true),
                    paceSpeedFormat.getPaceUnits());

            // Only index 0 starts selected, so a non-empty list always opens with one selected
            // row.
            recentWorkoutsList.add(new TrainingPlanRecentWorkoutRowItem(trainingPlanFitnessWorkout,
                    df.format(workoutDate), workoutTitle, (i == 0 ? true : false) // select the  first
                    ));
        }

        return recentWorkoutsList;
    }

    /**
     * Returns this so the call can be chained.
     */
    public TrainingPlanRecentWorkoutAdapter setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.planBuilder = planBuilder;
        return this;
    }

    /**
     * Needs setPlanBuilder and field injection done first, since it reads planBuilder and context.
     */
    public void populateAdapter() {
        this.recentWorkoutsList = getRecentWorkoutData();
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the first flagged row, or null when none is flagged, for example when the list is
     * empty.
     */
    @Nullable
    public TrainingPlanRecentWorkoutRowItem getCurrentSelectRowItem() {
         for (TrainingPlanRecentWorkoutRowItem rowItem: recentWorkoutsList) {
             if (rowItem.iSelected()) {
                 return rowItem;
             }
         }
         return null;
    }


}
