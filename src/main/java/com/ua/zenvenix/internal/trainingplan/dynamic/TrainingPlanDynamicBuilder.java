package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitness;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

import java.util.List;

/**
 * Builds a dynamic plan to create, or a patch of an existing one.
 */
public interface TrainingPlanDynamicBuilder {

    TrainingPlanDynamicBuilder setType(TrainingPlanType type);

    TrainingPlanDynamicBuilder setName(String name);

    TrainingPlanDynamicBuilder setStartDate(LocalDate startDate);

    TrainingPlanDynamicBuilder setEndDate(LocalDate endDate);

    TrainingPlanDynamicBuilder setWeekDays(List<WeekDay> weekDays);

    TrainingPlanDynamicBuilder setLongDay(WeekDay longDay);

    TrainingPlanDynamicBuilder setMotivation(TrainingPlanMotivation motivation);

    TrainingPlanDynamicBuilder setPlanGoal(TrainingPlanGoal goal);

    TrainingPlanDynamicBuilder setPlanFitness(TrainingPlanFitness fitness);

    /**
     * @param weeklyDistance the weekly distance in meters the plan starts from
     */
    TrainingPlanDynamicBuilder setPlanWeeklyDistance(Double weeklyDistance);

    TrainingPlanDynamicBuilder setHasNotificationReminders(Boolean hasNotificationReminders);

    /**
     * @param notificationReminderTime the reminder time as "HH:mm:ss"
     */
    TrainingPlanDynamicBuilder setNotificationReminderTime(String notificationReminderTime);

    TrainingPlanDynamicBuilder setOfferingId(String offeringId);

    /**
     * @param campaignHref the href of the sponsor campaign the plan came from, or null
     */
    TrainingPlanDynamicBuilder setCampaign(String campaignHref);

    /**
     * @param programTypeHref the href of the program the plan follows
     */
    TrainingPlanDynamicBuilder setProgramTypeHref(String programTypeHref);

    TrainingPlanDynamicBuilder setStopped(boolean stopped);

    TrainingPlanDynamic build();
}
