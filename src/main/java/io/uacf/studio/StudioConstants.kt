/*
 * Holds fixed string ids that name two studio monitors.
 */
package io.uacf.studio

object StudioConstants {
    const val RECORDING_START_TIME_MONITOR_ID = "RecordingStartTimeMonitor"
    const val INTERVAL_GENERATOR = "IntervalGeneratorMonitor"
}
