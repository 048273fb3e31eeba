package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField

/**
 * The motion activity (e.g. run or walk) a shoe detected, by its key.
 */
class AtlasActivity(activityTypeKey: Any) : StudioDataPoint(studioDataType = StudioDataType.ATLAS_MOTION_ACTIVITY) {
    init {
        putValue(StudioField.ACTIVITY_TYPE_KEY, StudioDataValue(activityTypeKey.toString()))
    }
}
