/*
 * Builds and binds a feed row for a status post, which can be plain text or text with photo
 * attachments. initViewHolder runs on each bind: it casts the holder to the nested ViewHolder and
 * uses the first attachment and the attachment count to choose between a text-only layout and a
 * photo-plus-note layout. getPhotoRequest decides the image source, and the holder calls back into
 * it while binding. Click handlers for detail, options and privacy send events through
 * feedItemListener, using the item's current story and position.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedImageClickListener
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.photos.PhotoViewerFragment
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.privacy.Privacy
import javax.inject.Inject

/**
 * One instance backs one post row; imageCache is injected after construction, so getPhotoRequest
 * must not run before injection.
 */
class StatusPostItem @Inject constructor() : FeedItem() {

    @Inject
    lateinit var imageCache: ImageCache

    override fun detailClicked() {
        // The elvis binds tighter than the comparison, so a null story counts as zero attachments
        // and a text-only post opens nothing here.
        if (story?.attachmentCount ?: 0 > 0) {
            feedItemListener?.showNewScreen(
                PhotoViewerFragment::class,
                PhotoViewerFragment.createArgs(story, false, position)
            )
        }
    }

    override val contentTitle: Int get() {
        return R.string.post
    }

    /**
     * Distinguishes this row kind from others, for example SuggestedFriendsItem uses 3.
     */
    override val viewType: Int
        get() = 6

    /**
     * Looks only at the first attachment. A READY attachment loads the remote default feed size of
     * its photo, otherwise a non-null local uri is loaded, and in any other case it returns null.
     * Both loads show loading_photo as the placeholder.
     */
    fun getPhotoRequest(): RequestBuilder<*>? {
        var result: RequestBuilder<*>? = null
        if (story?.attachmentCount ?: 0 > 0) {
            val attachment: Attachment? = story?.getAttachment(0)
            val imageUrl: String?
            if (attachment?.status === Attachment.Status.READY) {
                val photo = attachment as PhotoAttachment
                imageUrl = photo.imageUrl?.getDefaultFeedSize()
                result = imageCache.getLoadRequest(imageUrl, R.drawable.loading_photo)
            } else if (attachment?.uri != null) {
                imageUrl = attachment.uri
                result =
                    imageCache.getLoadRequest(imageUrl, R.drawable.loading_photo)
            }
        }
        return result
    }

    override fun initViewHolder(holder: FeedItemViewHolder) {
        super.initViewHolder(holder)
        val post: ActivityStoryStatusObject? = story?.`object` as? ActivityStoryStatusObject
        // A missing publish time falls back to the current time, so the row reads as just posted
        // instead of leaving the field empty.
        val date = story?.published?.let { DateTime(it) } ?: DateTime()
        holder.populateFeedDetail(date.howLongAgo(holder.itemView.context))

        // Status posts never show a location, so it is cleared explicitly on each bind.
        holder.populateLocation(null)

        val itemHolder = holder as ViewHolder
        itemHolder.populateFeedText(getActorTitle(story?.actor), story?.actor)
        // Both branches set every view they touch, because the holder is reused and may still
        // carry state from a post of the other kind.
        if (story?.attachmentCount ?: 0 > 0) {
            itemHolder.photoCountIcon.visibility = View.VISIBLE
            itemHolder.populateAttachment(story?.getAttachment(0))
            itemHolder.populateTextStatusFeedNote(post?.text)
            // Runs after the icon was made visible above, because a count of 1 hides it again.
            itemHolder.populatePhotoCountIcon(story?.attachmentCount)
        } else {
            itemHolder.populateTextStatusCell(post?.text)
            itemHolder.photoCountIcon.visibility = View.GONE
        }

        val optionsButton: View? = itemHolder.optionsButton
        optionsButton?.visibility = View.VISIBLE

        itemHolder.updateProfilePhoto()
        itemHolder.showSource(story?.source)
        // Stories posted by a PAGE actor get no detail screen.
        holder.setStoryDetailEnabled(story?.actor?.type !== ActivityStoryActor.Type.PAGE)

        // Check to see if the user is the actor of the post
        if (story?.actor?.id == userManager.currentUserRef.id) {
            itemHolder.privacyButton.visibility = View.VISIBLE
            itemHolder.populatePrivacy(post?.privacy)
            itemHolder.privacyButton.setOnClickListener(PrivacyButtonClickListener())
        } else {
            itemHolder.privacyButton.visibility = View.GONE
        }
    }

