/*
 * Shows a group's leaderboard as two tabs, a leaderboard list and the rules, inside the host
 * activity's tab bar. The group comes from the arguments, either directly or as a reference that
 * the view model fetches. Its result arrives through an observer that stores the group and builds
 * the pager adapter. onStartSafe either fetches the group or fills the tabs with the stored one.
 * The selected tab is saved and restored, and challenge-detail analytics are tracked each time the
 * view is created.
 */
package com.velvadex.android.activity.challenge.leaderboard

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.analytics.ChallengeDetailAnalytics
import com.velvadex.android.activity.challenge.leaderboard.viewmodel.LeaderBoardViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.group.Group
import com.fennora.baselayer.component.tablayout.UATabLayout
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Implements ChallengeDetailAnalytics by supplying the inherited analytics manager and a null
 * analytics key.
 */
class LeaderBoardFragment : BaseFragment(), ChallengeDetailAnalytics {

    /**
     * Set by inject(); onActivityCreatedSafe needs it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onActivityCreatedSafe. fetchGroup reads it, so it must be assigned before
     * onStartSafe calls fetchGroup.
     */
    private lateinit var viewModel: LeaderBoardViewModel

    /**
     * The View pager
     */
    private var viewPager: ViewPager? = null

    /**
     * Belongs to the host activity, not to this fragment's layout, so its old tabs are removed
     * each time the view is created.
     */
    private var tabLayout: UATabLayout? = null
    private var onPageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var loadingView: View? = null

    /**
     * onCreateSafe reads groupRef only when no non-null group is in the arguments. A non-null
     * group here makes onStartSafe skip the fetch.
     */
    private var group: Group? = null
    private var groupRef: EntityRef<Group>? = null

