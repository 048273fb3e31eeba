package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import javax.inject.Inject;

/**
 * Older adapter of the gym workout view: holds the formats the routine's exercises are shown with.
 */
public class ViewGymWorkoutAdapter {

    @Inject Context context;
    @Inject DistanceFormat distanceFormat;
    @Inject GymWorkoutsFormatter gymWorkoutsFormatter;

    @Inject
    public ViewGymWorkoutAdapter() {
    }
}
