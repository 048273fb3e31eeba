package com.velvadex.android.activity.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor

/**
 * The comments under a feed story: either all of them (story details) or the last two with a
 * "load more" link (feed rows). Comments the user reported or deleted are left out.
 *
 * Each comment row carries the id commentView and its comment story as tag, and the load more link
 * the id viewAllComments, so one click listener can serve the whole feed row.
 */
class CommentsView(
    private val mContext: Context,
    attrs: AttributeSet?
) : LinearLayout(mContext, attrs) {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    init {
        // Inflated before the view lookups below, which run in declaration order.
        inflater.inflate(R.layout.comments_view, this, true)
    }

    private val readAllTextView: TextView = findViewById(R.id.viewAllComments)
    private val commentsList: LinearLayout = findViewById(R.id.commentsList)
    private val commentLoading: ProgressBar = findViewById(R.id.commentLoading)

    private var commentOnClickListener: OnClickListener? = null
    private var commentOnLongClickListener: OnLongClickListener? = null
    private var commentsViewListener: CommentsViewListener? = null
    private lateinit var moderationHelper: ModerationHelper

    /**
     * Loads the commenters' profile photos.
     */
    interface CommentsViewListener {
        fun updateProfilePhoto(imageView: ImageView?, actor: ActivityStoryActor?)
    }

    /**
     * Does nothing, so a press on the list does not draw a pressed state over every comment.
     */
    override fun setPressed(pressed: Boolean) {
        // do nothing
    }

    /**
     * Shows all the given comments, skipping moderated ones. setModerationHelper must have been
     * called before.
     */
    fun populateComments(comments: List<ActivityStory>) {
        readAllTextView.visibility = View.GONE
        commentsList.removeAllViews()
        this.visibility = View.VISIBLE
        commentLoading.visibility = View.GONE
        for (comment in comments) {
            if (!moderationHelper.containsComment(comment.id)) {
                commentsList.addView(createCommentView(comment))
            }
        }
    }

    /**
     * Shows the comments of the story's reply summary: all of them with fullReplies, otherwise the
     * last two unmoderated ones and a load more link when more are left. Hidden without comments.
     */
    fun populateComments(activityStory: ActivityStory, fullReplies: Boolean) {
        commentsList.removeAllViews()
        commentLoading.visibility = View.GONE

        val commentsSummary = activityStory.commentsSummary
        if (commentsSummary == null || commentsSummary.items.isEmpty()) {
            readAllTextView.text = ""
            readAllTextView.visibility = View.GONE
            this.visibility = View.GONE
            return
        }
        val comments = commentsSummary.items
        this.visibility = View.VISIBLE

        if (fullReplies || comments.size <= 2) {
            readAllTextView.text = ""
            readAllTextView.visibility = View.GONE
            for (comment in comments) {
                if (!moderationHelper.containsComment(comment.id)) {
                    commentsList.addView(createCommentView(comment))
                }
            }
            return
        }

        // Newest first: keep the first two unmoderated comments, then add them oldest first.
        var shownCount = commentsSummary.totalCount
        val shown = ArrayList<ActivityStory>(2)
        for (comment in comments.asReversed()) {
            if (moderationHelper.containsComment(comment.id)) {
                shownCount--
            } else if (shown.size < 2) {
                shown.add(0, comment)
            }
        }
        for (comment in shown) {
            commentsList.addView(createCommentView(comment))
        }

        if (shownCount > 2) {
            readAllTextView.text = resources.getString(R.string.workout_details_load_more_comments)
            readAllTextView.visibility = View.VISIBLE
            readAllTextView.tag = activityStory
            readAllTextView.setOnClickListener(commentOnClickListener)
        } else {
            readAllTextView.text = ""
            readAllTextView.visibility = View.GONE
        }
    }

    private fun createCommentView(comment: ActivityStory): View {
        val commentView = inflater.inflate(R.layout.listitem_workout_comment, commentsList, false)
        val commenterProfilePic = commentView.findViewById<ImageView>(R.id.commenter_pic)
        val commenterName: TextView = commentView.findViewById(R.id.workoutCommentName)
        val commentDate: TextView = commentView.findViewById(R.id.workoutCommentDate)
        val commentText: TextView = commentView.findViewById(R.id.workoutCommentText)

        val actor = comment.actor
        when (actor?.type) {
            ActivityStoryActor.Type.USER -> commenterName.text = (actor as ActivityStoryUserActor).title
            ActivityStoryActor.Type.PAGE -> commenterName.text = (actor as ActivityStoryPageActor).title
            else -> MmfLogger.debug(this.javaClass, " Exhausted When statement $actor")
        }
        commentsViewListener?.updateProfilePhoto(commenterProfilePic, actor)
        commentDate.text = DateTime(comment.published).howLongAgo(mContext)

        val commentObject = comment.`object` as? ActivityStoryCommentObject
        commentText.text = commentObject?.text

        commentView.id = R.id.commentView
        commentView.tag = comment
        commentOnClickListener?.let { commentView.setOnClickListener(it) }
        commentOnLongClickListener?.let { commentView.setOnLongClickListener(it) }
        return commentView
    }

    /**
     * Removes the shown comment with the same id as the given story, if any.
     */
    fun removeComment(story: ActivityStory?) {
        story ?: return
        for (i in 0 until commentsList.childCount) {
            val commentView = commentsList.getChildAt(i)
            val tag = commentView.tag
            if (tag is ActivityStory && tag.id == story.id) {
                commentsList.removeView(commentView)
                return
            }
        }
    }

    fun setCommentOnClickListener(commentOnClickListener: OnClickListener?) {
        this.commentOnClickListener = commentOnClickListener
    }

    fun setCommentOnLongClickListener(commentOnLongClickListener: OnLongClickListener?) {
        this.commentOnLongClickListener = commentOnLongClickListener
    }

    fun setCommentsViewListener(commentsViewListener: CommentsViewListener?) {
        this.commentsViewListener = commentsViewListener
    }

    fun setModerationHelper(moderationHelper: ModerationHelper) {
        this.moderationHelper = moderationHelper
    }
}
