package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcelable
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.base.generated.FieldType
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable holder for one typed value, where fieldType decides which of the typed slots is
 * meaningful.
 */
@Parcelize
data class FitnessSessionDataValue (
    /**
     * Field type determines what type of value is returned.
     * ex: if the field type is INT32, use intValue
     */
    var fieldType: FieldType? = null,

    var field: Field? = null,

    /**
     * If the field type is Float, this float value will be set.
     */
    private var floatValue: Float? = 0f,

    /**
     * If the field type is Int, this int value will be set.
     */
    private var intValue: Int? = 0,

    /**
     * If the field type is String, this string value will be set.
     */
    private var stringValue: String? = null,

    /**
     * If the field type is Boolean, this boolean value will be set.
     */
    private var booleanValue: Boolean? = false
) : Parcelable {

    /**
     * When a field is given, its type overrides any fieldType passed in, so the two cannot
     * disagree after construction.
     */
    init {
        field?.let {
            fieldType = it.type
        }
    }

    fun getFloatValue(): Float? = floatValue

    /**
     * Throws IllegalArgumentException unless fieldType is FLOAT32, so a null fieldType also
     * rejects the write.
     */
    fun setFloatValue(floatValue: Float?) {
        ensureCorrectFieldType(FieldType.FLOAT32)
        this.floatValue = floatValue
    }

    fun getIntValue(): Int? = intValue

    /**
     * Throws IllegalArgumentException unless fieldType is INT32; the stored value is left
     * unchanged on failure.
     */
    fun setIntValue(intValue: Int?) {
        ensureCorrectFieldType(FieldType.INT32)
        this.intValue = intValue
    }

    fun getStringValue(): String? = stringValue

    fun getBooleanValue(): Boolean? = booleanValue

    /**
     * A null fieldType never matches the requested type, so it always throws.
     */
    private fun ensureCorrectFieldType(type: FieldType) {
        fieldType.let {
            if (it != type) {
                throw IllegalArgumentException(
                    java.lang.String.format(
                        "Trying to set the value with a type(%s) that doesn't match the field type(%s)",
                        type,
                        it
                    )
                )
            }
        }
    }

}
