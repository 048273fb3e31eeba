package io.uacf.fitnesssession.sdk.model.activity

import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.activity.ActivityField
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfField(var field: Field,
                     var rank: String,
                     var default: Boolean?) : Parcelable {

    /**
     * Computed once when the object is built; the field is ignored on parcel, so an unparcelled
     * copy recomputes it from field, and later changes to field don't update it.
     */
    @IgnoredOnParcel
    var fieldSeparator = if (field == Field.LOAD) " x " else " @ "

    /**
     * The display order of the field, from its rank; unranked fields go last.
     */
    val order: Int
        get() = rank.toIntOrNull() ?: Int.MAX_VALUE
    constructor(field: ActivityField): this(findField(field), field.rank, field.default)

    companion object {
        // The activity field is "<dataType>.<fieldId>"; unknown ids map to Field.ERROR.
        private fun findField(field: ActivityField): Field {
            // A string without a dot yields one element, so first and last are both the whole
            // string.
            val dataTypeStrings = field.field.split(".")
            val dataType = DataType.get(dataTypeStrings.first())
            val fields = dataType.fields

            return fields.firstOrNull { it.id == dataTypeStrings.last() } ?: Field.ERROR
        }
    }
}
