/*
 * Holds one recorded statistic as a field name and a text value, parcelable on Android and
 * serializable by Gson. Two helpers go with it: one renders a typed data value as text, and one
 * turns a Stat into the matching SDK stat subtype.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcelable
import com.fennora.core.util.Ln
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.datapoint.base.generated.FieldType
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Stat(
    @Expose @SerializedName("field") var field: String,
    @Expose @SerializedName("value") var value: String?
) : Parcelable

/**
 * Picks the property that matches fieldType and renders it as text. A known type with no value
 * gives null, whereas a null fieldType is logged and gives an empty string.
 */
internal fun FitnessSessionDataValue.getFieldValue(): String? {
    return when(fieldType) {
        FieldType.FLOAT32, FieldType.FLOAT64 -> floatValue?.toString()
        FieldType.INT32 -> intValue?.toString()
        FieldType.STRING -> stringValue
        FieldType.BOOL -> booleanValue?.toString()
        null -> {
            Ln.e("Encountered null field type: $this")
            return ""
        }
    }
}

internal fun Stat.toUacfStat(): UacfStat {
    // field is compared with each StatType's toString(). If nothing matches, first throws
    // NoSuchElementException, so field must hold one of those names.
    return when (StatType.values().first { it.toString() == field }) {
        StatType.DISTANCE -> UacfDistanceStat(this)
        StatType.SPEED -> UacfSpeedStat(this)
        StatType.REPETITIONS -> UacfRepetitionStat(this)
        StatType.LOAD -> UacfLoadStat(this)
        StatType.ACTIVE_TIME -> UacfActiveTimeStat(this)
    }
}
