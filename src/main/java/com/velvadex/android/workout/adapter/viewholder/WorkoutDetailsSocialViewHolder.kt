/*
 * Binds the likes and comments of the workout's story into a comments view that is set up once in
 * init, with the moderation helper and a listener for profile photos and scrolling. Each bind
 * resets visibility from the like and comment counts and sets the load more listener, which shows
 * a spinner and sends the load more command. The spinner is turned off on the next bind, before
 * the comments are set.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.components.CommentsViewNew
import com.velvadex.android.databinding.WorkoutDetailSocialBinding
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel
import com.ua.zenvenix.activitystory.ActivityStoryActor

/**
 * The likes and comments of the workout's story. "Load more" asks for every comment; once all are
 * shown the list is scrolled to its end.
 */
class WorkoutDetailsSocialViewHolder(
    private val binding: WorkoutDetailSocialBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        WorkoutDetailSocialBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    private var interactionCallback: UiInteractionCallback? = null

    init {
        binding.commentsView.setModerationHelper(moduleHelper.moderationHelper)
        binding.commentsView.setCommentsViewListener(object : CommentsViewNew.CommentsViewListenerNew {
            override fun updateProfilePhoto(imageView: ImageView?, actor: ActivityStoryActor?) {
                moduleHelper.socialHelper.updateProfilePhoto(imageView, actor)
            }

            // Only a request to scroll to the end is passed on, tagged with the adapter position
            // as read at the moment of the call.
            override fun updateScrollPosition(scrollToEnd: Boolean) {
                if (scrollToEnd) {
                    interactionCallback?.onInteraction(adapterPosition, "scrollToBottom", null)
                }
            }
        })
    }

    override fun onBind(model: Any?) {
        // A deleted post hides the row even when social display is on.
        if (model !is WorkoutDetailsSocialModel || !model.shouldDisplaySocial || model.sendPostDeleted) {
            hideView(itemView)
            return
        }
        showView(itemView)

        // For example, with 0 likes and 2 comments the empty text is hidden, the header and
        // comments are shown, and the likes text stays hidden. With both counts at 0, only the
        // empty text is shown.
        val hasSocial = model.numLikes > 0 || model.numComments > 0
        binding.emptySocialText.visibility = if (hasSocial) View.GONE else View.VISIBLE
        binding.likeCommentHeader.visibility = if (hasSocial) View.VISIBLE else View.GONE
        binding.likesText.visibility = if (model.numLikes > 0) View.VISIBLE else View.GONE
        binding.likesText.text = model.likeString

        val commentsView = binding.commentsView
        commentsView.visibility = if (model.numComments > 0) View.VISIBLE else View.GONE
        commentsView.setLoadMoreOnClickListener {
            commentsView.showLoading(true)
            interactionCallback?.onInteraction(model.position.value, WorkoutDetailsViewModel.LOAD_MORE_COMMENTS_COMMAND, null)
        }
        // Runs on every bind, so a spinner started by load more stops when the next model is
        // bound.
        commentsView.showLoading(false)
        commentsView.setComments(model, model.isLoadMoreClicked)
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }
}
