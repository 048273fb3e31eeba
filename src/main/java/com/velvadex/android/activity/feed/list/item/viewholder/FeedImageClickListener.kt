package com.velvadex.android.activity.feed.list.item.viewholder

import android.view.View
import com.velvadex.android.activity.feed.list.item.FeedItem

/**
 * Passes a click on a feed item's image to the item; does nothing without an item.
 */
class FeedImageClickListener(private val feedItem: FeedItem?) : View.OnClickListener {

    override fun onClick(v: View) {
        feedItem?.feedImageClicked()
    }
}
