package com.velvadex.android.activity.feed.list.item

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.analytics.ViewTrackingSession

/**
 * The row at the top of the community feed the first time the user opens it, saying what the
 * community feed shows. It has no story, so it takes no likes or comments.
 */
class CommunityFeedHeaderItem : FeedItem() {

    override val viewType: Int get() {
        // Must match the view type the adapter maps to this ViewHolder.
        return 10
    }

    override fun toViewTrackingModel(): ViewTrackingSession? = null

    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(createView(parent)) {

        override fun hasProfilePhoto(): Boolean = false

        override fun isCommentingEnabled(): Boolean = false

        override fun isLikingEnabled(): Boolean = false

        private companion object {
            fun createView(parent: ViewGroup): LinearLayout {
                val context = parent.context
                val padding = context.resources.getDimensionPixelSize(R.dimen.content_margin)
                return LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(padding, padding, padding, padding)
                    addView(TextView(context).apply { setText(R.string.community) })
                    addView(TextView(context).apply { setText(R.string.community_feed_header_message) })
                }
            }
        }
    }
}
