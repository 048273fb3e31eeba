package com.velvadex.android.workout

import android.os.Handler
import android.os.Looper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.workout.model.WorkoutDetailModel
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import javax.inject.Inject

/**
 * Loads what a workout's model needs besides the workout itself (its route, its owner and its
 * activity type) off the main thread, and reports each one to the registered callbacks on the
 * main thread.
 */
class WorkoutDetailModelManager @Inject constructor() {

    @Inject
    lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var legacyWorkoutManager: com.velvadex.android.dal.workouts.WorkoutManager

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var routeManager: RouteManager

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    /**
     * Told when each part of a workout analysis model has loaded, or failed with the error.
     */
    interface WorkoutAnalysisModelCallback {
        fun onRouteLoaded(model: WorkoutDetailModel?, error: Exception?)
        fun onUserLoaded(model: WorkoutDetailModel?, error: Exception?)
        fun onActivityTypeLoaded(model: WorkoutDetailModel?, error: Exception?)
    }

    private val callbacks = mutableListOf<WorkoutAnalysisModelCallback>()
    private val tasks = mutableListOf<Future<*>>()
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var generation = 0

    fun register(callback: WorkoutAnalysisModelCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun unregister(callback: WorkoutAnalysisModelCallback) {
        callbacks.remove(callback)
    }

    /**
     * Stops the loads still running; their results are not reported.
     */
    fun cancelAll() {
        tasks.forEach { it.cancel(true) }
        tasks.clear()
        generation++
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Puts the workout into the model and loads its route, owner and activity type. A part the
     * workout does not reference is reported at once, with neither value nor error.
     */
    fun setWorkoutToModel(model: WorkoutDetailModel, workout: Workout) {
        model.workout = workout
        loadRoute(model, workout)
        loadUser(model, workout)
        loadActivityType(model, workout)
    }

    private fun loadRoute(model: WorkoutDetailModel, workout: Workout) {
        val routeRef = workout.routeRef
        if (routeRef == null) {
            notify { it.onRouteLoaded(model, null) }
            return
        }
        load({
            // The detailed field set carries the route's points, which the graphs read.
            val detailedRef = RouteRef.getBuilder().setId(routeRef.id).setFieldSet("detailed").build()
            model.route = routeManager.fetchRoute(detailedRef, CachePolicy.CACHE_ELSE_NETWORK)
        }) { error -> notify { it.onRouteLoaded(model, error) } }
    }

    private fun loadUser(model: WorkoutDetailModel, workout: Workout) {
        val userRef = workout.userRef
        if (userRef == null) {
            notify { it.onUserLoaded(model, null) }
            return
        }
        load({
            model.user = userManager.fetchUser(userRef, CachePolicy.CACHE_ELSE_NETWORK)
        }) { error -> notify { it.onUserLoaded(model, error) } }
    }

    private fun loadActivityType(model: WorkoutDetailModel, workout: Workout) {
        val activityTypeRef = workout.activityTypeRef
        if (activityTypeRef == null) {
            notify { it.onActivityTypeLoaded(model, null) }
            return
        }
        load({
            model.activityType = activityTypeManager.fetchActivityType(activityTypeRef)
        }) { error -> notify { it.onActivityTypeLoaded(model, error) } }
    }

    private fun load(work: () -> Unit, done: (Exception?) -> Unit) {
        val started = generation
        tasks.add(executor.submit(Runnable {
            val error = try {
                work()
                null
            } catch (e: Exception) {
                MmfLogger.error(WorkoutDetailModelManager::class.java, "Error loading workout model data", e)
                e
            }
            if (!Thread.currentThread().isInterrupted) {
                mainHandler.post { if (generation == started) done(error) }
            }
        }))
    }

    private fun notify(event: (WorkoutAnalysisModelCallback) -> Unit) {
        mainHandler.post { callbacks.toList().forEach(event) }
    }
}
