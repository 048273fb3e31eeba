/*
 * Holds a stat row's value and label text views, found by id once at creation.
 */
package com.velvadex.android.view.holder

import android.view.View
import android.widget.TextView
import com.velvadex.android.ResourceIds

class StatViewHolder(view: View): BaseViewHolder(view) {
  val statData: TextView = view.findViewById(ResourceIds.ViewIds.stat_data)
  val statLabel: TextView = view.findViewById(ResourceIds.ViewIds.stat_label)
}
