package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;

import java.util.List;

/**
 * Results of syncing a shoe's stats and workouts; the error is null on success.
 */
public interface AtlasShoeWorkoutCallback {

    void onShoeStatsRetrieved(AtlasShoeData shoe, Exception error);

    void onShoeWorkoutsRetrieved(AtlasShoeData shoe, List<AtlasShoeWorkout> workouts, Exception error);
}
