package com.velvadex.android.cache

import com.velvadex.android.dal.workouts.WorkoutInfo
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands a workout to another screen by key instead of through its arguments: put stores it under a
 * new key, remove takes it back out once.
 */
@Singleton
class WorkoutInfoMemoryCache @Inject constructor() {

    private val workoutInfos = ConcurrentHashMap<String, WorkoutInfo>()

    /**
     * @return the key to pass on; a null workout is not stored and gets no key
     */
    fun put(workoutInfo: WorkoutInfo?): String? {
        if (workoutInfo == null) return null
        val key = UUID.randomUUID().toString()
        workoutInfos[key] = workoutInfo
        return key
    }

    fun remove(key: String?): WorkoutInfo? = key?.let { workoutInfos.remove(it) }
}
