/*
 * Reports readings of one Android sensor type as ACCELEROMETER data. init stores the sensor
 * manager in the inherited sensorManager field, and type() and samplingPeriod() return the
 * requested type and SENSOR_DELAY_NORMAL. fetchListener supplies a single inner listener. Each
 * reading with at least three values becomes a ProduceEvent stamped with the coordinator's system
 * time, holding one point with X, Y and Z values.
 */
package io.uacf.studio.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.uacf.studio.DataPointMap
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.ProduceEvent

/**
 * Produces the device's acceleration (x, y, z) from the sensor of the given type.
 */
class AccelerometerProducer(
    manager: SensorManager,
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val type: Int,
    studioId: String,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : SensorProducer() {

    init {
        sensorManager = manager
        this.studioId = studioId
    }

    override val eventQueueCoordinator: StudioEventQueueCoordinator
        get() = studioEventQueueCoordinator

    override fun type(): Int = type

    override fun samplingPeriod(): Int = SensorManager.SENSOR_DELAY_NORMAL

    override fun fetchListener(): SensorEventListener {
        // The listener is created once and kept in the inherited listener field, so later calls
        // return the same instance.
        val result = listener ?: AccelerometerListener()
        listener = result
        return result
    }

    private inner class AccelerometerListener : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // Readings with fewer than three values are dropped, so the lines below never index
            // past the array.
            if (sensorEvent.values.size < 3) return
            val point = StudioDataPoint(studioDataType = StudioDataType.ACCELEROMETER).apply {
                // Values 0, 1 and 2 map to the X, Y and Z axes in that order.
                putValue(StudioField.X_AXIS, StudioDataValue(sensorEvent.values[0]))
                putValue(StudioField.Y_AXIS, StudioDataValue(sensorEvent.values[1]))
                putValue(StudioField.Z_AXIS, StudioDataValue(sensorEvent.values[2]))
            }
            onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), DataPointMap().apply {
                put(StudioDataType.ACCELEROMETER, point)
            }))
        }

        /**
         * Accuracy changes are ignored, and every reading is produced regardless.
         */
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
}
