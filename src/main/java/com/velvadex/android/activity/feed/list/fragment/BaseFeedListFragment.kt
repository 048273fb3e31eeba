/*
 * Shows one tab of a paginated activity feed in a RecyclerView, turning view-model LiveData into
 * adapter updates and routing taps on feed items to navigation, dialogs or view-model calls.
 * onCreateViewSafe builds the list with its spacing, pagination and image preloading, and creates
 * the sync listener. onStartSafe then subscribes to the parent FeedListParent view model and the
 * feed sync consumer, and onStopSafe drops both. initializeObservers wires the tab's own view
 * model and requests the first page. Flags such as refreshing, showEmptyView, showNoInternetView
 * and storyClicked carry state between observers, listeners and tab switches, and the injected
 * adapter is the one list that these paths read and change.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.dialog.ReportContentDialogFragment
import com.velvadex.android.activity.feed.FeedPreferencesStore
import com.velvadex.android.activity.feed.PopupMenuHelper
import com.velvadex.android.activity.feed.PrivacyErrorDialog
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter
import com.velvadex.android.activity.feed.list.item.FeedItem
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.item.FeedItemListener
import com.velvadex.android.activity.feed.list.item.StatusPostItem
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.BaseFeedListViewModel
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.friend.FriendSearchFragment
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.ViewTrackingScrollListener
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncListener
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.rollout.RolloutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.launch
import com.velvadex.android.social.LegacySocialShareProcess
import com.velvadex.android.social.view.SocialShareFragment
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.android.workout.DeleteWorkoutDialog
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.photos.PhotoViewerFragment
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * Fragment that displays the Feed list
 */
abstract class BaseFeedListFragment : BaseFragment() {

    /**
     * Application-scoped consumer of feed sync events; the listener is registered in
     * initializeParentObservers and unregistered in onStopSafe, so events arrive only between
     * start and stop.
     */
    @Inject
    @ForApplication
    lateinit var activityFeedSyncConsumer: ActivityFeedSyncConsumer

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var popupMenuHelper: PopupMenuHelper

    @Inject
    lateinit var legacySocialShareProcess: Provider<LegacySocialShareProcess>

    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    /**
     * Supplies the WorkoutFeedItem for each pending workout story in the pendingWorkoutList
     * observer.
     */
    @Inject
    lateinit var workoutFeedItemProvider: Provider<WorkoutFeedItem>

    @Inject
    @ForApplication
    internal lateinit var imageCache: ImageCache

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper

    /**
     * Single adapter holding the feed items: the feedList and pendingWorkoutList observers fill
     * it, refresh empties it, and removal and replace events change single entries.
     */
    @Inject
    lateinit var adapter: FeedRecyclerAdapter

    @Inject
    lateinit var feedPreferencesStore: FeedPreferencesStore

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    /**
     * Supplied by each subclass; data requests, likes, deletes and reports in this class go
     * through it.
     */
    abstract val viewModel: BaseFeedListViewModel
    /**
     * Its feedName labels analytics and the adapter; the enum value itself is compared with the
     * parent's currentTab and scrollChild to decide whether an event targets this tab.
     */
    abstract val feedType: FeedType
    var recyclerView: RecyclerView? = null
    var emptyView: EmptyView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * These two flags record that the empty or no-internet state was last shown, so selecting this
     * tab again can reapply it; showFeedList and a non-empty feed update clear both.
     */
    private var showEmptyView = false
    private var showNoInternetView = false
    /**
     * True from a parent-triggered refresh until the next feedList emission, so repeated
     * refreshNeeded events do not clear and refetch the list while a fetch is pending.
     */
    private var refreshing = false
    /**
     * Guards the story-click branch of MyFeedItemListener against re-entry.
     */
    private var storyClicked = false
    private var trackingId: String = ""
    private var feedVariantId: String = ""
    var loadingView: ProgressBar? = null
    /**
     * Whether the parent's current tab is this feed; only the currentTab observer updates it.
     */
    private var currentlySelected = false
    /**
     * Created in onCreateViewSafe, which runs before onStartSafe registers it; reading it earlier
     * throws because it is lateinit.
     */
    private lateinit var feedSyncListener: FeedSyncListener
    var isScrollable = true

