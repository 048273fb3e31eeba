/*
 * Stores the stride count as a float whatever numeric type is passed, so an Int 1200 is kept as
 * 1200.0.
 */
package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField

/**
 * The total stride count a shoe reported.
 */
class AtlasStrides(totalStrides: Number) : StudioDataPoint(studioDataType = StudioDataType.ATLAS_STRIDES) {
    init {
        putValue(StudioField.ATLAS_TOTAL_STRIDES, StudioDataValue(totalStrides.toFloat()))
    }
}
