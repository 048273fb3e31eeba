/*
 * Turns heart rate data from the emitter into produce events while the producer is started.
 * onStart opens one coroutine scope that consumes two flows. Measurements whose typeId matches the
 * sensor id become events with an interval, energy expended and heart rate, and wear values become
 * events with heart rate only. onStop cancels that scope and clears it, so a later onStart builds
 * a fresh one.
 */
package io.uacf.studio.device.heart

import com.velvadex.core.ext.launchAndConsume

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.EnergyExpended
import io.uacf.datapoint.generated.HeartRate
import io.uacf.studio.DataPointMap
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.ProduceEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Heart rate producer that consumes heart rate measurements from the emitter and emits a [ProduceEvent]
 */
class HeartRateProducer(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val hwSensorId: Int,
    studioId: String,
    private val disptacher: CoroutineDispatcher,
    private val heartRateDataEmitter: HeartRateDataEmitter,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
): Producer() {

    init {
        setStudioId(studioId)
    }

    /**
     * Non-null only between onStart and onStop; it also guards against launching the consumers
     * twice.
     */
    private var producerScope: CoroutineScope? = null

    override val eventQueueCoordinator: StudioEventQueueCoordinator?
        get() = studioEventQueueCoordinator

    override fun onStart() {
        super.onStart()

        // A repeated onStart without an onStop in between is ignored, so each flow is consumed at
        // most once.
        if (producerScope == null) {
            val scope = CoroutineScope(Job() + disptacher)

            heartRateDataEmitter.heartRateDataMeasurementFlow
                .launchAndConsume(scope) { data ->
                    if (data.typeId != hwSensorId) return@launchAndConsume
                    // Measurements from other sensors were skipped just above. The produce time
                    // comes from the coordinator clock, while the interval uses the measurement's
                    // own timestamp as both start and end.
                    val produceTime = studioSystemCoordinator.systemTime()
                    val dataPointMap = DataPointMap().apply {
                        put(StudioDataType.INTERVAL, Interval(data.timestamp, data.timestamp))
                        put(DataType.ENERGY_EXPENDED, EnergyExpended().apply {
                            energyExpended = data.energyExpended.toFloat()
                        })
                        put(DataType.HEART_RATE, HeartRate().apply {
                            heartRate = data.heartRate.toFloat()
                        })
                    }
                    onProduce(ProduceEvent(produceTime, dataPointMap))
                }


            // Wear values carry no timestamp or energy, so these events hold only the heart rate,
            // timed by the coordinator clock.
            heartRateDataEmitter.wearHeartRateFlow
                .launchAndConsume(scope) {
                    val heartRate = it.toFloat()
                    val produceTime = studioSystemCoordinator.systemTime()
                    val dataPointMap = DataPointMap().apply {
                        put(DataType.HEART_RATE, HeartRate().apply {
                            this.heartRate = heartRate
                        })
                    }
                    onProduce(ProduceEvent(produceTime, dataPointMap))
                }

            producerScope = scope
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the scope's Job stops work launched in it; resetting to null lets the next
        // onStart relaunch.
        producerScope?.cancel()
        producerScope = null
    }
}
