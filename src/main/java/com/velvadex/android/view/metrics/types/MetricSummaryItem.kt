/*
 * Gives metric rows a zero-based view type, one below the METRIC bound.
 */
package com.velvadex.android.view.metrics.types

class MetricSummaryItem(stat: SummaryStat) : SummaryItem(stat) {
  override fun computeIndex() = SummaryItemIndexBounds.METRIC - 1
}
