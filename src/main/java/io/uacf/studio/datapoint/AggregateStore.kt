/*
 * Stores summary statistics for one field as a StudioDataPoint, each under a key made of the field
 * id and a suffix from the companion object. The field's value type is resolved once, at
 * construction: a StudioField with a matching id wins, otherwise the type of the generated Field
 * with that id goes through StudioFieldType.extractFromFieldType, and if neither yields a type the
 * constructor throws UnsupportedOperationException. Avg, last, max, min and sum are written with
 * that resolved type, while size and start use fixed types.
 */
package io.uacf.studio.datapoint

import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.datapoint.base.StudioFieldType

/**
 * [StudioDataPoint] that holds the aggregate values (avg, last, max, min, size, start, sum) of a single field.
 */
internal class AggregateStore(private val fieldId: String) : StudioDataPoint() {
    // Looked up in the studio fields first, then in the generated fields.
    val fieldType : StudioFieldType = StudioField
            .values()
            .find { field -> field.id == fieldId }
            ?.type
            ?: StudioFieldType.extractFromFieldType(
                Field
                    .values()
                    .find { field -> field.id == fieldId }
                    ?.type
            )
            ?: throw UnsupportedOperationException("Invalid field id $fieldId")

    /**
     * A null argument writes nothing, so an earlier value under the key survives; for field id f
     * the value lands under "f.avg", and the other setters differ only in suffix and type.
     */
    fun setAvg (number: Number?) {
        number.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$AVG_FUNCTION", n, fieldType)
                }
    }

    fun setLast (number: Number?) {
        number.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$LAST_FUNCTION", n, fieldType)
                }
    }

    fun setMax (number: Number?) {
        number.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$MAX_FUNCTION", n, fieldType)
                }
    }

    fun setMin (number: Number?) {
        number.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$MIN_FUNCTION", n, fieldType)
                }
    }

    /**
     * Stored as INT32 whatever the field's own type is, so this value need not share the field's
     * numeric type.
     */
    fun setSize (number: Number?) {
        number.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$SIZE", n, StudioFieldType.INT32)
                }
    }

    /**
     * Takes a Long and always stores it as TIME, under "f.start" for field id f.
     */
    fun setStart (l: Long?) {
        l.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$START", n, StudioFieldType.TIME)
                }
    }

    fun setSum (number: Number?) {
        number.takeIf { n -> n != null }
                ?.let { n ->
                    putValue("$fieldId.$SUM_FUNCTION", n, fieldType)
                }
    }

    companion object {
        const val AVG_FUNCTION = "avg"
        const val LAST_FUNCTION = "last"
        const val MAX_FUNCTION = "max"
        const val MIN_FUNCTION = "min"
        const val SIZE = "size"
        const val START = "start"
        const val SUM_FUNCTION = "sum"
    }
}
