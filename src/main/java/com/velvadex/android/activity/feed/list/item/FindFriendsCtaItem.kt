/*
 * A feed entry with view type 9 shows a Compose find-friends card, and tapping it reports
 * FIND_AND_INVITE_FRIENDS with the item's story and position. initViewHolder runs the base setup
 * first, then binds the tap lambda into this class's ViewHolder.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.fennora.baselayer.compose.theme.MMFTheme

import javax.inject.Inject

class FindFriendsCtaItem @Inject constructor() : FeedItem() {
    override val viewType: Int get() {
        return 9
    }

    override fun initViewHolder(holder: FeedItemViewHolder) {
        // The holder is then cast to this class's ViewHolder, and any other holder type throws
        // ClassCastException.
        super.initViewHolder(holder)
        (holder as ViewHolder).bind {
            // Here this is the FindFriendsCtaItem, so the listener, story and position are read at
            // tap time.
            onFindFriendsClicked(this)
        }
    }

    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(
        ComposeView(parent.context).apply {
            /**
             * Disposing on detach frees the composition once the row leaves the window.
             */
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    ) {

        // The cast holds because itemView is the ComposeView built in the constructor call.
        private val composeView = itemView as ComposeView

        fun bind(onFindFriendsClicked: () -> Unit) {
            composeView.setContent {
                MMFTheme {
                    FindFriendsCtaCard(onFindFriendsClicked = onFindFriendsClicked)
                }
            }
        }

        // The card disables the profile photo, liking and commenting.
        override fun hasProfilePhoto(): Boolean {
            return false
        }

        override fun isLikingEnabled(): Boolean {
            return false
        }

        override fun isCommentingEnabled(): Boolean {
            return false
        }
    }

    companion object {

        fun onFindFriendsClicked(item: FindFriendsCtaItem) {
            // With no listener set, the tap is ignored.
            item.feedItemListener?.onFeedAction(FeedItemAction.FIND_AND_INVITE_FRIENDS, feedItemStory = item.feedStory, position = item.position)
        }
    }

}
