package com.velvadex.android.view.metrics.types

/**
 * The row kinds of the workout summary list, numbered from 1; adapters use these values minus one.
 */
object SummaryViewTypes {
  const val MAIN_STAT = 1
  const val DEVICE_STAT = 2
  const val DEVICE_TWO_STATS = 3
  const val DIVIDER = 4
}
