/*
 * Fluent builder for a recurring training plan: each setter returns the builder so calls chain,
 * and build() yields the TrainingPlanRecurring. It is Parcelable, so a half-filled plan can be
 * carried across Android components.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcelable;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

import java.util.List;

/**
 * Builds a recurring plan to create, or a patch of an existing one.
 */
public interface TrainingPlanRecurringBuilder extends Parcelable {

    TrainingPlanRecurringBuilder setWeekDays(List<WeekDay> weekdays);

    TrainingPlanRecurringBuilder setType(TrainingPlanType type);

    TrainingPlanRecurringBuilder setName(String name);

    TrainingPlanRecurringBuilder setStartDate(LocalDate startDate);

    TrainingPlanRecurringBuilder setEndDate(LocalDate endDate);

    TrainingPlanRecurringBuilder setHasNotificationReminders(Boolean hasNotificationReminders);

    TrainingPlanRecurringBuilder setNotificationReminderTime(String notificationReminderTime);

    /**
     * Takes one of the three TrainingPlanRepetitionFrequency values: once, weekly or bi-weekly.
     */
    TrainingPlanRecurringBuilder setRepeats(TrainingPlanRepetitionFrequency repetitionFrequency);

    TrainingPlanRecurringBuilder setSessionTemplate(TrainingPlanSession sessionTemplate);

    /**
     * Takes a primitive boolean, unlike the Boolean reminder flag, so it cannot be passed as null.
     */
    TrainingPlanRecurringBuilder setStopped(boolean stopped);

    TrainingPlanRecurring build();
}
