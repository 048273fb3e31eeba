package io.uacf.studio.events

import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType

/**
 * A data event as a producer emits it; the producer's studio id becomes its first source.
 */
class ProduceEvent(time: Long, pairs: DataPointMap) : DataEvent(null, time, pairs) {

    init {
        eventType = EventParser.PRODUCE
    }

    constructor(time: Long, dataType: StudioDataType, pair: StudioDataPoint) :
        this(time, DataPointMap().apply { put(dataType, pair) })

    override fun copy(): DataEvent = ProduceEvent(timestamp(), DataPointMap(data)).also {
        it.replaceSources(getSources())
    }
}
