package com.velvadex.android.activity.feed.list.item.viewholder

import android.view.View
import android.view.ViewGroup

/**
 * Holder for hidden or unknown feed rows: an empty view that takes no space.
 */
class EmptyItemViewHolder(parent: ViewGroup) : FeedItemViewHolder(createView(parent)) {

    override fun hasProfilePhoto(): Boolean = false

    override fun isCommentingEnabled(): Boolean = false

    override fun isLikingEnabled(): Boolean = false

    private companion object {
        fun createView(parent: ViewGroup): View {
            return View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                visibility = View.GONE
            }
        }
    }
}
