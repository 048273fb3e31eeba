/*
 * Gives heart-rate rows a zero-based view type, one below the HEART_RATE bound.
 */
package com.velvadex.android.view.metrics.types

class HeartRateSummaryItem(stat: SummaryStat) : SummaryItem(stat) {
  override fun computeIndex() = SummaryItemIndexBounds.HEART_RATE - 1
}
