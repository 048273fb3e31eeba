package io.uacf.studio.system

import io.uacf.studio.Monitor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Pauses the recording as soon as the watched value drops below the threshold and resumes it as soon as the
 * value reaches it again.
 */
abstract class AutoPauseMonitor : Monitor() {

    abstract fun eventThresholdValue(): Float

    abstract fun isAutoPaused(): Boolean

    abstract fun field(): String

    abstract fun dataType(): String

    abstract fun onAutoPause()

    abstract fun onAutoResume()

    override suspend fun onMonitor(ei: EventInterface) {
        val event = ei as? DataEvent ?: return
        val value = event.getDataValue(field(), dataType())?.numberValue?.toFloat() ?: return
        if (value < eventThresholdValue()) {
            if (!isAutoPaused()) onAutoPause()
        } else if (isAutoPaused()) {
            onAutoResume()
        }
    }
}
