package com.velvadex.android.trainingplan;

import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * What a week strip and a month grid share: the first and last date they show, as the session
 * queries want them, and the planned sessions that fall on today.
 */
public abstract class AbstractTrainingPlanCalendarBase {

    public String firstDateString;
    public String lastDateString;

    private final List<TrainingPlanSessionImpl> sessionsToday = new ArrayList<>();

    /**
     * Formats the date as "yyyy-MM-dd" with digits written by hand, so the user's locale and
     * calendar system never change the text sent to the server.
     */
    public static String getManualFormattedDate(Calendar calendar) {
        return String.format(Locale.US, "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void addSessionToday(TrainingPlanSessionImpl session) {
        sessionsToday.add(session);
    }

    public boolean hasSessionToday() {
        return !sessionsToday.isEmpty();
    }

    public List<TrainingPlanSessionImpl> getSessionsToday() {
        return sessionsToday;
    }
}
