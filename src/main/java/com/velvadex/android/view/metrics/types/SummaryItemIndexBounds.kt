package com.velvadex.android.view.metrics.types

/**
 * The row kind of each summary item type, numbered as in [SummaryViewTypes]: a single value is a
 * main stat, a metric a device stat, heart rate shows two stats and a group opens with a divider.
 */
object SummaryItemIndexBounds {
  const val SINGLE_VALUE = SummaryViewTypes.MAIN_STAT
  const val METRIC = SummaryViewTypes.DEVICE_STAT
  const val HEART_RATE = SummaryViewTypes.DEVICE_TWO_STATS
  const val SUMMARY_GROUP = SummaryViewTypes.DIVIDER
}
