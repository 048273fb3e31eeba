/*
 * Relays training plan events to the registered training plan listeners. setupListeners subscribes
 * to two streams of the emitter in the consumer's scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable

class TrainingPlanConsumer(
    dispatcherProvider: DispatcherProvider,
    private val trainingPlanDataEmitter: TrainingPlanDataEmitter,
) : DataConsumer<TrainingPlanDataListener>(dispatcherProvider) {

    override fun setupListeners() {
        trainingPlanDataEmitter.sessionWithWorkoutCompleted.launchAndConsume(scope) { completed ->
            if (completed) {
                for (listener in listeners) {
                    listener.patchedSessionWithCompleteWorkoutReceived()
                }
            }
        }

        // Unlike the completed flag, each campaign value is passed on to the listeners unfiltered.
        trainingPlanDataEmitter.sponsorCampaign.launchAndConsumeNullable(scope) { sponsorCampaign ->
            for (listener in listeners) {
                listener.sponsorCampaignReceived(sponsorCampaign)
            }
        }
    }
}
