package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatType
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.getFieldValue

/**
 * A stat recorded for a logged segment (distance, speed, repetitions, load or active time), held as one value
 * of the given data type's field.
 */
abstract class UacfStat(val dataType: DataType, val field: Field) : Parcelable {
    val dataValue: FitnessSessionDataValue = FitnessSessionDataValue(field = field)

    /**
     * The stat as the server takes it: its stat type name and the value as text.
     */
    internal fun toStat(): Stat? {
        val type = when (this) {
            is UacfDistanceStat -> StatType.DISTANCE
            is UacfSpeedStat -> StatType.SPEED
            is UacfRepetitionStat -> StatType.REPETITIONS
            is UacfLoadStat -> StatType.LOAD
            is UacfActiveTimeStat -> StatType.ACTIVE_TIME
            else -> return null
        }
        return Stat(field = type.toString(), value = dataValue.getFieldValue())
    }
}
