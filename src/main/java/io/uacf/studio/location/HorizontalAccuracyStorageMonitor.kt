/*
 * Passes the average horizontal accuracy of location data to the location data emitter:
 * StorageMonitor hands each AVG aggregate of the LOCATION type's HORIZONTAL_ACCURACY field to
 * onStoreAvg, which forwards it as a Float.
 */
package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.util.StorageMonitor

/**
 * Reports the average GPS accuracy of the recording to the location data emitter.
 */
class HorizontalAccuracyStorageMonitor(private val locationDataEmitter: LocationDataEmitter) : StorageMonitor() {

    override val monitorId: String
        get() = "HorizontalAccuracyStorageMonitor"

    override fun dataType(): String = DataType.LOCATION.id

    override fun field(): String = Field.HORIZONTAL_ACCURACY.id

    override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
        // A null average sends nothing to the emitter.
        value?.let { locationDataEmitter.updateAvgGpsAccuracyFlow(it.toFloat()) }
    }

    /**
     * No work is needed after a value is stored, because the average is forwarded as soon as it
     * arrives.
     */
    override suspend fun onComplete(isFinalized: Boolean) {}
}
