package com.valtator.render

import com.valtator.NimbusError
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Controls a rendered ad; its listeners hear the ad's events and errors.
 */
abstract class AdController {

    interface Listener : NimbusError.Listener {
        fun onAdEvent(adEvent: AdEvent)
    }

    val listeners: MutableSet<Listener> = CopyOnWriteArraySet()

    /**
     * Releases the views the ad uses; the controller is not used afterwards.
     */
    abstract fun destroy()
}
