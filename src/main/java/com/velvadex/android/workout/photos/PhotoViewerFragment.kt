/*
 * Shows a swipeable full-screen gallery of workout photos, built either from a story's photo
 * attachments or from a list of URLs passed in the arguments. onCreateViewSafe reads the
 * arguments, fills the shared photoUrls list, wires up the pager, buttons and social bar, and then
 * either shows the workout info it was given or starts a chain of fetches (workout, then activity
 * type) to fill it in. Likes, comments and privacy changes reload or replace the story, and
 * deleting a photo patches the story's attachments through the story manager before the pager is
 * refreshed. Back hands the story and its feed position to the caller as an activity result, and
 * onDestroyView cancels any fetch still in flight.
 */
package com.velvadex.android.workout.photos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvadex.android.R
import com.velvadex.android.activity.feed.PrivacyErrorDialog
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.KeyboardLayoutAdjustment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.LegacySocialShareProcess
import com.velvadex.android.social.ShareStoryPrivacyListener
import com.velvadex.android.social.view.SocialShareFragment
import com.velvadex.android.ui.widget.ActivityStorySocialBar
import com.velvadex.android.ui.widget.CircularPageIndicator
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.ZoomableImageView
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.Request
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryType
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef

import javax.inject.Inject
import javax.inject.Provider

/**
 * Displays photos full-screen and allows "swiping" between them.
 */
class PhotoViewerFragment : BaseFragment() {

    /**
     * The story whose photo attachments are shown. It is replaced by reloads, by the privacy
     * observer and by fetch callbacks, so other code should read it fresh rather than keep a copy.
     */
    var activityStory: ActivityStory? = null
    private var workoutEntityRef: WorkoutRef? = null
    /**
     * Photo URLs from the arguments. They are used only when no story was passed in.
     */
    private var pendingWorkoutPhotoUrls: MutableList<String>? = null
    var isEditMode: Boolean = false
    private var workoutDate: String? = null
    private var workoutName: String? = null
    /**
     * Arguments are read with getInt, which gives 0 for a missing key, so this is non-null
     * whenever arguments exist, even for the createArgs overload that never writes a feed
     * position.
     */
    private var feedPosition: Int? = null
    /**
     * A value of 0 means no icon was supplied, which sends the workout info down the fetch path.
     */
    private var activityTypeIconRes: Int = 0
    private var photoViewerAdapter: PhotoViewerAdapter? = null
    /**
     * Each of the three request fields holds the in-flight call so that it can be cancelled. Its
     * callback sets it back to null when it finishes.
     */
    private var fetchWorkoutRequest: Request? = null
    private var fetchActivityTypeRequest: Request? = null
    private var fetchActivityStoryRequest: Request? = null

    /**
     * The list the pager shows, and the one a delete removes from. The adapter keeps its own copy,
     * so a change here only appears on screen after setData.
     */
    private var photoUrls: MutableList<String>? = null

    private var activityStorySocialBar: ActivityStorySocialBar? = null

    private var viewPager: ViewPager? = null

    private var name: TextView? = null
    private var dateTime: TextView? = null
    private var workoutIcon: ImageView? = null
    private var workoutInfoBar: ConstraintLayout? = null
    /**
     * Set by the privacy observer. When true, onBackPressed adds UPDATE_PRIVACY_TAG to the result
     * so the caller knows the story's privacy changed.
     */
    var privacySettingsUpdated: Boolean = false

    private val privacyObserver = MyPrivacyObserver()

    /**
     * Stores the updated story and raises the privacy flag. It is registered against
     * viewLifecycleOwner in onActivityCreatedSafe, so it stops receiving updates once the view is
     * destroyed.
     */
    private inner class MyPrivacyObserver : Observer<ActivityStory?> {

        override fun onChanged(story: ActivityStory?) {
            this@PhotoViewerFragment.activityStory = story
            privacySettingsUpdated = true
        }
    }

    @Inject
    @ForApplication
    lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var keyboardLayoutAdjustment: KeyboardLayoutAdjustment

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var socialShareHelper: Provider<LegacySocialShareProcess>

