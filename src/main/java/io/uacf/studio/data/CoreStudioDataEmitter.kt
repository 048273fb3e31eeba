/*
 * Publishes live workout statistics to collectors as shared flows: distance, run steps, energy,
 * form-coaching stats, workout time and a clear-stats signal. The suspend updaters emit in the
 * caller's coroutine. The non-suspend ones launch the emit on an internal scope, so the caller
 * does not wait.
 */
package io.uacf.studio.data

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CoreStudioDataEmitter constructor(
    dispatcherProvider: DispatcherProvider,
) {
    private val scope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * Replay of one gives a late collector the latest distance at once.
     */
    private val mutableDistanceFlow = MutableSharedFlow<Float>(replay = 1)
    val distanceFlow = mutableDistanceFlow.asSharedFlow()

    private val mutableRunStepsFlow = MutableSharedFlow<Int>(replay = 1)
    val runStepsFlow = mutableRunStepsFlow.asSharedFlow()

    private val mutableClearStudioStats = MutableSharedFlow<Boolean>()
    val clearStudioStats = mutableClearStudioStats.asSharedFlow()

    private val mutableFormCoachingUpdatedFlow = MutableSharedFlow<StudioFormCoachingStats>(replay = 1)
    val formCoachingUpdatedFlow = mutableFormCoachingUpdatedFlow.asSharedFlow()

    private val mutableEnergyExpendedFlow = MutableSharedFlow<Float>(replay = 1)
    val energyExpended = mutableEnergyExpendedFlow.asSharedFlow()

    /**
     * With no replay and no buffer, a time value emitted while nothing collects is dropped; with
     * collectors, emit waits until each has taken it.
     */
    private val mutableWorkoutTime = MutableSharedFlow<WorkoutTimeData>()
    val workoutTime = mutableWorkoutTime.asSharedFlow()

    /**
     * Empties the four replayed flows, so new collectors get nothing until the next update; the
     * other two flows keep no replay.
     */
    fun clearCache() {
        mutableDistanceFlow.resetReplayCache()
        mutableRunStepsFlow.resetReplayCache()
        mutableFormCoachingUpdatedFlow.resetReplayCache()
        mutableEnergyExpendedFlow.resetReplayCache()
    }

    fun clearStudioStats() {
        scope.launch {
            mutableClearStudioStats.emit(true)
        }
    }

    fun formCoachingStatsUpdated(stats: StudioFormCoachingStats) {
        scope.launch {
            mutableFormCoachingUpdatedFlow.emit(stats)
        }
    }

    suspend fun updateDistance(distance: Float) {
        mutableDistanceFlow.emit(distance)
    }

    suspend fun updateEnergyExpended(energy: Float?) {
        // A null reading is skipped, so collectors keep the last energy value.
        if (energy != null) {
            mutableEnergyExpendedFlow.emit(energy)
        }
    }

    fun updateRunSteps(steps: Int) {
        // UNDISPATCHED runs emit on the calling thread up to its first suspension, so a
        // non-suspending emit caches the steps before this returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutableRunStepsFlow.emit(steps)
        }
    }

    suspend fun updateWorkoutTime(reportedTime: Long, movingTime: Long, countdownTime: Long, startTime: Long) {
        mutableWorkoutTime.emit(WorkoutTimeData(reportedTime, movingTime, countdownTime, startTime))
    }
}
