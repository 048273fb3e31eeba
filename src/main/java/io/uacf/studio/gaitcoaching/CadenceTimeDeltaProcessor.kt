package io.uacf.studio.gaitcoaching

import io.uacf.studio.util.TimeDeltaProcessor

/**
 * The time between consecutive cadence coaching events.
 */
class CadenceTimeDeltaProcessor(studioId: String) : TimeDeltaProcessor() {
    init {
        this.studioId = studioId
    }
}
