package io.uacf.studio.events

/**
 * Who asked for a control change: the user, or the system (e.g. auto-pause).
 */
enum class Initiator {
    USER,
    SYSTEM
}
