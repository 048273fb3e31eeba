/*
 * Binds a workout details social bar (likes, comments, share) to a WorkoutDetailsSocialBarModel
 * and turns taps into string commands sent through UiInteractionCallback under the SOCIAL_BAR
 * position. setModHelper and setUiInteractionCallback must run before bindView or any tap, because
 * these lateinit fields are read by the like text, analytics and postCommand. bindView wires the
 * listeners, fills the like and comment text, and switches between the social button row and the
 * comment entry row. showCommentRow owns a single back-press callback that is enabled only while
 * the comment row is open. context and commentField are overwritten on each bind, so the helper
 * follows the most recently bound view.
 */
package com.velvadex.android.workout.adapter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import com.velvadex.android.R
import com.velvadex.android.activity.feed.PrivacyErrorDialog
import com.velvadex.android.activity.social.LikeSummaryFragment
import com.velvadex.android.analytics.AnalyticsManager.EventCategory
import com.velvadex.android.social.view.SocialShareFragment
import com.velvadex.android.ui.widget.LikeSwitch
import com.velvadex.android.ui.widget.LikeSwitchListener
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.privacy.Privacy
import com.fennora.baselayer.component.edittext.MultiLineInputField
import javax.inject.Inject

/**
 * Helper to organize some of the logic related to WorkoutDetailsSocialBarView
 */