    /**
     * Replaced with a new instance on every populateGroup call.
     */
    private var leaderBoardTabAdapter: MyLeaderBoardTabAdapter? = null

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * The view model is scoped to this fragment's own store. initializeObservers uses
     * viewLifecycleOwner, so it needs a view to exist.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(LeaderBoardViewModel::class.java)
        initializeObservers()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        val arguments = arguments
        // A group key holding null falls through to the ref branch. For example, createArgs(null
        // as Group?, details) stores no ref, so groupRef stays null and fetchGroup only logs.
        if (arguments != null && arguments.containsKey(GROUP_ARG)) {
            if (arguments.getParcelable<Parcelable>(GROUP_ARG) != null) {
                group = arguments.getParcelable(GROUP_ARG)
                MmfLogger.info(LeaderBoardFragment::class.java, "Group received from args: $group")
                return
            }
        }
        groupRef = arguments?.getParcelable(GROUP_REF_ARG)
        MmfLogger.info(LeaderBoardFragment::class.java, "Group ref received from args: $groupRef")
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_leaderboard, container, false)
        // May be null if the fragment has no host activity or the host has no tab layout; every
        // later use is null-safe.
        tabLayout = hostActivity?.tabLayout
        viewPager = view.findViewById(R.id.pager)
        loadingView = view.findViewById(R.id.progress_bar)

        if (tabLayout != null) {
            tabLayout?.removeAllTabs()
        }

        // super keeps the selected tab in step with the swiped page; the override also updates the
        // host's toolbar scrolling for the new page.
        onPageChangeListener = object : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                hostActivity?.setToolbarScrollBehaviour(shouldToolbarBeScrollable(position))
            }
        }

        viewPager?.addOnPageChangeListener(onPageChangeListener!!)
        tabLayout?.visibility = View.VISIBLE

        // Restores the tab saved in onSaveInstanceStateSafe, defaulting to 0 when the key is
        // missing.
        if (savedInstanceState != null) {
            viewPager?.currentItem = savedInstanceState.getInt(BUNDLE_KEY_TAB, 0)
        } else {
            viewPager?.currentItem = 0
        }
        // Runs on every view creation, so recreating the view tracks the details again.
        sendAnalyticsIfNeeded()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The current tab index is what onCreateViewSafe reads back under BUNDLE_KEY_TAB.
     */
    override fun onSaveInstanceStateSafe(outState: Bundle) {
        if (viewPager != null) {
            outState.putInt(BUNDLE_KEY_TAB, viewPager!!.currentItem)
        }
        outState.putParcelable(GROUP_ARG, group)
        outState.putParcelable(GROUP_REF_ARG, groupRef)
    }

    override fun onStartSafe() {
        super.onStartSafe()
        // The observer is registered once per view, in onActivityCreatedSafe, and a stored group
        // skips the fetch, so a group taken from the arguments or already fetched is never
        // requested again.
        if (group == null) {
            fetchGroup()
        } else {
            populateGroup()
        }
    }

    private fun fetchGroup() {
        if (groupRef != null) {
            viewModel.fetchGroup(groupRef!!)
        } else {
            MmfLogger.info(LeaderBoardFragment::class.java, "Unable to fetch group with null group ref")
        }
    }

    private fun initializeObservers() {
        // Each result is a pair of the group and a throwable. A null throwable means success. On
        // failure the spinner is hidden but no adapter is built.
        viewModel.fetchGroupResult.observe(viewLifecycleOwner) { groupExceptionPair ->
            val group = groupExceptionPair.first
            val throwable = groupExceptionPair.second
            if (throwable == null) {
                MmfLogger.info(LeaderBoardFragment::class.java, "Received group from group list call $group")
                this@LeaderBoardFragment.group = group
                populateGroup()
            } else {
                showContent()
                MmfLogger.error(LeaderBoardFragment::class.java, "Failed to fetch Group", throwable)
            }
        }
    }

    /**
     * Hides the spinner, sets the title to the group name and builds a fresh two-page adapter.
     * Because the adapter uses childFragmentManager, its pages are child fragments, which
     * shouldToolbarBeScrollable relies on. context!! requires the fragment to be attached.
     * setupWithViewPager rebuilds the tabs from the adapter's page titles.
     */
    private fun populateGroup() {
        showContent()
        hostActivity?.setContentTitle(group?.name)
        this.leaderBoardTabAdapter = MyLeaderBoardTabAdapter(childFragmentManager, group, context!!)
        // Set up the ViewPager with the sections adapter.
        viewPager?.adapter = leaderBoardTabAdapter
        tabLayout?.setupWithViewPager(viewPager)
    }

    // Returns true if the toolbar should be
    // scrollable for the item at position in the leaderboard tabs.
    private fun shouldToolbarBeScrollable(position: Int): Boolean {
        // Only the list tab can make the toolbar scrollable; the rules tab at position 1 always
        // returns false.
        return if (position == 0) {
            // Position 0 always holds a LeaderBoardListFragment. The one the pager added to the child
            // fragment manager is read, so it is null only until that page is added; the toolbar
            // then stays fixed.
            val leaderBoardList = childFragmentManager.fragments
                .firstOrNull { it is LeaderBoardListFragment } as? LeaderBoardListFragment
            return leaderBoardList?.isScrollable() ?: false
        } else {
            false
        }
    }

    /**
     * Called on both fetch success and failure, so the spinner never stays up once a result
     * arrives.
     */
    private fun showContent() {
        if (loadingView != null) {
            loadingView?.visibility = View.GONE
        }
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun getAnalyticsManager(): AnalyticsManager {
        return analytics
    }

    /**
     * Tracks only when analytics details were passed. The source screen may be null, and the
     * leaderboard is always reported as viewed.
     */
    private fun sendAnalyticsIfNeeded() {
        val arguments = arguments
        if (arguments != null) {
            val analyticsDetails = arguments.getParcelable(CHALLENGE_ANALYTICS_DETAILS)
                    as? ChallengeAnalytics.ChallengeAnalyticsDetails

            val sourceScreen = arguments.getParcelable(CHALLENGE_ANALYTICS_SOURCE_SCREEN)
                    as? ChallengeAnalytics.Screen

            if (analyticsDetails != null) {
                trackChallengeDetails(
                        challengeDetails = analyticsDetails,
                        hasViewedLeaderboard = true,
                        sourceScreen = sourceScreen)
            }
        }
    }

    /**
     * A fixed two-page adapter whose pages both receive the same, possibly null, group.
     */
    private class MyLeaderBoardTabAdapter(fm: FragmentManager, private val group: Group?, private val context: Context) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return 2
        }

        /**
         * getCount of 2 limits positions to 0 and 1; any other position throws.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val leaderBoardListFragment = LeaderBoardListFragment()
                    leaderBoardListFragment.arguments = LeaderBoardListFragment.createArgs(group)
                    leaderBoardListFragment
                }
                1 -> {
                    val rulesFragment = RulesFragment()
                    rulesFragment.arguments = RulesFragment.createArgs(group)
                    rulesFragment
                }
                else -> throw IllegalArgumentException("Position is outside of adapter bounds.")
            }
        }

        /**
         * Positions outside 0 and 1 get a single-space title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> context.getString(R.string.leader_board)
                1 -> context.getString(R.string.rules)
                else -> " "
            }
        }
    }

    companion object {

        private const val GROUP_ARG = "group"
        private const val GROUP_REF_ARG = "groupRef"

        private const val CHALLENGE_ANALYTICS_DETAILS = "challenge_analytics_details"
        private const val CHALLENGE_ANALYTICS_SOURCE_SCREEN = "challenge_analytics_source_screen"

        private const val BUNDLE_KEY_TAB = "tab"

        /**
         * Stores only the reference, so onCreateSafe takes the ref branch and the group is fetched
         * in onStartSafe. This variant also carries the source screen for analytics.
         */
        @JvmStatic
        fun createArgs(ref: EntityRef<Group>?,
                       analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails?,
                       sourceScreen: ChallengeAnalytics.Screen?): Bundle {
            val args = Bundle()
            args.putParcelable(GROUP_REF_ARG, ref)
            args.putParcelable(CHALLENGE_ANALYTICS_DETAILS, analyticsDetails)
            args.putParcelable(CHALLENGE_ANALYTICS_SOURCE_SCREEN, sourceScreen)
            return args
        }

        /**
         *
         * @param group group
         * @param analyticsDetails analytic details
         * @return bundle
         */
        @JvmStatic
        fun createArgs(group: Group?,
                       analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails?): Bundle {
            // Stores the group itself and no reference or source screen, so a non-null group is
            // shown without any fetch.
            val args = Bundle(2)
            args.putParcelable(GROUP_ARG, group)
            args.putParcelable(CHALLENGE_ANALYTICS_DETAILS, analyticsDetails)
            return args
        }

    }
}
