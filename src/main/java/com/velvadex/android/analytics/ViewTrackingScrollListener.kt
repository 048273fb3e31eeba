package com.velvadex.android.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a list's adapter which items were on screen each time scrolling comes to rest, so adapters
 * that track item views ([VisibleRangeListener]) can count them for the named screen. Subclasses add
 * their own scroll handling (paging) in onScrolled.
 */
open class ViewTrackingScrollListener @JvmOverloads constructor(private val screenName: String? = null) : RecyclerView.OnScrollListener() {

    /**
     * Implemented by adapters that track which of their items were seen.
     */
    interface VisibleRangeListener {
        fun onVisibleRangeSettled(screenName: String?, firstPosition: Int, lastPosition: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val listener = recyclerView.adapter as? VisibleRangeListener ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            listener.onVisibleRangeSettled(screenName, first, last)
        }
    }
}
