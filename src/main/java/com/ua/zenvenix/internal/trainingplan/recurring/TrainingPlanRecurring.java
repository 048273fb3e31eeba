package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

/**
 * A training plan that repeats one session template on its week days, once, weekly or every other
 * week.
 */
public interface TrainingPlanRecurring extends TrainingPlan {

    TrainingPlanRepetitionFrequency getRepeats();
}
