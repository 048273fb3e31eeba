/*
 * Turns running-sensor events from the event bus into Studio data points for a single sensor type.
 * The two subscribers in eventHandler only handle events for that type. Connection changes produce
 * an optional disconnect-reason point and an info point, and they can clear state. Measurements
 * become a DataPointMap holding cadence and speed, plus stride, ground contact and activity fields
 * for ATLAS_V2. previousTimeStamp and previousDistance carry state from one measurement to the
 * next. In playback mode, setIsStudioPlayback makes the producer ignore live measurements and pass
 * totals through unchanged.
 */
package com.velvadex.android.studio.device.atlas

import android.bluetooth.BluetoothProfile

import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.event.EventBus
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent
import com.velvadex.android.event.type.RscMeasurementEvent
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.studio.device.DeviceProducer
import com.squareup.otto.Subscribe

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.FootStrikeAngle
import io.uacf.datapoint.generated.GroundContactTime
import io.uacf.datapoint.generated.Speed
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.datapoint.generated.StrideLength
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.atlas.AtlasActivity
import io.uacf.studio.datapoint.atlas.AtlasDisconnect
import io.uacf.studio.datapoint.atlas.AtlasInfo
import io.uacf.studio.datapoint.atlas.AtlasStrides
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.ProduceEvent

