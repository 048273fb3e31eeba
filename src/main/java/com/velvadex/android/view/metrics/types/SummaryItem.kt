package com.velvadex.android.view.metrics.types

abstract class SummaryItem constructor(val label: SummaryStat) {
  /**
   * Each subtype returns its SummaryItemIndexBounds constant minus one, giving a zero-based index.
   */
  abstract fun computeIndex(): Int
}
