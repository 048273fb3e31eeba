package io.uacf.studio.system

import io.uacf.studio.Monitor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.logging.EventLogHarness

/**
 * Writes the events it sees into the event log harness's data table.
 */
class DataTableMonitor(private val eventLogHarness: EventLogHarness) : Monitor() {
    override val monitorId: String
        get() = "DataTableMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        if (eventLogHarness.isEnabled) {
            eventLogHarness.appendToDataTable(ei)
        }
    }
}
