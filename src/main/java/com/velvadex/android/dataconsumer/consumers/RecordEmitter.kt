/*
 * Broadcasts one-off events and settings updates to any number of collectors through hot flows:
 * each event has a private MutableSharedFlow written only inside this class and a read-only view
 * that collectors subscribe to. Most senders wrap the emit in scope.launch so callers need not be
 * in a coroutine, while the few suspend senders emit in the caller's coroutine instead. All flows
 * use the default settings, so they keep no replay and no buffer: a value sent while nobody
 * collects is lost, and a late subscriber sees only later events.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RecordEmitter(provider: DispatcherProvider) {
    /**
     * The plain Job ties every launched emit to one scope whose coroutines run on the dispatcher
     * given by provider.io(); nothing here waits for them, so two quick calls to launching senders
     * become separate coroutines with no order imposed between them by this class.
     */
    private val scope = CoroutineScope(Job() + provider.io())

    // Shared Flows

    private val mutableShowSpeed = MutableSharedFlow<Boolean>()
    /**
     * Exposed as SharedFlow so collectors cannot emit; the same pattern repeats for every pair
     * below.
     */
    val showSpeed = mutableShowSpeed.asSharedFlow()

    private val mutableRecordWorkoutStateChanged = MutableSharedFlow<Boolean>()
    /**
     * The Boolean carries the isPaused value from updateRecordWorkoutStateChanged, so true means
     * paused.
     */
    val recordWorkoutStateChanged = mutableRecordWorkoutStateChanged.asSharedFlow()

    /**
     * Any-typed flows are pure signals: each send emits a fresh Any() with no content, so
     * collectors can only react to the arrival itself.
     */
    private val mutableHoldToFinishStarted = MutableSharedFlow<Any>()
    val holdToFinishStarted = mutableHoldToFinishStarted.asSharedFlow()

    private val mutableHoldToFinishEnded = MutableSharedFlow<Boolean>()
    val holdToFinishEnded = mutableHoldToFinishEnded.asSharedFlow()

    private val mutableRecordManagerPrepareTimeoutEvent = MutableSharedFlow<Any>()
    val recordManagerPrepareTimeout = mutableRecordManagerPrepareTimeoutEvent.asSharedFlow()

    /**
     * Carries StopResult.Success.INSTANCE from sendStopEvent or StopResult.Failure.INSTANCE from
     * sendStopEventFailed.
     */
    private val mutableStopResult = MutableSharedFlow<StopResult>()
    val stopResult = mutableStopResult.asSharedFlow()

    private val mutableRecordSavedEvent = MutableSharedFlow<Boolean>()
    /**
     * The Boolean is the isStartedByRemote flag passed to sendRecordSavedEvent, not whether saving
     * succeeded.
     */
    val recordSaved = mutableRecordSavedEvent.asSharedFlow()

    private val mutableDiscardEvent = MutableSharedFlow<Any>()
    val discardEvent = mutableDiscardEvent.asSharedFlow()

    private val mutablePauseEvent = MutableSharedFlow<Any>()
    val pauseEvent = mutablePauseEvent.asSharedFlow()

    private val mutableResumeEvent = MutableSharedFlow<Any>()
    val resumeEvent = mutableResumeEvent.asSharedFlow()

    private val mutableCountdownTimeEvent = MutableSharedFlow<Long>()
    val countdownTimeEvent = mutableCountdownTimeEvent.asSharedFlow()

    private val mutableCountdownStatusEvent = MutableSharedFlow<CountdownStatus>()
    val countdownStatusEvent = mutableCountdownStatusEvent.asSharedFlow()

    private val mutableStatsViewChange = MutableSharedFlow<Boolean>()
    val statsViewChange = mutableStatsViewChange.asSharedFlow()

    private val mutablePreferSpeed = MutableSharedFlow<Any>()
    val preferSpeed = mutablePreferSpeed.asSharedFlow()

    // -- Voice Settings --------------------------------------------------------------------------

    private val mutableVoiceSettingsUpdated = MutableSharedFlow<VoiceSettings>()
    val voiceSettingsUpdated = mutableVoiceSettingsUpdated.asSharedFlow()

    private val mutableFeedbackSettingsUpdated = MutableSharedFlow<FeedbackSettings>()
    val feedbackSettingsUpdated = mutableFeedbackSettingsUpdated.asSharedFlow()

    private val mutableCoachingSettingsUpdated = MutableSharedFlow<CoachingSettings>()
    val coachingSettingsUpdated = mutableCoachingSettingsUpdated.asSharedFlow()

    private val mutableCoachingInsightUpdate = MutableSharedFlow<Any>()
    val coachingInsightUpdate = mutableCoachingInsightUpdate.asSharedFlow()

    private val mutableVoiceFeedbackUpdated = MutableSharedFlow<Any>()
    val voiceFeedbackUpdated = mutableVoiceFeedbackUpdated.asSharedFlow()

    private val mutableRecordDialogAction  = MutableSharedFlow<DialogAction>()
    val recordingDialogAction = mutableRecordDialogAction.asSharedFlow()

    private val mutableDurationUpdated  = MutableSharedFlow<Any>()
    val durationUpdated = mutableDurationUpdated.asSharedFlow()

    private val mutableMaxRecordTimeReached  = MutableSharedFlow<Boolean>()
    val maxRecordTimeReached = mutableMaxRecordTimeReached.asSharedFlow()

    // -- MutableSharedFlow.emit methods ----------------------------------------------------------

    fun updateShowSpeed(showSpeed: Boolean) {
        // Launching returns at once; because there is no buffer, the launched coroutine stays
        // suspended until every current collector has taken the value.
        scope.launch { mutableShowSpeed.emit(showSpeed) }
    }

    fun updateRecordWorkoutStateChanged(isPaused: Boolean) {
        scope.launch { mutableRecordWorkoutStateChanged.emit(isPaused) }
    }

    fun updateHoldToFinishStarted() {
        scope.launch { mutableHoldToFinishStarted.emit(Any()) }
    }

    fun updateHoldToFinishEnded(isSuccessful: Boolean) {
        scope.launch { mutableHoldToFinishEnded.emit(isSuccessful) }
    }

    fun sendPrepareTimeoutEvent() {
        scope.launch { mutableRecordManagerPrepareTimeoutEvent.emit(Any()) }
    }

    fun sendStopEvent() {
        scope.launch { mutableStopResult.emit(StopResult.Success.INSTANCE) }
    }

    fun sendStopEventFailed() {
        scope.launch { mutableStopResult.emit(StopResult.Failure.INSTANCE) }
    }

    fun sendRecordSavedEvent(isStartedByRemote: Boolean) {
        scope.launch { mutableRecordSavedEvent.emit(isStartedByRemote) }
    }

    fun sendDiscardEvent() {
        scope.launch { mutableDiscardEvent.emit(Any()) }
    }

    /**
     * Suspends the caller until all current collectors have received the event, so code after this
     * call runs only after delivery, unlike the launching senders.
     */
    suspend fun sendPauseEvent() {
        mutablePauseEvent.emit(Any())
    }

    fun sendResumeEvent() {
        scope.launch { mutableResumeEvent.emit(Any()) }
    }

    fun sendCountdownEvent(countdownTime: Long) {
        scope.launch { mutableCountdownTimeEvent.emit(countdownTime) }
    }

    fun sendCountdownStatusEvent(status: CountdownStatus) {
        scope.launch { mutableCountdownStatusEvent.emit(status) }
    }

    /**
     * Like sendPauseEvent, this emits in the caller's coroutine, so a slow collector holds the
     * caller back.
     */
    suspend fun updateStatsViewChangeStarted(started: Boolean) {
        mutableStatsViewChange.emit(started)
    }

    fun updatePreferSpeed() {
        scope.launch { mutablePreferSpeed.emit(Any()) }
    }

    // -- Voice Settings --------------------------------------------------------------------------

    suspend fun voiceSettingsUpdated(settings: VoiceSettings) {
        // The three settings senders suspend in the caller, so updates sent one after another from
        // one coroutine reach collectors in that order.
        mutableVoiceSettingsUpdated.emit(settings)
    }

    suspend fun feedbackSettingsUpdated(settings: FeedbackSettings) {
        mutableFeedbackSettingsUpdated.emit(settings)
    }

    suspend fun coachingSettingsUpdated(settings: CoachingSettings) {
        mutableCoachingSettingsUpdated.emit(settings)
    }

    fun updateCoachingInsight() {
        scope.launch { mutableCoachingInsightUpdate.emit(Any()) }
    }

    fun updateVoiceFeedback() {
        scope.launch { mutableVoiceFeedbackUpdated.emit(Any()) }
    }

    fun updateDialogAction(action: DialogAction) {
        scope.launch { mutableRecordDialogAction.emit(action) }
    }

    fun durationUpdated() {
        scope.launch { mutableDurationUpdated.emit(Any()) }
    }

    fun maxRecordTimeReached() {
        // Always emits true; a collector receives one value per call, and with no replay a
        // subscriber that starts later misses it.
        scope.launch { mutableMaxRecordTimeReached.emit(true) }
    }
}
