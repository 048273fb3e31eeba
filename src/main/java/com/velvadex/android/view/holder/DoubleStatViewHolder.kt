/*
 * Holds the value and label text views for a row that shows two stats side by side. Each view is
 * found by id once, at construction, and a missing id fails there.
 */
package com.velvadex.android.view.holder

import android.view.View
import android.widget.TextView
import com.velvadex.android.ResourceIds

class DoubleStatViewHolder(view: View): BaseViewHolder(view) {
  val leftStatData: TextView = view.findViewById(ResourceIds.ViewIds.left_stat_data)
  val leftStatLabel: TextView = view.findViewById(ResourceIds.ViewIds.left_stat_label)
  val rightStatData: TextView = view.findViewById(ResourceIds.ViewIds.right_stat_data)
  val rightStatLabel: TextView = view.findViewById(ResourceIds.ViewIds.right_stat_label)
}
