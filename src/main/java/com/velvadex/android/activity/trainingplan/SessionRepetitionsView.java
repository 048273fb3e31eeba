/*
 * A vertical LinearLayout whose lines are rebuilt on each setRepetitions call: one TextView per
 * repetition, in list order.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;

import java.util.List;

/**
 * The steps of a session's workout, one line each: its intensity and its distance, or its time
 * when it has no distance.
 */
public class SessionRepetitionsView extends LinearLayout {

    public SessionRepetitionsView(Context context) {
        this(context, null);
    }

    public SessionRepetitionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRepetitions(List<TrainingPlanRepetition> repetitions, DistanceFormat distanceFormat,
                               DurationFormat durationFormat) {
        // Old lines are removed first, so repeated calls replace the list rather than add to it. A
        // null list leaves the view empty.
        removeAllViews();
        if (repetitions == null) {
            return;
        }
        for (TrainingPlanRepetition repetition : repetitions) {
            StringBuilder line = new StringBuilder();
            // Without an intensity, the line begins with the amount, and no separator is added.
            if (repetition.getIntensity() != null) {
                line.append(TrainingPlanRepetitionHelper.intensityToString(getContext(), repetition.getIntensity()));
            }
            String amount = null;
            // Distance wins over duration. A zero or negative value counts as absent, so a
            // repetition with distance 0 and duration 600 shows the duration.
            if (repetition.getDistance() != null && repetition.getDistance() > 0) {
                amount = distanceFormat.format(repetition.getDistance(), true);
            } else if (repetition.getDuration() != null && repetition.getDuration() > 0) {
                // The duration is cut to an int before formatting.
                amount = durationFormat.formatText(repetition.getDuration().intValue());
            }
            if (amount != null) {
                // The separator goes in only when there is text before it. A repetition with
                // neither an intensity nor an amount still gets an empty TextView.
                if (line.length() > 0) {
                    line.append(" · ");
                }
                line.append(amount);
            }
            TextView textView = new TextView(getContext());
            textView.setText(line);
            addView(textView);
        }
    }
}
