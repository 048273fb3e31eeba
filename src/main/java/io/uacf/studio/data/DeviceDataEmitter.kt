/*
 * Relays sensor connection changes, speed-and-cadence measurements, and averaged footstrike angle
 * and ground contact time to collectors through shared flows. None of these flows replays, so
 * values sent while nothing collects are lost. Connection and measurement updates are launched on
 * an internal scope, while the averages are emitted in the caller's coroutine.
 */
package io.uacf.studio.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DeviceDataEmitter constructor(dispatcherProvider: CoroutineDispatcher) {
    private val coroutineScope = CoroutineScope(Job() + dispatcherProvider)

    private val mutableDeviceConnectionFlow = MutableSharedFlow<DeviceConnectionInformation>()
    val deviceConnectionFlow = mutableDeviceConnectionFlow.asSharedFlow()

    private val mutableRscDataFlow = MutableSharedFlow<DeviceRscMeasurement>()
    val rscDataFlow = mutableRscDataFlow.asSharedFlow()

    private val mutableAvgFootStrikeAngleFlow = MutableSharedFlow<String>()
    val avgFootStrikeAngleFlow = mutableAvgFootStrikeAngleFlow.asSharedFlow()

    private val mutableAvgGroundContactTimeFlow = MutableSharedFlow<Float>()
    val avgGroundContactTimeFlow = mutableAvgGroundContactTimeFlow.asSharedFlow()

    /**
     * Suspends until every current collector has taken the value, because the flow has no buffer.
     */
    suspend fun updateAvgFootstrikeAngle(value: String) {
        mutableAvgFootStrikeAngleFlow.emit(value)
    }

    suspend fun updateAvgGroundContactTime(value: Float) {
        mutableAvgGroundContactTimeFlow.emit(value)
    }

    fun updateDeviceConnectionData(data: DeviceConnectionInformation) {
        // Launching keeps this non-suspending, but separate launches are not bound to reach
        // collectors in call order.
        coroutineScope.launch {
            mutableDeviceConnectionFlow.emit(data)
        }
    }

    fun updateRscData(data: DeviceRscMeasurement) {
        coroutineScope.launch {
            mutableRscDataFlow.emit(data)
        }
    }
}
