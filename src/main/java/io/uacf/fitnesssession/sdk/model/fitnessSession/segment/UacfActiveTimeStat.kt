package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat
import kotlinx.android.parcel.Parcelize

/**
 * The actual active time [UacfStat]
 * @constructor The actual active time value
 */
@Parcelize
data class UacfActiveTimeStat(private val stat: Float?) : UacfStat(DataType.ACTIVE_TIME, Field.ACTIVE_TIME), Parcelable {

    /**
     * Get and set the actual active time value
     */
    var activeTime: Float?
        get() = super.dataValue.floatValue
        set(value) {
            super.dataValue.floatValue = value
        }

    /**
     * A null Stat or a null value both yield a null active time; toFloat assumes value is numeric.
     */
    constructor(stat: Stat?): this(stat?.value?.toFloat())

    /**
     * Copies the primary value into the inherited dataValue, so the getter reflects the
     * constructor argument.
     */
    init {
        activeTime = stat
    }
}
