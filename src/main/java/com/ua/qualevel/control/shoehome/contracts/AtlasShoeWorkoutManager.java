/*
 * Declares stats and workout syncing for AtlasShoeData, with the AtlasShoeWorkoutCallback
 * registered and unregistered by device address; each of the two sync kinds has its own cancel
 * call keyed by that same address.
 */
package com.ua.qualevel.control.shoehome.contracts;

import androidx.annotation.NonNull;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;

/**
 * Syncs the stats and workouts of the user's shoes and reports them per device address.
 */
public interface AtlasShoeWorkoutManager {

    void syncStatsForAtlasShoe(@NonNull AtlasShoeData atlasShoe);

    void syncWorkoutsForAtlasShoe(@NonNull AtlasShoeData atlasShoe, boolean syncShoeWorkouts);

    void cancelShoeStatSyncTask(@NonNull String deviceAddress);

    void cancelWorkoutSyncTask(@NonNull String deviceAddress);

    void registerAtlasShoeWorkoutCallback(@NonNull String deviceAddress, @NonNull AtlasShoeWorkoutCallback workoutCallback);

    void unregisterAtlasShoeWorkoutCallback(@NonNull String deviceAddress);
}
