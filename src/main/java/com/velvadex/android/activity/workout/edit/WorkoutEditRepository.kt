/*
 * Wraps the workout, activity-type, training-plan-session and S Health sync managers behind
 * suspend functions. Each call switches to the IO dispatcher from DispatcherProvider with
 * withContext, stores the manager's result in a local variable, and returns it once the block
 * ends. The class keeps no state beyond the injected managers: the recent log activity lives in
 * ActivityTypeManagerHelper, written by one method and read by another. Only the analytics workout
 * fetch catches errors, and the other methods let manager failures reach the caller.
 */
package com.velvadex.android.activity.workout.edit

import android.util.Log
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.sync.shealth.SHealthSyncManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import kotlinx.coroutines.withContext

class WorkoutEditRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val trainingPlanSessionManager: TrainingPlanSessionManager,
    private val activityTypeManager: ActivityTypeManager,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val workoutManager: WorkoutManager,
    private val sHealthSyncManager: SHealthSyncManager,
) {

    suspend fun buildWorkoutForAnalytics(
        model: WorkoutEditModel,
    ): Workout? {

        // workoutId is null when the model has no workoutInfo, and that null is still passed to
        // the builder and shown in the error log.
        val workoutId = model.workoutInfo?.workoutId
        val workoutRef =
            WorkoutRef.getBuilder().setId(workoutId).build()
        var workout: Workout? = null

        // Only UaException is caught: on that failure the error is logged and null is returned,
        // while any other exception propagates.
        withContext(dispatcherProvider.io()) {
            try {
                workout = workoutManager.fetchWorkout(workoutRef, false)
            } catch (e: UaException) {
                Log.e(
                    WorkoutEditRepository::class.simpleName,
                    "Error fetching workout with ID: $workoutId", e
                )
            }
        }
        return workout
    }

    suspend fun fetchActivityType(id: String): ActivityType? {
        val ref =
            ActivityTypeRef.getBuilder().setActivityTypeId(id).build()
        // Delegates to the ActivityTypeRef overload, so the lookup runs on the IO dispatcher
        // there.
        return fetchActivityType(ref)
    }

    suspend fun fetchRecentLogActivity() : ActivityType? {
        var selectedLogActivityType: ActivityType? = null
        // Reads the selection that saveRecentLogActivity stores in the helper.
        withContext(dispatcherProvider.io()) {
            selectedLogActivityType = activityTypeManagerHelper.getSelectedLogActivityType()
        }
        return selectedLogActivityType
    }

    suspend fun fetchTrainingPlanSession(sessionUrl: String): TrainingPlanSession? {
        // The ref pairs the id parsed from the session href with the full URL.
        val sessionRef = TrainingPlanSessionRef(
            TrainingPlanUtil.parseHrefId(sessionUrl).toString(),
            sessionUrl
        )
        var trainingPlanSession: TrainingPlanSession? = null
        withContext(dispatcherProvider.io()) {
            trainingPlanSession = trainingPlanSessionManager.fetchTrainingPlanSession(
                sessionRef,
                CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE
            )
        }
        return trainingPlanSession
    }

    suspend fun fetchActivityType(ref: ActivityTypeRef): ActivityType? {
        var activityType: ActivityType? = null
        withContext(dispatcherProvider.io()) {
            activityType = activityTypeManager.fetchActivityType(ref)
        }
        return activityType
    }

    suspend fun deleteWorkout(workoutId: String) {
        withContext(dispatcherProvider.io()) {
            val workoutRef: WorkoutRef =
                WorkoutRef.getBuilder().setId(workoutId).build()
            // Deletion through workoutManager runs first, so if it throws, the S Health deletion
            // is never attempted.
            workoutManager.deleteWorkout(workoutRef)
            sHealthSyncManager.deleteWorkout(workoutRef)
        }
    }

    suspend fun saveRecentLogActivity(activityType: ActivityType) {
        withContext(dispatcherProvider.io()) {
            activityTypeManagerHelper.selectedLogActivityType = activityType
        }
    }
}
