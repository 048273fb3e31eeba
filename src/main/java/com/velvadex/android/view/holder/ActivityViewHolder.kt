/*
 * Holds a list row's activity text view, looked up once by id when the holder is created.
 */
package com.velvadex.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.ResourceIds

class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val activityItem: TextView = view.findViewById(ResourceIds.ViewIds.activity_item)
}
