/*
 * Holds a single typed value, with its kind given by fieldType and one nullable slot for each
 * StudioFieldType. Every value setter checks fieldType first, so the type must be assigned before
 * the value. The typed constructors, the parcel reader and fromDataValue all follow that order.
 * numberValue and valueAsString read or write whichever slot the current type selects. The
 * Parcelable code writes every slot in a fixed order, and createFromParcel reads them back in that
 * order before restoring only the slot for the decoded type.
 */
package io.uacf.studio.datapoint.base

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.DataValue
import java.math.BigDecimal
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import unnamed.FormatErrorThrower
import unnamed.IllegalStateEmptyThrower
import unnamed.Unreachable

/**
 * Starts with a null fieldType, so setting any value slot on a bare instance goes to the mismatch
 * path in ensureCorrectFieldType.
 */
class StudioDataValue() : Parcelable {

    constructor(fieldType: StudioFieldType) : this() {
        this.fieldType = fieldType
    }

    constructor(value: String?) : this() {
        fieldType = StudioFieldType.STRING
        stringValue = value
    }

    constructor(value: Int) : this() {
        fieldType = StudioFieldType.INT32
        intValue = value
    }

    constructor(value: Float) : this() {
        fieldType = StudioFieldType.FLOAT32
        floatValue = value
    }

    constructor(value: Double) : this() {
        fieldType = StudioFieldType.FLOAT64
        float64Value = value
    }

    /**
     * A Long is taken as a TIME value in milliseconds, and valueAsString later renders it in
     * seconds.
     */
    constructor(value: Long) : this() {
        fieldType = StudioFieldType.TIME
        longValue = value
    }

    constructor(value: Boolean) : this() {
        fieldType = StudioFieldType.BOOL
        booleanValue = value
    }

    /**
     * Assigning a new type does not clear the other slots; the setters only compare it with the
     * slot being written.
     */
    var fieldType: StudioFieldType? = null

    var intValue: Int? = null
        set(value) {
            ensureCorrectFieldType(StudioFieldType.INT32)
            field = value
        }

    var float64Value: Double? = null
        set(value) {
            ensureCorrectFieldType(StudioFieldType.FLOAT64)
            field = value
        }

    var booleanValue: Boolean? = null
        set(value) {
            ensureCorrectFieldType(StudioFieldType.BOOL)
            field = value
        }

    var stringValue: String? = null
        set(value) {
            ensureCorrectFieldType(StudioFieldType.STRING)
            field = value
        }

    var floatValue: Float? = null
        set(value) {
            ensureCorrectFieldType(StudioFieldType.FLOAT32)
            field = value
        }

    var longValue: Long? = null
        set(value) {
            ensureCorrectFieldType(StudioFieldType.TIME)
            field = value
        }

    var numberValue: Number?
        get() = readNumberValue()
        set(value) {
        // With a null fieldType the assignment is silently skipped. Numbers are narrowed by the
        // Kotlin conversions, so 2.9 stored into an INT32 value becomes 2.
        fieldType?.let { fieldType ->
            when (fieldType) {
                StudioFieldType.INT32 -> intValue = value?.toInt()
                StudioFieldType.FLOAT64 -> float64Value = value?.toDouble()
                StudioFieldType.FLOAT32 -> floatValue = value?.toFloat()
                StudioFieldType.TIME -> longValue = value?.toLong()
                else -> throw UnsupportedOperationException("Unable to get numeric value for field type ${fieldType.name}")
            }
        }
    }

    /**
     * Returns null when fieldType is null or the selected slot is empty; STRING and BOOL have no
     * numeric form and raise IllegalAccessException.
     */
    private fun readNumberValue(): Number? {
        return fieldType?.let { fieldType ->
            return when (fieldType) {
                StudioFieldType.INT32 -> intValue
                StudioFieldType.FLOAT64 -> float64Value
                StudioFieldType.FLOAT32 -> floatValue
                StudioFieldType.TIME -> longValue
                else -> throw IllegalAccessException("Unable to get numeric value for field type ${fieldType.name}")
            }
        }
    }

