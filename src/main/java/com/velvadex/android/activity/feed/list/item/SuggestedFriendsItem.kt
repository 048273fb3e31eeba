/*
 * Binds a feed row that lists suggested friends in a scrolling strip. On each bind it rebuilds one
 * SuggestedFriendView per suggestion, or removes the row when there are none. Friend requests come
 * back from those views through requestFriend and are passed to feedItemListener as a feed action.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.view.SuggestedFriendView
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.suggestedfriends.SuggestedFriends
import javax.inject.Inject

class SuggestedFriendsItem @Inject constructor() : FeedItem() {
    @Inject
    lateinit var imageCache: ImageCache

    override val viewType = 3

    override fun initViewHolder(holder: FeedItemViewHolder) {
        super.initViewHolder(holder)
        val suggestions = feedStory?.suggestedFriends ?: emptyList()
        // The empty check happens before the holder cast, so a row with no suggestions is removed
        // without being populated.
        if (suggestions.isEmpty()) {
            removeItem()
            return
        }

        val itemHolder = holder as ViewHolder
        // The holder is reused, so old views are cleared first. Without this, views from earlier
        // binds would pile up.
        itemHolder.clearItems()
        for (friends in suggestions) {
            val view = SuggestedFriendView(holder.context, imageCache)
            view.populate(friends, this)
            itemHolder.addViewToScrollContent(view)
        }
    }

    fun requestFriend(suggestion: SuggestedFriends) {
        // Sends a FeedStory built only around the requested friend reference, with no row position
        // attached.
        feedItemListener?.onFeedAction(
                FeedItemAction.FRIEND_REQUESTED, FeedStory(requestedFriendRef = suggestion.suggestedFriendRef)
        )
    }

    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_suggested_friends_story, parent, false)) {

        private val scrollContent: LinearLayout = itemView.findViewById<LinearLayout>(R.id.scrollContent)

        /**
         * Hides the row when the feed item's suggestions are null or empty at construction.
         * addViewToScrollContent makes it visible again.
         */
        init {
            val suggestions = feedItem?.feedStory?.suggestedFriends
            if (suggestions == null || suggestions.isEmpty()) {
                itemView.visibility = View.GONE
            }
        }

        /**
         * This row has no profile photo, likes or comments, so all three checks return false.
         */
        override fun hasProfilePhoto(): Boolean {
            return false
        }

        override fun isLikingEnabled(): Boolean {
            return false
        }

        override fun isCommentingEnabled(): Boolean {
            return false
        }

        fun addViewToScrollContent(view: View) {
            scrollContent.addView(view)
            itemView.visibility = View.VISIBLE
        }

        fun clearItems() {
            scrollContent.removeAllViews()
        }
    }
}
