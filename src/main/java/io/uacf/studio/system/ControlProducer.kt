/*
 * Emits control events for recording lifecycle commands. Each public method calls produce with a
 * Control and with whether the user or the system initiated it. produce stamps the event with the
 * coordinator's current system time and attaches a Start data point carrying that same time, but
 * only for START.
 */
package io.uacf.studio.system

import io.uacf.studio.Producer
import io.uacf.studio.Start
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.Initiator

/**
 * Turns the recording's lifecycle (start, pause, resume, stop, restore) into control events.
 */
class ControlProducer(
    studioId: String,
    private val studioSystemCoordinator: StudioSystemCoordinator
) : Producer() {

    init {
        this.studioId = studioId
    }

    private fun produce(control: Control, initiator: Initiator) {
        val time = studioSystemCoordinator.systemTime()
        // Pause, resume, stop and restore events carry no data point.
        val dataPoint = if (control == Control.START) Start(time) else null
        onProduce(ControlEvent(time, control, initiator, dataPoint))
    }

    fun start() = produce(Control.START, Initiator.USER)

    fun stop() = produce(Control.STOP, Initiator.USER)

    fun userPause() = produce(Control.PAUSE, Initiator.USER)

    fun systemPause() = produce(Control.PAUSE, Initiator.SYSTEM)

    fun userResume() = produce(Control.RESUME, Initiator.USER)

    fun systemResume() = produce(Control.RESUME, Initiator.SYSTEM)

    /**
     * Restore is marked as system-initiated, with no user variant.
     */
    fun restore() = produce(Control.RESTORE, Initiator.SYSTEM)
}
