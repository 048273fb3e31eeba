/*
 * Holds a stat row's icon, value and label views, each found by id once when the holder is built.
 */
package com.velvadex.android.view.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.ResourceIds

class StatIconViewHolder (view: View): BaseViewHolder(view) {
  val statIcon: ImageView = view.findViewById(ResourceIds.ViewIds.stat_icon)
  val statData: TextView = view.findViewById(ResourceIds.ViewIds.stat_data)
  val statLabel: TextView = view.findViewById(ResourceIds.ViewIds.stat_label)
}
