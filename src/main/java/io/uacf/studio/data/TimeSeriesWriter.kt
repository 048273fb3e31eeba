package io.uacf.studio.data

import io.uacf.studio.storage.StudioTimeSeries
import java.util.Queue

/**
 * Saves the time series rows of the current recording; the app provides the implementation.
 */
interface TimeSeriesWriter {
    suspend fun saveTimeSeries(timeSeries: Queue<StudioTimeSeries>)
}