    override fun optionsClicked(v: View) {
        // The event is logged before delegating, so it is recorded even if the base handler opens
        // another screen.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED,
            "select_post_options", null)
        super.optionsClicked(v)
    }

    /**
     * Inner class, so feedStory and position are read at click time and match the row's current
     * binding.
     */
    inner class PrivacyButtonClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            feedItemListener?.onFeedAction(
                FeedItemAction.PRIVACY_CLICKED, feedStory, position
            )
        }
    }

    /**
     * fullLayout selects between the detail layout and the list layout, which changes how media
     * taps behave in populateAttachment.
     */
    class ViewHolder(
        parent: ViewGroup,
        val fullLayout: Boolean
    ) : FeedItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                if (fullLayout) R.layout.full_status_story else R.layout.list_status_story,
                parent,
                false
            )
    ) {
        private val image: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
        private val statusText: TextView =
            itemView.findViewById<View>(R.id.statusText) as TextView
        private val mediaCell: View = itemView.findViewById(R.id.media_cell)
        val photoCountIcon: ImageView =
            itemView.findViewById<View>(R.id.photos_count_icon) as ImageView
        val privacyButton: ImageView =
            itemView.findViewById<View>(R.id.privacy_button) as ImageView

        /**
         * Clears the image loaded into image through the loader cache when the row leaves the
         * screen.
         */
        override fun onScreenExit() {
            super.onScreenExit()
            imageLoader.cache.clear(image)
        }

        /**
         * Non-photo or null attachments change nothing. The image and its clicks are set only when
         * feedItem is a StatusPostItem. The READY and uri branches both call getPhotoRequest,
         * which chooses the source itself.
         */
        fun populateAttachment(attachment: Attachment?) {
            if (attachment != null && attachment.type === Attachment.Type.PHOTO) {
                statusText.visibility = View.GONE
                image.visibility = View.VISIBLE
                image.setOnClickListener(FeedImageClickListener(feedItem))

                val feedItem: FeedItem? = feedItem
                if (feedItem is StatusPostItem) {
                    if (attachment.status === Attachment.Status.READY) {
                        val photoRequest = feedItem.getPhotoRequest()
                        photoRequest?.into(image)
                    } else if (attachment.uri != null) {
                        val photoRequest = feedItem.getPhotoRequest()
                        photoRequest?.into(image)
                    } else {
                        image.setImageResource(R.drawable.loading_photo)
                    }

                    // In the full layout a tap opens the image only when something can be loaded.
                    // For example, an attachment that is not READY and has no uri clears the
                    // listener.
                    if (fullLayout) {
                        if (attachment.status !== Attachment.Status.READY && attachment.uri == null) {
                            mediaCell.setOnClickListener(null)
                        } else {
                            mediaCell.setOnClickListener(FeedImageClickListener(feedItem))
                        }
                    } else {
                        // regular feed -> open cell details
                        mediaCell.setOnClickListener(feedItemClickListener)
                    }
                }
            }
        }

        internal fun populatePhotoCountIcon(i: Int?) {
            // A null count is treated as 1, which hides the icon. Counts from 2 to 4 get their own
            // icon, and every other value falls into the last branch, so 7 photos show
            // multiple_photo_icon_5.
            when (i ?: 1) {
                1 -> photoCountIcon.visibility = View.GONE
                2 -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_2)
                3 -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_3)
                4 -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_4)
                else -> photoCountIcon.setImageResource(R.drawable.multiple_photo_icon_5)
            }
        }

        internal fun populatePrivacy(privacy: Privacy?) {
            // A null privacy or any level other than PUBLIC or FRIENDS shows the only-me icon.
            when (privacy?.level) {
                Privacy.Level.PUBLIC -> privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop)
                Privacy.Level.FRIENDS -> privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop)
                else -> privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop)
            }
        }

        fun populateTextStatusCell(text: String?) {
            feedNote?.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            image.visibility = View.GONE
            statusText.text = text
        }

        fun populateTextStatusFeedNote(text: String?) {
            if (text != null && text.isNotEmpty()) {
                feedNote?.visibility = View.VISIBLE
                feedNote?.text = text
            } else {
                feedNote?.visibility = View.GONE
            }
        }

        /**
         * Runs after the property initialisers above, so privacyButton already exists. It starts
         * visible, and initViewHolder hides it for other users' posts.
         */
        init {
            privacyButton.visibility = View.VISIBLE
        }
    }
}
