/*
 * Relays playback updates (step counts, GPS status and recording state) from plain, non-suspending
 * calls to subscribers through three shared flows. Each update method launches an undispatched
 * coroutine in an IO-backed scope, which emits into a private MutableSharedFlow that is exposed
 * read-only. These flows have no replay and no buffer. A value emitted while nobody collects is
 * therefore dropped, and late subscribers only see later updates.
 */
package io.uacf.studio.playback

import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PlaybackDataEmitter(provider: DispatcherProvider) {
    /**
     * The scope has its own Job, so emits are not tied to the caller's lifetime. A coroutine that
     * suspends in emit while waiting for a slow collector resumes on the IO dispatcher.
     */
    private val scope = CoroutineScope(Job() + provider.io())

    private val mutablePlaybackStepsFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    /**
     * Updates with the current steps on playback.
     */
    val playbackStepsFlow: SharedFlow<Int> = mutablePlaybackStepsFlow.asSharedFlow()

    private val mutableGpsStatusFlow: MutableSharedFlow<PlaybackGpsStatus> = MutableSharedFlow()

    /**
     * Gets updates on playback GPS status.
     */
    val gpsStatusFlow: SharedFlow<PlaybackGpsStatus> = mutableGpsStatusFlow.asSharedFlow()

    private val mutablePlaybackState: MutableSharedFlow<PlaybackRecordingState> = MutableSharedFlow()

    /**
     * Gets updates on state of playback.
     */
    val playbackState: SharedFlow<PlaybackRecordingState> = mutablePlaybackState.asSharedFlow()

    /**
     * Merges the update's enabled and fixed flags with the separately supplied grade and accuracy
     * into one PlaybackGpsStatus. For example, a fixed update with accuracy 5f yields isGpsFixed
     * true and accuracy 5f.
     */
    fun updatePlaybackGpsUpdate(
        playbackGpsUpdate: PlaybackGpsUpdate,
        grade: LocationAccuracyGrade,
        accuracy: Float
    ) {
        // Started undispatched so each emit enters the flow on the caller's thread, in call
        // order, before any suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutableGpsStatusFlow.emit(
                PlaybackGpsStatus(
                    grade = grade,
                    isGpsFixed = playbackGpsUpdate.isGpsFixed,
                    isGpsEnabled = playbackGpsUpdate.isGpsEnabled,
                    accuracy = accuracy
                )
            )
        }
    }

    fun updatePlaybackState(state: PlaybackRecordingState) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { mutablePlaybackState.emit(state) }
    }

    fun updatePlaybackSteps(steps: Int) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { mutablePlaybackStepsFlow.emit(steps) }
    }
}
