package com.velvadex.android.dal.workouts.pending

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Tells listeners that a pending workout is being saved, for example the recorded workout when
 * its recording stops. Like the other emitters, an event with no collector is dropped.
 */
class PendingWorkoutDataEmitter(provider: DispatcherProvider) {
    private val scope = CoroutineScope(Job() + provider.io())

    private val mutableSavingPendingWorkout = MutableSharedFlow<Any>()
    val savingPendingWorkout: SharedFlow<Any> = mutableSavingPendingWorkout.asSharedFlow()

    fun sendSavingPendingWorkout() {
        scope.launch { mutableSavingPendingWorkout.emit(Any()) }
    }
}
