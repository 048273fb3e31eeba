package io.uacf.studio

import io.uacf.studio.datapoint.base.StudioDataPoint

/**
 * Carried by the Start control event: the time the recording started, or 0 when the producer had none.
 */
class Start(private val time: Long) : StudioDataPoint() {
    fun getTime(): Long = time
}
