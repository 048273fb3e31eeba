package com.velvadex.android.event.type;

import com.velvadex.android.dal.workouts.WorkoutInfo;

/**
 * A workout was saved or changed; carries the workout as it is now.
 */
public class WorkoutInfoUpdatedEvent extends AbstractEvent {

    private WorkoutInfo workoutInfo;

    public WorkoutInfo getWorkoutInfo() {
        return workoutInfo;
    }

    public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    @Override
    public String getEventName() {
        return "WorkoutInfoUpdatedEvent";
    }
}
