package com.ua.zenvenix.internal.trainingplan;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.LocalDate;

import java.util.List;

/**
 * What recurring and dynamic training plans have in common: a name, the days the plan runs on,
 * its date range and its reminder settings.
 */
public interface TrainingPlan extends Entity<TrainingPlanRef> {

    /**
     * @return the id from the plan's "self" link.
     */
    Long getId();

    @Override
    TrainingPlanRef getRef();

    String getName();

    Boolean getNotificationReminder();

    /**
     * @return the reminder time as "HH:mm:ss", or null.
     */
    String getNotificationReminderTime();

    List<WeekDay> getWeekDays();

    LocalDate getStartDate();

    LocalDate getEndDate();

    Boolean isStopped();
}