@ForApplication
open class AtlasProducer(eventBus: EventBus,
                         private val mmfSystemTime: MmfSystemTime,
                         private val hwSensorType: HwSensorEnum, studioId: String) : DeviceProducer() {

    /**
     * Last total distance reported; null until a measurement carries one and again after reset.
     */
    private var previousDistance: Double? = null
    /**
     * Timestamp of the last accepted measurement. A non-null value gates measurement output and
     * counts as wasConnected when mapping disconnects.
     */
    private var previousTimeStamp: Long? = null
    /**
     * When true, only measurements flagged as studio playback are processed; reset leaves this
     * unchanged.
     */
    private var isStudioPlayback: Boolean = false


    override val eventHandler: Any
        get() = object {
            @Subscribe
            fun onDeviceStateConnectionChangedEvent(deviceStateConnectionChangedEvent: DeviceStateConnectionChangedEvent?){
                if (deviceStateConnectionChangedEvent != null && deviceStateConnectionChangedEvent.sensorType == type) {
                    // The key is computed before any reset below, so wasConnected still reflects
                    // the earlier previousTimeStamp.
                    extractDisconnectionKey(deviceStateConnectionChangedEvent)?.let { field ->
                        onProduce(ProduceEvent(mmfSystemTime.currentTimeMillis(), StudioDataType.ATLAS_DISCONNECT,
                                AtlasDisconnect(field)))
                    }

                    // Reset the state if the device has been disconnected for too long
                    if (deviceStateConnectionChangedEvent.status == 2 && isPastThreshold) {
                        // E.g. last measurement at 10000 and now 45000: 35000 >= 30000, so both
                        // previous values are cleared and the next measurement only seeds the
                        // timestamp.
                        reset()
                    }

                    // An info point is emitted for every matching event, whatever its status.
                    onProduce(ProduceEvent(mmfSystemTime.currentTimeMillis(), StudioDataType.ATLAS_INFO, AtlasInfo(deviceStateConnectionChangedEvent.status, deviceStateConnectionChangedEvent.deviceAddress)))
                }


            }


            @Subscribe
            fun onRscMeasurementEvent(rscMeasurementEvent: RscMeasurementEvent?) {
                if (rscMeasurementEvent != null && rscMeasurementEvent.type == type) {
                    // only execute this code if we are not studioPlayback or that the event is from a studioPlayback
                    if (!isStudioPlayback || rscMeasurementEvent.isStudioPlaybackEvent) {
                        val rscMeasurement = rscMeasurementEvent.rscMeasurement
                        // The first measurement after construction or reset produces no point; it
                        // only sets previousTimeStamp below.
                        previousTimeStamp?.let {
                            val pairs = pairsForAtlasProducer(rscMeasurementEvent)
                            if (rscMeasurement.isFootStrikePresent) {
                                val footStrikeAngle = FootStrikeAngle()
                                footStrikeAngle.angle = rscMeasurement.footStrikeValue.toFloat()
                                pairs.put(DataType.FOOT_STRIKE_ANGLE, footStrikeAngle)
                            }

                            // Distance needs a previous total and a positive current total. Live:
                            // previous 1200.0 and current 1250.5 give 50.5. Playback: 1250.5 is
                            // passed through as is.
                            previousDistance?.let { prevDist ->
                                if (rscMeasurement.isTotalDistancePresent && rscMeasurement.totalDistance > 0) {
                                    val distance = Distance()
                                    distance.distance = if (isStudioPlayback)
                                        rscMeasurement.totalDistance.toFloat()
                                    else
                                        (rscMeasurement.totalDistance - prevDist).toFloat()

                                    pairs.put(DataType.DISTANCE, distance)
                                }
                            }
                            // Updated only when distance is present, so the next delta is taken
                            // against the last reported total.
                            if (rscMeasurement.isTotalDistancePresent) previousDistance = rscMeasurement.totalDistance

                            // The point is stamped with the measurement's own timestamp, not the
                            // system clock.
                            onProduce(ProduceEvent(rscMeasurement.timeStamp, pairs))
                        }
                        // Set for every accepted measurement, including the first one, which
                        // emitted nothing.
                        previousTimeStamp = rscMeasurement.timeStamp
                    }
                }
            }
        }




    init {
        this.eventBus = eventBus
        this.studioId = studioId
    }

    override val type: HwSensorEnum
        get() = hwSensorType

    override fun reset() {
        previousDistance = null
        previousTimeStamp = null
    }

    private fun pairsForAtlasProducer(event: RscMeasurementEvent): DataPointMap {
        val rscMeasurement = event.rscMeasurement
        val pairs = DataPointMap()
        if (event.type == HwSensorEnum.ATLAS_V2) {
            // Called only once previousTimeStamp is set, so the interval runs from the previous
            // measurement to this one.
            val interval = io.uacf.studio.datapoint.base.Interval(previousTimeStamp
                    ?: rscMeasurement.timeStamp, rscMeasurement.timeStamp)
            pairs.put(StudioDataType.INTERVAL, interval)

            val cadence = StrideCadence()
            cadence.cadence = rscMeasurement.instantaneousCadence.toFloat()
            pairs.put(DataType.STRIDE_CADENCE, cadence)

            val speed = Speed()
            speed.speed = rscMeasurement.instantaneousSpeed.toFloat()
            pairs.put(DataType.SPEED, speed)

            val strideLength = StrideLength()
            strideLength.length = rscMeasurement.instantaneousStride.toFloat()
            pairs.put(DataType.STRIDE_LENGTH, strideLength)

            val groundContactTime = GroundContactTime()
            groundContactTime.time = rscMeasurement.groundContactTime.toFloat()
            pairs.put(DataType.GROUND_CONTACT_TIME, groundContactTime)

            pairs.put(StudioDataType.ATLAS_STRIDES, AtlasStrides(rscMeasurement.totalStrides))

            pairs.put(StudioDataType.ATLAS_MOTION_ACTIVITY, AtlasActivity(rscMeasurement.exerciseType))
        } else {
            // Other sensor types get a zero-length interval at the measurement time.
            val interval = io.uacf.studio.datapoint.base.Interval(rscMeasurement.timeStamp, rscMeasurement.timeStamp)
            pairs.put(StudioDataType.INTERVAL, interval)

            val cadence = StrideCadence()
            cadence.cadence = rscMeasurement.instantaneousCadence.toFloat()
            pairs.put(DataType.STRIDE_CADENCE, cadence)

            val speed = Speed()
            speed.speed = rscMeasurement.instantaneousSpeed.toFloat()
            pairs.put(DataType.SPEED, speed)
        }

        return pairs
    }

    internal fun extractDisconnectionKey(event: DeviceStateConnectionChangedEvent): StudioField? {
        // Status 2 or 3, or an error code equal to STATE_DISCONNECTED, yields no disconnect point.
        return if (event.status == 2 ||
                event.status == 3 ||
                event.errorCode() == BluetoothProfile.STATE_DISCONNECTED) {
            null
        } else {
            // wasConnected is true once a measurement has been accepted since construction or the
            // last reset.
            getDisconnectStatusKey(event.errorCode(), previousTimeStamp != null)
        }
    }

    /**
     * Maps a disconnect event to StudioField.
     *
     * @param status The status integer.
     * @param wasConnected True if it was previously a successful connection, false otherwise.
     */
    internal fun getDisconnectStatusKey(status: Int, wasConnected: Boolean): StudioField {
        return when (status) {
            // Only status 133 depends on wasConnected: a prior connection maps to unknown reason,
            // otherwise to connection attempt failure.
            133 -> if (wasConnected) StudioField.UNKNOWN_REASON_DISCONNECTIONS else StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS
            19 -> StudioField.DEVICE_ASLEEP_DISCONNECTIONS
            8 -> StudioField.OUT_OF_RANGE_DISCONNECTIONS
            else -> StudioField.UNKNOWN_REASON_DISCONNECTIONS
        }
    }

    fun setIsStudioPlayback(isStudioPlayback: Boolean) {
        this.isStudioPlayback = isStudioPlayback
    }

    private val isPastThreshold: Boolean
        get() {
            previousTimeStamp?.let {
                // Without any previous measurement, the threshold is never considered passed.
                return mmfSystemTime.currentTimeMillis() - it >= DISTANCE_PRIORITY_TIMEOUT_THRESHOLD_MILLIS
            }

            return false
        }

    companion object {
        const val DISTANCE_PRIORITY_BUFFER_SIZE = 35
        const val DISTANCE_PRIORITY_TIMEOUT_THRESHOLD_MILLIS = 30000
    }
}
