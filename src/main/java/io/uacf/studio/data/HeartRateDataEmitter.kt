/*
 * Publishes live heart-rate readings and session statistics through shared flows that collectors
 * see read-only. Current, average, minimum, maximum and intensity values use replay-one flows, so
 * a late collector gets the latest value at once. clearCache empties those replay buffers.
 * Per-sample measurements and wear readings have no replay and are emitted from coroutines in a
 * scope built on the injected dispatcher, so callers that cannot suspend can still publish them.
 */
package io.uacf.studio.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HeartRateDataEmitter(
    dispatcher: CoroutineDispatcher
) {
    /**
     * The new Job ties these coroutines to no caller's lifecycle, and nothing here cancels this
     * scope.
     */
    private val coroutineScope = CoroutineScope(Job() + dispatcher)
    private val mutableMaxHeartRateFlow = MutableSharedFlow<Int>(replay = 1)
    val maxHeartRateFlow = mutableMaxHeartRateFlow.asSharedFlow()

    private val mutableMinHeartRateFlow = MutableSharedFlow<Int>(replay = 1)
    val minHeartRateFlow = mutableMinHeartRateFlow.asSharedFlow()

    private val mutableHeartRateFlow = MutableSharedFlow<Int>(replay = 1)
    val heartRateFlow = mutableHeartRateFlow.asSharedFlow()

    private val mutableAverageHeartRateFlow = MutableSharedFlow<Int>(replay = 1)
    val averageHeartRateFlow = mutableAverageHeartRateFlow.asSharedFlow()

    private val mutableIntensityPercentageFlow = MutableSharedFlow<String>(replay = 1)
    val intensityPercentageFlow = mutableIntensityPercentageFlow.asSharedFlow()

    /**
     * With no replay or buffer, a value emitted while no one collects is dropped. With collectors
     * present, the emit waits until each collector has taken the value.
     */
    private val mutableHeartRateDataMeasurementFlow = MutableSharedFlow<HeartRateDataMeasurement>()
    val heartRateDataMeasurementFlow = mutableHeartRateDataMeasurementFlow.asSharedFlow()

    private val mutableWearHeartRateFlow = MutableSharedFlow<Float>()
    val wearHeartRateFlow = mutableWearHeartRateFlow.asSharedFlow()

    /**
     * Only the replay-one flows keep a cache, so the measurement and wear flows have nothing to
     * reset.
     */
    fun clearCache() {
        mutableMaxHeartRateFlow.resetReplayCache()
        mutableMinHeartRateFlow.resetReplayCache()
        mutableHeartRateFlow.resetReplayCache()
        mutableHeartRateFlow.resetReplayCache()
        mutableAverageHeartRateFlow.resetReplayCache()
        mutableIntensityPercentageFlow.resetReplayCache()
    }

    suspend fun updateAvgHeartRate(heartRate: Int) {
        mutableAverageHeartRateFlow.emit(heartRate)
    }

    suspend fun updateHeartRate(heartRate: Int) {
        mutableHeartRateFlow.emit(heartRate)
    }

    /**
     * Each call launches its own coroutine, so the caller returns at once instead of waiting on
     * slow collectors.
     */
    fun updateHeartRateDataMeasurement(heartRate: Int, timestamp: Long, energyExpended: Long, typeId: Int) {
        coroutineScope.launch {
            mutableHeartRateDataMeasurementFlow.emit(
                HeartRateDataMeasurement(
                    heartRate,
                    timestamp,
                    energyExpended,
                    typeId
                )
            )
        }

    }

    suspend fun updateIntensityPercentage(intensityPercentage: String) {
        mutableIntensityPercentageFlow.emit(intensityPercentage)
    }

    suspend fun updateMaxHeartRate(maxHeartRate: Int) {
        mutableMaxHeartRateFlow.emit(maxHeartRate)
    }

    suspend fun updateMinHeartRate(minHeartRate: Int) {
        mutableMinHeartRateFlow.emit(minHeartRate)
    }

    fun updateWearHeartRate(heartRate: Float) {
        coroutineScope.launch {
            mutableWearHeartRateFlow.emit(heartRate)
        }
    }
}
