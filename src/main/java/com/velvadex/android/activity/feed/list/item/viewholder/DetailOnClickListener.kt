package com.velvadex.android.activity.feed.list.item.viewholder

import android.view.View
import com.velvadex.android.activity.feed.list.item.FeedItem

/**
 * Opens the details of the given feed item when its view is clicked; does nothing without an item.
 */
class DetailOnClickListener(private val feedItem: FeedItem?) : View.OnClickListener {

    override fun onClick(v: View) {
        feedItem?.detailClicked()
    }
}
