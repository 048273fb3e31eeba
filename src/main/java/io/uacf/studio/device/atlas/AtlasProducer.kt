/*
 * Turns device connection updates and running speed and cadence measurements for one hardware
 * sensor into studio produce events. onStart opens a coroutine scope with two collectors. One maps
 * connection updates into disconnect-category and info events. The other turns each measurement
 * into a map of data points. Both collectors share previousTimeStamp and previousDistance, which
 * onReset clears, so the first measurement after a reset only records its time and emits nothing.
 * onStop cancels the scope so that a later onStart builds a fresh one.
 */
package io.uacf.studio.device.atlas

import com.velvadex.core.ext.launchAndConsume
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.FootStrikeAngle
import io.uacf.datapoint.generated.GroundContactTime
import io.uacf.datapoint.generated.Speed
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.datapoint.generated.StrideLength
import io.uacf.studio.DataPointMap
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.DeviceConnectionInformation
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.datapoint.atlas.AtlasActivity
import io.uacf.studio.datapoint.atlas.AtlasDisconnect
import io.uacf.studio.datapoint.atlas.AtlasInfo
import io.uacf.studio.datapoint.atlas.AtlasStrides
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.ProduceEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class AtlasProducer(
    private val hwSensorId: Int,
    studioId: String,
    private val dispatcher: CoroutineDispatcher,
    private val deviceDataEmitter: DeviceDataEmitter,
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : Producer() {
    companion object {
        const val DISTANCE_PRIORITY_BUFFER_SIZE = 35
        /**
         * Read by isPastThreshold to decide whether a status 2 update should clear the stored
         * timestamp and distance.
         */
        const val DISTANCE_PRIORITY_TIMEOUT_THRESHOLD_MILLIS = 30_000
    }

    init {
        setStudioId(studioId)
    }

    private var isStudioPlayback = false
    private var previousTimeStamp: Long? = null
    private var previousDistance: Double? = null
    private var producerScope: CoroutineScope? = null

    /**
     * True only when a measurement time is held and at least 30,000 ms of system time have passed
     * since it. For example, a last measurement at 10,000 and a current time of 40,000 give
     * 30,000, so the result is true.
     */
    private val isPastThreshold: Boolean
        get() {
            val prevTimeStamp = previousTimeStamp
            return (prevTimeStamp != null &&
                studioSystemCoordinator.systemTime() - prevTimeStamp >= DISTANCE_PRIORITY_TIMEOUT_THRESHOLD_MILLIS)
        }

    /**
     * Clearing both makes the next measurement count as the first again, so it emits nothing, and
     * distance deltas restart from the next reported total.
     */
    override suspend fun onReset() {
        previousDistance = null
        previousTimeStamp = null
    }

    /**
     * @param rscData RSC measurement is guaranteed to come from the correct atlas
     */
    private fun pairsForAtlasProducer(rscData: DeviceRscMeasurement) = DataPointMap().apply {
        // For sensor id 350, the interval runs from the previous measurement's time (or the
        // current one if there is none) to the current time. It also adds stride length, ground
        // contact time, total strides and the optional activity. Any other id gets a zero-length
        // interval with cadence and speed only.
        if (rscData.sensorId == 350) {
            put(StudioDataType.INTERVAL, Interval(previousTimeStamp ?: rscData.timeStamp, rscData.timeStamp))
            put(DataType.STRIDE_CADENCE, StrideCadence().apply {
                cadence = rscData.instantaneousCadence.toFloat()
            })
            put(DataType.SPEED, Speed().apply {
                speed = rscData.instantaneousSpeed.toFloat()
            })
            put(DataType.STRIDE_LENGTH, StrideLength().apply {
                length = rscData.instantaneousStride.toFloat()
            })
            put(DataType.GROUND_CONTACT_TIME, GroundContactTime().apply {
                time = rscData.groundContactTime.toFloat()
            })
            put(StudioDataType.ATLAS_STRIDES, AtlasStrides(rscData.totalStrides))
            rscData.exerciseType?.let {
                put(StudioDataType.ATLAS_MOTION_ACTIVITY, AtlasActivity(it))
            }
        } else {
            put(StudioDataType.INTERVAL, Interval(rscData.timeStamp, rscData.timeStamp))
            put(DataType.STRIDE_CADENCE, StrideCadence().apply {
                cadence = rscData.instantaneousCadence.toFloat()
            })
            put(DataType.SPEED, Speed().apply {
                speed = rscData.instantaneousSpeed.toFloat()
            })
            // Other sensors only report cadence and speed; no stride length or foot lean angle here.
        }
    }


    /**
     * Returns null, meaning no disconnect event, when the status is 2 or 3 or the error code is 0.
     * Otherwise it classifies the error code, treating a held measurement timestamp as "was
     * connected".
     */
    internal fun extractDisconnectionKey(connectionInfo: DeviceConnectionInformation): StudioField? =
        if (connectionInfo.status == 2 ||
            connectionInfo.status == 3 ||
            connectionInfo.errorCode == 0
        ) {
            null
        } else {
            getDisconnectStatusKey(connectionInfo.errorCode, previousTimeStamp != null)
        }

    /**
     * For example, code 133 maps to the unknown-reason field when a timestamp is held and to the
     * connection-attempt-failure field when none is held. Unlisted codes also map to the
     * unknown-reason field.
     */
    internal fun getDisconnectStatusKey(status: Int, wasConnected: Boolean) = when (status) {
        8 -> StudioField.OUT_OF_RANGE_DISCONNECTIONS
        19 -> StudioField.DEVICE_ASLEEP_DISCONNECTIONS
        133 -> if (wasConnected) {
            StudioField.UNKNOWN_REASON_DISCONNECTIONS
        } else {
            StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS
        }
        else -> StudioField.UNKNOWN_REASON_DISCONNECTIONS
    }

    override fun onStart() {
        super.onStart()
        // The null check keeps repeated onStart calls from launching duplicate collectors on the
        // same flows.
        if (producerScope == null) {
            producerScope = CoroutineScope(Job() + dispatcher).also { scope ->
                launchAndConsume(deviceDataEmitter.deviceConnectionFlow, scope) { connectionInfo ->
                    if (connectionInfo.sensorId != hwSensorId) {
                        return@launchAndConsume
                    }
                    extractDisconnectionKey(connectionInfo)?.let {
                        onProduce(
                            ProduceEvent(
                                time = studioSystemCoordinator.systemTime(),
                                dataType = StudioDataType.ATLAS_DISCONNECT,
                                pair = AtlasDisconnect(it)
                            )
                        )
                    }
                    // Status 2 clears the stored timestamp and distance only when the last
                    // measurement is at least the threshold old, so a short gap keeps the distance
                    // baseline.
                    if (connectionInfo.status == 2) {
                        if (isPastThreshold) onReset()
                    }
                    // Emitted for every update from this sensor, whether or not it was a
                    // disconnect, with an empty address when none is given.
                    onProduce(
                        ProduceEvent(
                            time = studioSystemCoordinator.systemTime(),
                            dataType = StudioDataType.ATLAS_INFO,
                            pair = AtlasInfo(connectionInfo.status, connectionInfo.address.orEmpty())
                        )
                    )
                }

                launchAndConsume(deviceDataEmitter.rscDataFlow, scope) { rscData ->
                    if (rscData.sensorId != hwSensorId) {
                        return@launchAndConsume
                    }

                    // While in studio playback, ignore measurements that do not come from the playback
                    if (isStudioPlayback && !rscData.isStudioPlayback) {
                        return@launchAndConsume
                    }

                    // A measurement is emitted only once a previous timestamp exists, so the
                    // interval has a start. The first measurement just records its time.
                    if (previousTimeStamp != null) {
                        val pairs = pairsForAtlasProducer(rscData)
                        if (rscData.footStrikePresent) {
                            pairs.put(DataType.FOOT_STRIKE_ANGLE, FootStrikeAngle().apply {
                                angle = rscData.footStrikeValue.toFloat()
                            })
                        }

                        // Distance needs a previous total, so the first total after a reset only
                        // sets the baseline, and totals of zero or less produce no distance. Live
                        // data emits the delta, for example 1250 after 1200 gives 50, while
                        // playback emits the reported total unchanged.
                        previousDistance?.let { prevDistance ->
                            if (rscData.totalDistancePresent) {
                                val rscDistance = rscData.totalDistance

                                if (rscDistance > 0) {
                                    pairs.put(DataType.DISTANCE, Distance().apply {
                                        distance = if (isStudioPlayback) {
                                            rscData.totalDistance.toFloat()
                                        } else {
                                            (rscDistance - prevDistance).toFloat()
                                        }
                                    })
                                }
                            }
                        }

                        // Overwritten only when totalDistancePresent is true, so the next delta
                        // is taken from the last reported total.
                        if (rscData.totalDistancePresent) previousDistance = rscData.totalDistance
                        // The event is stamped with the measurement's own time, whereas connection
                        // events use system time.
                        onProduce(ProduceEvent(time = rscData.timeStamp, pairs = pairs))
                    }
                    // Set for every accepted measurement, including the first. It is set after the
                    // event is built, so the interval above used the older value.
                    previousTimeStamp = rscData.timeStamp
                }
            }
        }
    }

    /**
     * Cancelling the job stops both collectors, and clearing the field lets the next onStart
     * create a new scope.
     */
    override fun onStop() {
        super.onStop()
        producerScope?.cancel()
        producerScope = null
    }

    override val eventQueueCoordinator: StudioEventQueueCoordinator? get() = studioEventQueueCoordinator

    /**
     * While this is true, measurements not flagged as playback are dropped, and distance is
     * emitted as the raw total instead of a delta.
     */
    fun setIsStudioPlayback(isStudioPlayback: Boolean) {
        this.isStudioPlayback = isStudioPlayback
    }
}