class WorkoutDetailsSocialBarViewHelper @Inject constructor(
	val inputMethodManager: InputMethodManager) {

    private lateinit var workoutDetailsModuleHelper: WorkoutDetailsModuleHelper
    private lateinit var uiInteractionCallback: UiInteractionCallback
	private lateinit var context: Context
	/**
	 * Created on the first showCommentRow call and registered once through
	 * "addBackPressedCallback"; later calls only flip its isEnabled flag.
	 */
	private var onBackPressedCallback : SocialBackPressedCallback? = null
    /**
     * Set to the inner EditText of the multi-line field on each bind; showCommentField focuses
     * this field and opens the keyboard on it.
     */
    var commentField: EditText? = null

	fun setModHelper(workoutDetailsModuleHelper: WorkoutDetailsModuleHelper) {
		this.workoutDetailsModuleHelper = workoutDetailsModuleHelper
	}

    fun setUiInteractionCallback(uiInteractionCallback: UiInteractionCallback) {
        this.uiInteractionCallback = uiInteractionCallback
    }

	fun bindView(view: View, model: WorkoutDetailsSocialBarModel) {
        val mSocialBarContainer: View = view.findViewById(R.id.social_bar)
        val mShareButton: View? = view.findViewById(R.id.share_button)
        val mCommentButton: ImageButton = view.findViewById(R.id.comment_button)
        val mLikeButton: LikeSwitch = view.findViewById(R.id.like_button)
        val mPostRowContainer: View = view.findViewById(R.id.postCommentRow)
        val mSocialButtonContainer: View = view.findViewById(R.id.social_buttons)
        val mLikeText: TextView? = view.findViewById(R.id.likes_text)
        val mPostCommentButton: View = view.findViewById(R.id.socialPostCommentButton)
        val mCommentText: TextView? = view.findViewById(R.id.comments_text)

        val multilineCommentField = view.findViewById<MultiLineInputField>(R.id.socialCommentField)
        multilineCommentField.alwaysShowLabel()
        multilineCommentField.setMinAndMaxLines(1, 5)
        commentField = multilineCommentField.textInputEditText

        // add share button listener
        mShareButton?.setOnClickListener(MyShareButtonClickListener(model))

        // add like text listener
        mLikeText?.setOnClickListener(MyOnLikeTextClickListener(model.likesRef))

        // add post comment button listener
        mPostCommentButton.setOnClickListener(MyOnPostCommentClickListener(view, model.activityStory))

        // add comment button listener
        mCommentButton.setOnClickListener(MyOnCommentClickListener(model.userPrivacyLevel))

        // Must be assigned before processLikeText below, which reads context to resolve the plural
        // and format strings.
        context = view.context

        // show social info if we are supposed to
        if (model.shouldDisplaySocial) {
            mSocialBarContainer.visibility = View.VISIBLE
            processLikeText(mLikeText, model.numLikes, model.numComments)
            processCommentText(context, mCommentText, model)

            // The listener is attached only when the model has an activity story, so with no story
            // this bind sets the switch state but wires no like handling.
            mLikeButton.initSwitch(model.isLikedByUser)

            if (model.activityStory != null) {
				mLikeButton.listener = LikeButtonClickListener(model, view);
			}

            val contentDescription =
                    if (model.isLikedByUser)
                        R.string.likeButtonPressedContentDescription
                    else
                        R.string.likeButtonContentDescription
            mLikeButton.contentDescription = context.getString(contentDescription)

            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // There are three cases. If the model wants the row closed while it is visible, hide
            // the keyboard, swap the rows and post the closed state. If the model wants it open,
            // only the views are swapped and no commands are posted. If it is closed and already
            // hidden, nothing changes.
            if(!model.showCommentRow
                    && mPostRowContainer.visibility == View.VISIBLE) {
                inputManager.hideSoftInputFromWindow(commentField?.windowToken, 0)
                displayCommentRow(mPostRowContainer, mSocialButtonContainer, false)
                showCommentRow(false)
            } else if(model.showCommentRow) {
                displayCommentRow(mPostRowContainer, mSocialButtonContainer, true)
            }
        } else {
            mSocialBarContainer.visibility = View.GONE
        }
	}

	inner class MyShareButtonClickListener(val socialModel: WorkoutDetailsSocialBarModel) : View.OnClickListener {
        override fun onClick(v: View) {
            val activityStory = socialModel.activityStory
            if (activityStory != null) {
                // The "workout_details" string is passed to the share fragment's arguments as
                // given.
                val params = FragmentLaunchParams(SocialShareFragment::class.java, SocialShareFragment.createArgs(activityStory, "workout_details"))
                uiInteractionCallback.onInteraction(WorkoutDetailsModulePosition.SOCIAL_BAR.value, "launchFragment", params)
            }
        }
    }

	inner class MyOnLikeTextClickListener(val likesRef: ActivityStoryListRef?) : View.OnClickListener {
        override fun onClick(v: View) {
            // With no likes reference the tap does nothing.
            if (null != likesRef) {
                postCommand("launchFragment", FragmentLaunchParams(LikeSummaryFragment::class.java, LikeSummaryFragment.createArgs(likesRef)))
            }
        }
    }

	inner class MyOnPostCommentClickListener(view: View, val activityStory: ActivityStory?) : View.OnClickListener {
        /**
         * Looked up again from the bound view, so this listener keeps the field of the view it was
         * built for, even after the helper's own commentField is rebound.
         */
        var commentField: EditText? = view.findViewById<MultiLineInputField>(R.id.socialCommentField).textInputEditText
        val postCommentRow: View = view.findViewById(R.id.postCommentRow)
        val socialButtons: View = view.findViewById(R.id.social_buttons)

        override fun onClick(v: View) {
            val inputManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden and the row collapsed before the text is checked, so tapping
            // post with an empty comment still closes the row.
            inputManager.hideSoftInputFromWindow(commentField?.windowToken, 0)
            displayCommentRow(postCommentRow, socialButtons, false)
            showCommentRow(false)

            val comment = commentField?.text.toString()
            // The trim drops every char up to and including space, so "  \n" counts as empty and
            // nothing is posted; the comment itself is sent untrimmed.
            if (comment.trim { it <= ' ' }.length > 0) {
                // Cleared only after the text has been read into comment.
                commentField?.setText("");
				val analyticsManager = workoutDetailsModuleHelper.analyticsManager
				analyticsManager.trackGenericEvent(EventCategory.WORKOUT, "comment", activityStory?.id)

				// Scroll is requested before the create command, in that order, on each non-blank
				// post.
				postCommand("scrollToBottom", null)
				postCommand("createCommentCommand", comment)
            }
        }
    }

	/**
	 * Keeps exactly one of the two rows visible: true shows the comment row and hides the buttons,
	 * false does the reverse.
	 */
	private fun displayCommentRow(postCommentRow: View, socialButtons: View,
								  isCommentRow: Boolean) {
		if (isCommentRow) {
			postCommentRow.visibility = View.VISIBLE
			socialButtons.visibility = View.GONE
		} else {
			postCommentRow.visibility = View.GONE
			socialButtons.visibility = View.VISIBLE
		}
	}

	inner class MyOnCommentClickListener(val privacyLevel: Privacy.Level) : View.OnClickListener {
        override fun onClick(v: View) {
            showCommentField(privacyLevel)
        }
    }

	/**
	 * Returns true when the comment row was opened and false when a private user got the privacy
	 * dialog instead.
	 */
	private fun showCommentField(privacyLevel: Privacy.Level) : Boolean {
		return if (privacyLevel === Privacy.Level.PRIVATE) {
			launchPrivacyDialog()
			false
		} else {
			showCommentRow(true)
			commentField?.requestFocus();
			// SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
			commentField?.let { inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) };
			true
		}
	}

	private fun launchPrivacyDialog() {
		postCommand("launchDialog", DialogLaunchParams(PrivacyErrorDialog(),
				"PrivacyErrorDialog"))
	}

	fun showCommentRow(show: Boolean) {
	    // Only intercept back presses while the comment box is shown
		onBackPressedCallback?.isEnabled = show

		// On the first call the callback is created already enabled or disabled to match show, so
		// the null-safe toggle above only matters on later calls.
		if(onBackPressedCallback == null) {
			onBackPressedCallback = SocialBackPressedCallback(show)
			postCommand("addBackPressedCallback", onBackPressedCallback)
		}

	    // If we show the comment box, post a scroll to bottom command
		if (show) {
			postCommand("scrollToBottom", null)
		}

		// Posted on every call, even when the row was already in the requested state.
		postCommand("commentVisibilityCommand", show)
	}

	/**
	 * Every command from this helper is tagged with the SOCIAL_BAR position value.
	 */
	private fun postCommand(command: String, data: Any?) {
        uiInteractionCallback.onInteraction(WorkoutDetailsModulePosition.SOCIAL_BAR.value, command, data)
    }

	private fun processCommentText(context: Context, commentTextView: TextView?, model: WorkoutDetailsSocialBarModel) {
		if (null != commentTextView) {
			val comments = model.numComments
			// The count picks the plural form and is also the format argument, so 1 gives the
			// singular string and 3 the plural one.
			val commentText = context.resources.getQuantityString(R.plurals.num_comments, comments, comments)
			commentTextView.text = commentText
		}
	}

	private fun processLikeText(likeText: TextView?, likes: Int, comments: Int) {
		if (null != likeText) {
			// The like string and comment count are merged through a format resource, with the
			// like string as the first argument and the count as the second.
			val likeString = workoutDetailsModuleHelper.likeCommentHelper.getExpandedLikeString(likes)
			val commentCountString = context.resources.getQuantityString(R.plurals.num_comments, comments, comments)
			val formatString = context.getString(R.string.workout_details_likes_comments_format)
			likeText.text = String.format(formatString, likeString, commentCountString)
			// Only ever made visible here; a null like text view is skipped.
			likeText.visibility = View.VISIBLE
		}
	}

    inner class LikeButtonClickListener(val socialModel: WorkoutDetailsSocialBarModel,
                                                view: View)
        : LikeSwitchListener {

        /**
         * Resolved from the same bound view as in bindView, so the optimistic count updates the
         * visible like text.
         */
        val likeText : TextView? = view.findViewById(R.id.likes_text)

        /**
         * The privacy check comes first, so a private user's tap shows the dialog without tracking
         * or posting a command.
         */
        override fun onLiked() {
            if (socialModel.userPrivacyLevel === Privacy.Level.PRIVATE) {
                launchPrivacyDialog()
                return
            }

            workoutDetailsModuleHelper.analyticsManager.trackGenericEvent(EventCategory.WORKOUT, "like", socialModel.activityStory?.id)

            // The displayed count is built from the model's values at bind time: 4 likes shows 5.
            // The model itself is not changed here, so repeated toggles before a rebind keep
            // starting from the same base.
            if (!socialModel.isLikedByUser) {
                processLikeText(likeText, socialModel.numLikes + 1, socialModel.numComments)
                postCommand("likeCommand", null)
            }
        }

        override fun onDisliked() {
            if (socialModel.userPrivacyLevel === Privacy.Level.PRIVATE) {
                launchPrivacyDialog()
                return
            }

            workoutDetailsModuleHelper.analyticsManager.trackGenericEvent(EventCategory.WORKOUT, "unlike", socialModel.activityStory?.id)

            if (socialModel.isLikedByUser) {
                // Mirror of onLiked: with 5 likes the text shows 4, and the command is posted only
                // if the model says the user had liked it.
                processLikeText(likeText, socialModel.numLikes - 1, socialModel.numComments)
                postCommand("unlikeCommand", null)
            }
        }
    }

	/**
	 * A handled back press collapses the comment row, and showCommentRow(false) then disables this
	 * callback so the next back press passes through.
	 */
	inner class SocialBackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
		override fun handleOnBackPressed() {
			showCommentRow(false)
		}

	}
}
