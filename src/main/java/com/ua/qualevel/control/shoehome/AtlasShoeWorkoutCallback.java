package com.ua.qualevel.control.shoehome;

import java.util.List;

/**
 * Results of syncing a shoe's stats and workouts (first shoe home API); the error is null on success.
 */
public interface AtlasShoeWorkoutCallback {

    void onShoeStatsRetrieved(AtlasShoe atlasShoe, Exception error);

    void onShoeWorkoutsRetrieved(AtlasShoe atlasShoe, List<AtlasShoeWorkout> atlasShoeWorkouts, Exception error);
}
