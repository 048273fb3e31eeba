/*
 * Holds an optional repetition count as a training stat, keeping the number in the inherited
 * dataValue behind repetitions.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfRepetitionStat(private val stat: Int?)
    : UacfStat(DataType.TRAINING, Field.REPETITIONS) {


    /**
     * A null Stat or a null value gives null repetitions.
     */
    constructor(stat: Stat?) : this(stat = stat?.value?.toInt())

    var repetitions: Int?
        get() = dataValue.intValue
        set(value) { dataValue.intValue = value }

    init {
        this.repetitions = stat
    }
}
