/*
 * Wraps a shoe's status code and address as the two fields of one ATLAS_INFO data point, set once
 * when the point is built.
 */
package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField

/**
 * A shoe's connection status (2 means connected) and address.
 */
class AtlasInfo(status: Int, address: String) : StudioDataPoint(studioDataType = StudioDataType.ATLAS_INFO) {
    init {
        putValue(StudioField.ATLAS_STATUS, StudioDataValue(status))
        putValue(StudioField.ATLAS_ADDRESS, StudioDataValue(address))
    }
}
