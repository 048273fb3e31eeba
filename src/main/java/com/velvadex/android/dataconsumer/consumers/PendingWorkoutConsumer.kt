/*
 * Relays the pending-workout emitter's saving signal to every registered
 * PendingWorkoutDataListener. It uses the scope, listener collection and setupListeners hook
 * inherited from DataConsumer.
 */
package com.velvadex.android.dataconsumer.consumers

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

@StabilityInferred(parameters = 0)
class PendingWorkoutConsumer(
    provider: DispatcherProvider,
    private val pendingWorkoutDataEmitter: PendingWorkoutDataEmitter
) : DataConsumer<PendingWorkoutDataListener>(provider) {

    override fun setupListeners() {
        // Consumption runs in the inherited scope, and each emitted value is ignored: it only
        // triggers onSavingPendingWorkout on every listener.
        pendingWorkoutDataEmitter.savingPendingWorkout.launchAndConsume(scope) { listeners.forEach { it.onSavingPendingWorkout() } }
    }
}
