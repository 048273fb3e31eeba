/*
 * Turns cumulative step-counter readings into a per-event step count and a steps-per-minute
 * cadence, and passes both to onProduce in a DataPointMap stamped with the coordinator's system
 * time. The listener keeps the previous total and timestamp in two fields, and the first reading
 * after construction or onReset only seeds them. onStart also collects the playback steps flow in
 * a scope of its own and produces steps-only events. onStop cancels that scope, so a later onStart
 * builds a new one.
 */
package io.uacf.studio.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.annotation.VisibleForTesting

import com.velvadex.core.ext.launchAndConsume

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Steps
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.studio.DataPointMap
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.ProduceEvent
import io.uacf.studio.playback.PlaybackDataEmitter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class PedometerProducer(
    manager: SensorManager,
    private val type: Int,
    studioId: String?,
    private val playbackDataEmitter: PlaybackDataEmitter,
    private val dispatcher: CoroutineDispatcher,
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : SensorProducer() {
    /**
     * Last cumulative total seen, where 0 means not yet seeded, so a device total of exactly 0
     * keeps re-seeding instead of producing events.
     */
    private var totalStepsPrevious: Float = 0.toFloat()
    private var previousTimeStamp: Long = 0

    private var pedometerScope: CoroutineScope? = null

    init {
        sensorManager = manager
        this.studioId = studioId
    }

    // Timestamps are in nanoseconds; result is steps per minute.
    private fun calculateCadence(stepCount: Int, timestamp: Long): Int {
        // For example, readings 15e9 ns apart give 15 seconds, and 30 steps then give 30 / 15 * 60
        // = 120.
        val diff = (timestamp - previousTimeStamp) * 1e-9f
        return if (diff > 0) {
            ((stepCount / diff) * 60).toInt()
        } else {
            // A zero or negative gap, from a repeated or out-of-order timestamp, yields 0 instead
            // of dividing by zero.
            0
        }
    }

    private fun calculateSteps(totalSteps: Float): Int {
        // Stores the new total as a side effect, so it must run exactly once per event. For
        // example, totals of 1020 and then 1050 give 30.
        val diff = totalSteps - totalStepsPrevious
        totalStepsPrevious = totalSteps
        return diff.toInt()
    }

    override fun type(): Int = type

    override val eventQueueCoordinator: StudioEventQueueCoordinator get() = studioEventQueueCoordinator

    /**
     * Passed to registerListener as the sampling period in microseconds, which is one second.
     */
    override fun samplingPeriod(): Int = 1000000

    override fun fetchListener(): SensorEventListener {
        // Hands back the same instance each time, so the base class unregisters the listener
        // object it registered.
        val result = listener ?: MyPedometerEventListener()
        listener = result
        return result
    }

    @VisibleForTesting
    fun forwardPedometerEvent(stepCount: Int, cadenceValue: Int) {
        val dataPointMap = DataPointMap()
        val steps = Steps()
        steps.setSteps(stepCount)
        val cadence = StrideCadence()
        cadence.setCadence(cadenceValue.toFloat())

        dataPointMap.put(DataType.STEPS, steps)
        dataPointMap.put(DataType.STRIDE_CADENCE, cadence)
        onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), dataPointMap))
    }

    internal inner class MyPedometerEventListener : SensorEventListener {

        override fun onSensorChanged(sensorEvent: SensorEvent) {
            if (sensorEvent.sensor.type != Sensor.TYPE_STEP_COUNTER) return

            val currentEventTimestamp = sensorEvent.timestamp
            val currentTotalSteps = sensorEvent.values[0]

            // On the first reading nothing is produced, because there is no earlier total or time
            // to take a difference from.
            if (previousTimeStamp == 0L || totalStepsPrevious == 0f) {
                previousTimeStamp = currentEventTimestamp
                totalStepsPrevious = currentTotalSteps
                return
            }

            val steps = calculateSteps(sensorEvent.values[0])
            val cadence = calculateCadence(steps, currentEventTimestamp)
            // Updated only after calculateCadence, which reads the old timestamp to get the
            // interval.
            previousTimeStamp = currentEventTimestamp

            forwardPedometerEvent(steps, cadence)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Clearing both fields makes the next sensor reading seed the baseline again instead of
     * counting every step since boot.
     */
    override suspend fun onReset() {
        totalStepsPrevious = 0.0f
        previousTimeStamp = 0L
    }

    override fun onStart() {
        super.onStart()

        // The null check stops repeated onStart calls from starting a second collection of the
        // playback flow.
        if (pedometerScope == null) {
            val scope = CoroutineScope(Job() + dispatcher)

            playbackDataEmitter.playbackStepsFlow.launchAndConsume(scope) { steps ->
                val dataPointMap = DataPointMap()
                dataPointMap.put(DataType.STEPS, Steps().apply { setSteps(steps) })
                onProduce(ProduceEvent(studioSystemCoordinator.systemTime(),
                                       dataPointMap))
            }
            pedometerScope = scope
        }
    }

    override fun onStop() {
        super.onStop()
        pedometerScope?.cancel()
        pedometerScope = null
    }
}
