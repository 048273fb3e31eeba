/*
 * Runs a four-state machine on one numeric field read from each DataEvent. Other events, and
 * events missing the field, leave the state and its timer untouched. onAutoPause and onAutoResume
 * fire only when the slow-unpaused state turns into the slow-paused state, or the fast-paused
 * state turns into the fast-unpaused state. Every other change is only logged. The new state and
 * its entry time are recorded after the callback.
 */
package io.uacf.studio.autopause

import io.uacf.studio.Monitor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.StudioLogger

/**
 * Auto-pause with hysteresis: the value must stay below the threshold for timeThresholdValue() before the
 * recording pauses, and above it as long before it resumes.
 */
abstract class StatefulAutoPauseMonitor : Monitor() {

    var currentState = AutoPauseState.FAST_UNPAUSED_STATE
        private set

    /**
     * This holds the timestamp of the event that caused the last state change. Its starting 0
     * never feeds a time check, because FAST_UNPAUSED_STATE moves on value alone.
     */
    private var timeEnteredState = 0L

    abstract fun field(): String?

    abstract fun dataType(): String?

    abstract fun isAutoPaused(): Boolean

    abstract fun eventThresholdValue(): Float

    abstract fun timeThresholdValue(): Long

    abstract fun onAutoPause()

    abstract fun onAutoResume()

    override suspend fun onMonitor(ei: EventInterface) {
        val event = ei as? DataEvent ?: return
        val newState = process(event)
        if (newState != currentState) {
            StudioLogger.d(StatefulAutoPauseMonitor::class, "AutoPause state changed from ${currentState.name} to ${newState.name}")
            // A change between the fast and slow states inside paused or inside unpaused only
            // logs. Only crossing the time threshold calls back.
            if (currentState == AutoPauseState.SLOW_UNPAUSED_STATE && newState == AutoPauseState.SLOW_PAUSED_STATE) {
                StudioLogger.i(StatefulAutoPauseMonitor::class, "AutoPausing")
                onAutoPause()
            } else if (currentState == AutoPauseState.FAST_PAUSED_STATE && newState == AutoPauseState.FAST_UNPAUSED_STATE) {
                StudioLogger.i(StatefulAutoPauseMonitor::class, "AutoResuming")
                onAutoResume()
            }
            currentState = newState
            timeEnteredState = event.timestamp()
        }
    }

    private fun process(event: DataEvent): AutoPauseState {
        val field = field() ?: return currentState
        val dataType = dataType() ?: return currentState
        // If field, type or value is missing, the current state is returned, and no state change
        // takes place.
        val value = event.getDataValue(field, dataType)?.numberValue?.toFloat() ?: return currentState
        val time = event.timestamp()
        val threshold = eventThresholdValue()
        return when (currentState) {
            AutoPauseState.FAST_UNPAUSED_STATE ->
                if (value < threshold) AutoPauseState.SLOW_UNPAUSED_STATE else currentState
            AutoPauseState.SLOW_UNPAUSED_STATE -> when {
                value >= threshold -> AutoPauseState.FAST_UNPAUSED_STATE
                // The value is checked before the time. With threshold 1.0 and 5000 ms, an event
                // at t=1000 with value 0.5 enters the slow state. A value of 0.4 at t=6000 then
                // pauses. Any value of 1.0 or more in between returns to the fast-unpaused state
                // and restarts the wait.
                time - timeEnteredState >= timeThresholdValue() -> AutoPauseState.SLOW_PAUSED_STATE
                else -> currentState
            }
            AutoPauseState.SLOW_PAUSED_STATE ->
                if (value >= threshold) AutoPauseState.FAST_PAUSED_STATE else currentState
            AutoPauseState.FAST_PAUSED_STATE -> when {
                value < threshold -> AutoPauseState.SLOW_PAUSED_STATE
                // This is the mirror of pausing: values must stay at or above the threshold for
                // the time threshold after entering FAST_PAUSED_STATE.
                time - timeEnteredState >= timeThresholdValue() -> AutoPauseState.FAST_UNPAUSED_STATE
                else -> currentState
            }
        }
    }

    override suspend fun onReset() {
        // Returns to the unpaused start so a new recording begins un-paused with no timer running.
        currentState = AutoPauseState.FAST_UNPAUSED_STATE
        timeEnteredState = 0L
    }

    enum class AutoPauseState {
        FAST_UNPAUSED_STATE,
        SLOW_UNPAUSED_STATE,
        SLOW_PAUSED_STATE,
        FAST_PAUSED_STATE
    }
}
