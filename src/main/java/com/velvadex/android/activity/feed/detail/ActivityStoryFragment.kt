/*
 * Shows one activity-feed story in detail, with its comments, and reports changes back to the
 * caller through a result intent. The arguments carry either the story itself, which is drawn at
 * once, or only a reference, in which case a loading view is shown and onStartSafe asks the view
 * model to fetch it. Observers installed in onActivityCreatedSafe send the loaded story and
 * network outcomes through the companion helpers. initializeStoryView rebuilds the whole content
 * inside the container each time: it picks a status or friendship item and holder, wires comment
 * posting and long presses, and adds the view. Actions from the item, popup menus and dialogs go
 * to inner listener classes that call the view model. Successful deletions and privacy changes
 * also update the result returned to the caller, while workout stories open workout details
 * instead and close this screen.
 */
package com.velvadex.android.activity.feed.detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velvadex.android.R
import com.velvadex.android.activity.components.CommentsView
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.dialog.ReportContentDialogFragment
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.PopupMenuHelper
import com.velvadex.android.activity.feed.PrivacyErrorDialog
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.item.FeedItem
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.item.FeedItemListener
import com.velvadex.android.activity.feed.list.item.FriendshipItem
import com.velvadex.android.activity.feed.list.item.StatusPostItem
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.LoadingItemViewHolder
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EditText
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.photos.PhotoViewerFragment
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryRef
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.UserRef
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * Most fields below are filled from the arguments in onCreateViewSafe and are read again every
 * time initializeStoryView rebuilds the content.
 */
@AndroidEntryPoint
class ActivityStoryFragment : Hilt_ActivityStoryFragment(), CommentsView.CommentsViewListener {

    /**
     * Scoped to this fragment; its story and feedNetworkStatus streams are observed in
     * initializeObservers and drive the companion handlers.
     */
    private val viewModel: FeedDetailViewModel by viewModels()

    private var commentField: EditText? = null
    private var scrollView: ScrollView? = null
    /**
     * The parent passed to onCreateViewSafe; the story view is added into it, and it is emptied
     * before every rebuild and again on stop.
     */
    private var container: ViewGroup? = null
    /**
     * Set from the "commenting" argument and after posting a comment; it is cleared once
     * initializeStoryView opens the keyboard, which also requires commentsLoaded.
     */
    private var scrollToBottom = false
    /**
     * The story's position in the calling feed; it goes back in the result intent and into
     * analytics.
     */
    private var position = 0
    /**
     * Reset to false on resume and after an image click on a story with attachments.
     */
    private var storyClicked = false
    /**
     * Null until the arguments supply a story or a fetch completes; most handlers do nothing while
     * it is null.
     */
    private var feedStory: FeedStory? = null
    private var commentsView: CommentsView? = null
    private var item: FeedItem? = null
    /**
     * Becomes true only when a fetched story arrives through handleStoryLoaded, so the keyboard
     * auto-open for scrollToBottom happens only on that path.
     */
    private var commentsLoaded = false
    /**
     * The three tracking strings fall back to empty strings when the arguments lack them.
     */
    private var trackingId = ""
    private var feedVariantId = ""
    private var feedType = ""

    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    @Inject
    lateinit var socialPhotoHelper: SocialPhotoHelper

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var popupMenuHelper: PopupMenuHelper

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * The providers give a fresh item on each initializeStoryView call, so every rebuild starts
     * from a new item.
     */
    @Inject
    lateinit var statusPostItemProvider: Provider<StatusPostItem>

    @Inject
    lateinit var friendshipItemProvider: Provider<FriendshipItem>

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var moderationHelper: ModerationHelper

    @Inject
    lateinit var activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper

