package io.uacf.studio.coordinator

/**
 * Which auto-pause algorithm a recording uses.
 */
enum class AutoPauseVariant {
    /** The original speed and cadence threshold monitors. */
    AUTO_PAUSE_LEGACY,

    /** The stateful monitors that wait for a time threshold before pausing or resuming. */
    AUTO_PAUSE_UPDATE_ENABLED,

    /** Both run; only the stateful monitors pause the recording, the legacy ones only report. */
    AUTO_PAUSE_PARALLEL_ALGORITHM
}