    @Inject
    lateinit var storyPrivacyUpdateMonitor: ShareStoryPrivacyListener

    @Inject
    @ForApplication
    lateinit var workoutManager: WorkoutManager

    @Inject
    @ForApplication
    lateinit var activityStoryManager: ActivityStoryManager

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    private var closeButton: ImageButton? = null
    private var deleteButton: ImageButton? = null

    override fun getAnalyticsKey(): String? = null

    override fun hasNavigation(): Boolean = false

    private inner class MySocialBarActionListener : ActivityStorySocialBar.SocialBarActionListener {

        /**
         * The info bar is hidden while a comment is typed and shown again once the comment is
         * sent.
         */
        override fun onCommentClicked() {
            workoutInfoBar?.visibility = View.GONE
        }

        override fun onStoryCommented(comment: String) {
            workoutInfoBar?.visibility = View.VISIBLE
            likeCommentHelper.createComment(comment, activityStory)
            analytics.sendSocialAnalytics(activityStory, "photo_commented", "photo_viewer")
        }

        override fun onStoryLiked() {
            likeCommentHelper.createLike(activityStory)
            analytics.sendSocialAnalytics(activityStory, "photo_liked", "photo_viewer")
        }

        override fun onStoryUnliked() {
            likeCommentHelper.deleteLike(activityStory)
            // The !! throws if the story is null. The social bar is only wired up when a story
            // exists, though.
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "unlike", activityStory!!.id)
        }

        override fun onStoryShared() {
            // The "control" rollout variant uses the legacy share process. Any other variant
            // records the tap and opens SocialShareFragment for the story.
            if (rolloutManager.socialSharingVariant == "control") {
                socialShareHelper.get().createSocialShare(activityStory, "story_shared", "photo_viewer")
            } else {
                analytics.trackShareTapped("photo_viewer")
                getHostActivity()?.show(SocialShareFragment::class.java, SocialShareFragment.createArgs(activityStory!!, "photo_viewer"), false)
            }
        }

        override fun onPrivacyError() {
            val privacyErrorDialog = PrivacyErrorDialog()
            privacyErrorDialog.show(fragmentManager!!, "PrivacyErrorDialog")
        }

        /**
         * Closes the soft keyboard for whichever view in the host activity has focus. Nothing
         * happens if no view has focus.
         */
        override fun onBackPressed() {
            // Hide keyboard
            val view = getHostActivity()?.currentFocus
            if (view != null) {
                val imm = (getHostActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                imm!!.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private inner class MyCloseButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Records the dismissal and then goes through the host's back handling, so the close
            // button leads to the same result-returning path as the back key.
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "photo_viewer_dismissed", null)
            getHostActivity()?.onBackPressed()

        }
    }

