package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

/**
 * Builds a session, either a full one or a patch that holds only the fields set on the builder.
 */
public interface TrainingPlanSessionBuilder {

    TrainingPlanSessionBuilder setTitle(String title);

    /**
     * @param startTime the start time as "HH:mm:ss"
     */
    TrainingPlanSessionBuilder setStartTime(String startTime);

    TrainingPlanSessionBuilder setStartDate(LocalDate startDate);

    TrainingPlanSessionBuilder setNotes(String notes);

    /**
     * @param workout the href of the workout that completed the session, "" to unlink it
     */
    TrainingPlanSessionBuilder setWorkout(String workout);

    TrainingPlanSessionBuilder setStatus(TrainingPlanSessionStatus status);

    TrainingPlanSessionBuilder setHasNotificationReminders(Boolean hasNotificationReminders);

    TrainingPlanSessionBuilder addExercise(TrainingPlanExercise exercise);

    TrainingPlanSession build();
}
