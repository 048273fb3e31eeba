/*
 * Turns a route's raw elevation samples into chart data: nulls are dropped, values are optionally
 * converted to feet, downsampled into bucket averages, then smoothed with a ten-point rolling
 * average. The smoothed series' min, max and mean set a padded vertical range, and five evenly
 * stepped axis labels are printed from the top down. build runs the private helpers in that fixed
 * order and returns null when fewer than two samples remain.
 */
package com.pelritor.routes.presentation.ui.chart

import java.util.Locale
import kotlin.math.abs

internal data class RouteElevationGraphData(
    val points: List<Double>,
    val displayValues: List<String>,
    val minGraphValue: Double,
    val maxGraphValue: Double
) {
    companion object {
        const val MAX_NUMBER_OF_LINES = 5

        private const val METERS_TO_FEET = 3.2808399
        private const val AVERAGE_FACTOR = 10
        private const val BUCKET_TARGET = 320

        fun build(points: List<Double?>, isImperial: Boolean): RouteElevationGraphData? {
            val valid = points.filterNotNull()
                .map { if (isImperial) it * METERS_TO_FEET else it }
            if (valid.size < 2) return null

            val buckets = calculateBuckets(valid)
            val averages = calculateAverages(valid, buckets)
            val values = calculateLastSectionAverage(averages)

            val s = stats(values) ?: return null
            // Example: min 100, max 199.5, avg 150 gives margin 10, upper 210, lower 90, diff 120,
            // step 30 and labels 210, 180, 150, 120, 90.
            val margin = abs((s.max + 0.5) - s.avg) / 5
            val headroom = (s.max + 0.5) + margin

            val upper = headroom
            // The lower bound is clamped at 0, so the padding never pushes the range below sea
            // level.
            val lower = if ((s.min - margin) < 0) 0.0 else (s.min - margin)

            val diff = abs(upper - lower)
            // The step is truncated to a whole number and is at least 2, so the bottom label can
            // land above or below lower.
            val step = (diff / 4).toInt().coerceAtLeast(2).toDouble()

            val lines = mutableListOf<String>()
            var v = upper
            repeat(MAX_NUMBER_OF_LINES) {
                lines += String.format(Locale.getDefault(), "%d", v.toInt())
                v -= step
            }

            return RouteElevationGraphData(
                points = values,
                displayValues = lines,
                minGraphValue = upper - step * 4 - 0.5,
                maxGraphValue = upper
            )
        }

        /**
         * The result is used as the number of points per bucket: size / 330, rounded half up, so
         * 1000 samples give 3, and fewer than 495 give 0 or 1, which leaves the list unaveraged.
         */
        private fun calculateBuckets(values: List<Double>): Int =
            (values.size.toDouble() / (BUCKET_TARGET + AVERAGE_FACTOR) + 0.5).toInt()

        // Collapses the values into averages of `bucketSize` consecutive points.
        private fun calculateAverages(values: List<Double>, bucketSize: Int): List<Double> {
            if (bucketSize <= 1) return values.toMutableList()

            val result = mutableListOf<Double>()
            var lastBucketIndex = 0

            values.forEachIndexed { index, value ->
                val isBucketEnd = index > 0 && index % bucketSize == 0
                val isLastValue = index == values.size - 1
                if (isBucketEnd || isLastValue) {
                    var s = 0.0
                    // Sums up to the current index, and through it at the last index so the final
                    // value is kept; each bucket is divided by its own point count.
                    val end = if (isLastValue) index + 1 else index
                    for (i in lastBucketIndex until end) s += values[i]
                    result += s / (end - lastBucketIndex)
                    lastBucketIndex = index
                }
            }
            return result
        }

        // Rolling average over AVERAGE_FACTOR points.
        private fun calculateLastSectionAverage(values: List<Double>): List<Double> {
            // Below ten points the list is returned unsmoothed; otherwise the output has size − 9
            // entries, starting with the plain mean of the first ten.
            if (values.size < AVERAGE_FACTOR) return values

            val result = mutableListOf<Double>()
            var sum = 0.0

            repeat(AVERAGE_FACTOR) { sum += values[it] }
            var average = sum / AVERAGE_FACTOR
            result += average

            for (i in AVERAGE_FACTOR until values.size) {
                // Slides the window by one, dropping the oldest point's share and adding the
                // newest instead of re-summing ten values.
                average = average - values[i - AVERAGE_FACTOR] / AVERAGE_FACTOR + values[i] / AVERAGE_FACTOR
                result += average
            }
            return result
        }

        data class Stats(val min: Double, val max: Double, val avg: Double)

        private fun stats(values: List<Double>): Stats? {
            if (values.isEmpty()) return null

            var min = Double.POSITIVE_INFINITY
            /**
             * Because max starts at 0, an all-negative series reports a max of 0.
             */
            var max = 0.0
            var total = 0.0

            for (value in values) {
                if (value < min) min = value
                if (value > max) max = value
                total += value
            }
            return Stats(min = min, max = max, avg = total / values.size)
        }
    }
}
