/*
 * Binds one training plan session to a list row and sends the row's taps to a listener that also
 * supplies the formatters. setSession fills in the day of the month, the title and a
 * planned-amount line built by getPlannedText. It shows or hides the two today marks together and
 * sets click handlers by status: the check mark responds only for COMPLETED, the sport icon only
 * for PLANNED, and the whole row for every session. Each call replaces the handlers from the
 * previous call, so a row can be bound again to another session.
 */
package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

/**
 * One planned session in the list under the calendar: its day, title and planned distance or
 * time, a mark for today, and a check mark once it is done. Tapping the row opens the session,
 * tapping the sport icon of a planned session starts tracking it, and tapping the check mark of
 * a done session offers to unpair its workout.
 */
public class SessionListItemView extends LinearLayout {

    /**
     * Supplies the formatters the row needs and receives its three kinds of tap; setSession
     * captures the same object in every click handler it sets.
     */
    public interface SessionListItemSelected {
        DurationFormat durationFormat();

        DistanceFormat distanceFormat();

        ActivityTypeManager activityTypeManager();

        ActivityTypeManagerHelper activityTypeManagerHelper();

        void onSessionListItemSelected(TrainingPlanSession trainingPlanSession);

        void onSessionListItemTrackWorkoutClicked(TrainingPlanSessionImpl trainingPlanSession);

        void onSessionListItemStatusClicked(TrainingPlanSessionImpl trainingPlanSession);
    }

    private final TextView dateText;
    private final TextView headerText;
    private final TextView subText;
    private final View sportIcon;
    private final View todayIndicator;
    private final View todayIndicatorDate;
    private final View statusCheckmark;

    public SessionListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.session_list_item_view, this, true);
        dateText = findViewById(R.id.session_date);
        headerText = findViewById(R.id.session_header);
        subText = findViewById(R.id.session_sub_text);
        sportIcon = findViewById(R.id.session_sport_icon);
        todayIndicator = findViewById(R.id.session_today_indicator);
        todayIndicatorDate = findViewById(R.id.session_today_indicator_date);
        statusCheckmark = findViewById(R.id.tp_session_status_checkmark);
    }

    /**
     * listener must be non-null: getPlannedText calls it at once when the first exercise has a
     * distance or a time, and every tap handler calls it later.
     */
    public void setSession(final TrainingPlanSessionImpl session, boolean isToday, final SessionListItemSelected listener) {
        dateText.setText(String.valueOf(session.getDate().getDayOfMonth()));
        headerText.setText(session.getTitle());
        subText.setText(getPlannedText(session, listener));

        // INVISIBLE keeps the space of both marks, so rows line up whether or not they are today.
        int todayVisibility = isToday ? View.VISIBLE : View.INVISIBLE;
        todayIndicator.setVisibility(todayVisibility);
        todayIndicatorDate.setVisibility(todayVisibility);

        boolean completed = session.getStatus() == TrainingPlanSessionStatus.COMPLETED;
        statusCheckmark.setVisibility(completed ? View.VISIBLE : View.GONE);
        // Passing null removes a handler that an earlier bind may have set, so a session that is
        // no longer completed stops offering the unpair action.
        statusCheckmark.setOnClickListener(completed ? v -> listener.onSessionListItemStatusClicked(session) : null);

        boolean planned = session.getStatus() == TrainingPlanSessionStatus.PLANNED;
        // The icon is shown for every status, but only a PLANNED session gets a tracking handler.
        sportIcon.setOnClickListener(planned ? v -> listener.onSessionListItemTrackWorkoutClicked(session) : null);

        setOnClickListener(v -> listener.onSessionListItemSelected(session));
    }

    /**
     * The planned distance of the first exercise, or its planned time when it has no distance.
     */
    private static String getPlannedText(TrainingPlanSession session, SessionListItemSelected listener) {
        if (session.getExercises() == null || session.getExercises().isEmpty()) {
            return "";
        }
        // Only the first exercise is read; later exercises never change the text.
        TrainingPlanExercise exercise = session.getExercises().get(0);
        Double distance = exercise.getDistanceTotal();
        // Distance wins over time: an exercise with distance 5000.0 and duration 1800.0 shows the
        // formatted distance, and a null or zero distance falls through to the duration.
        if (distance != null && distance > 0) {
            return listener.distanceFormat().format(distance, true);
        }
        Double duration = exercise.getDurationTotal();
        if (duration != null && duration > 0) {
            // intValue drops the fraction, so 1799.9 is formatted as 1799.
            return listener.durationFormat().formatText(duration.intValue());
        }
        return "";
    }
}
