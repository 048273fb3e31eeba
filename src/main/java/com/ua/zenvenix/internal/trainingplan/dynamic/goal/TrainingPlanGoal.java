package com.ua.zenvenix.internal.trainingplan.dynamic.goal;

import android.os.Parcelable;

import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;

/**
 * The goal of a dynamic plan: its type and, for a distance goal, the distance in meters.
 */
public interface TrainingPlanGoal extends Parcelable {

    TrainingPlanGoalType getType();

    Number getValue();
}
