package com.velvadex.android.device.atlas.shoehome

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.zenvenix.cache.CachePolicy

/**
 * Loads the workouts recorded with a shoe for the shoe home screens.
 */
interface AtlasFetchWorkoutTaskDelegate {

    /**
     * The shoe's workouts, newest first; blocking, so run off the main thread.
     */
    fun fetchWorkouts(atlasShoe: AtlasShoeData, cachePolicy: CachePolicy): List<AtlasShoeWorkout>
}
