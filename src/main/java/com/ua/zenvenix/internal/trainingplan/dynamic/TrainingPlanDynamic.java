package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitness;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

/**
 * A training plan the server builds towards a goal from a program, the runner's fitness and the
 * days they can train on.
 */
public interface TrainingPlanDynamic extends TrainingPlan {

    TrainingPlanGoal getTrainingPlanGoal();

    TrainingPlanFitness getTrainingPlanFitness();

    /**
     * @return the fitness level the plan was built for, or null if it was built from a workout or
     * a race.
     */
    TrainingPlanFitnessLevel getTrainingPlanFitnessLevel();

    TrainingPlanMotivation getMotivation();

    /**
     * @return the day of the week's long run.
     */
    WeekDay getLongDay();

    /**
     * @return the weekly distance in meters the plan starts from, or null.
     */
    Double getWeeklyDistance();

    /**
     * @return the href of the program the plan follows.
     */
    String getDynamicProgramTypeHref();

    /**
     * @return the offering the plan was chosen from, or null.
     */
    String getOfferingId();

    /**
     * @return the plan as the API's JSON.
     */
    String toJson();
}
