/*
 * While started, a main-thread coroutine scope consumes the emitter's heart rate flow and forwards
 * only readings whose typeId matches getType(). Each reading becomes an interval whose start and
 * end are both its timestamp, paired with the rate.
 */
package com.velvadex.android.studio.device.heart

import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.studio.Key
import com.velvadex.android.studio.Producer
import com.velvadex.core.ext.launchAndConsume

import io.uacf.studio.data.HeartRateDataEmitter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Produces the heart rate measured by the sensor of getType() as a zero-length interval event.
 */
abstract class HeartRateProducer : Producer() {

    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter

    private var producerScope: CoroutineScope? = null

    protected abstract fun getType(): HwSensorEnum

    override fun onStart() {
        // A second start while the scope is running is ignored, so the flow is never consumed
        // twice.
        if (producerScope != null) return
        val scope = CoroutineScope(Job() + Dispatchers.Main)
        heartRateDataEmitter.heartRateDataMeasurementFlow.launchAndConsume(scope) { data ->
            if (data.typeId != getType().id) return@launchAndConsume
            // Producer drops this event when its callback is null, as it is before start and after
            // stop.
            onProduce(
                "interval.start", data.timestamp.toString(),
                "interval.end", data.timestamp.toString(),
                Key.HEART_RATE, data.heartRate.toString()
            )
        }
        producerScope = scope
    }

    override fun onStop() {
        // Cancelling the scope's job ends the collection. Clearing the field lets a later start
        // begin anew.
        producerScope?.cancel()
        producerScope = null
    }
}
