package com.velvadex.android.workout.model;

import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession;

/**
 * Holds the routine row of the workout detail list: the fitness session the workout followed, if
 * any.
 */
public class WorkoutDetailRoutineModel {

    public static final int ROUTINE_POSITION = 18;
    private UacfFitnessSession fitnessSession;
    private int position = ROUTINE_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public UacfFitnessSession getFitnessSession() {
        return fitnessSession;
    }

    public void setFitnessSession(UacfFitnessSession fitnessSession) {
        this.fitnessSession = fitnessSession;
    }
}
