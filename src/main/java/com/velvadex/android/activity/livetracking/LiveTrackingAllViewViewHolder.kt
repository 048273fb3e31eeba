package com.velvadex.android.activity.livetracking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R

/**
 * The row that opens the map with every friend who is tracking live.
 */
class LiveTrackingAllViewViewHolder(
    parent: ViewGroup,
    listener: Listener
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.livesettingsviewall, parent, false)
) {

    /**
     * What the row reports back to the screen that lists it.
     */
    interface Listener {
        fun onViewAllClick()
    }

    init {
        itemView.setOnClickListener { listener.onViewAllClick() }
    }
}
