package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.List;

/**
 * One planned day of a training plan: its date and time, the exercises planned for it and, once
 * done, the workout that completed it. Sessions order by their date and time.
 */
public interface TrainingPlanSession extends Entity<TrainingPlanSessionRef>, Comparable<TrainingPlanSession> {

    /**
     * @return the id from the session's "self" link.
     */
    Long getId();

    /**
     * @return the id of the plan the session belongs to.
     */
    Long getPlanId();

    TrainingPlanType getType();

    LocalDate getDate();

    /**
     * @return the start time as "HH:mm:ss", or null.
     */
    String getTime();

    String getNotificationReminderTime();

    /**
     * @return the href of the workout that completed the session, or null.
     */
    String getWorkout();

    String getTitle();

    List<TrainingPlanExercise> getExercises();

    String getDescription();

    TrainingPlanSessionStatus getStatus();

    /**
     * @return the sort key set by {@link #setSortMs()}, in ms since the epoch.
     */
    long getSortMs();

    /**
     * Computes the sort key from the session's date and time.
     */
    void setSortMs();

    @Override
    TrainingPlanSessionRef getRef();

    String getNotes();

    Integer getWeekNumber();

    Integer getWeeksTotal();

    /**
     * @return the session as the API's JSON.
     */
    String toJson();
}
