package io.uacf.studio.system

import io.uacf.studio.Processor
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Passes events on while pass() holds and turns the others into FilterEvents; control events always pass.
 */
abstract class LifecycleFilter(studioId: String) : Processor() {

    init {
        this.studioId = studioId
    }

    protected abstract fun pass(): Boolean

    override suspend fun onInput(input: EventInterface) {
        if (input is ControlEvent || pass()) {
            processCallback(input)
        } else {
            processCallback(FilterEvent(input))
        }
    }
}
