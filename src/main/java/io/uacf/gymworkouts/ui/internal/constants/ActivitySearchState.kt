package io.uacf.gymworkouts.ui.internal.constants

/**
 * Where an exercise search stands: no query yet, running, with results, or failed.
 */
enum class ActivitySearchState {
    EMPTY,
    SEARCHING,
    FOUND,
    ERROR
}
