package com.velvadex.android.view.metrics.types

class SingleValueSummaryItem(label: SummaryStat) : SummaryItem(label) {
  /**
   * Uses the bound minus one, matching the other SummaryItem subtypes.
   */
  override fun computeIndex() = SummaryItemIndexBounds.SINGLE_VALUE - 1
}
