/*
 * A FrameLayout that inflates its own layout, forwards each user action to one optional listener,
 * and checks privacy before any like or comment. The state that matters is the story, the listener
 * and the user manager, all nullable and set from outside. Call setActivityStory and init before
 * the user can interact. Without them, isPrivate has no owner or privacy data and lets every
 * action through. showCommentRow is the only place that switches between the button row and the
 * comment row, and it keeps exactly one of them visible.
 */
package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.velvadex.android.databinding.ActivityStorySocialBarBinding
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.UserManager

/**
 * Like, comment and share buttons for one activity story. Tapping comment swaps the buttons for a
 * comment row; back (see [onBackPressed]) or posting swaps them back. Liking or commenting a
 * private story is refused with [SocialBarActionListener.onPrivacyError].
 */
class ActivityStorySocialBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onBackPressed fires in two cases: when back closes an open comment row, and when a blank
     * comment is posted. It does not fire when back reaches the bar with the row already closed.
     */
    interface SocialBarActionListener {
        fun onCommentClicked()

        fun onStoryCommented(comment: String)

        fun onStoryLiked()

        fun onStoryUnliked()

        fun onStoryShared()

        fun onPrivacyError()

        fun onBackPressed()
    }

    /**
     * Passing true attaches the inflated views to this FrameLayout, so the binding's views are
     * this widget's children.
     */
    private val binding = ActivityStorySocialBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When no story is set, isPrivate returns false (no actor id and no privacy), so likes and
     * comments are let through.
     */
    private var activityStory: ActivityStory? = null
    private var actionListener: SocialBarActionListener? = null
    /**
     * Stays null until init is called. In that case the owner exemption in isPrivate never
     * applies.
     */
    private var userManager: UserManager? = null

    init {
        binding.commentButton.setOnClickListener { onCommentButtonClicked() }
        binding.postCommentButton.setOnClickListener { onPostCommentClicked() }
        binding.shareButton.setOnClickListener { actionListener?.onStoryShared() }
        binding.likeButton.listener = object : LikeSwitchListener {
            override fun onLiked() {
                if (isPrivate()) {
                    // the switch already flipped; put it back
                    binding.likeButton.initSwitch(false)
                    actionListener?.onPrivacyError()
                } else {
                    actionListener?.onStoryLiked()
                }
            }

            // The switch has already flipped to unliked, so initSwitch(true) puts back the liked
            // state the user may not change.
            override fun onDisliked() {
                if (isPrivate()) {
                    binding.likeButton.initSwitch(true)
                    actionListener?.onPrivacyError()
                } else {
                    actionListener?.onStoryUnliked()
                }
            }
        }
        // The bar starts with the buttons showing and the comment row gone.
        showCommentRow(false)
    }

    fun setActivityStory(activityStory: ActivityStory?) {
        this.activityStory = activityStory
        // A null story shows the switch as not liked.
        binding.likeButton.initSwitch(activityStory?.isLikedByCurrentUser ?: false)
    }

    /**
     * Gives the bar the signed-in user, whose own stories can be liked and commented on even
     * when they are private.
     */
    fun init(userManager: UserManager) {
        this.userManager = userManager
    }

    fun setActionListener(listener: SocialBarActionListener?) {
        actionListener = listener
    }

    fun setShowShareButton(show: Boolean) {
        binding.shareButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideShareButton() {
        setShowShareButton(false)
    }

    /**
     * Closes the comment row if it is open.
     *
     * @return true when the back press was used to close it
     */
    fun onBackPressed(): Boolean {
        // Returning false lets the caller handle back itself when there is no comment row to
        // close.
        if (binding.postCommentRow.visibility != View.VISIBLE) {
            return false
        }
        // The keyboard is dismissed before the row is hidden, then the listener is told.
        hideKeyboard()
        showCommentRow(false)
        actionListener?.onBackPressed()
        return true
    }

    private fun onCommentButtonClicked() {
        // Privacy is checked before the row opens, so a private story never shows the comment
        // field.
        if (isPrivate()) {
            actionListener?.onPrivacyError()
            return
        }
        showCommentRow(true)
        // The field gets focus first so that the soft keyboard request has a focused target.
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        binding.commentField.requestFocus()
        inputMethodManager()?.showSoftInput(binding.commentField, InputMethodManager.SHOW_IMPLICIT)
        actionListener?.onCommentClicked()
    }

    private fun onPostCommentClicked() {
        // orEmpty turns a null Editable into "", which then counts as blank.
        val comment = binding.commentField.text?.toString().orEmpty()
        hideKeyboard()
        showCommentRow(false)
        // A blank entry such as "   " is treated as a cancel: it is not posted and the field is
        // not cleared. A non-blank comment is passed on untrimmed, so "  hi " goes out as typed.
        if (comment.isNotBlank()) {
            binding.commentField.setText("")
            actionListener?.onStoryCommented(comment)
        } else {
            actionListener?.onBackPressed()
        }
    }

    private fun showCommentRow(show: Boolean) {
        binding.postCommentRow.visibility = if (show) View.VISIBLE else View.GONE
        binding.socialButtons.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * The current user's own story is never private here. Otherwise only workout and status
     * objects carry a privacy level. Any other object type, or a missing privacy, counts as not
     * private.
     */
    private fun isPrivate(): Boolean {
        val currentUserId = userManager?.currentUser?.id
        if (currentUserId != null && activityStory?.actor?.id == currentUserId) {
            return false
        }
        val privacy = when (val storyObject = activityStory?.`object`) {
            is ActivityStoryWorkoutObject -> storyObject.privacy
            is ActivityStoryStatusObject -> storyObject.privacy
            else -> null
        }
        return privacy?.level == Privacy.Level.PRIVATE
    }

    private fun hideKeyboard() {
        inputMethodManager()?.hideSoftInputFromWindow(binding.commentField.windowToken, 0)
    }

    /**
     * getSystemService may return null, hence the nullable cast and the ?. calls at each use.
     */
    private fun inputMethodManager(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
