package com.velvadex.android.graphs.line

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * A line data set that also carries the y range its axis should show, which may be wider than the
 * data's own range.
 */
class CustomLineDataSet(entries: List<Entry>?, label: String?) : LineDataSet(entries, label) {
    var customMin = 0f
    var customMax = 0f
}
