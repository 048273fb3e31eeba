/*
 * Gives single-value rows a zero-based view type, one below the SINGLE_VALUE bound.
 */
package com.velvadex.android.view.metrics.types

class SingleValueSummaryItem(stat: SummaryStat) : SummaryItem(stat) {
  override fun computeIndex() = SummaryItemIndexBounds.SINGLE_VALUE - 1
}
