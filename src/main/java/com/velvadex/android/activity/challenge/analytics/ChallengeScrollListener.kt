package com.velvadex.android.activity.challenge.analytics

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.activity.challenge.model.ChallengeModel
import java.util.Date

/**
 * Reports to [challengeAnalytics] the start months of the first and last challenges on screen each
 * time a challenge list comes to rest. Rows that are no challenge (headers, loading footers) are
 * skipped.
 */
class ChallengeScrollListener(
    private val challengeAnalytics: ChallengeAnalytics
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            return
        }

        val startDates = (first..last).mapNotNull { startDateAt(adapter, it) }
        if (startDates.isNotEmpty()) {
            challengeAnalytics.trackScrollForScreen(startDates.last(), startDates.first())
        }
    }

    private fun startDateAt(adapter: RecyclerView.Adapter<*>, position: Int): Date? {
        if (adapter is ConcatAdapter) {
            var offset = position
            for (child in adapter.adapters) {
                if (offset < child.itemCount) {
                    return startDateAt(child, offset)
                }
                offset -= child.itemCount
            }
            return null
        }
        val item = (adapter as? PagingDataAdapter<*, *>)?.takeIf { position < it.itemCount }?.peek(position)
        return when (item) {
            is ChallengeModel -> item.startDate
            is ChallengeHistoryListItem.MyChallenge -> item.model.startDate
            is ChallengeHistoryListItem.FriendChallenge -> item.model.startDate
            else -> null
        }
    }
}
