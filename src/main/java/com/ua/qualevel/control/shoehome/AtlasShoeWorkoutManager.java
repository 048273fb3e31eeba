package com.ua.qualevel.control.shoehome;

/**
 * Syncs the stats and workouts of shoes (first shoe home API).
 */
public interface AtlasShoeWorkoutManager {

    void registerAtlasShoeWorkoutCallbacks(AtlasShoeWorkoutCallback callback);

    void unregisterAtlasShoeWorkoutCallbacks(AtlasShoeWorkoutCallback callback);

    void syncStatsForAtlasShoe(AtlasShoe atlasShoe);

    void syncWorkoutsForAtlasShoe(AtlasShoe atlasShoe, boolean syncShoeWorkouts);
}
