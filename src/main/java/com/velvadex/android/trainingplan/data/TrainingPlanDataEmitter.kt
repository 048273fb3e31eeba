/*
 * Relays training-plan updates from ordinary callers to any number of collectors through four hot
 * shared flows, each exposed read-only. Three update methods launch the emit on an IO-dispatched
 * scope owned by this instance, so their callers return at once. The today-action update instead
 * suspends its caller.
 */
package com.velvadex.android.trainingplan.data

import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TrainingPlanDataEmitter(dispatcherProvider: DispatcherProvider) {

    /**
     * A fresh Job makes this scope independent of any caller's lifecycle, so launched emits are
     * not cancelled when the calling screen or coroutine ends.
     */
    private val trainingPlanScope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * With default settings there is no replay and no buffer: a value emitted while nobody
     * collects is dropped, and a late subscriber sees only later values.
     */
    private val mutableTrainingPlanSessionToday =
        MutableSharedFlow<TrainingPlanSessionToday>()
    val trainingPlanSessionToday: SharedFlow<TrainingPlanSessionToday> = mutableTrainingPlanSessionToday.asSharedFlow()

    private val mutableTrainingPlanTodayAction =
        MutableSharedFlow<TrainingPlanTodayAction>()
    val trainingPlanTodayAction: SharedFlow<TrainingPlanTodayAction> = mutableTrainingPlanTodayAction.asSharedFlow()

    private val mutableSessionWithWorkoutCompleted = MutableSharedFlow<Boolean>()
    val sessionWithWorkoutCompleted: SharedFlow<Boolean> = mutableSessionWithWorkoutCompleted.asSharedFlow()

    private val mutableSponsorCampaign = MutableSharedFlow<SponsorCampaign?>()
    val sponsorCampaign: SharedFlow<SponsorCampaign?> = mutableSponsorCampaign.asSharedFlow()

    fun updatePatchSessionWithWorkoutCompleted(completed: Boolean) {
        trainingPlanScope.launch {
            mutableSessionWithWorkoutCompleted.emit(completed)
        }
    }

    fun updateSponsorCampaign(sponsorCampaign: SponsorCampaign?) {
        trainingPlanScope.launch {
            mutableSponsorCampaign.emit(sponsorCampaign)
        }
    }

    fun updateTrainingPlanSessionToday(title: String?, sessionRef: String?) {
        trainingPlanScope.launch {
            mutableTrainingPlanSessionToday.emit(
                TrainingPlanSessionToday(
                    title,
                    sessionRef
                )
            )
        }
    }

    /**
     * Emits in the caller's coroutine, so the caller suspends until every current collector has
     * received the value.
     */
    suspend fun updateTrainingPlanTodayActions(action: TrainingPlanAction, href: String?) {
        mutableTrainingPlanTodayAction.emit(TrainingPlanTodayAction(action, href))
    }
}
