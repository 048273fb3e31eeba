package com.velvadex.android.workout.coaching.graph

import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry

/**
 * The target ranges of the form coaching graph, each colored by how much of the workout was in
 * it: in range, mixed, or out of range.
 */
class FormCoachingCandleDataSet(
    private val rangeEntries: List<FormCoachingCandleEntry>?,
    label: String
) : CandleDataSet(rangeEntries.orEmpty().toMutableList<CandleEntry>(), label) {

    var inRangeColor: Int = 0
        set(value) {
            field = value
            updateColors()
        }

    var mixedRangeColor: Int = 0
        set(value) {
            field = value
            updateColors()
        }

    var outOfRangeColor: Int = 0
        set(value) {
            field = value
            updateColors()
        }

    private fun updateColors() {
        val entries = rangeEntries.orEmpty()
        if (entries.isNotEmpty()) {
            setColors(entries.map { colorFor(it.inRangePercent) })
        }
    }

    /**
     * A range without a known percent shows as a plain target, in the in-range color.
     */
    private fun colorFor(inRangePercent: Float): Int = when {
        inRangePercent < 0f || inRangePercent >= IN_RANGE_PERCENT -> inRangeColor
        inRangePercent >= MIXED_RANGE_PERCENT -> mixedRangeColor
        else -> outOfRangeColor
    }

    companion object {
        private const val IN_RANGE_PERCENT = 70f
        private const val MIXED_RANGE_PERCENT = 40f
    }
}
