/*
 * Relays stale event-queue and stale-GPS averages and maxima, horizontal accuracy and stale counts
 * through seven shared flows, each fed only by its matching suspending method. None of them
 * replays, so a value reaches only collectors already subscribed when it is emitted.
 */
package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Used to pass data related to Record Quality
 */
class RecordQualityDataEmitter {

    /**
     * With default settings, emit suspends the caller until every current collector has taken the
     * value, and returns at once, losing the value, when nobody collects.
     */
    private val mutableAvgStaleEventQueueFlow = MutableSharedFlow<Long>()
    val avgStaleEventQueueFlow: SharedFlow<Long> = mutableAvgStaleEventQueueFlow.asSharedFlow()

    private val mutableMaxStaleEventQueueFlow = MutableSharedFlow<Long>()
    val maxStaleEventQueueFlow: SharedFlow<Long> = mutableMaxStaleEventQueueFlow.asSharedFlow()

    private val mutableAvgStaleGpsFlow = MutableSharedFlow<Long>()
    val avgStaleGpsFlow: SharedFlow<Long> = mutableAvgStaleGpsFlow.asSharedFlow()

    private val mutableMaxStaleGpsFlow = MutableSharedFlow<Long>()
    val maxStaleGpsFlow: SharedFlow<Long> = mutableMaxStaleGpsFlow.asSharedFlow()

    private val mutableHorizontalAccuracyFlow = MutableSharedFlow<Float>()
    val horizontalAccuracyFlow: SharedFlow<Float> = mutableHorizontalAccuracyFlow.asSharedFlow()

    private val mutableIncrementStaleGpsFlow = MutableSharedFlow<Int>()
    val incrementStaleGpsFlow: SharedFlow<Int> = mutableIncrementStaleGpsFlow.asSharedFlow()

    private val mutableIncrementStaleEventQueueFlow = MutableSharedFlow<Int>()
    val incrementStaleEventQueueFlow: SharedFlow<Int> = mutableIncrementStaleEventQueueFlow.asSharedFlow()

    suspend fun updateAvgStaleEventQueueFlow(avgStaleEventQueue: Long) = mutableAvgStaleEventQueueFlow.emit(avgStaleEventQueue)

    suspend fun updateMaxStaleEventQueueFlow(maxStaleEventQueue: Long) = mutableMaxStaleEventQueueFlow.emit(maxStaleEventQueue)

    suspend fun updateAvgStaleGpsFlow(avgStaleGps: Long) = mutableAvgStaleGpsFlow.emit(avgStaleGps)

    suspend fun updateMaxStaleGpsFlow(maxStaleGps: Long) = mutableMaxStaleGpsFlow.emit(maxStaleGps)

    suspend fun updateHorizontalAccuracy(accuracy: Float) = mutableHorizontalAccuracyFlow.emit(accuracy)

    /**
     * Emits a constant 1 per call rather than a running total, so any count has to be kept by the
     * collector.
     */
    suspend fun incrementStaleGpsFlow() = mutableIncrementStaleGpsFlow.emit(1)

    suspend fun incrementStaleEventQueueFlow() = mutableIncrementStaleEventQueueFlow.emit(1)
}