    /**
     * The helpers below take the fragment as an explicit parameter and change its fields directly.
     */
    companion object {
        const val STORY_POSITION = "position"
        const val STORY = "story"

        /**
         * Only the first attachment is checked. If it is a photo, the viewer is opened for a
         * result; for example, a story with two attachments whose first is not a photo opens
         * nothing, but storyClicked is still reset.
         */
        private fun handleImage(fragment: ActivityStoryFragment) {
            val numAttachments = fragment.feedStory?.story?.attachmentCount ?: 0
            if (numAttachments > 0) {
                val attachment = fragment.feedStory?.story?.getAttachment(0)
                if (attachment?.type === Attachment.Type.PHOTO) {
                    val arguments: Bundle = PhotoViewerFragment.createArgs(
                        fragment.feedStory?.story, false,
                        fragment.position
                    )
                    // the updated story comes back in onActivityResultSafe with request code 25
                    fragment.getHostActivity()?.let { it.show(PhotoViewerFragment::class.java, arguments, fragment, 25) }
                }
                fragment.storyClicked = false
            }
        }

        /**
         * Used when only a reference is known; the "ref" key makes onCreateViewSafe show a loading
         * view and makes onStartSafe fetch the story.
         */
        @JvmStatic
        fun createArgs(ref: ActivityStoryRef, feedType: String): Bundle {
            return Bundle().apply {
                putParcelable("ref", ref)
                putString("feed_type", feedType)
            }
        }

        /**
         * Used when the full story is at hand; commentFocus true asks the screen to focus the
         * comment field once comments are loaded.
         */
        @JvmStatic
        fun createArgs(
            story: ActivityStory,
            commentFocus: Boolean,
            position: Int,
            trackingId: String?,
            feedVariantId: String?,
            feedType: String?
        ): Bundle {
            return Bundle().apply {
                putBoolean("commenting", commentFocus)
                putParcelable("story", story)
                putInt("position", position)
                putString("tracking_id", trackingId)
                putString("feed_variant_id", feedVariantId)
                putString("feed_type", feedType)
            }
        }

        /**
         * Called through a delayed runnable from openKeyboard; it does nothing if no scroll view
         * was found in the current layout.
         */
        private fun fullScrollDown(fragment: ActivityStoryFragment) {
            fragment.scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
        }

        /**
         * The pair holds a success flag first and the request type second; a null pair is ignored.
         * A failed FETCH_STORY shows a toast and closes the screen.
         */
        private fun handleNetworkResult(fragment: ActivityStoryFragment, result: Pair<Boolean, FeedNetworkRequestType>?) {
            if (result != null) {
                when (result.second) {
                    FeedNetworkRequestType.FETCH_STORY -> {
                        if (!result.first) {
                            Toast.makeText(fragment.context, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
                            fragment.finish()
                        }
                    }

                    FeedNetworkRequestType.DELETE_WORKOUT -> {
                        if (result.first) {
                            val data = Intent()
                            data.putExtra(STORY, fragment.feedStory?.story)
                            data.putExtra(STORY_POSITION, fragment.position)
                            // The same result code is returned for both workout and story
                            // deletion, together with the story and its list position so the
                            // caller can locate the entry.
                            fragment.setResult(ActivityFeedFragment.STORY_DETAIL, data)
                            fragment.finish()
                        } else {
                            // If the host activity is already gone, the failure dialog is not
                            // shown.
                            val activity = fragment.getHostActivity()
                            if (activity != null) {
                                val builder = AlertDialog.Builder(activity)
                                builder.setMessage(R.string.deleteWorkoutFailed)
                                builder.setPositiveButton(R.string.ok, null)
                                builder.show()
                            }
                        }
                    }

                    // Story deletion sends back the same result as workout deletion; a failed
                    // story deletion produces no message here.
                    FeedNetworkRequestType.DELETE_STORY -> {
                        if (result.first) {
                            val data = Intent()
                            data.putExtra(STORY, fragment.feedStory?.story)
                            data.putExtra(STORY_POSITION, fragment.position)
                            fragment.setResult(ActivityFeedFragment.STORY_DETAIL, data)
                            fragment.finish()
                        }
                    }

                    else -> {
                        MmfLogger.debug(
                            ActivityStoryFragment::class.java,
                            "Unhandled Request Type: $result"
                        )
                    }
                }
            }
        }

        /**
         * A null story is ignored. Non-workout stories are drawn and a RESULT_OK intent is set.
         * Workout stories are sent to workout details and this screen closes, but if the workout
         * reference is null nothing further happens.
         */
        private fun handleStoryLoaded(fragment: ActivityStoryFragment, story: FeedStory?) {
            if (story != null) {
                fragment.commentsLoaded = true
                fragment.feedStory = story
                val objectType = fragment.feedStory?.story?.getObject()?.type
                if (objectType !== ActivityStoryObject.Type.WORKOUT) {
                    fragment.initializeStoryView()
                    fragment.updateExitIntent()
                } else {
                    val storyObject = fragment.feedStory?.story?.getObject()
                    if (storyObject is ActivityStoryWorkoutObject) {
                        val workoutRef = storyObject.workoutRef
                        if (workoutRef != null) {
                            val args = WorkoutDetailsBundleBuilder().setWorkoutRef(workoutRef).build()
                            fragment.activityFeedAnalyticsHelper
                                .sendWorkoutAnalyticFromRef(
                                    "workout_details_tapped",
                                    workoutRef,
                                    "activity_story"
                                )
                            fragment.getHostActivity()?.show(WorkoutDetailsFragment::class.java, args, false)
                            fragment.finish()
                        }
                    }
                }
            }
        }
    }

    override fun getAnalyticsKey(): String {
        return "activity_story"
    }

    /**
     * The observers use this fragment as lifecycle owner, so they deliver only while it is active.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        initializeObservers()
    }

    /**
     * Handles the photo viewer's return. API 33 and newer use the typed getParcelableExtra; older
     * versions use the deprecated form with a safe cast, so a missing or other-typed extra yields
     * null and is ignored.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 25 && data != null) {
            val story = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    data.getParcelableExtra("story", ActivityStoryImpl::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra("story") as? ActivityStoryImpl
                }
            }
            if (story != null) {
                feedStory?.story = story
                // Comments are reloaded when the count differs. For example, if the returned story
                // has commentCount 5 but 3 comments are loaded, they are refreshed. A null
                // feedStory passes the test, but the let call then does nothing.
                if (feedStory == null ||
                    feedStory!!.comments == null ||
                    story.commentCount != feedStory!!.comments!!.size
                ) {
                    feedStory?.let { viewModel.refreshComments(it) }
                }
                initializeStoryView()
            }
        }
    }

    /**
     * Returns no view when there are no arguments.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        val arguments = arguments ?: return null
        getHostActivity()?.let { it.setContentTitle(R.string.activityFeed) }
        scrollToBottom = arguments.getBoolean("commenting")
        position = arguments.getInt("position")
        trackingId = arguments.getString("tracking_id") ?: ""
        feedVariantId = arguments.getString("feed_variant_id") ?: ""
        feedType = arguments.getString("feed_type") ?: ""
        this.container = container
        // With a "ref" argument only a loading placeholder is shown, and the real content arrives
        // later through handleStoryLoaded.
        return if (arguments.containsKey("ref")) {
            LoadingItemViewHolder(container).itemView
        } else {
            // getString with a default cannot return null here, so requireNonNull never throws on
            // these two values.
            feedStory = FeedStory(
                arguments.getParcelable("story"),
                trackingId = Objects.requireNonNull(arguments.getString("tracking_id", "")),
                feedVariantId = Objects.requireNonNull(arguments.getString("feed_variant_id", ""))
            )
            initializeStoryView()
            view
        }
    }

    override fun onResumeSafe() {
        storyClicked = false
    }

    /**
     * onStopSafe emptied the container, so each start draws the story again. Comments are
     * refetched only when the list exists but is empty; a null list does not trigger a refetch.
     * Without a story, the story is fetched from the "ref" argument.
     */
    override fun onStartSafe() {
        if (feedStory != null) {
            initializeStoryView()
            if (feedStory!!.comments != null && feedStory!!.comments!!.isEmpty()) {
                feedStory?.let { viewModel.refreshComments(it) }
            }
        } else {
            arguments?.apply {
                viewModel.fetchActivityStory(
                    getParcelable("ref"),
                    getString("tracking_id"),
                    getString("feed_variant_id")
                )
            }
        }
    }

    /**
     * Clearing the views here is why onStartSafe must rebuild them.
     */
    override fun onStopSafe() {
        container?.apply { removeAllViews() }
    }

    override fun updateProfilePhoto(imageView: ImageView?, actor: ActivityStoryActor?) {
        socialPhotoHelper.updateProfilePhoto(imageView, actor)
    }

    private fun initializeObservers() {
        viewModel.feedNetworkStatus.observe(this) { result ->
            handleNetworkResult(
                this,
                result
            )
        }
        viewModel.story.observe(this) { story ->
            handleStoryLoaded(
                this,
                story
            )
        }
    }

    /**
     * Any story type other than STATUS or USER returns early after removeAllViews, leaving the
     * container empty; a WORKOUT story, for instance, is handled in handleStoryLoaded instead.
     */
    private fun initializeStoryView() {
        val parent = container
        val story = feedStory
        if (parent != null && story != null) {
            parent.removeAllViews()

            val storyType = story.story?.getObject()?.type
            val holder: FeedItemViewHolder
            val v: View

            if (storyType === ActivityStoryObject.Type.STATUS) {
                item = statusPostItemProvider.get()
                holder = StatusPostItem.ViewHolder(parent, true)
                v = holder.itemView
            } else if (storyType === ActivityStoryObject.Type.USER) {
                // The friendship holder gets the current user's id, or an empty string when there
                // is no current user.
                item = friendshipItemProvider.get()
                holder = FriendshipItem.ViewHolder(
                    parent,
                    true,
                    userManager.currentUser?.id ?: ""
                )
                v = holder.itemView
            } else {
                return
            }
            holder.setImageLoader(MyImageLoader())
            holder.setModerationHelper(moderationHelper)

            // These lookups run on the new holder view and may return null, so every use below is
            // null-safe.
            scrollView = v.findViewById(R.id.scrollView)

            val commentButton = v.findViewById<Button>(R.id.postCommentButton)
            commentButton?.setOnClickListener(MyCommentPostClickListener())
            commentField = v.findViewById(R.id.commentField)

            val commentsView = v.findViewById<CommentsView>(R.id.commentView)
            commentsView?.apply {
                setCommentOnLongClickListener(MyCommentOnLongClickListener())
                setCommentsViewListener(this@ActivityStoryFragment)
                setModerationHelper(this@ActivityStoryFragment.moderationHelper)
            }
            this.commentsView = commentsView

            // The item is given the story, a FeedDetailListener and the tracking data, and is
            // attached to the holder. The title falls back to the feed title when the item's
            // contentTitle is 0.
            item?.apply {
                init(story, true, FeedDetailListener(), trackingId, feedVariantId)
                feedType = this@ActivityStoryFragment.feedType
                position = this@ActivityStoryFragment.position
                holder.feedItem = this

                getHostActivity()?.let {
                    it.setContentTitle(
                        when {
                            contentTitle != 0 -> {
                                contentTitle
                            }
                            else -> {
                                R.string.activityFeed
                            }
                        }
                    )
                }
            }
            parent.addView(v)
            // The keyboard opens only after the view is added, so the focus request and the scroll
            // find the field in the hierarchy.
            if (scrollToBottom && commentsLoaded) {
                openKeyboard()
                scrollToBottom = false
            }
        }
    }

    /**
     * The scroll runs 100 ms later on the scroll view's queue, after the focus and keyboard
     * requests, so it reaches the bottom where the comment field sits.
     */
    private fun openKeyboard() {
        commentField?.requestFocus()
        inputMethodManager.showSoftInput(commentField, InputMethodManager.SHOW_FORCED)
        scrollView?.postDelayed(Runnable { fullScrollDown(this@ActivityStoryFragment) }, 100)
    }

    /**
     * The dialog is told whether a comment is being reported, based on whether commentStory is
     * set.
     */
    private fun openReportContentDialog(story: FeedStory) {
        val isComment = story.commentStory != null
        val dialog = ReportContentDialogFragment.newInstance(isComment)
        dialog.setListener(ReportContentClickListener(story))
        dialog.show(parentFragmentManager, "ReportDialog")
    }

    /**
     * The view's tag is cast to ActivityStory, so the comment views must be tagged with one. The
     * menu offers own-comment options, options for a comment on the user's own story, or
     * third-party options, checked in that order.
     */
    private fun showCommentDialog(v: View) {
        val story = v.tag as ActivityStory
        val menuId = if (story.actor.id == userManager.currentUserRef.id) {
            R.menu.first_party_story_comment_options
        } else {
            if (feedStory?.story?.actor?.id == userManager.currentUserRef.id) {
                R.menu.story_comment_options
            } else {
                R.menu.third_party_comment_options
            }
        }

        // The listener gets a FeedStory whose commentStory is the long-pressed comment, so
        // deleting, reporting and viewing the profile act on that comment.
        popupMenuHelper.builder
            .setListener(MyStoryOptionsListener(
                FeedStory(
                    feedStory?.story,
                    commentStory = story,
                    comments = feedStory?.comments ?: ArrayList(),
                    trackingId = trackingId,
                    feedVariantId = feedVariantId
                )
            ))
            .setView(v)
            .setMenuId(menuId)
            .build()
            .show()
    }

    /**
     * Stories without an ActivityStory show no menu. An own workout story gets workout options,
     * any other own story gets story options, and everything else gets third-party options.
     */
    private fun showOptionMenu(story: FeedStory, v: View) {
        val activityStory = story.story ?: return
        val id = when {
            activityStory.getObject()?.type === ActivityStoryObject.Type.WORKOUT &&
                activityStory.actor.id == userManager.currentUserRef.id -> {
                R.menu.first_party_workout_options
            }
            activityStory.actor.id == userManager.currentUserRef.id -> {
                R.menu.first_party_story_options
            }
            else -> {
                R.menu.third_party_story_options
            }
        }

        popupMenuHelper.builder
            .setListener(MyStoryOptionsListener(story))
            .setView(v)
            .setMenuId(id)
            .build()
            .show()
    }

    /**
     * Sets RESULT_OK with the current story and position; later calls replace it, and deletions
     * replace it with the STORY_DETAIL code.
     */
    private fun updateExitIntent() {
        val data = Intent().apply {
            putExtra(STORY, feedStory?.story)
            putExtra(STORY_POSITION, position)
        }
        setResult(Activity.RESULT_OK, data)
    }

    /**
     * Returning false leaves the long click unconsumed, so other handlers on the view may also
     * run.
     */
    inner class MyCommentOnLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            showCommentDialog(v)
            return false
        }
    }

    /**
     * Hides the keyboard, takes the text and clears the field. It sets scrollToBottom so the
     * keyboard opens again when a later rebuild happens with comments loaded. The analytics event
     * is sent even when feedStory is null.
     */
    inner class MyCommentPostClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            inputMethodManager.hideSoftInputFromWindow(commentField?.windowToken, 0)
            val comment = commentField?.text?.toString()
            commentField?.setText("")
            feedStory?.let {
                viewModel.createComment(it, comment)
                scrollToBottom = true
            }

            activityFeedAnalyticsHelper.builder
                .setTrackingId(trackingId)
                .setFeedVariantId(feedVariantId)
                .setActivityStory(feedStory?.story)
                .setFeedProperties(feedType, position)
                .setEventProperties(
                    AnalyticsManager.EventCategory.ACTIVITY_FEED,
                    "feed_story_commented",
                    feedStory?.story?.id,
                    ActivityStoryFragment::class.java.name
                )
                .build()
                .send()
        }
    }

    /**
     * Each overload passes straight to the injected ImageCache, so holders load images the same
     * way as the cache.
     */
    inner class MyImageLoader : BaseViewHolder.ImageLoader {
        override fun loadImage(imageView: ImageView, url: String) {
            imageCache.loadImage(imageView, url)
        }

        override fun loadImage(imageView: ImageView, resourceId: Int) {
            imageCache.loadImage(imageView, resourceId)
        }

        override fun loadImage(imageView: ImageView, url: String, radius: Int) {
            imageCache.loadImage(imageView, url, radius)
        }

        override fun loadImageRoundedCorners(imageView: ImageView, url: String, radius: Int, scale: Int) {
            imageCache.loadRoundedCornerImage(imageView, url, radius, scale)
        }

        override fun getCache(): ImageCache {
            return imageCache
        }
    }

    /**
     * Its feedStory property hides the fragment's field, so every action works on the story given
     * to the menu. Returning true marks every click as handled, including unknown ids.
     */
    inner class MyStoryOptionsListener(internal val feedStory: FeedStory) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.delete_comment -> {
                    viewModel.deleteComment(feedStory)
                }

                R.id.delete_post -> {
                    viewModel.deleteStory(feedStory, feedType)
                }

                // The profile shown is that of the comment's author; without a commentStory the id
                // passed to the builder is null.
                R.id.view_profile -> {
                    val userRef = UserRef.getBuilder()
                        .setId(feedStory.commentStory?.actor?.id)
                        .build()
                    val args = ProfileFragment.createArgs(userRef)
                    getHostActivity()?.show(ProfileFragment::class.java, args, false)
                }

                R.id.report_user_comment, R.id.report_post -> {
                    openReportContentDialog(feedStory)
                }

                else -> {
                    MmfLogger.error(ActivityStoryFragment::class.java, "unhandled menu item case")
                }
            }
            return true
        }
    }

    /**
     * The comment is removed from the list before reporting, but only while the fragment is
     * attached; the report is sent in every case.
     */
    inner class ReportContentClickListener(internal var feedStory: FeedStory) :
        ReportContentDialogFragment.ReportContentDialogFragmentListener {
        override fun onReport() {
            if (isAdded && feedStory.commentStory != null) {
                commentsView?.removeComment(feedStory.commentStory)
            }
            viewModel.reportStory(feedStory, position, feedType)
        }

        override fun onCancel() {}
    }

    /**
     * Inside onFeedAction the position parameter hides the fragment's field, so like events are
     * tracked with the position the item reports.
     */
    inner class FeedDetailListener : FeedItemListener {
        override fun onFeedAction(action: FeedItemAction, story: FeedStory?, position: Int, view: View?) {
            when (action) {
                FeedItemAction.STORY_CLICKED -> {
                    if (view != null) {
                        // Only a click on the comment button opens the keyboard; other story
                        // clicks do nothing here.
                        if (view.id == R.id.comment_button) {
                            openKeyboard()
                        }
                    }
                }

                FeedItemAction.IMAGE_CLICKED -> {
                    handleImage(this@ActivityStoryFragment)
                }

                FeedItemAction.OPTION_CLICK -> {
                    if (story != null && view != null) {
                        showOptionMenu(story, view)
                    }
                }

                FeedItemAction.PRIVACY_CLICKED -> {
                    if (story != null) {
                        val dialog = privacyDialogProvider.get()
                        dialog.setListener(PrivacyClickListener(story))
                        dialog.show(parentFragmentManager, "PrivacyDialog")
                    }
                }

                FeedItemAction.LIKE_CLICKED,
                FeedItemAction.DISLIKE_CLICKED -> {
                    if (story != null) {
                        viewModel.updateLike(story, action)
                        viewModel.trackEvent(
                            story,
                            when (action == FeedItemAction.DISLIKE_CLICKED) {
                                true -> "feed_story_unliked"
                                else -> "feed_story_liked"
                            },
                            FeedDetailListener::class,
                            feedType,
                            position
                        )
                    }
                }

                FeedItemAction.PRIVACY_ERROR -> {
                    PrivacyErrorDialog().show(parentFragmentManager, "PrivacyErrorDialog")
                }

                else -> {
                    MmfLogger.debug(ActivityStoryFragment::class.java, "Unhandled feed item action $action")
                }
            }
        }

        override fun showNewScreen(fragment: KClass<out Fragment>, args: Bundle) {
            getHostActivity()?.show(fragment.java, args, false)
        }

        override fun prefetchAd(adView: AdManagerAdView) {}
    }

    /**
     * The view is redrawn and the result intent updated only when the view model returns an
     * updated story for the chosen privacy level.
     */
    inner class PrivacyClickListener(private val feedStory: FeedStory) : PrivacyDialog.PrivacyDialogListener {
        override fun onResult(level: Privacy.Level) {
            val activityStory = viewModel.updateStoryPrivacy(feedStory, level)
            if (activityStory != null) {
                feedStory.story = activityStory
                initializeStoryView()
                updateExitIntent()
            }
        }
    }
}
