package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField

/**
 * One shoe disconnection, counted under the field of its reason; the other reasons stay empty.
 */
class AtlasDisconnect(reason: StudioField) : StudioDataPoint(studioDataType = StudioDataType.ATLAS_DISCONNECT) {
    init {
        values.keys.toList().forEach { values.remove(it) }
        putValue(reason, StudioDataValue(1))
    }
}
