/*
 * Thin top-level wrappers that forward to repository functions, some imported under an Of alias
 * and called by that name. The loaders take the repository as an argument and return its result as
 * is. The exceptions are a null WorkoutInfo, which ends the call early with null, and the comment
 * loader, which hands the repository a fresh list to fill. The ten request-block functions are
 * repository extensions. Seven of them build a request object from the params and the repository
 * and invoke it at once, and three call an apply function on the repository.
 */
package com.velvadex.android.workout

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.createWorkoutFromLocalId as workoutFromLocalIdOf
import com.velvadex.android.workout.getAllWorkoutInfo as allWorkoutInfoOf
import com.velvadex.android.workout.getUserGear as userGearOf
import com.velvadex.android.workout.getWorkout as workoutOf
import com.velvadex.android.workout.getWorkoutFromPendingWorkout as workoutFromPendingWorkoutOf
import com.velvadex.android.workout.unlikeStory as unlikeStoryOf
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef

// The work behind the repository's calls. Each runs on the caller's dispatcher; the repository
// switches to IO before calling.

internal fun loadActivityStory(workout: Workout, repository: WorkoutDetailsRepository): ActivityStory? =
    repository.fetchWorkoutActivityStory(workout)

/**
 * A null info returns null without touching the repository; the let runs the lookup only for a
 * non-null one.
 */
internal fun loadWorkoutFromLocalId(info: WorkoutInfo?, repository: WorkoutDetailsRepository): Workout? =
    info?.let { repository.workoutFromLocalIdOf(it) }

internal suspend fun loadUserGear(workout: Workout, repository: WorkoutDetailsRepository): UserGear? =
    repository.userGearOf(workout)

/**
 * Same null short-circuit as the local-id loader, but the pending-workout lookup may suspend.
 */
internal suspend fun loadWorkoutFromPendingWorkout(info: WorkoutInfo?, repository: WorkoutDetailsRepository): Workout? =
    info?.let { repository.workoutFromPendingWorkoutOf(it) }

/**
 * Passes the repository's Boolean back unchanged and lets any exception from the delete reach the
 * caller.
 */
internal fun deleteWorkoutOnIo(repository: WorkoutDetailsRepository, ref: WorkoutRef): Boolean =
    repository.deleteWorkoutFromServer(ref)

/**
 * Every comment of the story, all pages; empty when it has none.
 */
internal fun loadActivityStoryComments(activityStory: ActivityStory, repository: WorkoutDetailsRepository): List<ActivityStory> {
    // A new list per call, so two loads never share or append to the same result.
    val comments = mutableListOf<ActivityStory>()
    // The repository appends into the list passed in instead of returning one.
    repository.collectActivityStoryComments(activityStory, comments)
    return comments
}

/**
 * Each entry is Unit, so what the requests load reaches the caller through params, not through
 * this list.
 */
internal suspend fun loadAllWorkoutInfo(params: WorkoutDetailsModuleParams, repository: WorkoutDetailsRepository): List<Unit> =
    repository.allWorkoutInfoOf(params)

internal suspend fun loadWorkout(repository: WorkoutDetailsRepository, ref: WorkoutRef, cachePolicy: CachePolicy): Workout? =
    repository.workoutOf(ref, cachePolicy)

/**
 * Any value the unlike call returns is dropped; this loader returns Unit.
 */
internal suspend fun loadUnlikeStory(activityStory: ActivityStory, repository: WorkoutDetailsRepository) {
    repository.unlikeStoryOf(activityStory)
}

// The ten requests that fill the module params; getAllWorkoutInfo runs them side by side.

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock1(params: WorkoutDetailsModuleParams) =
    CurrentUserIdRequestBlock(params, this).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock2(params: WorkoutDetailsModuleParams) =
    CurrentUserRequestBlock(params, this).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock3(params: WorkoutDetailsModuleParams) =
    PendingWorkoutSyncStateRequestBlock(params, this).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock4(params: WorkoutDetailsModuleParams) =
    applyActivityStoryAndComments(params)

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock5(params: WorkoutDetailsModuleParams) =
    UserGearRequestBlock(params, this).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock6(params: WorkoutDetailsModuleParams) =
    applyRoute(params)

/**
 * The weather block takes the repository first and the params second, the reverse of the other
 * request objects.
 */
internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock7(params: WorkoutDetailsModuleParams) =
    WeatherRequestBlock(this, params).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock8(params: WorkoutDetailsModuleParams) =
    SplitsRequestBlock(params, this).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock9(params: WorkoutDetailsModuleParams) =
    FitnessSessionRequestBlock(params, this).invoke()

internal suspend fun WorkoutDetailsRepository.workoutDetailsRequestBlock10(params: WorkoutDetailsModuleParams) =
    applyInsightData(params)