    private inner class MyDeleteButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            showConfirmDeleteDialog()
        }
    }

    override fun onAttachSafe(context: Context?) {
        super.onAttachSafe(context)

        // The block runs only while the fragment is resumed. Each of the three helper signals
        // triggers reLoadActivityStory when it emits true, so like and comment counts are
        // refreshed from the server.
        lifecycleScope.launchWhenResumed {
            likeCommentHelper.commentCreated.launchAndConsume(this) {
                if (it) reLoadActivityStory()
            }
            likeCommentHelper.likeCreated.launchAndConsume(this) {
                if (it) reLoadActivityStory()
            }
            likeCommentHelper.likeDeleted.launchAndConsume(this) {
                if (it) reLoadActivityStory()
            }
        }
    }

    /**
     * ALWAYS_HIDDEN stops the keyboard from opening when the screen appears. ADJUST_RESIZE lets
     * the comment field stay above the keyboard once the user opens it.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // Makes sure the Activity resizes when the keyboard is up
        getHostActivity()?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        getHostActivity()?.supportActionBar?.hide()

        getHostActivity()?.setDarkSystemUI()

        storyPrivacyUpdateMonitor.privacyStoryUpdated.observe(viewLifecycleOwner, privacyObserver)
    }

    override fun onBackPressed(): Boolean {
        // The social bar gets the first chance to handle back, for example to close its comment
        // input.
        val socialBarConsumed = activityStorySocialBar?.onBackPressed() ?: false
        feedPosition?.let { position ->
            if (!socialBarConsumed) {
                val bundle = Bundle()
                bundle.putParcelable("story", activityStory)
                bundle.putInt("position", position)
                if (privacySettingsUpdated) {
                    bundle.putBoolean(UPDATE_PRIVACY_TAG, true)
                }
                val i = Intent().putExtras(bundle)
                setResult(Activity.RESULT_OK, i)
                finish()
                return true
            }
        }

        // Reached when no feed position was given or the social bar consumed back; the social
        // bar's answer decides whether back was consumed. activityStorySocialBar is only set when
        // a story was passed; without one, back is not consumed here.
        return socialBarConsumed
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_photo_viewer, container, false)

        // This sets up the keyboard layout adjustment against the host's root content frame and
        // switches to resize mode again, since the view can be built before onActivityCreatedSafe
        // runs.
        keyboardLayoutAdjustment.init(getHostActivity(), getHostActivity()?.findViewById(R.id.root_content_frame))
        getHostActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (arguments != null) {
            activityStory = arguments!!.getParcelable(ACTIVITY_STORY_KEY)
            isEditMode = arguments!!.getBoolean(EDIT_MODE_KEY)
            this.workoutDate = arguments!!.getString(WORKOUT_DATE_KEY)
            this.workoutName = arguments!!.getString(WORKOUT_NAME_KEY)
            activityTypeIconRes = arguments!!.getInt(ACTIVITY_ICON_KEY)
            workoutEntityRef = arguments!!.getParcelable(WORKOUT_REF_KEY)
            feedPosition = arguments!!.getInt(FEED_POSITION)
            pendingWorkoutPhotoUrls = arguments!!.getStringArrayList(WORKOUT_PHOTOS)
        }

        // With a story, the photos come from its attachments and the social bar is set up. Without
        // one, the passed URL list is used and the social bar is left untouched.
        if (activityStory != null) {
            photoUrls = getPhotoUrlsFromActivityStory(activityStory!!)
            activityStorySocialBar = rootView.findViewById(R.id.social_bar) as ActivityStorySocialBar?
            activityStorySocialBar?.let {
                it.setActivityStory(activityStory)
                it.setActionListener(MySocialBarActionListener())
                // The share button is offered only when the story's actor is the signed-in user.
                it.setShowShareButton(isUserStory())
                it.init(userManager)
            }
        } else {
            if (pendingWorkoutPhotoUrls != null) {
                photoUrls = pendingWorkoutPhotoUrls
            }
        }


        viewPager = rootView.findViewById(R.id.photo_view_pager)
        // Setting the limit to the photo count keeps every page alive while swiping. For 5 photos
        // the limit is 5. ViewPager raises a value of 0 to its minimum of 1.
        viewPager?.offscreenPageLimit = if (photoUrls != null) photoUrls!!.size else 0
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Records each swipe with the total photo count, using "not_available" as the id when
            // there is no story.
            override fun onPageSelected(position: Int) {
                val properties = HashMap<String, Any>()
                val storyId = if (activityStory != null) activityStory!!.id else "not_available"
                properties["photos"] = photoUrls!!.size
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "photo_swiped", storyId, properties)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // setData uses !! on its argument, so the fragment needs either a story or a photo URL
        // list. Without either, photoUrls is null and this throws.
        photoViewerAdapter = PhotoViewerAdapter(context!!, imageCache)
        photoViewerAdapter!!.setData(photoUrls)
        viewPager?.adapter = photoViewerAdapter

        workoutInfoBar = rootView.findViewById(R.id.workout_info_bar)

        deleteButton = rootView.findViewById(R.id.delete_button)
        // The delete button is visible only when there is a story and the screen is in edit mode.
        deleteButton?.visibility = deleteButtonVisibility
        deleteButton?.setOnClickListener(MyDeleteButtonClickListener())

        closeButton = rootView.findViewById(R.id.close_button)
        closeButton?.setOnClickListener(MyCloseButtonClickListener())

        if (photoUrls != null) {
            // The dot indicator is set up only when there are at least two photos. With one photo,
            // or none, it stays unwired.
            if (photoUrls!!.size > 1) {
                val pageIndicator = rootView.findViewById(R.id.indicator) as CircularPageIndicator
                pageIndicator.setUiPageViewController(viewPager, R.drawable.selected_photo_page_dot, R.drawable.unselected_photo_page_dot)
                viewPager?.addOnPageChangeListener(IndicatorPageChangeListener())
            }
        }

        name = rootView.findViewById<View>(R.id.workoutName) as TextView?
        dateTime = rootView.findViewById<View>(R.id.workoutDateTime) as TextView?
        workoutIcon = rootView.findViewById<View>(R.id.activityTypeIcon) as ImageView?

        // Display the Workout info if sent in the arguments
        if (workoutName != null && workoutDate != null && activityTypeIconRes != 0) {
            name?.text = workoutName
            dateTime?.text = workoutDate
            workoutIcon?.setImageResource(activityTypeIconRes)
            // If not, then fetch the workout using the ref.
        } else if (workoutEntityRef != null) {
            // Hide while loading
            workoutInfoBar?.visibility = View.GONE
            fetchWorkout()
        }

        // Without a workout ref the share button is hidden, even for the user's own story.
        if (workoutEntityRef == null) {
            activityStorySocialBar?.hideShareButton()
        }

        activityStory?.let {
            // A story with no id cannot be liked or commented on, so the social bar is hidden for
            // it.
            if (it.id == null)
                activityStorySocialBar?.visibility = activityStorySocialBarVisibility
        }

        return rootView
    }

    private fun isUserStory(): Boolean {
        // Returns false when there is no story, because a null actor id never equals the current
        // user's id.
        return activityStory?.actor?.id == userManager.currentUser.id
    }

    /**
     * The social bar is shown only for a story that has an id. toggleUI reuses this getter so the
     * bar never reappears for a story without an id.
     */
    val activityStorySocialBarVisibility: Int
        get() {
            return if (activityStory?.id == null) View.GONE else View.VISIBLE
        }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout when deletion is not
     * allowed.
     */
    val deleteButtonVisibility: Int
        get() {
            return if (activityStory == null) {
                View.INVISIBLE
            } else if (isEditMode) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    override fun inject() {
        fragmentComponent.inject(this)
    }


    override fun onDestroyView() {
        // Each pending fetch is cancelled so that no callback touches views after they are gone.
        fetchWorkoutRequest?.cancel()
        fetchWorkoutRequest = null
        fetchActivityTypeRequest?.cancel()
        fetchActivityTypeRequest = null
        fetchActivityStoryRequest?.cancel()
        fetchActivityStoryRequest = null
        super.onDestroyView()
    }

    /**
     * Removes the attachment at the given index from the local story and patches the story with
     * only its attachments sent. The callback clears that flag, then either refreshes the pager
     * or, once no photos are left, finishes with RESULT_EMPTY_PHOTOS. The callback's arguments are
     * ignored, so the pager is refreshed the same way whatever the patch outcome.
     */
    private fun patchActivityStory(index: Int) {
        if (activityStory == null) {
            MmfLogger.error(PhotoViewerFragment::class.java, "Cannot patchActivityStory($index). ActivityStory is null.")
            return
        }
        (activityStory as ActivityStoryImpl).removeAttachment(index)
        activityStory?.setOnlySendAttachments(true)
        activityStoryManager.patchActivityStory(activityStory as ActivityStoryImpl?, activityStory?.ref) { _, _ ->
            activityStory?.setOnlySendAttachments(false)
            if (photoUrls!!.size > 0)
                photoViewerAdapter?.setData(photoUrls)
            else {
                setResult(RESULT_EMPTY_PHOTOS)
                finish()
            }
        }
    }

    private fun deleteCurrentPhoto() {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "photo_deleted", null)
        // The pager's current page is the photo position. It is removed from photoUrls first, then
        // turned into an attachment index, since attachments may include non-photo entries.
        val position = viewPager!!.currentItem
        if (position < photoUrls!!.size) {
            photoUrls!!.removeAt(position)
            patchActivityStory(getAttachmentIndex(position))
        }
    }

    /**
     * Maps a pager position to an attachment index by counting only photo attachments that have a
     * URI, the same filter getPhotoUrlsFromActivityStory applies. For attachments [video, photo,
     * photo], position 1 maps to index 2. If no match is found, the position is returned
     * unchanged.
     */
    private fun getAttachmentIndex(photoPosition: Int): Int {
        var photoCount = 0
        for (i in 0 until (activityStory?.attachmentCount ?: 0)) {
            val attachment = activityStory!!.getAttachment(i)
            if (attachment.type !== Attachment.Type.PHOTO || attachment.uri == null)
                continue
            if (photoCount == photoPosition)
                return i
            photoCount++
        }
        return photoPosition
    }

    /**
     * The dialog cannot be cancelled by touching outside it. Only "yes" deletes the current photo,
     * and "no" just dismisses the dialog.
     */
    private fun showConfirmDeleteDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder
            .setTitle(R.string.confirm_delete_title)

        builder.setMessage(getString(R.string.confirm_delete_description))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { dialog, id ->
                deleteCurrentPhoto()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Collects one sized URL for each photo attachment that has a URI, skipping other attachment
     * types. Each URL asks for an image as wide as the screen and twice as tall: a 1080-pixel-wide
     * display requests 1080×2160.
     */
    private fun getPhotoUrlsFromActivityStory(activityStory: ActivityStory): MutableList<String> {
        val list = ArrayList<String>()
        for (i in 0 until activityStory.attachmentCount) {
            val attachment = activityStory.getAttachment(i)
            val width = resources.displayMetrics.widthPixels

            if (attachment.type !== Attachment.Type.PHOTO || attachment.uri == null)
                continue

            val img = (attachment as PhotoAttachment).imageUrl

            val url = img!!.getCustom(width, width * 2)

            list.add(url)
        }
        return list
    }

    /**
     * Used when the story is reloaded by its own ref. The story and the social bar are updated
     * unless there is an error and no entity, and the request field is cleared either way.
     */
    private inner class StoryFetchCallback : FetchCallback<ActivityStory> {
        override fun onFetched(entity: ActivityStory?, e: UaException?) {
            if (e == null || entity != null) {
                activityStory = entity
                activityStorySocialBar!!.setActivityStory(activityStory)
            }
            onFinally()
        }
        private fun onFinally() {
            fetchActivityStoryRequest = null
        }
    }

    /**
     * Used when the story is reloaded through the workout id. It takes the first story in the
     * returned list, and clears the request field whatever the outcome.
     */
    private inner class StoryListFetchCallback : FetchCallback<EntityList<ActivityStory>> {
        override fun onFetched(entity: EntityList<ActivityStory>?, e: UaException?) {
            if (e == null || entity != null) {
                activityStory = entity?.get(0)
                activityStorySocialBar!!.setActivityStory(activityStory)
            }
            onFinally()
        }
        private fun onFinally() {
            fetchActivityStoryRequest = null
        }
    }

    /**
     * Tapping a photo shows or hides all of the overlay controls.
     */
    private inner class PhotoClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            toggleUI()
        }

    }

    /**
     * Adapter that inflates a zoomable image view for each photo in the view pager
     */
    private inner class PhotoViewerAdapter(private val context: Context, private val imageCache: ImageCache?) : PagerAdapter() {

        private val photoUrls = ArrayList<String>()
        /**
         * Copies the given URLs into the adapter's own list and notifies the pager. Passing null
         * throws.
         */
        fun setData(urls: List<String>?) {
            photoUrls.clear()
            photoUrls.addAll(urls!!)
            notifyDataSetChanged()

        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoUrl = photoUrls[position]

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.workout_image_viewer_item, container, false)
            val photoView = view.findViewById(R.id.photo_image) as ZoomableImageView
            photoView.setOnClickListener(PhotoClickListener())
            // Glide loads the image into MyPhotoTarget, which sets the bitmap on the zoomable view
            // once it is ready.
            imageCache!!.loadImage(MyPhotoTarget(photoView), photoUrl)

            container.addView(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as LinearLayout)
        }

        override fun getCount(): Int {
            return photoUrls.size
        }

        /**
         * Pages are views, not URL strings, so the lookup finds no match and POSITION_NONE is
         * returned. That makes the pager rebuild its pages after setData, which is how a delete
         * becomes visible.
         */
        override fun getItemPosition(`object`: Any): Int {
            val index = photoUrls.indexOf(`object`)
            return if (index == -1) POSITION_NONE else index
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Fills the info bar from the fetched workout, makes it visible, and starts the activity type
     * fetch for the icon. If the workout is null, the bar stays hidden. The request field is
     * cleared in every case.
     */
    private inner class WorkoutFetchCallback : FetchCallback<Workout> {
        override fun onFetched(entity: Workout?, e: UaException?) {
            entity?.let {
                workoutInfoBar!!.visibility = View.VISIBLE
                val name = workoutNameFormat.getLocalizedWorkoutName(entity)
                val dateTime = dateTimeFormat.formatWorkoutDate(entity.startTime)
                this@PhotoViewerFragment.name?.text = name
                this@PhotoViewerFragment.dateTime?.text = dateTime

                fetchActivityType(entity)
            }
            onFinally()
        }
        private fun onFinally() {
            fetchWorkoutRequest = null
        }
    }

    /**
     * Shows the activity type's icon. On error or a null result the icon is hidden, and the bar
     * keeps only the name and date.
     */
    private inner class ActivityTypeFetchCallback : FetchCallback<ActivityType> {
        override fun onFetched(entity: ActivityType?, e: UaException?) {
            if (e != null || entity == null) {
                workoutIcon?.visibility = View.GONE
            } else {
                val iconResId = activityTypeManagerHelper.getCustomImageResourceId(entity)
                workoutIcon?.setImageResource(iconResId)
            }
            onFinally()
        }
        private fun onFinally() {
            fetchActivityTypeRequest = null
        }
    }

    /**
     * The close button's visibility records whether the overlay is currently shown. Restoring uses
     * the visibility getters, so the social bar and delete button come back only where they are
     * allowed.
     */
    private fun toggleUI() {
        if (closeButton!!.visibility == View.VISIBLE) {
            activityStorySocialBar?.let { it.visibility = View.GONE }
            workoutInfoBar?.let { it.visibility = View.GONE }
            closeButton?.let { it.visibility = View.GONE }
            deleteButton?.let { it.visibility = View.GONE }
        } else {
            activityStorySocialBar?.let { it.visibility = activityStorySocialBarVisibility }
            workoutInfoBar?.let { it.visibility = View.VISIBLE }
            closeButton?.let { it.visibility = View.VISIBLE }
            deleteButton?.let { it.visibility = deleteButtonVisibility }
        }
    }

    /**
     * Any earlier workout fetch is cancelled before a new one starts, so only one
     * WorkoutFetchCallback can update the bar.
     */
    private fun fetchWorkout() {
        fetchWorkoutRequest?.cancel()
        fetchWorkoutRequest = null
        fetchWorkoutRequest = workoutManager.fetchWorkout(workoutEntityRef, false, WorkoutFetchCallback())
    }

    /**
     * Cancels any pending story fetch first. When the workout ref has an id, the story is found
     * through a workout-type story list query. Otherwise it is fetched by the current story's ref,
     * which needs activityStory to be non-null.
     */
    fun reLoadActivityStory() {
        fetchActivityStoryRequest?.let {
            it.cancel()
            fetchActivityStoryRequest = null
        }

        if (workoutEntityRef != null && workoutEntityRef!!.id != null) {
            val request = ActivityStoryListRef.getBuilder()
                    .setActivityStoryType(ActivityStoryType.WORKOUT)
                    .setId(workoutEntityRef!!.id)
                    .build()
            fetchActivityStoryRequest = activityStoryManager.fetchActivityStoryList(request, StoryListFetchCallback())
        } else {
            fetchActivityStoryRequest = activityStoryManager.fetchActivityStory(activityStory!!.ref, StoryFetchCallback())
        }
    }

    private fun fetchActivityType(workout: Workout) {
        fetchActivityTypeRequest?.cancel()
        fetchActivityTypeRequest = null
        fetchActivityTypeRequest = activityTypeManager.fetchActivityType(workout.activityTypeRef, ActivityTypeFetchCallback())
    }

    private inner class IndicatorPageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Sets the pager's current item to the page that was just selected.
         */
        override fun onPageSelected(position: Int) {
            viewPager?.currentItem = position
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * A Glide target that places the loaded drawable's bitmap into the zoomable image view.
     */
    private class MyPhotoTarget internal constructor(private val imageView: ZoomableImageView) : SimpleTarget<BitmapDrawable>() {
        override fun onResourceReady(bitmapDrawable: BitmapDrawable, transition: Transition<in BitmapDrawable>?) {
            imageView.setImageBitmap(bitmapDrawable.bitmap)
        }
    }

    companion object {
        const val WORKOUT_REF_KEY = "workout_ref"
        const val ACTIVITY_STORY_KEY = "activity_story"
        const val EDIT_MODE_KEY = "edit_mode"
        const val WORKOUT_DATE_KEY = "workout_datetime"
        const val WORKOUT_NAME_KEY = "workout_name"
        const val ACTIVITY_ICON_KEY = "activity_type_icon_res"
        const val UPDATE_PRIVACY_TAG = "UPDATE_PRIVACY_TAG"
        private const val FEED_POSITION = "feed_position"
        private const val WORKOUT_PHOTOS = "workout_photos"
        /**
         * The result code sent when the last photo has been deleted.
         */
        const val RESULT_EMPTY_PHOTOS = 100

        /**
         * Builds arguments for a story without a workout ref.
         */
        fun createArgs(activityStory: ActivityStory?, isEditMode: Boolean, feedPosition: Int?): Bundle {
            return createArgs(activityStory, isEditMode, null, feedPosition)
        }

        fun createArgs(activityStory: ActivityStory?, isEditMode: Boolean, workoutEntityRef: WorkoutRef?, feedPosition: Int?): Bundle {
            val args = Bundle()
            // A null feed position is stored as 0, so the fragment always sees a feed position for
            // arguments built here.
            args.putInt(FEED_POSITION, feedPosition ?: 0)
            args.putParcelable(ACTIVITY_STORY_KEY, activityStory)
            args.putBoolean(EDIT_MODE_KEY, isEditMode)
            args.putParcelable(WORKOUT_REF_KEY, workoutEntityRef)
            return args
        }

        /**
         * Used when the workout info and photo URLs are already known, which lets the screen skip
         * the workout fetch. No feed position is written, so it is read back as 0.
         */
        fun createArgs(
                activityStory: ActivityStory?, isEditMode: Boolean, workoutEntityRef: WorkoutRef?, workoutName: String?,
                workoutDateTime: String?, activityTypeIconRes: Int, photoUrls: ArrayList<String>?): Bundle {
            val args = Bundle()
            args.putParcelable(ACTIVITY_STORY_KEY, activityStory)
            args.putBoolean(EDIT_MODE_KEY, isEditMode)
            args.putString(WORKOUT_NAME_KEY, workoutName)
            args.putString(WORKOUT_DATE_KEY, workoutDateTime)
            args.putInt(ACTIVITY_ICON_KEY, activityTypeIconRes)
            args.putParcelable(WORKOUT_REF_KEY, workoutEntityRef)
            args.putStringArrayList(WORKOUT_PHOTOS, photoUrls)
            return args
        }
    }
}
