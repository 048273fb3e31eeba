package io.uacf.studio.events

/**
 * The recording lifecycle commands a ControlEvent carries.
 */
enum class Control {
    START,
    PAUSE,
    RESUME,
    STOP,
    RESTORE
}
