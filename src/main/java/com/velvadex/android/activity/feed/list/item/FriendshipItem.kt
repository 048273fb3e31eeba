package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.common.DateTime
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStoryUserObject
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import javax.inject.Inject

/**
 * Feed item for a friendship story ("A is now friends with B"): the story text, the new friend's
 * photo, and an add friend button for the signed-in user when the new friend is someone else.
 */
class FriendshipItem @Inject constructor() : FeedItem() {

    @Inject
    lateinit var userProfilePictureManager: UserProfilePhotoManager

    override val viewType: Int
        get() = VIEW_TYPE_FRIENDSHIP_STORY

    /**
     * The user the actor became friends with.
     */
    val friendRef: EntityRef<User>?
        get() = (story?.`object` as? ActivityStoryUserObject)?.userRef

    override fun initViewHolder(viewHolder: FeedItemViewHolder) {
        super.initViewHolder(viewHolder)
        val holder = viewHolder as ViewHolder
        val story = story

        val title = getActorTitle(story?.actor)
        val header = story?.template?.header
        // The actor's name is made bold and clickable, so the server's sentence is only used when
        // it starts with that name.
        val text = if (title != null && header != null && header.startsWith(title)) header else title
        holder.populateFeedText(text, story?.actor)

        val date = story?.published?.let { DateTime(it) } ?: DateTime()
        holder.populateFeedDetail(date.howLongAgo(holder.context))
        holder.populateLocation(null)
        holder.showSource(story?.source)

        holder.bindFriend(this)
        loadFriendPhoto(holder)
    }

    /**
     * Opens the new friend's profile.
     */
    fun friendClicked() {
        userClicked(friendRef)
    }

    /**
     * Asks the feed host to send a friend request to the new friend.
     */
    fun addFriendClicked() {
        val ref = friendRef ?: return
        feedItemListener?.onFeedAction(
            FeedItemAction.FRIEND_REQUESTED,
            FeedStory(
                story = feedStory?.story,
                requestedFriendRef = ref,
                trackingId = feedStory?.trackingId ?: "",
                feedVariantId = feedStory?.feedVariantId ?: ""
            ),
            position
        )
    }

    private fun loadFriendPhoto(holder: ViewHolder) {
        val cachedUrl = feedStory?.friendPhotoUrl
        if (cachedUrl != null) {
            holder.populateFriendPhoto(cachedUrl)
            return
        }
        holder.populateFriendPhoto(null)
        val friendId = friendRef?.id ?: return
        val photoRef = UserProfilePhotoRef.getBuilder().setId(friendId).build()
        val boundStory = feedStory
        userProfilePictureManager.fetchUserProfilePhoto(photoRef) { photo: UserProfilePhoto?, ex: UaException? ->
            val url = photo?.mediumImageURL
            if (ex == null && url != null && boundStory != null) {
                boundStory.friendPhotoUrl = url
                // The holder may have been rebound to another story while the photo loaded.
                if (holder.feedItem === this) {
                    holder.populateFriendPhoto(url)
                }
            }
        }
    }

    /**
     * @param fullLayout true for the story detail screen, false for a feed row
     * @param currentUserId the signed-in user's id (empty when signed out); no add friend button is
     * offered to befriend oneself or on one's own story
     */
    class ViewHolder(
        parent: ViewGroup,
        val fullLayout: Boolean,
        private val currentUserId: String
    ) : FeedItemViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (fullLayout) R.layout.full_friendship_story else R.layout.list_friendship_story,
            parent,
            false
        )
    ) {
        private val friendshipCell: View? = itemView.findViewById(R.id.friendshipCell)
        private val friendPhoto: ImageView? = itemView.findViewById(R.id.friendPhoto)
        private val friendName: TextView? = itemView.findViewById(R.id.friendName)
        private val addFriendButton: View? = itemView.findViewById(R.id.addFriendButton)

        init {
            friendshipCell?.setOnClickListener(feedItemClickListener)
        }

        internal fun bindFriend(item: FriendshipItem) {
            val friendId = item.friendRef?.id
            val actorId = item.story?.actor?.id
            friendName?.text = item.story?.template?.subheader
            friendPhoto?.setOnClickListener { item.friendClicked() }

            val canAdd = friendId != null && currentUserId.isNotEmpty() &&
                friendId != currentUserId && actorId != currentUserId
            addFriendButton?.visibility = if (canAdd) View.VISIBLE else View.GONE
            addFriendButton?.setOnClickListener { button ->
                button.visibility = View.GONE
                item.addFriendClicked()
            }
        }

        internal fun populateFriendPhoto(url: String?) {
            val photo = friendPhoto ?: return
            if (url == null) {
                photo.setImageResource(R.drawable.ic_empty_profile_picture)
            } else {
                imageLoader.loadImage(photo, url, R.drawable.ic_empty_profile_picture)
            }
        }
    }
}
