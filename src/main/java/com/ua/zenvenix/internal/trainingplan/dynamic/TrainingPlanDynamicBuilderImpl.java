/*
 * Collects plan fields into one TrainingPlanDynamicImpl that every setter writes to and build
 * returns. The no-argument constructor makes a builder for a new plan, and build checks that
 * plan's required fields. The other constructor makes a patch builder, and build returns its plan
 * unchecked, so only the fields the caller set are filled. Setters may be called in any order and
 * return the builder for chaining.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitness;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

import java.util.List;

/**
 * Builds a dynamic plan. A new plan must have its type, dates, week days, goal and program when
 * built; a patch holds only the fields set on the builder.
 */
public class TrainingPlanDynamicBuilderImpl implements TrainingPlanDynamicBuilder {

    /**
     * The single plan instance this builder fills. build returns this same object, so two calls to
     * build return one plan, and setters called afterwards still change it.
     */
    private final TrainingPlanDynamicImpl trainingPlan = new TrainingPlanDynamicImpl();
    private final boolean isPatch;

    public TrainingPlanDynamicBuilderImpl() {
        this.isPatch = false;
    }

    /**
     * Starts a patch of the plan.
     */
    public TrainingPlanDynamicBuilderImpl(TrainingPlanDynamic patched) {
        // The given plan is only checked for null. None of its fields are copied, so the patch
        // starts empty.
        Precondition.isNotNull(patched, "Training plan");
        this.isPatch = true;
    }

    @Override
    public TrainingPlanDynamicBuilder setType(TrainingPlanType type) {
        trainingPlan.type = type;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setName(String name) {
        trainingPlan.name = name;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setStartDate(LocalDate startDate) {
        trainingPlan.startDate = startDate;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setEndDate(LocalDate endDate) {
        trainingPlan.endDate = endDate;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setWeekDays(List<WeekDay> weekDays) {
        trainingPlan.weekDays = weekDays;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setLongDay(WeekDay longDay) {
        trainingPlan.longDay = longDay;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setMotivation(TrainingPlanMotivation motivation) {
        trainingPlan.motivation = motivation;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setPlanGoal(TrainingPlanGoal goal) {
        trainingPlan.trainingPlanGoal = goal;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setPlanFitness(TrainingPlanFitness fitness) {
        trainingPlan.trainingPlanFitness = fitness;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setPlanWeeklyDistance(Double weeklyDistance) {
        trainingPlan.weeklyDistance = weeklyDistance;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setHasNotificationReminders(Boolean hasNotificationReminders) {
        // A null argument is stored as false, so a patch that passes null turns reminders off
        // rather than leaving them out.
        trainingPlan.notificationReminder = hasNotificationReminders == null ? false : hasNotificationReminders;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setNotificationReminderTime(String notificationReminderTime) {
        trainingPlan.notificationReminderTime = notificationReminderTime;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setOfferingId(String offeringId) {
        trainingPlan.offeringId = offeringId;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setCampaign(String campaignHref) {
        // A null href leaves any link already set in place, so this builder offers no way to
        // remove the campaign link.
        if (campaignHref != null) {
            trainingPlan.setLink(TrainingPlanDynamicImpl.LINK_CAMPAIGN, new Link(campaignHref));
        }
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setProgramTypeHref(String programTypeHref) {
        // As with the campaign, a null href is ignored. The program is stored only as a link,
        // which build reads back through getDynamicProgramTypeHref.
        if (programTypeHref != null) {
            trainingPlan.setLink(TrainingPlanDynamicImpl.LINK_PROGRAM, new Link(programTypeHref));
        }
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setStopped(boolean stopped) {
        trainingPlan.stopped = stopped;
        return this;
    }

    @Override
    public TrainingPlanDynamic build() {
        // The checks run through Precondition in the listed order. Name, long day, motivation,
        // fitness, weekly distance, reminders, offering and campaign are not checked here. A patch
        // skips every check, so it may come back with all fields unset.
        if (!isPatch) {
            Precondition.isNotNull(trainingPlan.type, "Training plan type");
            Precondition.isNotNull(trainingPlan.startDate, "Training plan start date");
            Precondition.isNotNull(trainingPlan.endDate, "Training plan end date");
            Precondition.isNotEmpty(trainingPlan.weekDays, "Training plan weekdays");
            Precondition.isNotNull(trainingPlan.trainingPlanGoal, "Training plan goal");
            Precondition.isNotNull(trainingPlan.getDynamicProgramTypeHref(), "Training plan program");
        }
        return trainingPlan;
    }
}
