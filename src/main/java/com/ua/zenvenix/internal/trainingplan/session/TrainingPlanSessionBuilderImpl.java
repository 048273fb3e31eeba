package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.ArrayList;

/**
 * Builds a session. A new session (no-argument constructor) starts with an empty exercise list and
 * must have a start time when built. A patch ({@code isPatch} true) holds only the fields set on
 * the builder, so a patch sent to the server changes only those. The copy constructor starts from
 * all fields of an existing session except its exercises, which the caller adds anew.
 */
public class TrainingPlanSessionBuilderImpl implements TrainingPlanSessionBuilder {

    private final TrainingPlanSessionImpl session;
    private final boolean isNew;

    public TrainingPlanSessionBuilderImpl() {
        this(false);
    }

    public TrainingPlanSessionBuilderImpl(boolean isPatch) {
        this.isNew = !isPatch;
        // The parcel flag leaves the exercise list null, so a patch does not send one.
        this.session = new TrainingPlanSessionImpl(isPatch);
    }

    /**
     * Starts from a copy of the session, without its exercises.
     */
    public TrainingPlanSessionBuilderImpl(TrainingPlanSession source) {
        this.isNew = false;
        this.session = new TrainingPlanSessionImpl(false);
        session.type = source.getType();
        session.date = source.getDate();
        session.time = source.getTime();
        session.title = source.getTitle();
        session.notes = source.getNotes();
        session.description = source.getDescription();
        session.status = source.getStatus();
        session.notificationReminderTime = source.getNotificationReminderTime();
        session.workout = source.getWorkout();
        session.weekNumber = source.getWeekNumber();
        session.weeksTotal = source.getWeeksTotal();
        if (source instanceof TrainingPlanSessionImpl) {
            session.notificationReminder = ((TrainingPlanSessionImpl) source).notificationReminder;
        }
    }

    /**
     * @param isPatch true for a patch of the session holding only the fields set on the builder;
     *                false for a copy of the session without its exercises
     */
    public TrainingPlanSessionBuilderImpl(TrainingPlanSession source, boolean isPatch) {
        this.isNew = false;
        if (isPatch) {
            this.session = new TrainingPlanSessionImpl(true);
        } else {
            TrainingPlanSessionBuilderImpl copy = new TrainingPlanSessionBuilderImpl(source);
            this.session = copy.session;
        }
    }

    @Override
    public TrainingPlanSessionBuilderImpl setTitle(String title) {
        session.title = title;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl setStartTime(String startTime) {
        session.time = startTime;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl setStartDate(LocalDate startDate) {
        session.date = startDate;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl setNotes(String notes) {
        session.notes = notes;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl setWorkout(String workout) {
        session.workout = workout;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl setStatus(TrainingPlanSessionStatus status) {
        session.status = status;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl setHasNotificationReminders(Boolean hasNotificationReminders) {
        session.notificationReminder = hasNotificationReminders;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilderImpl addExercise(TrainingPlanExercise exercise) {
        if (session.exercises == null) {
            session.exercises = new ArrayList<>();
        }
        session.exercises.add(exercise);
        return this;
    }

    /**
     * @throws IllegalStateException if a new session has no start time
     */
    @Override
    public TrainingPlanSession build() {
        if (isNew && session.time == null) {
            throw new IllegalStateException("A training plan session needs a start time.");
        }
        return session;
    }
}