    /**
     * Must run after onCreateViewSafe, because the observers use the views and the adapter
     * listener set there; it ends by requesting the first page. The fragment is the lifecycle
     * owner, so these observers fire only while it is at least started.
     */
    open fun initializeObservers() {
        viewModel.let { viewModel ->
            viewModel.feedList.observe(this, Observer { feedStoryList ->
                if (feedStoryList == null) {
                    // A null list is ignored, leaving any empty or loading state as it is.
                    return@Observer
                }
                // Stops the pull-to-refresh spinner once data from a swipe refresh arrives.
                if (swipeRefreshLayout?.isRefreshing == true) {
                    swipeRefreshLayout?.isRefreshing = false
                }
                adapter.setFeedType(feedType.feedName)
                // Items are appended; refresh clears the adapter first, so after a refresh the
                // list holds only the newly fetched data.
                adapter.addAll(feedStoryList)
                // The empty and no-internet views are hidden only when items exist; an empty
                // result leaves the current views unchanged.
                if (!adapter.isEmpty) {
                    showEmptyView = false
                    showNoInternetView = false
                    emptyView?.visibility = View.GONE
                    swipeRefreshLayout?.visibility = View.VISIBLE
                }
                // Reset even when the list is empty, which lets the refreshNeeded observer act
                // again.
                refreshing = false
            })

            viewModel.pendingWorkoutList.observe(this, Observer { feedList ->
                adapter.apply {
                    this.setFeedType(feedType.feedName)

                    // An empty pending list adds nothing and leaves the views alone.
                    if (feedList.feedStories.isNotEmpty()) {
                        for (feedStory in feedList.feedStories) {
                            val feedItem = workoutFeedItemProvider.get()
                            // init runs only when the adapter already has a listener, which
                            // onCreateViewSafe sets; the item is added either way.
                            adapter.feedItemListener?.let { feedItem.init(feedStory, false, it) }
                            add(feedItem)
                        }
                        // One full notify after the loop rebinds the views for all added items;
                        // showFeedList then hides the empty, no-internet and loading views and
                        // re-enables pull-to-refresh.
                        this.notifyDataSetChanged()
                        showFeedList()
                    }
                }
            })

            viewModel.loadingFeed.observe(this, Observer { loading ->
                if (loading) {
                    // This local shadows the refreshing field and reflects only the swipe spinner.
                    val refreshing = swipeRefreshLayout?.isRefreshing ?: false
                    // If refreshing, use swipe refresh view
                    if (!refreshing && adapter.isEmpty) {
                        // For example, a first page with an empty adapter and no swipe shows the
                        // central progress bar, a later page with 20 items shows the adapter's
                        // loading row, and a swipe refresh shows neither because its spinner is
                        // already visible.
                        loadingView?.visibility = View.VISIBLE
                    }
                    // If loading next, show loading list item
                    else if (!refreshing && !adapter.isEmpty) {
                        adapter.setLoading(true)
                    }
                } else {
                    // Both indicators are cleared, covering whichever one was shown.
                    adapter.setLoading(false)
                    loadingView?.visibility = View.GONE
                }
            })

            // Swaps in the story the view model rebuilt, at the index the event carries.
            viewModel.replaceStory.observe(this, Observer { pair ->
                adapter.replace(pair.activityStoryImpl, pair.index)
            })

            viewModel.fitnessSessionStatus.observe(this, Observer { success ->
                if (success == true) {
                    // The status is cleared before the snackbar shows, so a later re-delivery of
                    // the stored value does not show it twice.
                    viewModel.clearFitnessSessionStatus()
                    showViewGymWorkoutsSnackbar()
                }
            })

            viewModel.feedNetworkStatus.observe(this, Observer { status ->
                if (status?.first == true) {
                    return@Observer
                }
                when (status?.second) {
                    FeedNetworkRequestType.NO_INTERNET_CONNECTION -> {
                        showNoInternetView()
                    }
                    FeedNetworkRequestType.SAVE_FITNESS_SESSION -> {
                        showGymWorkoutsErrorDialog()
                    }
                    FeedNetworkRequestType.DELETE_WORKOUT -> {
                        // Shown only while a host activity is attached; otherwise the failure gets
                        // no UI.
                        hostActivity?.let {
                            AlertDialog.Builder(it)
                                    .setMessage(R.string.deleteWorkoutFailed)
                                    .setPositiveButton(R.string.ok, null)
                                    .show()
                        }
                    }
                    else -> {
                        MmfLogger.debug(BaseFeedListFragment::class.java, "Unhandled error case " + status?.second?.name)
                    }
                }
            })

            // params.first and params.second are passed unchanged to the createArgs of whichever
            // edit screen the rollout selects.
            viewModel.workoutEditParams.observe(this, Observer { params ->
                if (params != null) {
                    // Launch respective edit fragment based on rollout variation
                    if (rolloutManager.shouldShowNewLogWorkoutScreen()) {
                        val bundle = WorkoutEditFragment.createArgs(params.first, params.second, false)
                        hostActivity?.show(WorkoutEditFragment::class.java, bundle, parentFragment, 7)
                    } else {
                        val bundle = WorkoutEditFragmentOld.createArgs(params.first, params.second, false)
                        hostActivity?.show(WorkoutEditFragmentOld::class.java, bundle, parentFragment, 7)
                    }

                    // Cleared after navigation so the same args do not reopen the editor.
                    viewModel.clearWorkoutEditArgs()
                }
            })

            // Results come back through the feedList and loadingFeed observers above.
            viewModel.fetchFirstPage()
        }
    }

