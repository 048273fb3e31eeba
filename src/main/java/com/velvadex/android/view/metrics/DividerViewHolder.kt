package com.velvadex.android.view.metrics

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvano.android2.R

/**
 * The header of a group of summary stats: icon and title.
 */
class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val icon: ImageView = itemView.findViewById(R.id.divider_icon)
  val label: TextView = itemView.findViewById(R.id.divider_label)
}
