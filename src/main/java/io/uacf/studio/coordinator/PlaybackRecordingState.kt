package io.uacf.studio.coordinator

/**
 * The state of a studio playback (a recorded workout played back through the studio).
 */
enum class PlaybackRecordingState {
    START_COMMAND_RECEIVED,
    PLAYBACK_STARTED,
    STOPPED,
    FAILED
}
