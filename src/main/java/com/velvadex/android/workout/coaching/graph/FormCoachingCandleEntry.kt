package com.velvadex.android.workout.coaching.graph

import com.github.mikephil.charting.data.CandleEntry

/**
 * One target range of the form coaching graph: the body runs from [bottomMax] to [topMax], the
 * shadow down to [bottomMin]. [inRangePercent] is how much of the workout was in the range, 0 to
 * 100, or -1 when unknown.
 */
class FormCoachingCandleEntry(
    x: Float,
    val bottomMin: Float,
    val bottomMax: Float,
    val topMax: Float,
    val inRangePercent: Float
) : CandleEntry(x, topMax, bottomMin, bottomMax, topMax)
