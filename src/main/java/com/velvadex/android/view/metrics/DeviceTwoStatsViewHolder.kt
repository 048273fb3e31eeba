package com.velvadex.android.view.metrics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvano.android2.R

/**
 * Two device stats side by side, such as average and maximum heart rate.
 */
class DeviceTwoStatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val value1: TextView = itemView.findViewById(R.id.stat_value_1)
  val label1: TextView = itemView.findViewById(R.id.stat_label_1)
  val value2: TextView = itemView.findViewById(R.id.stat_value_2)
  val label2: TextView = itemView.findViewById(R.id.stat_label_2)
}
