package io.uacf.studio.datapoint.base

/**
 * Whether a typed value is set, as opposed to the empty value a data point holds for each of its fields.
 */
internal fun StudioDataValue.hasValue(): Boolean = when (fieldType) {
    StudioFieldType.INT32 -> intValue != null
    StudioFieldType.FLOAT64 -> float64Value != null
    StudioFieldType.FLOAT32 -> floatValue != null
    StudioFieldType.TIME -> longValue != null
    StudioFieldType.BOOL -> booleanValue != null
    StudioFieldType.STRING -> stringValue != null
    null -> false
}

/**
 * Copies the set values of the other point into the fields this point has not set, so a processor can add its
 * fields to a point made further up the chain.
 */
fun StudioDataPoint.fillMissingFrom(other: StudioDataPoint?): StudioDataPoint {
    other?.values?.forEach { (key, value) ->
        if (value.hasValue() && getValue(key)?.hasValue() != true) {
            putValue(key, value)
        }
    }
    return this
}
