package com.velvadex.android.activity.trainingplan.signup.dynamic;

import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

/**
 * One row of the recent workouts list: the workout, its date and title as shown, and whether the
 * row is the selected one.
 */
public class TrainingPlanRecentWorkoutRowItem {

    private final TrainingPlanFitnessWorkout workout;
    private final String workoutDate;
    private final String workoutTitle;
    private boolean selected;

    public TrainingPlanRecentWorkoutRowItem(TrainingPlanFitnessWorkout workout, String workoutDate,
            String workoutTitle, boolean selected) {
        this.workout = workout;
        this.workoutDate = workoutDate;
        this.workoutTitle = workoutTitle;
        this.selected = selected;
    }

    public TrainingPlanFitnessWorkout getWorkout() {
        return workout;
    }

    public String getWorkoutDate() {
        return workoutDate;
    }

    public String getWorkoutTitle() {
        return workoutTitle;
    }

    public boolean iSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
