package io.uacf.studio.system

import io.uacf.studio.Monitor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.logging.EventLogHarness

/**
 * Writes the events it sees into the event log harness's source log, from which a recording can be played back.
 */
class SourceLogMonitor(private val eventLogHarness: EventLogHarness) : Monitor() {
    override val monitorId: String
        get() = "SourceLogMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        if (eventLogHarness.isEnabled) {
            eventLogHarness.appendToSourceLog(ei)
        }
    }
}
