package com.velvadex.android.view.metrics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvano.android2.R

/**
 * A summary stat measured by a device: value and label.
 */
class DeviceStatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val value: TextView = itemView.findViewById(R.id.stat_value)
  val label: TextView = itemView.findViewById(R.id.stat_label)
}
