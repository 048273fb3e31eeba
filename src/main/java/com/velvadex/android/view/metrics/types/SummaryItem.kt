package com.velvadex.android.view.metrics.types

abstract class SummaryItem constructor(val label: SummaryStat) {
  /**
   * Each subtype returns its SummaryItemIndexBounds constant minus one, giving a zero-based index.
   */
  abstract fun computeIndex(): Int

  /**
   * The stat the row shows.
   */
  val stat: SummaryStat
    get() = label

  /**
   * The adapter view type of the row, the same zero-based index as [computeIndex].
   */
  fun viewType(): Int = computeIndex()
}
