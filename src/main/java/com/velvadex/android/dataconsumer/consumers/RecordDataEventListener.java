/*
 * Listener for workout recording, covering start, pause, resume, stop, save, discard, timeouts,
 * voice settings and view events. Every hook has an empty body, so a subclass overrides only the
 * events it handles. The banner comments split the hooks into recording work and view feedback,
 * but the class treats both groups the same.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dataconsumer.DataListener;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public class RecordDataEventListener extends DataListener {
    public static final int $stable = 0;


    ////////////////////////////////////////////////////////
    ////// Functional Callbacks
    ////////////////////////////////////////////////////////
    public void onRecordWorkoutStateChangedEvent(boolean recordScreenModeEnabled) {
    }

    /**
     * Takes no value, so an override must read the current duration from its own source.
     */
    public void onDurationUpdated() {
    }

    public void onRecordPausedEvent() {
    }

    /**
     * Empty by default, so a timeout is ignored unless a subclass overrides this hook.
     */
    public void onRecordManagerPrepareTimeout() {
    }

    public void onRecordResumedEvent() {
    }

    /**
     * The three settings hooks each take a different settings type, and each argument is marked
     * not null.
     */
    public void onCoachingSettingsUpdated(@NotNull CoachingSettings coachingSettings) {
    }

    public void onFeedbackSettingsUpdated(@NotNull FeedbackSettings feedbackSettings) {
    }

    public void onVoiceSettingsUpdate(@NotNull VoiceSettings voiceSettings) {
    }

    /**
     * A workout has started
     */
    public void onRecordStartedEvent(boolean isFirstStart) {
    }

    public void onRecordStoppedEvent() {
    }

    /**
     * The flag tells an override whether the save followed a low battery stop; the base does
     * nothing with it.
     */
    public void onRecordSavedEvent(boolean stopForLowBattery) {
    }

    public void onRecordDiscardEvent() {
    }

    public void onPreferSpeedEvent() {
    }

    ////////////////////////////////////////////////////////
    ////// View Callbacks
    ////////////////////////////////////////////////////////

    /**
     * View now listening for view actions
     *
     * @param viewListener does it have a listener
     */
    public void onRecordStatsViewStarted(boolean viewListener) {
    }

    /**
     * Starts a pair with onRecordHoldToFinishEnded below; both are empty here.
     */
    public void onRecordHoldToFinishStarted() {

    }

    /**
     * The boolean is passed through unread; only an override can act on it.
     */
    public void onRecordHoldToFinishEnded(boolean pendingWorkout) {

    }
}
