package io.uacf.studio.datapoint.base

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.DataPoint
import io.uacf.datapoint.base.DataValue
import io.uacf.datapoint.base.SerializableTime
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The data point for a Studio. This contains a series of extra fields above and beyond what the base [DataPoint]
 * contains. [fromDataPoint] is provided to make this from a base [DataPoint].
 */
open class StudioDataPoint(

    /**
     * The map of fields that represents the data being collected.
     */
    var values: HashMap<String, StudioDataValue> = HashMap(),

    /**
     * The start time of this data block.
     */
    var start: SerializableTime = SerializableTime.newInstance(),

    /**
     * The end time of this data block.
     */
    var end : SerializableTime = SerializableTime.newInstance(),

    /**
     * The data type of the underlying data point. This may be null if there is no corresponding data point.
     */
    var dataType: DataType? = null,

    /**
     * The type of this data point.
     */
    var studioDataType: StudioDataType? = null) : Parcelable {

    /**
     * Copies the map and rebuilds both times from their timestamps, so later puts or time changes
     * on the copy never touch the source's map or time objects. The StudioDataValue entries
     * themselves are shared.
     */
    constructor(from: StudioDataPoint) : this(
            HashMap(from.values),
            SerializableTime.newInstance(from.start.asTimestamp()),
            SerializableTime.newInstance(from.end.asTimestamp()),
            from.dataType,
            from.studioDataType
    )

    /**
     * Rebuilds values to hold only the fields declared by dataType and studioDataType. A key not
     * in either type's field list is dropped. If both types are null, values ends up empty, even
     * if a map was passed in.
     */
    init {
        val updatedValues = HashMap<String, StudioDataValue>()
        //Any fields still populated that were from a data type, should populate default values
        dataType?.fields?.let { fields ->
            if (fields.isNotEmpty()) {
                fields.forEach {
                    // A value already supplied for the field is kept. A missing one gets a default
                    // built from the field definition.
                    updatedValues[it.id] = values[it.id] ?: StudioDataValue.fromDataValue(DataValue(it))
                }
            }
        }
        //Any fields still populated that were from a studio data type, should populate default values
        studioDataType?.let {
            if (it.fields.isNotEmpty()) {
                it.fields.forEach {
                    val type = it.type
                    // Runs after the dataType fields, so when both types declare the same id, the
                    // studio entry is the one written. It still reuses any value already supplied
                    // for that id.
                    updatedValues[it.id] = values[it.id] ?: StudioDataValue(type)
                }
            }
        }
        values = updatedValues
    }

    companion object {

        /**
         * Creates a StudioDataPoint from the given DataPoint.
         */
        @JvmStatic fun fromDataPoint(dataPoint: DataPoint): StudioDataPoint {
            val values = HashMap<String, StudioDataValue>()
            dataPoint.values.let {
                for (key in it.keys) {
                    it[key]?.let {
                        values[key] = StudioDataValue.fromDataValue(it)
                    }
                }
            }

            // No studioDataType is passed, so the init block keeps only the fields of
            // dataPoint.dataType. Values under other keys are discarded.
            return StudioDataPoint(
                    values,
                    SerializableTime.newInstance(dataPoint.start.asTimestamp()),
                    SerializableTime.newInstance(dataPoint.end.asTimestamp()),
                    dataPoint.dataType
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<StudioDataPoint> = object :
                Parcelable.Creator<StudioDataPoint> {
            override fun createFromParcel(source: Parcel): StudioDataPoint {
                val point = StudioDataPoint()
                // Fields are assigned after construction, so the init filtering never runs on
                // parceled data. The map is restored exactly as written. A missing or wrongly
                // typed payload becomes an empty map.
                point.values = source.readSerializable() as? HashMap<String, StudioDataValue> ?: HashMap()
                point.start = SerializableTime.newInstance(source.readLong())
                point.end = SerializableTime.newInstance(source.readLong())
                val dataTypeOrdinal = source.readInt()
                // The -1 written for a null type matches no ordinal, so it reads back as null.
                // Adding, removing or reordering enum constants changes which constant an ordinal
                // maps to.
                point.dataType = DataType.values().firstOrNull { it.ordinal == dataTypeOrdinal }
                val studioDataTypeOrdinal = source.readInt()
                point.studioDataType = StudioDataType.values().firstOrNull { it.ordinal == studioDataTypeOrdinal }
                return point
            }

            override fun newArray(size: Int): Array<StudioDataPoint?> = Array(size) { null }
        }
    }

    /**
     * Treats numbers above the cutoff as milliseconds and everything else as seconds, rounding
     * half up. For example, "1500000000.5" becomes 1500000000500, while "1500000000500" stays
     * unchanged. Text that is not a number throws NumberFormatException.
     */
    private fun assumeTimeValueUnits(value: String): Long {
        val dateBigDecimal = BigDecimal(value)
        val longValue = if (dateBigDecimal > largeDateCutoff) {
            dateBigDecimal.setScale(0, RoundingMode.HALF_UP).toLong()
        } else {
            dateBigDecimal.movePointRight(3).setScale(0, RoundingMode.HALF_UP).toLong()
        }
        return longValue
    }

    /**
     * The cutoff is 1e11. Read as seconds, that is later than year 5000, so realistic second
     * counts stay below it, while any millisecond count after early 1973 is above it.
     */
    private val largeDateCutoff = BigDecimal(100000000000)

    override fun describeContents(): Int {
        return 0
    }

    fun getValue(field: Field) : StudioDataValue? {
        return this.getValue(field.id)
    }

    fun getValue(studioField: StudioField) : StudioDataValue? {
        return this.getValue(studioField.id)
    }

    fun getValue(fieldId: String) : StudioDataValue? {
        return values[fieldId]
    }

    /**
     * Same lookups; the type argument only names what the caller reads from the value.
     */
    @JvmName("getTypedValue")
    fun <T> getValue(field: Field) : StudioDataValue? = getValue(field)

    @JvmName("getTypedValue")
    fun <T> getValue(studioField: StudioField) : StudioDataValue? = getValue(studioField)

    @JvmName("getTypedValue")
    fun <T> getValue(fieldId: String) : StudioDataValue? = getValue(fieldId)

    /**
     * Merges the given datapoint into this one where this datapoint takes precedence on field conflicts.
     */
    fun merge(dataPoint: StudioDataPoint) {
        // Copying this point's values over the other point's map lets this side win on conflicting
        // keys. The argument's map is changed in place and then becomes this point's map, so both
        // points share one HashMap afterwards.
        dataPoint.values.putAll(this.values)
        values = dataPoint.values
    }

    fun putValue(field: StudioField, value: StudioDataValue) {
        this.putValue(field.id, value)
    }

    fun putValue(fieldId: String, value: StudioDataValue){
        values.put(fieldId, value)
    }

    /**
     * The declared type is looked up first among the studio fields, then among the base fields,
     * and falls back to STRING. The type lookup uses the bare field name, while the stored key
     * gets ".aggregationFunction" appended. Values that fail to parse for the type throw.
     */
    fun putValue(field: String, value: String, aggregationFunction: String?) {
        val studioField = StudioField.values().firstOrNull {
            it.id == field
        }
        var type: StudioFieldType? = studioField?.type

        if (type == null) {
            type = StudioFieldType.extractFromFieldType(Field.values().firstOrNull {
                it.id == field
            }?.type)
        }

        val fieldType = type ?: StudioFieldType.STRING
        val finalField = if (aggregationFunction != null) {
            "$field.$aggregationFunction"
        } else {
            field
        }

        when (fieldType) {
            StudioFieldType.FLOAT64 -> putValue(finalField, value.toDouble(), fieldType)
            StudioFieldType.FLOAT32 -> putValue(finalField, value.toFloat(), fieldType)
            StudioFieldType.STRING -> putValue(finalField, value, fieldType)
            StudioFieldType.BOOL -> putValue(finalField, value.toBoolean(), fieldType)
            // Parsing through BigDecimal accepts decimal text, and the fraction is truncated, so
            // "12.7" becomes 12.
            StudioFieldType.INT32 -> putValue(finalField, BigDecimal(value).toInt(), fieldType)
            StudioFieldType.TIME -> putValue(finalField, assumeTimeValueUnits(value), fieldType)
        }
    }

    /**
     * Puts the given value into the given field as a new StudioDataValue of the given field type.
     */
    fun putValue(field: String, value: Any, fieldType: StudioFieldType) {
        val newDataValue = StudioDataValue()
        newDataValue.fieldType = fieldType
        when (fieldType) {
            StudioFieldType.FLOAT64 -> {
                newDataValue.float64Value = value as Double
            }
            StudioFieldType.FLOAT32 -> {
                newDataValue.floatValue = value as Float
            }
            StudioFieldType.STRING-> {
                newDataValue.stringValue = value as String
            }
            StudioFieldType.BOOL -> {
                newDataValue.booleanValue = value as Boolean
            }
            StudioFieldType.INT32 -> {
                newDataValue.intValue = value as Int
            }
            StudioFieldType.TIME -> {
                // A TIME value may arrive as raw text or as an already converted Long. Any other
                // type throws ClassCastException, as do mismatched casts in the other branches.
                newDataValue.longValue = if(value is String) assumeTimeValueUnits(value) else value as Long
            }
        }

        values[field] = newDataValue
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly: values, start,
        // end, then the two ordinals.
        dest.writeSerializable(values)
        dest.writeLong(start.asTimestamp())
        dest.writeLong(end.asTimestamp())
        dest.writeInt(dataType?.ordinal ?: -1)
        dest.writeInt(studioDataType?.ordinal ?: -1)
    }

    /**
     * Creates a loggable string containing all the fields in this data point.
     */
    fun toLogString() : String {
        val stringBuilder = StringBuilder()
        for (key in this.values.keys) {
            // A null entry ends the whole loop rather than skipping it, so any keys after it are
            // left out of the output.
            val dataValue = getValue(key) ?: break
            val value = dataValue.valueAsString ?: continue
            // Values whose text is the literal "null" are skipped, as well as actual nulls.
            if (value == "null") {
                continue
            }
            stringBuilder.append(",")
            // Each entry is written as ",type.key,value" with a leading comma. studioDataType
            // takes precedence as the prefix, and the prefix is "null" when neither type is set.
            stringBuilder.append(studioDataType?.id ?: dataType?.id ?: "null")
            stringBuilder.append(".")
            stringBuilder.append(key)
            stringBuilder.append(",")
            stringBuilder.append(value)
        }
        return stringBuilder.toString()
    }
}
