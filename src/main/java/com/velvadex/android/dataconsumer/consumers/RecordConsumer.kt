/*
 * Relays each stream of a RecordEmitter to every registered RecordDataEventListener by turning
 * emitted values into listener callbacks. setupListeners starts one collector per stream in the
 * consumer's scope through launchAndConsume. Each collector walks the shared listeners collection
 * at the moment a value arrives. Values are passed through unchanged, except for stopResult, which
 * is filtered first.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

/**
 * The DispatcherProvider goes only to DataConsumer, and recordEmitter is the single source of
 * every event handled here.
 */
class RecordConsumer(
    provider: DispatcherProvider,
    private val recordEmitter: RecordEmitter
) : DataConsumer<RecordDataEventListener>(provider) {

    override fun setupListeners() {
        // The Boolean from showSpeed becomes the started argument of onRecordStartedEvent, so a
        // true or false emission reaches listeners as-is.
        recordEmitter.showSpeed.launchAndConsume(scope) { started: Boolean ->
            for (listener in listeners) listener.onRecordStartedEvent(started)
        }

        recordEmitter.recordWorkoutStateChanged.launchAndConsume(scope) { changed: Boolean ->
            for (listener in listeners) listener.onRecordWorkoutStateChangedEvent(changed)
        }

        // This stream's lambda ignores the emitted value, so each emission counts only as one
        // occurrence of the event.
        recordEmitter.holdToFinishStarted.launchAndConsume(scope) {
            for (listener in listeners) listener.onRecordHoldToFinishStarted()
        }

        recordEmitter.holdToFinishEnded.launchAndConsume(scope) { ended: Boolean ->
            for (listener in listeners) listener.onRecordHoldToFinishEnded(ended)
        }

        // A StopResult that is not Success produces no callback at all, and even for Success the
        // result object itself is not passed on.
        recordEmitter.stopResult.launchAndConsume(scope) { result: StopResult ->
            if (result is StopResult.Success) {
                for (listener in listeners) listener.onRecordStoppedEvent()
            }
        }

        recordEmitter.recordManagerPrepareTimeout.launchAndConsume(scope) {
            for (listener in listeners) listener.onRecordManagerPrepareTimeout()
        }

        recordEmitter.recordSaved.launchAndConsume(scope) { saved: Boolean ->
            for (listener in listeners) listener.onRecordSavedEvent(saved)
        }

        recordEmitter.discardEvent.launchAndConsume(scope) {
            for (listener in listeners) listener.onRecordDiscardEvent()
        }

        recordEmitter.pauseEvent.launchAndConsume(scope) {
            for (listener in listeners) listener.onRecordPausedEvent()
        }

        recordEmitter.resumeEvent.launchAndConsume(scope) {
            for (listener in listeners) listener.onRecordResumedEvent()
        }

        // The Boolean from statsViewChange is delivered as the started flag of
        // onRecordStatsViewStarted.
        recordEmitter.statsViewChange.launchAndConsume(scope) { started: Boolean ->
            for (listener in listeners) listener.onRecordStatsViewStarted(started)
        }

        recordEmitter.preferSpeed.launchAndConsume(scope) {
            for (listener in listeners) listener.onPreferSpeedEvent()
        }

        // Settings objects are handed to every listener exactly as received, so each listener sees
        // the same instance.
        recordEmitter.voiceSettingsUpdated.launchAndConsume(scope) { settings: VoiceSettings ->
            for (listener in listeners) listener.onVoiceSettingsUpdate(settings)
        }

        recordEmitter.feedbackSettingsUpdated.launchAndConsume(scope) { settings: FeedbackSettings ->
            for (listener in listeners) listener.onFeedbackSettingsUpdated(settings)
        }

        recordEmitter.coachingSettingsUpdated.launchAndConsume(scope) { settings: CoachingSettings ->
            for (listener in listeners) listener.onCoachingSettingsUpdated(settings)
        }

        // Like the other streams without a payload, each durationUpdated emission makes exactly
        // one onDurationUpdated call per listener.
        recordEmitter.durationUpdated.launchAndConsume(scope) {
            for (listener in listeners) listener.onDurationUpdated()
        }
    }
}
