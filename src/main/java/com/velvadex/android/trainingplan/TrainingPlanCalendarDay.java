package com.velvadex.android.trainingplan;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell of the calendar: a date and the sessions planned on it. The list is null until the
 * first session is added.
 */
public class TrainingPlanCalendarDay {

    public final LocalDate date;
    public List<TrainingPlanSessionImpl> sessions;

    public TrainingPlanCalendarDay(LocalDate date) {
        this.date = date;
    }

    /**
     * Sessions come from the session manager, which only builds TrainingPlanSessionImpl objects.
     */
    public void addSession(TrainingPlanSession session) {
        if (sessions == null) {
            sessions = new ArrayList<>();
        }
        sessions.add((TrainingPlanSessionImpl) session);
    }

    public boolean hasSessions() {
        return sessions != null && !sessions.isEmpty();
    }

    /**
     * True when this day is the given date or lies after it.
     */
    public boolean isSameOrFuture(LocalDate other) {
        return date.compareTo(other) >= 0;
    }
}