    /**
     * Observes live data coming from the parent (i.e. [FeedListParent]) of this fragment.
     * Including things like 'refresh' (pull to refresh) and 'removeStory' (user
     * selects to delete a story)
     */
    open fun initializeParentObservers() {
        (parentFragment as FeedListParent).parentViewModel.let { parentViewModel ->
            parentViewModel.currentTab.observe(this, Observer { selectedPosition ->
                // Check currently selected tab is this feed
                currentlySelected = feedType == selectedPosition

                // Fires on every currentTab emission that names this feed, including the current
                // value replayed when observers are reattached in onStartSafe.
                if (currentlySelected) {
                    activityFeedAnalyticsHelper.trackFeedTapped(trackingId, feedVariantId, feedType.feedName)
                }

                // If refreshing when we weren't visible, show empty or no internet view if necessary
                if (showEmptyView && currentlySelected) {
                    // The remembered empty or no-internet state takes priority and turns toolbar
                    // scrolling off; a normal list turns it on.
                    showEmptyView()
                    hostActivity?.setToolbarScrollBehaviour(false)
                } else if (showNoInternetView && currentlySelected) {
                    showNoInternetView()
                    hostActivity?.setToolbarScrollBehaviour(false)
                } else if (currentlySelected) {
                    hostActivity?.setToolbarScrollBehaviour(true)
                }
            })

            parentViewModel.refreshNeeded.observe(this, Observer { refreshNeeded ->
                if (refreshNeeded == true && !refreshing) {
                    // For example, if two refreshNeeded events arrive before data does, the first
                    // sets the flag, clears the event and refreshes, and the second is skipped
                    // until the feedList observer resets the flag.
                    refreshing = true
                    // Consumed here so the event is not replayed when the observer is reattached
                    // at the next start.
                    parentViewModel.clearRefresh()
                    refresh()
                }
            })

            parentViewModel.storyRemoved.observe(this, Observer { feedStory ->
                if (feedStory != null) {
                    // Removes the story wherever it sits in the adapter; this fragment's delete
                    // and report paths raise the event, as can any other code setting it on the
                    // parent view model.
                    adapter.removeReportedContent(feedStory)
                    parentViewModel.clearRemove()

                    // If we removed our last story, show empty view
                    if (adapter.isEmpty) {
                        showEmptyView()
                    }
                }
            })

            parentViewModel.storyUpdated.observe(this, Observer { story ->
                if (story != null) {
                    // Replaces by story rather than by index, unlike the replaceStory observer.
                    adapter.replace(story)
                    parentViewModel.clearStoryUpdated()
                }
            })

            parentViewModel.scrollChild.observe(this, Observer { selectedPosition ->
                if (selectedPosition != null && selectedPosition == feedType) {
                    recyclerView?.scrollToPosition(0)
                    parentViewModel.clearScrollChild()
                }
            })

            // Respond to feed sync finished event so we can refresh
            activityFeedSyncConsumer.register(feedSyncListener)
            activityFeedSyncConsumer.initialize()
        }
    }

