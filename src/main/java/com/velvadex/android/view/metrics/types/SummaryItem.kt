package com.velvadex.android.view.metrics.types

/**
 * @property stat The stat the row shows.
 */
abstract class SummaryItem constructor(val stat: SummaryStat) {
  /**
   * Each subtype returns its SummaryItemIndexBounds constant minus one, giving a zero-based index.
   */
  abstract fun computeIndex(): Int

  /**
   * The adapter view type of the row, the same zero-based index as [computeIndex].
   */
  fun viewType(): Int = computeIndex()
}
