package com.velvadex.android.activity.trainingplan.view;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

/**
 * One card of a training plan category: the offering it shows.
 */
public class TrainingPlanCardItem {

    private final TrainingPlanOffering offering;

    public TrainingPlanCardItem(TrainingPlanOffering offering) {
        this.offering = offering;
    }

    public TrainingPlanOffering getOffering() {
        return offering;
    }

    /** The offering's type, which names its goal type (see TrainingPlanGoalType.parse). */
    public String getTrainingPlanType() {
        return offering.getType();
    }

    public boolean isPremiumRequired() {
        return offering.getPremiumRequired();
    }
}
