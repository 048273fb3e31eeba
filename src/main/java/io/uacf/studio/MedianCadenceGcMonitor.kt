/*
 * A gait-coaching overlay monitor keyed on MEDIAN_CADENCE. When handed a stored double, it
 * publishes it as median cadence, keeps it in median, then signals that form coaching stats
 * changed.
 */
package io.uacf.studio

import io.uacf.studio.data.StudioFormCoachingStats
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.gaitcoaching.GaitCoachingOverlayMonitor

class MedianCadenceGcMonitor(manager: StudioManager, type: GaitCoachingOverlayMonitor.DataType) :
    GaitCoachingOverlayMonitor(type) {

    private val manager: StudioManager
    /**
     * Holds the last value received, and stays 0.0 until the first one arrives.
     */
    var median = 0.0
    override val monitorId: String = "MedianCadenceMonitor"

    override fun key(): StudioField = StudioField.MEDIAN_CADENCE

    override suspend fun onStoreDouble(median: Double) {
        manager.cadenceDataEmitter.updateMedianCadence(median)
        this.median = median
        // Sent after the cadence update, with a freshly constructed stats object.
        manager.coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats())
    }

    init {
        this.manager = manager
    }
}
