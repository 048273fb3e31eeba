package com.velvadex.android.activity.format;

import com.velvadex.android.dal.workouts.WorkoutInfo;

import javax.inject.Inject;

/**
 * Formatter for the names of the routes saved with recorded workouts.
 */
public class RouteNameFormat extends BaseFormat {

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    public RouteNameFormat() {
    }

    /** The default name of the route saved with a workout: the workout's own name, e.g. "5.0 km Run". */
    public String getNamePresentTense(WorkoutInfo workoutInfo) {
        return workoutNameFormat.getLocalizedWorkoutName(workoutInfo);
    }
}
