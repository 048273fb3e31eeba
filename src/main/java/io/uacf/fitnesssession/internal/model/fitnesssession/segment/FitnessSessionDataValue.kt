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
    private var _floatValue: Float? = 0f,

    /**
     * If the field type is Int, this int value will be set.
     */
    private var _intValue: Int? = 0,

    /**
     * If the field type is String, this string value will be set.
     */
    private var _stringValue: String? = null,

    /**
     * If the field type is Boolean, this boolean value will be set.
     */
    private var _booleanValue: Boolean? = false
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

    /**
     * Written only when fieldType is FLOAT32; any other type, or none, makes the write throw.
     */
    var floatValue: Float?
        get() = _floatValue
        set(value) {
            ensureCorrectFieldType(FieldType.FLOAT32)
            _floatValue = value
        }

    /**
     * Written only when fieldType is INT32.
     */
    var intValue: Int?
        get() = _intValue
        set(value) {
            ensureCorrectFieldType(FieldType.INT32)
            _intValue = value
        }

    val stringValue: String?
        get() = _stringValue

    val booleanValue: Boolean?
        get() = _booleanValue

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
