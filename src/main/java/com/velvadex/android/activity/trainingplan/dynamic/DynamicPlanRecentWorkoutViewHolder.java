/*
 * Holds one selectable row in a list of recent workouts. The caller supplies the click listener
 * and the shared distance and duration formatters at construction. bind sets the checkbox from the
 * caller's selection state, shows the formatted distance, duration and localized date, and makes a
 * tap on the row toggle the checkbox before it reports the workout to the listener.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.ui.widget.TextView;
import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

import java.util.Date;

public class DynamicPlanRecentWorkoutViewHolder extends RecyclerView.ViewHolder {

    private CheckBox checkBox;
    private RecentWorkoutOnClickListener listener;
    private DistanceFormat distanceFormatter;
    private DurationFormat durationFormatter;

    public DynamicPlanRecentWorkoutViewHolder(View itemView, RecentWorkoutOnClickListener listener, DurationFormat durationFormatter,
                                              DistanceFormat distanceFormatter) {
        super(itemView);
        this.durationFormatter = durationFormatter;
        this.distanceFormatter = distanceFormatter;
        checkBox = (CheckBox) itemView.findViewById(R.id.tp_recent_workout_checkbox);
        this.listener = listener;
    }

    public void bind(final TrainingPlanFitnessWorkout workout, boolean isSelected) {
        // The checked state comes from the caller on every bind, so a recycled row never keeps the
        // previous row's selection.
        checkBox.setChecked(isSelected);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick toggles the box before the listener is told, so the visible state
                // changes with the tap; the caller must then pass a matching isSelected on the
                // next bind.
                checkBox.performClick();
                listener.onClick(workout);
            }
        });

        TextView timeAndDistance = (TextView) itemView.findViewById(R.id.tp_recent_workout_header);
        TextView dateText = (TextView) itemView.findViewById(R.id.tp_recent_workout_sub_header);

        String distance = distanceFormatter.formatShort(workout.getDistance(), true);
        // intValue drops any fraction before formatting; for example, a duration of 1805.7 is
        // formatted as 1805.
        String duration = durationFormatter.formatTextShort(workout.getDuration().intValue());
        // Joined as "distance - duration", with the distance always first.
        timeAndDistance.setText(String.format("%1$s - %2$s", distance, duration));

        // The workout date is stored as ISO 8601 text. It is parsed into a Date and shown with a
        // localized pattern made of the full weekday, the full month name and the day of the
        // month.
        Date date = Iso8601DateFormat.parse(workout.getDateTime());
        dateText.setText(DateFormat.format(Utils.getLocalizedDateFormat("EEEE, MMMM d"), date));
    }

    public interface RecentWorkoutOnClickListener {
        void onClick(TrainingPlanFitnessWorkout workout);
    }
}
