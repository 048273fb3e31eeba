/*
 * Finds the three views once, when the holder is made, so binding a recycled row only sets them; a
 * layout missing one of these ids fails here.
 */
package com.velvadex.android.view.metrics

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvano.android2.R

/**
 * A main summary stat: icon, value and label.
 */
class MainStatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val icon: ImageView = itemView.findViewById(R.id.stat_icon)
  val value: TextView = itemView.findViewById(R.id.stat_value)
  val label: TextView = itemView.findViewById(R.id.stat_label)
}
