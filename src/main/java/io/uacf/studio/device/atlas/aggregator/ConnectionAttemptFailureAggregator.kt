package io.uacf.studio.device.atlas.aggregator

import io.uacf.studio.Aggregator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * Counts the shoe's failed connection attempts (the sum of its disconnect events of that reason).
 */
class ConnectionAttemptFailureAggregator(studioId: String) : Aggregator(
    StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS.id,
    StudioDataType.ATLAS_DISCONNECT.id,
    Int::class.java,
    studioId
)
