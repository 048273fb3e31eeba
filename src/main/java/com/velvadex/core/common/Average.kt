package com.velvadex.core.common

/**
 * Running average of the values added since the last reset.
 */
class Average<T : Number> {

    private var sum = 0.0

    var size: Long = 0L
        private set

    /**
     * The mean of the added values, or 0 when none were added.
     */
    val average: Float
        get() = if (size == 0L) 0f else (sum / size).toFloat()

    fun addValue(value: T) {
        sum += value.toDouble()
        size++
    }

    fun reset() {
        sum = 0.0
        size = 0L
    }
}
