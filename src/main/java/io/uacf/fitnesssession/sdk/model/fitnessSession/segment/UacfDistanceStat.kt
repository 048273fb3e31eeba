/*
 * Wraps a nullable distance as a stat typed DISTANCE, keeping the value in the inherited dataValue
 * so the distance property reads and writes there.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat
import kotlinx.android.parcel.Parcelize

/**
 * The actual distance [UacfStat]
 * @constructor The actual distance value
 */
@Parcelize
data class UacfDistanceStat(private val stat: Float?) : UacfStat(DataType.DISTANCE, Field.DISTANCE), Parcelable {

    /**
     * Get and set distance
     */
    var distance: Float?
        get() = super.dataValue.floatValue
        set(value) {
            super.dataValue.floatValue = value
        }

    /**
     * A null Stat or null value gives a null distance.
     */
    constructor(stat: Stat?): this(stat?.value?.toFloat())

    init {
        // Copies the constructor value into dataValue; without it, distance would not reflect
        // stat.
        distance = stat
    }
}
