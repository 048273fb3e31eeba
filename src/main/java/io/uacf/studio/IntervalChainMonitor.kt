/*
 * Pulls start, total, paused and active times from a workout-time data point and sends them to the
 * core emitter. Only live events are handled, and nothing is stored for restore.
 */
package io.uacf.studio

import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class IntervalChainMonitor(private val manager: StudioManager) : Monitor() {

    override val monitorId: String = "WorkoutTimeMonitor"

    override suspend fun onMonitor(event: EventInterface) {
        if (event !is DataEvent) return
        // Events without a workout-time data point end here without any update.
        val dp = event.getDataPoint(StudioDataType.WORKOUT_TIME) ?: return
        val totalTimeMillis = dp.getValue(StudioField.WORKOUT_TOTAL_TIME)?.longValue
        val startTime = dp.getValue(StudioField.WORKOUT_START_TIME)?.longValue
        // Paused and active times fall back to 0 when absent, so they never block the update.
        val pausedTimeMillis =
            dp.getValue(StudioField.WORKOUT_PAUSED_TIME)?.longValue
                ?: 0L
        val activeTimeMillis =
            dp.getValue(StudioField.WORKOUT_ACTIVE_TIME)?.longValue
                ?: 0L
        val totalIntervalTime = startTime
        // Start and total times are both required. If start is missing, the update is skipped even
        // when paused and active times are present.
        if (totalIntervalTime != null && totalTimeMillis != null) {
            manager.coreStudioDataEmitter.updateWorkoutTime(
                totalIntervalTime,
                totalTimeMillis,
                pausedTimeMillis,
                activeTimeMillis
            )
        }
    }
}