    val valueAsString: String?
        get() = fieldType?.let {
            when (it) {
                StudioFieldType.STRING -> stringValue
                // An unset numeric or boolean slot prints as the text "null" rather than giving a
                // null result.
                StudioFieldType.INT32 -> intValue.toString()
                StudioFieldType.FLOAT64 -> float64Value.toString()
                StudioFieldType.FLOAT32 -> floatValue.toString()
                StudioFieldType.BOOL -> booleanValue.toString()
                StudioFieldType.TIME -> longValueAsSecondsString()
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }

    private fun longValueAsSecondsString(): String {
        // Shifts the milliseconds three decimal places, so 1500 becomes "1.500" and 5 becomes
        // "0.005"; a null longValue gives "null".
        return longValue?.let { BigDecimal.valueOf(it).movePointLeft(3) }.toString()
    }

    /**
     * Lets a write through only when the slot's type equals the current fieldType. A null
     * fieldType never matches, and any mismatch is passed to FormatErrorThrower with both types.
     */
    private fun ensureCorrectFieldType(type: StudioFieldType) {
        val fieldType = this.fieldType
        if (fieldType == type) {
            return
        } else {
            unnamed.FormatErrorThrower.throwFormatted("Trying to set the value with a type(%s) that doesn't match the field type(%s)", type, fieldType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all seven slots whatever the type, with nulls replaced by zero or false and an absent
     * type written as ordinal -1. The order must match createFromParcel exactly, and the ordinals
     * tie the parcel to the declaration order of StudioFieldType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intValue ?: 0)
        parcel.writeDouble(float64Value ?: 0.0)
        parcel.writeFloat(floatValue ?: 0f)
        parcel.writeInt(if (booleanValue == true) 1 else 0)
        parcel.writeInt(fieldType?.ordinal ?: -1)
        parcel.writeString(stringValue)
        parcel.writeLong(longValue ?: 0L)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioDataValue> = object : Parcelable.Creator<StudioDataValue> {
            override fun createFromParcel(parcel: Parcel): StudioDataValue {
                val value = StudioDataValue()
                val intValue = parcel.readInt()
                val float64Value = parcel.readDouble()
                val floatValue = parcel.readFloat()
                val booleanValue = parcel.readInt() > 0
                val ordinal = parcel.readInt()
                val stringValue = parcel.readString()
                val longValue = parcel.readLong()
                // An ordinal of -1 matches no constant, which gives a null type and no restored
                // value.
                value.fieldType = StudioFieldType.values().find { it.ordinal == ordinal }
                // Only the slot for the decoded type is restored, and this happens after fieldType
                // is set so the setter check passes; the other slots stay null. A value whose slot
                // was null comes back as its zero default, so an empty INT32 returns with intValue
                // 0.
                when (value.fieldType) {
                    StudioFieldType.INT32 -> value.intValue = intValue
                    StudioFieldType.FLOAT64 -> value.float64Value = float64Value
                    StudioFieldType.FLOAT32 -> value.floatValue = floatValue
                    StudioFieldType.BOOL -> value.booleanValue = booleanValue
                    StudioFieldType.STRING -> value.stringValue = stringValue
                    StudioFieldType.TIME -> value.longValue = longValue
                    null -> Unit
                }
                return value
            }

            override fun newArray(size: Int): Array<StudioDataValue?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps the type through extractFromFieldType, then copies only the matching field from the
         * DataValue.
         */
        @JvmStatic
        fun fromDataValue(dataValue: DataValue): StudioDataValue {
            val studioDataValue = StudioDataValue()

            studioDataValue.fieldType = StudioFieldType.extractFromFieldType(dataValue.fieldType)

            when (studioDataValue.fieldType) {
                StudioFieldType.FLOAT64 -> studioDataValue.float64Value = dataValue.float64Value
                StudioFieldType.BOOL -> studioDataValue.booleanValue = dataValue.booleanValue
                StudioFieldType.STRING -> studioDataValue.stringValue = dataValue.stringValue
                StudioFieldType.INT32 -> studioDataValue.intValue = dataValue.intValue
                StudioFieldType.FLOAT32 -> studioDataValue.floatValue = dataValue.floatValue
                // extractFromFieldType never returns TIME, and this branch passes it to
                // IllegalStateEmptyThrower instead of copying a value.
                StudioFieldType.TIME -> IllegalStateEmptyThrower.throwException()
                // A null or unmapped source type leaves the result with no type and no value.
                null -> Unit
            }

            return studioDataValue
        }
    }
}
