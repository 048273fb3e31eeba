package com.velvadex.android.cache

import com.ua.zenvenix.workout.Workout
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Workouts held in memory by their reference id, so screens can hand a just-saved or edited workout
 * to each other without fetching it again.
 */
@Singleton
class WorkoutMemoryCache @Inject constructor() {

    private val workouts = ConcurrentHashMap<String, Workout>()

    fun put(id: String, workout: Workout) {
        workouts[id] = workout
    }

    operator fun get(id: String?): Workout? = id?.let { workouts[it] }

    fun remove(id: String?): Workout? = id?.let { workouts.remove(it) }
}
