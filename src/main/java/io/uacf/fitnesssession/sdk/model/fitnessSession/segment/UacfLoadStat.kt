/*
 * Holds an optional training load as a stat, keeping the number in the inherited dataValue behind
 * the load property.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfLoadStat(private val stat: Float?)
    : UacfStat(DataType.TRAINING, Field.LOAD) {


    /**
     * A null Stat or a null value gives a null load.
     */
    constructor(stat: Stat?) : this(stat = stat?.value?.toFloat())

    var load: Float?
        get() = dataValue.floatValue
        set(value) { dataValue.floatValue = value }

    init {
        this.load = stat
    }
}
