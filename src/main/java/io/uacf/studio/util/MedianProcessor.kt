package io.uacf.studio.util

import io.uacf.studio.Processor
import java.util.LinkedList

/**
 * A processor that keeps the latest values of a few fields in fixed-size windows and reports their medians.
 */
abstract class MedianProcessor : Processor() {

    abstract fun getListSize(): Int

    /**
     * Appends the value, dropping the oldest when the window is full.
     */
    protected fun addItem(list: LinkedList<Double>, value: Number) {
        list.add(value.toDouble())
        while (list.size > getListSize()) {
            list.removeFirst()
        }
    }

    /**
     * The median of the values, 0 for none; with an even count, the mean of the two middle values.
     */
    protected fun getMedian(list: List<Double>): Double {
        if (list.isEmpty()) return 0.0
        val sorted = list.sorted()
        val middle = sorted.size / 2
        return if (sorted.size % 2 == 0) (sorted[middle - 1] + sorted[middle]) / 2 else sorted[middle]
    }
}
