package com.velvadex.android.workout.coaching.graph

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.CombinedChart

/**
 * The chart of the form coaching target ranges: the ranges as candles with the workout's values as
 * a line over them. It only shows; it takes no touches.
 */
class FormCoachingCombinedChart : CombinedChart {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        setTouchEnabled(false)
        isHighlightFullBarEnabled = false
    }
}