    /**
     * Runs before onStartSafe, which relies on feedSyncListener being created here.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.feed_list, container, false)

        // Swipe to refresh components
        swipeRefreshLayout = view.findViewById(R.id.swipe_container)
        // A swipe goes through MyOnRefreshListener, which tracks analytics and calls refresh.
        swipeRefreshLayout?.setOnRefreshListener(MyOnRefreshListener())
        loadingView = view.findViewById(com.torvano.android2.R.id.progressBar)
        emptyView = view.findViewById(com.torvano.android2.R.id.emptyView)
        // Set before any observer adds items, because pending workout items are initialised only
        // when this listener exists.
        adapter.feedItemListener = MyFeedItemListener()
        recyclerView = view.findViewById(R.id.recycler_view)

        recyclerView?.apply {
            val layoutManager = LinearLayoutManager(this@BaseFeedListFragment.context)
            setLayoutManager(layoutManager)
            // Adds 48 px below every item except the last; see VerticalSpaceItemDecoration.
            addItemDecoration(VerticalSpaceItemDecoration(48))
            adapter = this@BaseFeedListFragment.adapter
            // Calls loadNext as the user nears the end; the feed name goes to the view-tracking
            // base class.
            addOnScrollListener(EndlessScrollListener(layoutManager, feedType.feedName))


            // glide preloader
            val screenWidth = appContext.resources.displayMetrics.widthPixels
            // Preload targets are square, with the screen width on both sides.
            val sizeProvider = FixedPreloadSizeProvider<FeedItem>(screenWidth, screenWidth)
            val modelProvider = MyPreloadModelProvider()
            // Glide preloads images for up to five items ahead of the scroll position, using the
            // model provider below to choose the items that have a photo.
            addOnScrollListener(
                imageCache.glideInstance.getRecyclerViewPreloader(
                    this@BaseFeedListFragment.context,
                    modelProvider,
                    sizeProvider,
                    5
                )
            )
        }

        // Starts the adapter's view tracking for this feed name once the list is set up.
        adapter.startViewTrackingSession(feedType.feedName)
        feedSyncListener = FeedSyncListener()
        return view
    }

    /**
     * Requires the parent fragment to implement FeedListParent: initializeParentObservers casts it
     * directly and throws ClassCastException otherwise, while onStopSafe uses an as? cast.
     */
    override fun onStartSafe() {
        super.onStartSafe()
        // Observers and the sync registration are attached on every start. onStopSafe undoes both.
        initializeParentObservers()
    }

    override fun onStopSafe() {
        // Undoes onStartSafe by stopping sync events and dropping the parent observers, so the
        // next start does not attach them twice.
        super.onStopSafe()

        // Stop listening for activity feed sync changes
        activityFeedSyncConsumer.unregister(feedSyncListener)

        (parentFragment as? FeedListParent)?.parentViewModel?.let { parentViewModel ->
            parentViewModel.currentTab.removeObservers(this)
            parentViewModel.refreshNeeded.removeObservers(this)
            parentViewModel.storyRemoved.removeObservers(this)
            parentViewModel.storyUpdated.removeObservers(this)
            parentViewModel.scrollChild.removeObservers(this)
        }
    }

    /**
     * Returns without navigating if neither source yields a WorkoutRef. Analytics are sent before
     * the view model builds the args, and nothing opens when those args are null.
     */
    fun openWorkoutDetail(feedStory: FeedStory, commentClicked: Boolean, socialClicked: Boolean, index: Int) {
        // Use the story's workout object, falling back to the feed story's workout
        val workoutRef = (feedStory.story?.`object` as? ActivityStoryWorkoutObject)?.workoutRef
            ?: feedStory.workout?.ref as? WorkoutRef
            ?: return
        activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_feed")
        val args = viewModel.buildWorkoutDetailsArgs(feedStory, commentClicked, index, socialClicked)
        if (args != null) {
            hostActivity?.show(WorkoutDetailsFragment::class.java, args, parentFragment, 1)
        }
    }

    /**
     * Tells Glide which items to preload: at most one item per adapter position, and only when the
     * story's first attachment is a photo with a non-null image URL.
     */
    private inner class MyPreloadModelProvider : ListPreloader.PreloadModelProvider<FeedItem> {
        override fun getPreloadItems(position: Int): List<FeedItem> {
            val feedItem = adapter.getItem(position)
            val story = feedItem?.story
            // A position with no item, no story or no attachments yields this empty list, so Glide
            // skips it.
            var images = emptyList<FeedItem>()

            if (feedItem != null && story != null && story.attachmentCount > 0) {
                val attachment = story.getAttachment(0)
                if (attachment?.type != null && attachment.type == Attachment.Type.PHOTO &&
                    attachment is PhotoAttachment
                ) {
                    if (attachment.imageUrl != null) {
                        images = listOf(feedItem)
                    }
                }
            }
            return images
        }

        override fun getPreloadRequestBuilder(item: FeedItem): RequestBuilder<*>? {
            // Any other view type or class returns null and gets no preload.
            val viewType = item.viewType
            // View type 1 holds workout items, view type 6 status posts
            return if (viewType == 1 &&
                item is WorkoutFeedItem
            ) {
                item.photoRequest
            } else if (viewType == 6 &&
                item is StatusPostItem
            ) {
                item.getPhotoRequest()
            } else {
                null
            }
        }
    }

