package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.common.DateTime
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject
import javax.inject.Inject

/**
 * Feed item for a group challenge story (a friend joined or invites to a challenge), with a join
 * button that asks the feed host to join the challenge.
 */
class GroupItem @Inject constructor() : FeedItem() {

    override val viewType: Int
        get() = VIEW_TYPE_GROUP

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
        holder.populateGroup(this)
    }

    /**
     * Asks the feed host to join the story's challenge.
     */
    fun joinClicked() {
        feedItemListener?.onFeedAction(FeedItemAction.JOIN_GROUP, feedStory, position)
    }

    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_group_story, parent, false)
    ) {
        private val groupName: TextView? = itemView.findViewById(R.id.groupName)
        private val groupMessage: TextView? = itemView.findViewById(R.id.groupMessage)
        private val joinButton: View? = itemView.findViewById(R.id.joinButton)

        internal fun populateGroup(item: GroupItem) {
            val story = item.story
            groupName?.text = story?.template?.subheader
            groupMessage?.text = story?.template?.message
            // Only a group story can be joined.
            val canJoin = story?.`object` is ActivityStoryGroupObject
            joinButton?.visibility = if (canJoin) View.VISIBLE else View.GONE
            joinButton?.setOnClickListener { button ->
                button.isEnabled = false
                item.joinClicked()
            }
            joinButton?.isEnabled = true
        }
    }
}
