package io.uacf.studio.device.atlas.aggregator

import io.uacf.studio.Aggregator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * Counts the shoe's disconnections for other reasons (the sum of its disconnect events of that reason).
 */
class UnknownDisconnectionAggregator(studioId: String) : Aggregator(
    StudioField.UNKNOWN_REASON_DISCONNECTIONS.id,
    StudioDataType.ATLAS_DISCONNECT.id,
    Int::class.java,
    studioId
)
