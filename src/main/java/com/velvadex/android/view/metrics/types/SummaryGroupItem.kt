/*
 * Gives group rows a zero-based view type, one below the SUMMARY_GROUP bound.
 */
package com.velvadex.android.view.metrics.types

class SummaryGroupItem(stat: SummaryStat) : SummaryItem(stat) {
  override fun computeIndex() = SummaryItemIndexBounds.SUMMARY_GROUP - 1
}
