package com.velvadex.android.studio.device

import com.velvadex.android.event.EventBus
import com.velvadex.android.sensor.HwSensorEnum
import io.uacf.studio.Producer

/**
 * A producer fed by one device's events from the event bus: its event handler is registered on the
 * bus while the producer is started.
 */
abstract class DeviceProducer : Producer() {

    lateinit var eventBus: EventBus

    /** The handler registered at start, kept so the same object is unregistered at stop. */
    private var registeredHandler: Any? = null

    abstract val eventHandler: Any

    abstract val type: HwSensorEnum

    abstract fun reset()

    override fun onStart() {
        super.onStart()
        registeredHandler = eventHandler.also { eventBus.register(it) }
    }

    override fun onStop() {
        registeredHandler?.let { eventBus.unregister(it) }
        registeredHandler = null
        super.onStop()
    }

    override suspend fun onReset() {
        reset()
    }
}
