/*
 * Shows the activity feed as tabs in a ViewPager and links the host activity's tab layout to it.
 * onCreateViewSafe builds the pager adapter and wires the tab layout. onStartSafe then picks the
 * tab from the arguments, a pending default or the stored sticky tab. Each page selection updates
 * the toolbar scroll behaviour, the sticky tab and screen-view analytics, and passes the position
 * to the shared FeedParentViewModel. Activity results become refresh, update or removal calls on
 * that view model. The page listener and onStopSafe share previousScreenName and startTime for
 * analytics timing.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.FeedPagerAdapter
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.ActivityFeedStorage
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.fennora.baselayer.component.tablayout.UATabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivityFeedFragment : Hilt_ActivityFeedFragment(), FeedListParent {

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }

        @JvmStatic
        fun createArgs(workoutRef: WorkoutRef): Bundle {
            val args = Bundle()
            // onCreateViewSafe reads this ref to take the matching workout out of
            // WorkoutMemoryCache.
            args.putParcelable(WORKOUT_REFERENCE_KEY, workoutRef)
            return args
        }

        @JvmStatic
        fun createArgs(tab: Int): Bundle {
            val args = Bundle()
            // onStartSafe writes this index straight to the pager on every start, so it should be
            // one of the feed constants below. While the argument is present it overrides the
            // sticky tab.
            args.putInt(FEED_TAB, tab)
            return args
        }

        private const val FEED_TAB = "feedTab"

        private const val WORKOUT_REFERENCE_KEY = "workoutReference"
        /**
         * These indices are pager positions and match the keys returned by
         * getCurrentFeedTabAnalyticsKey.
         */
        const val COMMUNITY_FEED = 0
        const val FRIENDS_FEED = 1

        const val ME_FEED = 2

        /**
         * Serves as the story detail request code, and onActivityResultSafe also reads it as the
         * result code for a removed story.
         */
        const val STORY_DETAIL = 1

        /**
         * With a limit of 3, pages up to three positions from the current one stay created while
         * the user switches tabs.
         */
        private const val PAGER_OFF_SCREEN_LIMIT = 3
    }

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper

    @Inject
    lateinit var activityFeedStorage: ActivityFeedStorage

    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache

    private var viewPager: ViewPager? = null
    private var tabLayout: UATabLayout? = null
    private var viewPagerAdapter: FeedPagerAdapter? = null
    private var newSavedWorkout: Workout? = null

    /**
     * Set on each page selection and sent from onStopSafe. It stays null until a page is selected,
     * so no screen view is sent on stop before then.
     */
    private var previousScreenName: String? = null

    /**
     * Elapsed-time mark reset in onStartSafe and on each page selection, used as the base for
     * screen-view analytics.
     */
    private var startTime: Long = 0
    private val viewModel: FeedParentViewModel by viewModels()
    /**
     * A pending tab choice that onStartSafe applies once and then clears, so later starts use the
     * sticky tab.
     */
    private var defaultFeedTab: FeedType? = null

    /**
     * Returns the view model created by viewModels(), so it is scoped to this fragment.
     */
    override val parentViewModel: FeedParentViewModel
        get() = viewModel

    override fun getAnalyticsKey(): String = ""

    override fun getBottomNavId(): Int {
        return R.id.tabbar_tab_activity_feed
    }

    override fun showNotificationsMenuIcon(): Boolean {
        return true
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Restores the index saved under "tabIndex", falling back to community; onStartSafe
            // runs later and sets the tab again.
            setCurrentTab(savedInstanceState.getInt("tabIndex", COMMUNITY_FEED))
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Branches are tried in order. Result code 7 from any request, or request 7 returning OK,
        // triggers a refresh. Otherwise story detail results update or remove the story. Example:
        // request STORY_DETAIL with result 7 hits the first branch and refreshes instead of
        // removing.
        when {
            resultCode == 7 ||
                (requestCode == 7 && resultCode == Activity.RESULT_OK) -> {
                viewModel.triggerRefresh(true)
            }
            requestCode == STORY_DETAIL -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A missing intent or story extra is silently ignored.
                        intent?.getStory()?.let {
                            viewModel.setStoryUpdated(it)
                        }
                    }
                    STORY_DETAIL -> { // Story Removed
                        intent?.getStory()?.let {
                            viewModel.setRemovedStory(FeedStory(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * On API 33 and up this uses the typed getParcelableExtra. Older versions use the untyped call
     * with a safe cast, so an extra of another type gives null.
     */
    private fun Intent.getStory(): ActivityStoryImpl? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("story", ActivityStoryImpl::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra("story") as? ActivityStoryImpl
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.feed, container, false)

        getHostActivity()?.setContentTitle(null)

        setHasOptionsMenu(true)

        val bundleWorkout = arguments
        if (bundleWorkout != null) {
            val reference = bundleWorkout.getParcelable<WorkoutRef>(WORKOUT_REFERENCE_KEY)
            // The newSavedWorkout check means the cache is read only once per fragment instance,
            // even if the view is recreated. The entry is removed right after reading, so it is
            // taken once.
            if (reference != null && newSavedWorkout == null) {
                newSavedWorkout = workoutMemoryCache.get(reference.id)
                workoutMemoryCache.remove(reference.id)
            }
        }

        viewPager = rootView.findViewById(R.id.pager)

        viewPager?.let { viewPager ->
            viewPager.offscreenPageLimit = PAGER_OFF_SCREEN_LIMIT
            // The adapter holds a reference to this pager, which setCurrentTab and
            // onNavigationReselect reach through it.
            viewPagerAdapter = FeedPagerAdapter(context!!, childFragmentManager!!, viewPager, rolloutManager)
            viewPager.adapter = viewPagerAdapter
        }

        tabLayout = getHostActivity()?.getTabLayout()
        // The host's tab layout is cleared of old tabs before being linked to this pager. It is
        // made visible here and again on each resume.
        tabLayout?.let { tabLayout ->
            viewPager?.addOnPageChangeListener(MyTabLayoutOnPageChangeListener(tabLayout))
            tabLayout.removeAllTabs()
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.visibility = View.VISIBLE
        }

        return rootView
    }

    override fun onDestroyView() {
        // Clears the pager's adapter before the view is torn down, so the pager drops its pages.
        viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onNavigationReselect() {
        viewPagerAdapter?.let {
            // Tells the view model to scroll the feed type of the page currently shown.
            viewModel.setScrollChild(it.getFragmentAt(it.viewPager.currentItem).feedType)
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        tabLayout?.visibility = View.VISIBLE
        AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
            .addProperty("entry_point", "activity_feed")
            .addProperty("screen_name", this.getCurrentFeedTabAnalyticsKey())
    }

    private fun getCurrentFeedTabAnalyticsKey(): String {
        // A null pager and any position other than 0 or 1 both map to "me_feed".
        return when (viewPager?.currentItem) {
            0 -> "community_feed"
            1 -> "friend_feed"
            else -> "me_feed"
        }
    }

    override fun onStartSafe() {
        val bundle = arguments
        // An explicit tab argument wins on every start. Otherwise a pending defaultFeedTab is
        // applied once, and otherwise the sticky tab stored by the page listener.
        if (bundle != null && bundle.containsKey(FEED_TAB)) {
            arguments?.let {
                setCurrentTab(it.getInt(FEED_TAB))
            }
        } else {
            defaultFeedTab?.let { feedTab ->
                when (feedTab) {
                    // Each FeedType maps to its tab index, e.g. FRIENDS goes to 1.
                    FeedType.PRIVATE -> setCurrentTab(ME_FEED)
                    FeedType.FRIENDS -> setCurrentTab(FRIENDS_FEED)
                    FeedType.COMMUNITY -> setCurrentTab(COMMUNITY_FEED)
                    else -> MmfLogger.debug(ActivityFeedFragment::class.java, " Exhausted When statement $feedTab")
                }
                defaultFeedTab = null
            } ?: run {
                setCurrentTab(activityFeedStorage.stickyTab)
            }
        }
        startTime = getElapsedTime()
    }

    override fun onStopSafe() {
        // Sends the screen last recorded by the page listener, timed from startTime.
        this.previousScreenName?.let {
            sendScreenViewedAnalytics(it, startTime)
        }

        getHostActivity()?.also {
            it.getFab()?.setOnClickListener(null)
        }

        super.onStopSafe()
    }

    private fun setCurrentTab(index: Int) {
        // Reaches the pager through the adapter, so this does nothing before onCreateViewSafe has
        // built the adapter.
        viewPagerAdapter?.viewPager?.currentItem = index
    }

    /**
     * Extends the standard tab-syncing listener: super keeps the tab indicator in step, then the
     * feed bookkeeping runs.
     */
    inner class MyTabLayoutOnPageChangeListener(tabLayout: UATabLayout) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Skips everything while the fragment is not added, because the body uses the host
            // activity and the injected helpers.
            if (isAdded) {
                viewPagerAdapter?.run {
                    // notify hostActivity tab change
                    getHostActivity()?.setToolbarScrollBehaviour(getFragmentAt(position).isScrollable)

                    val currentPageFragment = getFragmentAt(viewPager.currentItem)
                    previousScreenName = activityFeedAnalyticsHelper.getScreenName(currentPageFragment.feedType.feedName)
                    startTime = getElapsedTime()

                    this@ActivityFeedFragment.viewPager?.let {
                        // Stores the shown tab so onStartSafe can restore it when no argument or
                        // pending default applies.
                        activityFeedStorage.stickyTab = it.currentItem
                    }

                    previousScreenName?.let {
                        sendScreenViewedAnalytics(it, startTime)
                    }

                    // Passes the selected position on to the shared view model.
                    viewModel.setCurrentTab(position)

                    AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                        .addProperty("screen_name", getCurrentFeedTabAnalyticsKey())
                }
            }
        }
    }

    enum class FeedType {
        PRIVATE, FRIENDS, COMMUNITY
    }
}
