/*
 * Drives auto-pause and auto-resume from one numeric data value through a four-state machine: fast
 * or slow, crossed with paused or unpaused. onMonitor ignores anything that is not a DataEvent and
 * asks process for the next state. process decides from the current state, the value and the time
 * spent in that state. When the state changes, onMonitor records the new state and the event
 * timestamp. Subclasses supply the field, data type and both thresholds. They get onAutoPause only
 * on a slow-unpaused to slow-paused step, and onAutoResume only on a fast-paused to fast-unpaused
 * step.
 */
package com.velvadex.android.studio.autopause

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.studio.autopause.StatefulAutoPauseMonitor.AutoPauseState.*
import com.ua.alvanex.tags.UaLogTags
import io.uacf.studio.Monitor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

abstract class StatefulAutoPauseMonitor() : Monitor() {
    var currentState = AutoPauseState.FAST_UNPAUSED_STATE
    internal var timeEnteredState = 0L

    override suspend fun onMonitor(eventInterface: EventInterface){
       if(eventInterface !is DataEvent){
           return
       }
        val newState = process(eventInterface)

        if(newState != currentState){
            MmfLogger.debug(javaClass, "AutoPause State changed from ${currentState.name} to ${newState.name}", UaLogTags.WORKOUT)

            if(currentState == AutoPauseState.SLOW_UNPAUSED_STATE && newState == AutoPauseState.SLOW_PAUSED_STATE) {
                MmfLogger.info(javaClass, "AutoPausing", UaLogTags.WORKOUT)
                onAutoPause()
            }else if(currentState == AutoPauseState.FAST_PAUSED_STATE && newState == AutoPauseState.FAST_UNPAUSED_STATE){
                MmfLogger.info(javaClass, "AutoResuming", UaLogTags.WORKOUT)
                onAutoResume()
            }
            currentState = newState
            // Resetting the entry time on every change means each dwell check in process measures
            // time spent in the new state only.
            timeEnteredState = eventInterface.timestamp()
        }
    }

    abstract fun field(): String?
    abstract fun dataType(): String?
    abstract fun isAutoPaused(): Boolean
    abstract fun eventThresholdValue(): Float
    abstract fun timeThresholdValue(): Long
    abstract fun onAutoPause()
    abstract fun onAutoResume()

    fun process(event: DataEvent):AutoPauseState {
        val field = field()
        val dataType = dataType()
        if (field != null && dataType != null) {
            event.getDataValue(field, dataType)?.let {
                it.numberValue?.let { dataValue ->
                    val value = dataValue.toFloat()
                    val time = event.timestamp()
                    return when (currentState) {
                        FAST_UNPAUSED_STATE -> {
                            if (value < eventThresholdValue()) SLOW_UNPAUSED_STATE else currentState
                        }
                        SLOW_UNPAUSED_STATE -> {
                            if (value >= eventThresholdValue()) {
                                FAST_UNPAUSED_STATE
                            } else if (time - timeEnteredState >= timeThresholdValue()){
                                SLOW_PAUSED_STATE
                            } else currentState
                        }
                        SLOW_PAUSED_STATE -> {
                            if(value >= eventThresholdValue()) FAST_PAUSED_STATE else currentState
                        }
                        FAST_PAUSED_STATE -> {
                            if (value < eventThresholdValue()) {
                                SLOW_PAUSED_STATE
                            } else if (time - timeEnteredState >= timeThresholdValue()){
                                FAST_UNPAUSED_STATE
                            } else currentState
                        }
                    }

                }
            }

        }
        // A missing field, data type, value entry or number leaves the state unchanged, so
        // onMonitor then does nothing.
        return currentState
    }
    enum class AutoPauseState {
        FAST_UNPAUSED_STATE,
        SLOW_UNPAUSED_STATE,
        SLOW_PAUSED_STATE,
        FAST_PAUSED_STATE
    }

}
