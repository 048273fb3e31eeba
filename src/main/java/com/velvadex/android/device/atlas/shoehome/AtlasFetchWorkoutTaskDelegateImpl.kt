/*
 * Builds a workout list request for the current user, filtered by the shoe's user gear id, and
 * fetches it with the caller's cache policy. Each workout is converted and the list is returned
 * sorted by start date, newest first. A missing gear id or signed-in user fails with UaException
 * before any fetch.
 */
package com.velvadex.android.device.atlas.shoehome

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter

/**
 * Loads a shoe's workouts from the server: the current user's workouts recorded with the shoe's
 * user gear, turned into shoe workouts (distance in meters, active time in seconds, steps).
 */
class AtlasFetchWorkoutTaskDelegateImpl(
    private val workoutManager: WorkoutManager,
    private val workoutConverter: WorkoutConverter,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val activityTypeManager: ActivityTypeManager,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val userManager: UserManager,
    private val workoutNameFormat: WorkoutNameFormat,
) : AtlasFetchWorkoutTaskDelegate {

    @Throws(UaException::class)
    override fun fetchWorkouts(atlasShoe: AtlasShoeData, cachePolicy: CachePolicy): List<AtlasShoeWorkout> {
        // Both checks throw UaException, which the @Throws annotation exposes to Java callers as a
        // checked exception.
        val userGearId = atlasShoe.userGearId ?: throw UaException("Shoe has no user gear")
        val user = userManager.currentUser ?: throw UaException("No signed in user")
        val listRef = WorkoutListRef.getBuilder()
            .setUser(user.ref)
            .setUserGear(UserGearRef.getBuilder().setGearId(userGearId).build())
            .build()
        // A null list or a null entry collection both give an empty result, not an error.
        val workouts = workoutManager.fetchWorkoutList(listRef, cachePolicy)?.all.orEmpty()
        return workouts
            .map { toShoeWorkout(it) }
            .sortedByDescending { it.startDate?.time ?: 0L }
    }

    private fun toShoeWorkout(workout: Workout): AtlasShoeWorkout {
        val aggregates = workout.aggregates
        // Missing aggregates become zeros. Active time falls back to elapsed time: active null and
        // elapsed 1800.0 gives 1800.0, and both null gives 0.0.
        return AtlasShoeWorkout(
            workout.ref?.id,
            workout.referenceKey,
            workout.name,
            workout.startTime,
            aggregates?.distanceTotal ?: 0.0,
            aggregates?.activeTimeTotal ?: aggregates?.elapsedTimeTotal ?: 0.0,
            aggregates?.stepsTotal ?: 0,
        )
    }
}
