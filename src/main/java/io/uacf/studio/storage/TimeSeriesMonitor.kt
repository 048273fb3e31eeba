/*
 * Turns incoming data events into time-series rows and hands them to a writer in batches.
 * onMonitor reads aggregate metrics and location values from each DataEvent. When at least one
 * value is present, it builds a StudioTimeSeries, appends it to inboundQueue and launches
 * saveTimeSeries on a single-thread scope. saveTimeSeries, holding the mutex, drains all queued
 * rows into outboundQueue, passes that queue to the writer, then clears it. One save can therefore
 * write several rows, and a later save may call the writer with an empty queue.
 */
package io.uacf.studio.storage

import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.TimeSeriesWriter
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TimeSeriesMonitor(
    var studioSystemCoordinator: StudioSystemCoordinator,
    var timeSeriesWriter: TimeSeriesWriter,
    private val dispatcherProvider: DispatcherProvider
): Monitor() {

    /**
     * Filled by onMonitor and drained only inside the mutex in saveTimeSeries.
     */
    private val inboundQueue = ConcurrentLinkedQueue<StudioTimeSeries>()
    private val outboundQueue = ConcurrentLinkedQueue<StudioTimeSeries>()
    /**
     * Created on first use. The parent is a plain Job, so an exception thrown by one save cancels
     * the scope and later launches do not run.
     */
    private val timeSeriesScope by lazy { CoroutineScope(Job() + dispatcherProvider.singleThreadDispatcher()) }
    /**
     * Makes each drain, write and clear run as one step, even if the writer suspends and another
     * launched save starts on the same thread.
     */
    private val mutex : Mutex = Mutex()

    override val monitorId: String
        get() = "TimeSeriesMonitor"


    override suspend fun onMonitor(ei: EventInterface) {
        if (ei is DataEvent) {

            // These aggregate metrics stay null unless the event is an AggregateEvent. Location
            // and elevation below are read from any DataEvent, so a plain event with only latitude
            // still yields a row with every other field null.
            val distance = (ei as? AggregateEvent)?.getDataValue(Field.DISTANCE, DataType.DISTANCE, AggregationFunction.SUM)?.floatValue?.toDouble()
            val cadenceRpm = (ei as? AggregateEvent)?.getDataValue(StudioField.CADENCE, StudioDataType.BIKE_CADENCE, AggregationFunction.LAST)?.floatValue?.toDouble()
            val powerWatts = (ei as? AggregateEvent)?.getDataValue(StudioField.POWER, StudioDataType.BIKE_POWER, AggregationFunction.LAST)?.intValue?.toDouble()
            val steps = (ei as? AggregateEvent)?.getDataValue(Field.STEPS, DataType.STEPS, AggregationFunction.LAST)?.intValue
            val heartRate = (ei as? AggregateEvent)?.getDataValue(Field.HEART_RATE, DataType.HEART_RATE, AggregationFunction.LAST)?.floatValue?.toInt()
            val cadenceStepsPM = (ei as? AggregateEvent)?.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE, AggregationFunction.LAST)?.floatValue?.toDouble()
            val stepLengthMeters = (ei as? AggregateEvent)?.getDataValue(Field.LENGTH, DataType.STRIDE_LENGTH, AggregationFunction.LAST)?.floatValue?.toDouble()
            val gtMillis = (ei as? AggregateEvent)?.getDataValue(Field.TIME, DataType.GROUND_CONTACT_TIME, AggregationFunction.LAST)?.floatValue?.toInt()
            val gtBalanceLRPercent = (ei as? AggregateEvent)?.getDataValue(Field.ANGLE, DataType.FOOT_STRIKE_ANGLE, AggregationFunction.LAST)?.floatValue?.toInt()
            val velocityMeters = (ei as? AggregateEvent)?.getDataValue(Field.SPEED, DataType.SPEED, AggregationFunction.LAST)?.floatValue?.toDouble()
            val longitude = ei.getDataValue(Field.LONGITUDE, DataType.LOCATION)?.float64Value
            val latitude = ei.getDataValue(Field.LATITUDE, DataType.LOCATION)?.float64Value
            val elevationMeters = ei.getDataValue(Field.ELEVATION, DataType.ELEVATION)?.floatValue?.toDouble()

            // An event carrying none of these values enqueues nothing and launches no save.
            if ((powerWatts != null) || (heartRate != null) || (cadenceRpm != null) || (steps != null) || (cadenceStepsPM != null) || (stepLengthMeters != null)
                || (gtMillis != null) || (gtBalanceLRPercent != null) || (distance != null) || (velocityMeters != null) || (longitude != null)
                || (latitude != null) || (elevationMeters != null)) {
                inboundQueue.add(
                    StudioTimeSeries(
                        timestamp = ei.timestamp(),
                        timeOffset = studioSystemCoordinator.getTotalMsec(),
                        distance = distance,
                        speed = velocityMeters,
                        heartRate = heartRate,
                        cyclingCadence = cadenceRpm,
                        strideCadence = cadenceStepsPM,
                        strideLength = stepLengthMeters,
                        groundContactTime = gtMillis,
                        footStrikeAngle = gtBalanceLRPercent,
                        power = powerWatts,
                        steps = steps,
                        longitude = longitude,
                        latitude = latitude,
                        altitude = elevationMeters
                    )
                )
                // Each queued row launches its own save, but one save may already have written
                // rows queued by earlier launches.
                timeSeriesScope.launch {
                    saveTimeSeries()
                }
            }
        }
    }

    private suspend fun saveTimeSeries() {
        mutex.withLock {
            val tmp = ConcurrentLinkedQueue<StudioTimeSeries>()
            // Polls until the queue is empty; rows added after this loop wait for the next save.
            while (true) tmp.add(inboundQueue.poll() ?: break)
            outboundQueue.addAll(tmp)
            tmp.clear()
            // The same queue is cleared right after this call, so the writer must use its contents
            // before returning.
            timeSeriesWriter.saveTimeSeries(outboundQueue)
            outboundQueue.clear()
        }
    }

}
