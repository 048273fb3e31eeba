/*
 * Renders a vertical list of comment rows for an activity story, filled either from a plain list
 * of comment stories or from a story's comment summary, and skips any comment the ModerationHelper
 * reports by id. Each row comes from createCommentView, which fills in the name, date and text,
 * passes the photo to the listener and tags the row with its story so removeComment can find it
 * later. setComments chooses the source. With fullReplies it uses the full list; otherwise it uses
 * the summary, which shows only the two newest visible comments plus a load-more link. Listeners
 * and the moderation helper are fields read while rows are built, so they must be set before any
 * populate call.
 */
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
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor

class CommentsViewNew(
    private val mContext: Context,
    attrs: AttributeSet?
) : LinearLayout(mContext, attrs) {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Starts true and is cleared the first time setComments runs with fullReplies, so the
     * scroll-to-end callback fires at most once per view instance.
     */
    private var shouldUpdateScrollPosition: Boolean = true

    /**
     * Inflates the layout into this view before the findViewById initializers below run.
     * Initializers and init blocks execute in declaration order, so moving this block after them
     * would make those lookups fail.
     */
    init {
        inflater.inflate(R.layout.comments_view, this, true)
    }

    private val readAllTextView: TextView = findViewById(R.id.viewAllComments)
    private val commentsList: LinearLayout = findViewById(R.id.commentsList)
    private val commentLoading: ProgressBar = findViewById(R.id.commentLoading)

    private var commentOnClickListener: OnClickListener? = null
    private var loadMoreOnClickListener: OnClickListener? = null
    private var commentOnLongClickListener: OnLongClickListener? = null
    private var commentsViewListener: CommentsViewListenerNew? = null
    /**
     * Every populate path reads this, so calling either populateComments before
     * setModerationHelper throws, because the property is lateinit.
     */
    private lateinit var moderationHelper: ModerationHelper

    /**
     * Callbacks for loading profile photos and updating the scroll position
     */
    interface CommentsViewListenerNew {
        /**
         * Called once per created row; the implementation decides how the photo for the actor is
         * loaded into the image view.
         */
        fun updateProfilePhoto(imageView: ImageView?, actor: ActivityStoryActor?)
        /**
         * Invoked with true from setComments after a full list has been shown.
         */
        fun updateScrollPosition(scrollToEnd: Boolean)
    }

    /**
     * Ignores pressed-state changes, including those a parent dispatches to its children, so this
     * block never draws as pressed.
     */
    override fun setPressed(pressed: Boolean) {
        // do nothing
    }

    /**
     * Shows all the given comments, skipping moderated ones
     *
     * @param comments comment stories to show
     */
    fun populateComments(comments: List<ActivityStory>) {
        // hide the "Read All" button
        readAllTextView.visibility = View.GONE

        // remove all comments
        commentsList.removeAllViews()
        // The view is made visible even when the list is empty or every comment is moderated,
        // unlike the summary overload, which hides itself in that case.
        this.visibility = View.VISIBLE

        //turn off loading
        commentLoading.visibility = View.GONE
        for (i in comments.indices) {
            if (!moderationHelper.containsComment(comments[i].id)) {
                commentsList.addView(createCommentView(comments[i]))
            }
        }
    }

    /**
     * @param comment individual comment to create views
     */
    private fun createCommentView(comment: ActivityStory): View {
        // Inflated with commentsList as parent so it gets matching layout params, but it is not
        // attached; the caller adds it.
        val commentView = inflater.inflate(R.layout.listitem_workout_comment, commentsList, false)
        val commenterProfilePic =
            commentView.findViewById<ImageView>(R.id.commenter_pic)
        val commenterName: TextView =
            commentView.findViewById(R.id.workoutCommentName)
        val commentDate: TextView =
            commentView.findViewById(R.id.workoutCommentDate)
        val commentText: TextView =
            commentView.findViewById(R.id.workoutCommentText)
        val actor = comment.actor
        // Only user and page actors supply a name. Any other actor type keeps the name from the
        // layout and is only logged.
        when (actor.type) {
            ActivityStoryActor.Type.USER -> commenterName.text = (actor as ActivityStoryUserActor).title
            ActivityStoryActor.Type.PAGE -> commenterName.text = (actor as ActivityStoryPageActor).title
            else -> MmfLogger.debug(this.javaClass, " Exhausted When statement $actor")
        }
        // Without a listener, the profile picture stays as the layout defines it.
        if (commentsViewListener != null) commentsViewListener!!.updateProfilePhoto(
            commenterProfilePic,
            actor
        )
        commentDate.text = DateTime(comment.published).howLongAgo(mContext)

        // A null comment object leaves the comment text empty.
        val commentObject = comment.`object` as ActivityStoryCommentObject?
        commentText.text = commentObject?.text
        // removeComment matches rows by this tag.
        commentView.tag = comment
        // This tag is overwritten for each row built, so the load-more link carries the story of
        // the most recently created row.
        readAllTextView.tag = comment
        // Listeners are attached only when a row is created, so setting them later leaves existing
        // rows unchanged until the next populate call.
        if (commentOnLongClickListener != null) commentView.setOnLongClickListener(
            commentOnLongClickListener
        )

        if (commentOnClickListener != null) commentView.setOnClickListener(commentOnClickListener)

        if (loadMoreOnClickListener != null) readAllTextView.setOnClickListener(loadMoreOnClickListener)
        return commentView
    }

    /**
     * Populates the comments from the story's comment summary
     */
    fun populateComments(
        activityStory: ActivityStory,
        fullReplies: Boolean
    ) {
        // remove all comments
        commentsList.removeAllViews()

        // turn off loading
        commentLoading.visibility = View.GONE
        val commentsSummary = activityStory.commentsSummary


        // hide the view when there are no comments
        if (commentsSummary == null || commentsSummary.items.isEmpty()) {
            readAllTextView.text = ""
            readAllTextView.visibility = View.GONE
            this.visibility = View.GONE
            return
        }
        val comments = commentsSummary.items
        this.visibility = View.VISIBLE

        if (fullReplies) {
            readAllTextView.visibility = View.GONE
            // add replies views in comments view
            for (comment in comments) {
                if (!moderationHelper.containsComment(comment.id)) commentsList.addView(
                    createCommentView(
                        comment
                    )
                )
            }
        } else {
            // show last two comments and ignore the rest
            if (comments.size > 2) {
                // set comment current count
                var lastCount = commentsSummary.totalCount
                // show view all comments if comments more than 2
                readAllTextView.visibility = View.VISIBLE
                // Holds the newest visible comment until an older visible one is found, so the
                // pair is added oldest first.
                var addView: View? = null
                // Because i starts at 1, comments[size - i] visits the comments from newest to
                // oldest. The loop breaks as soon as two visible comments have been added.
                for (i in 1..comments.size) {
                    if (!moderationHelper.containsComment(comments[comments.size - i].id)) {
                        if (addView != null) {
                            commentsList.addView(createCommentView(comments[comments.size - i]))
                            commentsList.addView(addView)
                            addView = null
                            break
                        }
                        addView = createCommentView(comments[comments.size - i])
                    } else {
                        lastCount-- // one less view to show load more comments
                    }
                }

                // only one comment could be shown
                if (addView != null) {
                    // Reached when only one visible comment was found; that comment is added on
                    // its own.
                    commentsList.addView(addView)
                }
                // hide view all comments view unless there are more than 2 comments
                if (lastCount > 2) {
                    // Example: five comments, totalCount 5, newest one moderated. lastCount drops
                    // to 4, comments[3] is held, then comments[2] and comments[3] are added. Since
                    // 4 > 2, the load-more text stays. Only moderated comments met before the
                    // break lower lastCount.
                    readAllTextView.text =
                        resources.getString(R.string.workout_details_load_more_comments)
                } else {
                    readAllTextView.text = ""
                    readAllTextView.visibility = View.GONE
                }
            } else {
                // With two or fewer comments, every non-moderated one is shown and the link is
                // hidden.
                readAllTextView.text = ""
                readAllTextView.visibility = View.GONE

                // add replies views in comments view
                for (i in comments.indices) {
                    if (!moderationHelper.containsComment(comments[i].id)) commentsList.addView(
                        createCommentView(
                            comments[i]
                        )
                    )
                }
            }
        }
    }

    /**
     * Remove the specified comment from the comment list
     *
     * @param story the comment to remove
     */
    fun removeComment(story: ActivityStory) {
        // Removes only the first row whose tagged story has the same id, and returns immediately,
        // so the loop never reads past the shifted child count.
        val childCount = commentsList.childCount

        for (i in 0 until childCount) {
            val previousComment = commentsList.getChildAt(i)
            val tag = previousComment.tag

            if (tag is ActivityStory && tag.id == story.id) {
                commentsList.removeView(previousComment)
                return
            }
        }
    }

    fun setCommentOnClickListener(commentOnClickListener: OnClickListener?) {
        this.commentOnClickListener = commentOnClickListener
    }

    /**
     * Long click listener for comments
     */
    fun setCommentOnLongClickListener(commentOnLongClickListener: OnLongClickListener?) {
        this.commentOnLongClickListener = commentOnLongClickListener
    }

    fun setComments(
        viewModel: WorkoutDetailsSocialModel,
        fullReplies: Boolean
    ) {
        // if show all comments
        if (fullReplies) {
            val comments = viewModel.comments
            // A null list leaves the current rows untouched, though the scroll step below still
            // runs.
            if (comments != null) {
                populateComments(comments)
            }

            // only update the scroll position once
            if (this.shouldUpdateScrollPosition) {
                this.shouldUpdateScrollPosition = false
                // Scrolls to the end so the newly shown full list is in view.
                if (commentsViewListener != null) commentsViewListener!!.updateScrollPosition(true)
            }
        } else {
            val story = viewModel.activityStory
            // A null story leaves the current rows and visibility untouched.
            if (story != null) {
                populateComments(story, fullReplies)
            }
        }
    }

    fun setCommentsViewListener(commentsViewListener: CommentsViewListenerNew?) {
        this.commentsViewListener = commentsViewListener
    }


    fun setLoadMoreOnClickListener(loadMoreOnClickListener: OnClickListener?) {
        this.loadMoreOnClickListener = loadMoreOnClickListener
    }

    fun setModerationHelper(moderationHelper: ModerationHelper) {
        this.moderationHelper = moderationHelper
    }

    /**
     * Show views are loading or not
     *
     * @param isLoading true or false
     */
    fun showLoading(isLoading: Boolean) {
        // Only toggles the spinner; both populate calls hide it again.
        commentLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
