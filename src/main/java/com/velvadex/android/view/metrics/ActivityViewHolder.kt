package com.velvadex.android.view.metrics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvano.android2.R

/**
 * A row of the activity type picker: the activity's name.
 */
class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val label: TextView = itemView.findViewById(R.id.activity_label)
}
