/*
 * Routes taps, long presses, like and dislike toggles, photo taps and stat taps from a feed row's
 * views to the FeedItem last passed to setFeedItem. Plain clicks are dispatched on the view id, so
 * several ids can share one FeedItem call. Until setFeedItem runs, every callback is a no-op
 * because each call goes through a safe call.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.View

import com.velvadex.android.R
import com.velvadex.android.ui.widget.LikeSwitchListener
import com.velvadex.android.ui.widget.PhotoComposer
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.internal.Link

class FeedItemClickListener : View.OnClickListener, View.OnLongClickListener, LikeSwitchListener, PhotoComposer.DisplayClickListener {

    /**
     * Stays null until setFeedItem, so events arriving before binding are dropped rather than
     * failing.
     */
    private var feedItem: FeedItem? = null

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        // Ids not listed fall through with no action. For example, taps on storyHeader,
        // fullHighlights and fitness_session_story_container all end in detailClicked.
        when (v.id) {
            R.id.source -> {
                feedItem?.sourceClicked(v.context)
            }
            R.id.likes -> {
                feedItem?.onLikesClicked()
            }
            R.id.optionsButton -> {
                feedItem?.optionsClicked(v)
            }
            R.id.feedImage -> {
                feedItem?.profilePhotoClicked()
            }
            R.id.share_button -> {
                feedItem?.shareButtonClicked()
            }
            R.id.image -> {
                feedItem?.feedImageClicked()
            }
            R.id.fullHighlights, R.id.storyHeader, R.id.fitness_session_story_container -> {
                feedItem?.detailClicked()
            }
            R.id.commentView,
            R.id.viewAllComments,
            R.id.comment_button,
            R.id.friendshipCell,
            R.id.media_cell -> {
                feedItem?.storyClicked(v)
            }
        }
    }

    override fun onDisliked() {
        feedItem?.onDisliked()
    }

    override fun onImageClick() {
        feedItem?.imageClicked()
    }

    override fun onLiked() {
        feedItem?.onLiked()
    }

    override fun onLongClick(v: View?): Boolean {
        if (v == null) {
            return false
        }

        // Only commentView long presses are consumed by returning true. Every other id returns
        // false so the press counts as unhandled.
        return when (v.id) {
            R.id.commentView -> {
                // The view's tag must hold an ActivityStoryImpl, and a tag of another type throws
                // ClassCastException.
                val comment = v.tag as ActivityStoryImpl
                // With no ref, a self link is built from the id first, so an id of 42 gives
                // "/activity_story/42/".
                if (comment.ref == null) {
                    var selfUrl = String.format("%s/%s/", "/activity_story", comment.id)
                    val id = comment.id
                    comment.addLink("self", Link(selfUrl, id))
                }
                feedItem?.commentsClicked(comment, v)
                true
            }
            else -> false
        }
    }

    /**
     * Stat taps take the same path as the detail ids in onClick.
     */
    override fun onStatClick() {
        feedItem?.detailClicked()
    }

    fun setFeedItem(feedItem: FeedItem) {
        this.feedItem = feedItem
    }
}
