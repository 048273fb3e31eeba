package io.uacf.studio.device.atlas.aggregator

import io.uacf.studio.Aggregator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * Counts the shoe's disconnections because the shoe went out of range (the sum of its disconnect events of that reason).
 */
class OutOfRangeDisconnectionAggregator(studioId: String) : Aggregator(
    StudioField.OUT_OF_RANGE_DISCONNECTIONS.id,
    StudioDataType.ATLAS_DISCONNECT.id,
    Int::class.java,
    studioId
)