    private inner class MyOnRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        /**
         * Called by SwipeRefreshLayout on a pull; unlike the parent refreshNeeded path, it ignores
         * the refreshing flag.
         */
        override fun onRefresh() {
            activityFeedAnalyticsHelper.trackFeedRefreshed(feedType.feedName, trackingId, feedVariantId)
            refresh()
        }
    }

    private inner class MyFeedItemListener : FeedItemListener {
        /**
         * Dispatches every action an adapter item reports; branches that need a story return early
         * when it or its inner story is null.
         */
        override fun onFeedAction(feedItemAction: FeedItemAction, feedStory: FeedStory?, position: Int, view: View?) {
            when (feedItemAction) {
                FeedItemAction.FEED_EMPTY -> showEmptyView()
                FeedItemAction.LIKE_CLICKED, FeedItemAction.DISLIKE_CLICKED -> {
                    if (feedStory == null) {
                        return
                    }
                    val activityStoryImpl = feedStory.story ?: return
                    // The like or unlike goes to the view model with the position, then one
                    // analytics event names the direction.
                    viewModel.updateLike(activityStoryImpl, feedItemAction, position)

                    // Send analytic for other user's post being liked/unliked
                    viewModel.trackEvent(
                        feedStory,
                        if (feedItemAction == FeedItemAction.DISLIKE_CLICKED) {
                            "feed_story_unliked"
                        } else {
                            "feed_story_liked"
                        },
                        MyFeedItemListener::class,
                        feedType.feedName,
                        position
                    )
                }
                FeedItemAction.FRIEND_REQUESTED -> {
                    if (feedStory == null) {
                        return
                    }
                    val requestedFriendRef = feedStory.requestedFriendRef ?: return
                    // The request needs the story's requested friend ref; the source sent is the
                    // localized friend_request string.
                    val requestSource = getString(R.string.friend_request)
                    viewModel.requestFriend(requestedFriendRef, requestSource)
                }
                FeedItemAction.JOIN_GROUP -> {
                    viewModel.joinGroup(feedStory)
                }
                FeedItemAction.VIEW_FITNESS_SESSION -> {
                    // The tap is tracked even when no activity, story or template id is available
                    // to open the routine.
                    analytics.trackGenericEvent("feed_story_routine_view_tapped",
                        AnalyticsManager.mapOf("screen_name", feedType.feedName))

                    activity?.let { activity ->
                        feedStory?.let { feedStory ->

                            feedStory.sessionTemplateId?.let { templateId ->
                                activity.startActivity(GymWorkouts.getInstance().newRoutineDetailsIntent(activity, templateId))
                            }
                        }
                    }
                }
                FeedItemAction.SAVE_FITNESS_SESSION -> {
                    // The save tap is tracked first, and saving needs only the story's template
                    // id; the outcome comes back through fitnessSessionStatus and
                    // feedNetworkStatus.
                    analytics.trackGenericEvent("feed_story_routine_save_tapped",
                        AnalyticsManager.mapOf("screen_name", feedType.feedName))

                    feedStory?.let { feedStory ->

                        feedStory.sessionTemplateId?.let { templateId ->
                            viewModel.saveFitnessSession(templateId)
                        }
                    }
                }
                // Option and comment taps both need a story and an anchor view for the popup; the
                // comment variant picks comment menus.
                FeedItemAction.OPTION_CLICK -> if (feedStory != null && view != null) {
                    showOptionMenu(feedStory, view, position)
                }
                FeedItemAction.COMMENT_CLICK -> if (feedStory != null && view != null) {
                    showOptionMenu(feedStory, view, position, true)
                }
                FeedItemAction.PRIVACY_CLICKED -> {
                    if (feedStory == null) {
                        return
                    }
                    // The dialog gets a listener bound to this story and position, whose result
                    // goes to updateStoryPrivacy.
                    val privacyDialog = privacyDialogProvider.get()
                    privacyDialog.setListener(PrivacyListener(feedStory, position))
                    hostActivity?.let {
                        privacyDialog.show(it.supportFragmentManager, "PrivacyDialog")
                    }
                }
                FeedItemAction.PRIVACY_ERROR -> {
                    hostActivity?.supportFragmentManager?.let {
                        PrivacyErrorDialog().show(it, "PrivacyErrorDialog")
                    }
                }
                FeedItemAction.SHARE_CLICKED -> {
                    if (feedStory == null) {
                        return
                    }
                    val activityStoryImpl = feedStory.story ?: return
                    val sourceView = feedType.feedName + "_feed"

                    // Only the exact variant string control uses the legacy share flow; any other
                    // value opens SocialShareFragment.
                    if (rolloutManager.socialSharingVariant == "control") {
                        analytics.trackShareTapped(feedType.feedName)
                        legacySocialShareProcess.get().createSocialShare(activityStoryImpl, "feed_story_shared", sourceView)
                    } else {
                        hostActivity?.show(
                            SocialShareFragment::class.java,
                            SocialShareFragment.createArgs(activityStoryImpl, sourceView, true), false
                        )
                    }
                }
                // Opens the photo viewer only when the first attachment is a photo; other image
                // taps do nothing.
                FeedItemAction.IMAGE_CLICKED -> if (feedStory != null && feedStory.story?.getAttachment(0)?.type == Attachment.Type.PHOTO) {
                    hostActivity?.show(
                        PhotoViewerFragment::class.java,
                        PhotoViewerFragment.createArgs(feedStory.story, false, position),
                        parentFragment,
                        1
                    )
                }
                FeedItemAction.STORY_CLICKED, FeedItemAction.STORY_DETAILS_CLICKED -> {
                    if (storyClicked) {
                        // Prevent multiple clicks from bringing multiple story screens
                        return
                    }

                    // Send analytic for other user's post details tapped
                    if (feedItemAction == FeedItemAction.STORY_DETAILS_CLICKED && feedStory != null) {
                        viewModel.trackEvent(
                            feedStory,
                            "feed_story_detail_tapped",
                            MyFeedItemListener::class,
                            feedType.feedName,
                            position
                        )
                    }

                    // No reset is needed on this return because storyClicked has not been set yet.
                    if (feedStory == null) {
                        return
                    }
                    // A tap on the comment button opens the detail focused on comments and changes
                    // the tracked event.
                    val isCommentClick = view?.id == R.id.comment_button

                    storyClicked = true // prevent multiple clicks
                    var clickEvent: String? =
                        if (isCommentClick) "feed_story_commented" else "feed_story_detail_tapped"
                    // Workout and pending stories open workout details, group leaderboards open
                    // the challenge screen, and anything else opens ActivityStoryFragment. For
                    // example, a plain tap on a workout tracks nothing below, while a comment tap
                    // on it tracks feed_story_commented.
                    if (feedStory.story?.`object`?.type == ActivityStoryObject.Type.WORKOUT || feedStory.isPending) {
                        openWorkoutDetail(
                            feedStory,
                            isCommentClick,
                            feedItemAction == FeedItemAction.STORY_CLICKED,
                            position
                        )
                        // Don't send the story detail click event for workouts
                        if (!isCommentClick) clickEvent = null
                    } else if (feedStory.story?.`object`?.type == ActivityStoryObject.Type.GROUP_LEADERBOARD) {
                        // The group id comes from the actor; without one, the guard is reset
                        // before returning so that later clicks still work.
                        val groupId = (feedStory.story?.actor as? ActivityStoryGroupActor)?.id?.toInt() ?: run {
                            storyClicked = false
                            return
                        }
                        hostActivity?.show(
                            FriendChallengeDetailsFragment::class.java,
                            FriendChallengeDetailsFragment.createArgs(groupId),
                            false
                        )
                    } else {
                        feedStory.story?.let {
                            hostActivity?.show(
                                ActivityStoryFragment::class.java,
                                ActivityStoryFragment.createArgs(
                                    it,
                                    isCommentClick,
                                    position,
                                    feedStory.trackingId,
                                    feedStory.feedVariantId,
                                    feedType.name
                                ),
                                parentFragment,
                                ActivityFeedFragment.STORY_DETAIL
                            )
                        }
                    }
                    clickEvent?.let {
                        viewModel.trackEvent(
                            feedStory,
                            it,
                            MyFeedItemListener::class,
                            feedType.name,
                            position
                        )
                    }
                    // Reset at the end of the same call, after the screen is requested, so the
                    // guard blocks only re-entry during this handling.
                    storyClicked = false
                }
                // Posting runs the removal after the current callback returns rather than while
                // the item is still reporting the action; without a RecyclerView nothing happens.
                FeedItemAction.REMOVE_ITEM -> recyclerView?.post { adapter.removeStoryAtPosition(position)
                    // If we removed our last story, show empty view
                    if (adapter.isEmpty) {
                        showEmptyView()
                    }
                }
                else -> {
                }
            }
        }

        override fun showNewScreen(fragmentClass: KClass<out Fragment>, args: Bundle) {
            // Opens whatever screen an item asks for, with the arguments it gives.
            hostActivity?.show(fragmentClass.java, args, false)
        }

        override fun prefetchAd(adView: AdManagerAdView) {
            // The ad load runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch { googleAdsManager.getActivityFeedAd(adView) }
        }
    }

    open fun showEmptyView() {
        // Marks the empty state and hides and disables the swipe list, so pull-to-refresh is
        // unavailable until showFeedList re-enables it; the empty view's button opens friend
        // search.
        showEmptyView = true
        swipeRefreshLayout?.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }

        // Make sure we do not animate the toolbar when no content loaded
        if (isResumed) {
            hostActivity?.setToolbarScrollBehaviour(false)
        }
        emptyView?.let {
            it.configureImage(R.drawable.empty_friends_feed)
            val explainText = getString(R.string.feed_empty_activity)

            val emptyFriendActivity = getString(R.string.empty_friends_feed)
            // The empty_friends_feed text is a format string filled with the app name.
            val noFriendsText = String.format(emptyFriendActivity, appConfig.appName)
            it.configureText(explainText, noFriendsText)
            it.configureButton(R.string.add_friends) {
                hostActivity?.show(FriendSearchFragment::class.java, null, false)
            }
            it.visibility = View.VISIBLE
        }
    }

    protected fun showFeedList() {
        // Reverses both the empty and the no-internet state by showing and enabling the list and
        // hiding every other indicator; the pendingWorkoutList observer calls it when pending
        // workouts arrive.
        swipeRefreshLayout?.visibility = View.VISIBLE
        if (swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout?.isRefreshing = false
        }
        showEmptyView = false
        showNoInternetView = false
        emptyView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        swipeRefreshLayout?.isEnabled = true
    }

    /**
     * Shows the empty view with a no internet error message
     */
    fun showNoInternetView() {
        // Unlike showEmptyView, this leaves the list's visibility and enabled state unchanged;
        // only the spinner stops and the empty view shows the connection message.
        showNoInternetView = true
        swipeRefreshLayout?.isRefreshing = false
        emptyView?.showNoConnectionMessage()
        emptyView?.visibility = View.VISIBLE
        if (isResumed) {
            hostActivity?.setToolbarScrollBehaviour(false)
        }
    }

    private fun openReportContentDialog(feedStory: FeedStory, position: Int) {
        // The dialog variant depends on whether the story has a comment story. On confirmation,
        // ReportContentListener reports the story and removes it through the parent; nothing shows
        // without a host activity.
        val dialog = ReportContentDialogFragment.newInstance(feedStory.commentStory != null)
        hostActivity?.let {
            dialog.setListener(ReportContentListener(feedStory, position))
            dialog.show(it.supportFragmentManager, "ReportDialog")
        }
    }

    /**
     * Swipe refresh, parent refresh requests and sync completion all call this; clearing before
     * fetching means the first page replaces the list instead of appending to it.
     */
    private fun refresh() {
        // We have viewed the community / activity feed, update accordingly.
        feedPreferencesStore.setHasSeenCommunityFeed()
        adapter.clear()
        viewModel.fetchFirstPage()
    }

    /**
     * Displays dialog that communicates that a Gym Workouts class, etc. failed to be saved from the feed
     */
    private fun showGymWorkoutsErrorDialog() {
        // The OK button only dismisses the dialog.
        val dialog = AlertDialog.Builder(hostActivity)
            .setMessage(R.string.oops_content_no_longer_available)
            .setTitle(R.string.sorry)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
        dialog.show()
    }

    private fun showOptionMenu(
        feedStory: FeedStory,
        anchor: View,
        position: Int,
        isCommentClick: Boolean = false
    ) {
        // Chooses one of six menus, and comment menus win whenever isCommentClick is set. For
        // example, a comment tap where the comment's author is the current user gives
        // first_party_story_comment_options even on someone else's story, and a plain tap on the
        // user's own workout gives first_party_workout_options.
        val activityStoryImpl = feedStory.story ?: return

        val optionMenuId = if (isCommentClick && feedStory.commentStory?.actor?.id == userManager.currentUserRef.id) {
            R.menu.first_party_story_comment_options
        } else if (isCommentClick && activityStoryImpl.actor.id == userManager.currentUserRef.id) {
            R.menu.story_comment_options
        } else if (isCommentClick) {
            R.menu.third_party_comment_options
        } else if (activityStoryImpl.`object`?.type == ActivityStoryObject.Type.WORKOUT &&
            activityStoryImpl.actor.id == userManager.currentUserRef.id
        ) {
            R.menu.first_party_workout_options
        } else if (activityStoryImpl.actor.id == userManager.currentUserRef.id) {
            R.menu.first_party_story_options
        } else {
            R.menu.third_party_story_options
        }
        // The listener keeps the story and position so the chosen item can act on them.
        popupMenuHelper.builder.setListener(MyStoryOptionsListener(feedStory, position)).setView(anchor).setMenuId(optionMenuId).build().show()
    }

    private fun showViewGymWorkoutsSnackbar() {
        // The fragment view anchors the snackbar; without a view nothing is shown.
        view?.let {
            val snackbar = Snackbar.make(it, R.string.routine_saved_toast, Snackbar.LENGTH_LONG)

            snackbar.setAction(R.string.view) {
                analytics.trackGenericEvent("toast_tapped", AnalyticsManager.mapOf("screen_name", "view_routine"))
                activity?.let { activity ->
                    GymWorkouts.getInstance().showMyRoutinesTab(activity)
                }
            }

            snackbar.show()
        }
    }

    private inner class MyStoryOptionsListener(
        val story: FeedStory?,
        val position: Int
    ) : PopupMenu.OnMenuItemClickListener {
        /**
         * Returns true for every choice, so the click counts as handled even for unknown items,
         * which are only logged.
         */
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.delete_comment, R.id.delete_post -> {
                    story?.let {
                        // Deleting both asks the view model and raises the parent's removal event,
                        // which the storyRemoved observer turns into an adapter removal.
                        viewModel.deleteStory(it, feedType.feedName)
                        (parentFragment as FeedListParent).parentViewModel.setRemovedStory(it)
                    }
                }
                R.id.view_profile -> {
                    // Opens the commenter's profile, not the story author's, and does nothing
                    // without a comment actor id.
                    val id = story?.commentStory?.actor?.id
                    if (id != null) {
                        val userRef = UserRef.getBuilder().setId(id).build()
                        hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(userRef), false)
                    }
                }
                R.id.report_user_comment -> {
                    story?.let {
                        openReportContentDialog(it, position)
                    }
                }
                R.id.edit_workout -> story?.let { viewModel.loadWorkoutEditArgs(it) }
                // The workout delete waits for confirmation in the dialog, which then calls
                // DeleteWorkoutListener.
                R.id.delete_workout -> DeleteWorkoutDialog(DeleteWorkoutListener(story, position))
                    .show(parentFragmentManager, "DELETE_DIALOG")
                R.id.report_post -> {
                    story?.let {
                        openReportContentDialog(it, position)
                    }
                }
                else -> MmfLogger.debug(
                    BaseFeedListFragment::class.java,
                    "Unhandled menu item case: $item"
                )
            }
            return true
        }
    }

    private inner class DeleteWorkoutListener(
        val story: FeedStory?,
        val position: Int
    ) : DialogInterface.OnClickListener {
        /**
         * Asks the view model to delete, raises the parent's removal event when a story exists,
         * then shows the empty view if the adapter is already empty.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.deleteWorkout(story)
            story?.let {
                (parentFragment as FeedListParent).parentViewModel.setRemovedStory(it)
            }

            if (adapter.isEmpty) {
                showEmptyView()
            }
        }
    }

    private inner class ReportContentListener(val feedStory: FeedStory, val position: Int) :
        ReportContentDialogFragment.ReportContentDialogFragmentListener {
        /**
         * Reporting informs the view model and removes the story through the parent event;
         * cancelling does nothing.
         */
        override fun onReport() {
            viewModel.reportStory(feedStory, position, feedType.feedName)
            (parentFragment as FeedListParent).parentViewModel.setRemovedStory(feedStory)
        }

        override fun onCancel() {}
    }

    private inner class EndlessScrollListener(
        private val layoutManager: LinearLayoutManager,
        screenName: String
    ) : ViewTrackingScrollListener(screenName) {
        /**
         * Loads the next page when allowed and the last visible row is within 10 of the end. For
         * example, with 30 items, last visible index 20 gives 30 >= 30 and calls loadNext, while
         * index 19 does not. This runs on every scroll callback, so repeated calls rely on
         * canLoadNext to avoid duplicate requests.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (viewModel.canLoadNext() &&
                layoutManager.findLastVisibleItemPosition() + 10 >= layoutManager.itemCount
            ) {
                viewModel.loadNext()
            }
        }
    }

    private inner class PrivacyListener(val feedStory: FeedStory, val index: Int) : PrivacyDialog.PrivacyDialogListener {
        override fun onResult(result: Privacy.Level?) {
            // Passes the chosen level, which may be null, with the story and index to the view
            // model.
            viewModel.updateStoryPrivacy(feedStory, result, index)
        }

    }

    private inner class VerticalSpaceItemDecoration constructor(
        private val verticalSpaceHeight: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With 5 items, positions 0 to 3 get verticalSpaceHeight pixels below them and
            // position 4 gets none.
            val position = parent.getChildAdapterPosition(view)
            val lastPosition = parent.adapter?.itemCount ?: -1
            // No spacing below the last item
            if (position != lastPosition - 1) {
                outRect.bottom = verticalSpaceHeight
            }
        }
    }

    private inner class FeedSyncListener : ActivityFeedSyncListener() {
        override fun onActivityFeedSynced(feedSynced: Boolean) {
            // Only a finished sync, reported as true, refreshes the feed; false is only logged.
            MmfLogger.debug(
                BaseFeedListFragment::class.java,
                "onActivityFeedSynced. feedSynced=$feedSynced"
            )

            // If we get an activity feed sync notification for a finished sync, refresh
            // the feed
            if (feedSynced) {
                refresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
