package com.velvadex.android.view.metrics.types

/**
 * The row kind of each summary item type, numbered as in [SummaryViewTypes]: a metric is a main
 * stat, a single value (the cadence) a device stat, heart rate shows two stats and a group opens
 * with a divider, as SummaryAdapter binds them.
 */
object SummaryItemIndexBounds {
  const val SINGLE_VALUE = SummaryViewTypes.DEVICE_STAT
  const val METRIC = SummaryViewTypes.MAIN_STAT
  const val HEART_RATE = SummaryViewTypes.DEVICE_TWO_STATS
  const val SUMMARY_GROUP = SummaryViewTypes.DIVIDER
}
