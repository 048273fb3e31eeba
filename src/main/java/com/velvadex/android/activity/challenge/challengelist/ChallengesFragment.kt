/*
 * Shows a two-page pager of challenge lists, available and joined, in the host activity's tab
 * layout, and feeds each page the results that ChallengesViewModel fetches. Each child fragment
 * asks this fragment for a binder through the BinderProvider interfaces. That call stores the
 * child as the latest instance, and once both children are stored it starts a fetch of both lists.
 * LiveData observers then pass each result to the stored child. A page change listener, added in
 * onStartSafe and removed in onStopSafe, keeps the toolbar scroll behaviour, currentTab and the
 * timing of screen-view analytics in step with the selected page.
 */
package com.velvadex.android.activity.challenge.challengelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.ChallengeType
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.challenge.challengelist.viewmodel.ChallengesViewModel
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.UIDataEmitter
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.velvadex.core.ext.launchAndConsume
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge
import com.fennora.baselayer.component.tablayout.UATabLayout

import javax.inject.Inject

import kotlinx.coroutines.Job

/**
 * Acts as the binder provider for both child list fragments, so the children reach the view model
 * only through the binders returned here.
 */
class ChallengesFragment @Inject constructor() : BaseFragment(),
        JoinedChallengesFragment.BinderProvider,
        AvailableChallengesFragment.BinderProvider {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var youVsYearChallengeManager: YouVsYearChallengeManager
    @Inject lateinit var uiDataEmitter: UIDataEmitter

    private var tabLayout: UATabLayout? = null
    private var viewPager:ViewPager? = null
    /**
     * These hold the child instances most recently handed a binder, and the observers deliver
     * results only to them; while one is null, its results are dropped.
     */
    private var latestJoinedChallengesFragment: JoinedChallengesFragment? = null
    private var latestAvailableChallengesFragment: AvailableChallengesFragment? = null
    private lateinit var viewModel: ChallengesViewModel

    /**
     * Stays null until the first onPageSelected call, so isJoinedChallengesSelected returns false
     * before any page change.
     */
    private var currentTab:Tab? = null
    private var onPageChangeListener : TabLayout.TabLayoutOnPageChangeListener? = null
    private var scrollStateJob: Job? = null

    /**
     * Start of the time window for the screen now shown; it is reset whenever the reported screen
     * changes.
     */
    private var startTime: Long = 0
    private var previousScreenName:String? = null
    /**
     * Filled by setupFragments; index 0 is the available list and index 1 the joined list,
     * matching the Tab ordinals and pager positions.
     */
    private var fragments = arrayListOf<Fragment>()

    /**
     * The ordinal is both the value stored under "tab" and the pager index, so AVAILABLE must stay
     * first.
     */
    enum class Tab {
        AVAILABLE, JOINED
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            // An empty bundle makes onCreateViewSafe fall through to the default AVAILABLE tab.
            return Bundle()
        }

        @JvmStatic
        fun createArgs(tab: Tab): Bundle {
            val args = Bundle(1)
            // Read back in onCreateViewSafe as an index into Tab.values().
            args.putInt("tab", tab.ordinal)
            return args
        }

        @JvmStatic
        fun createArgs(brandChallengeId: String?, campaignId: String?): Bundle {
            // In the arguments, brandChallengeId takes priority over "tab", so a bundle built here
            // always opens on the AVAILABLE page.
            val args = Bundle(2)
            args.putString("brandChallengeId", brandChallengeId)
            args.putString("brandChallengeCampaignId", campaignId)
            return args
        }
    }

    private fun inYouVsYearChallenge(challengeList: List<BrandChallenge>): Boolean {
        // True if any challenge's ref id equals the fixed id; an empty list gives false.
        return challengeList.any{brandChallenge: BrandChallenge ->
            brandChallenge.ref.id == "1516"
        }
    }

    override fun inject() {
        getFragmentComponent().inject(this)
    }

    private fun initChallengeFetchTask(){
        // The fetch waits until both children have registered, so it is the second binder request
        // that starts it; any later binder request, such as after the children are recreated,
        // fetches both lists again.
        if(latestAvailableChallengesFragment != null
                && latestJoinedChallengesFragment != null){

            viewModel.fetchChallenges(ChallengeType.AVAILABLE, ChallengeType.JOINED)
        }
    }

    private fun initializeObservers(){
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // each time onCreateViewSafe runs.
        viewModel.availableChallenges.observe(viewLifecycleOwner, Observer {
            latestAvailableChallengesFragment?.onChallengesFetched(it.challenges, it.exception)
        })

        viewModel.joinedChallenges.observe(viewLifecycleOwner, Observer {
            val challengeData = it.challenges
            val exception = it.exception
            latestJoinedChallengesFragment?.onChallengesFetched(challengeData, exception)

            // Enrolment is only ever set here, never cleared, and only when the joined list has a
            // non-null all list.
            if ((challengeData != null) && (challengeData.all != null) && inYouVsYearChallenge(challengeData.all)) {
                youVsYearChallengeManager.setIsEnrolledInChallenge()
            }
        })

        viewModel.webChallenge.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // reset there so only fires once
                viewModel.clearWebChallenge()

                ChallengeWebViewFragment.showChallenge(
                        hostActivity,
                        it.webUrl,
                        it.brandName,
                        it.isJoined)
            }
        })
    }

    /**
     * Setup Fragments needed
     */
    private fun setupFragments(): List<Fragment> {
        fragments = ArrayList<Fragment>()
        // After recreation the child manager already holds restored fragments; reusing them keeps
        // the pager pages and the fragments that registered binders the same instances.
        val availableChallengesFragment = childFragmentManager.fragments
                .filterIsInstance<AvailableChallengesFragment>().firstOrNull() ?: AvailableChallengesFragment()
        val joinedChallengesFragment = childFragmentManager.fragments
                .filterIsInstance<JoinedChallengesFragment>().firstOrNull() ?: JoinedChallengesFragment()
        fragments.add(availableChallengesFragment)
        fragments.add(joinedChallengesFragment)
        return fragments
    }

    /**
     * Given position, check if that fragment can be scrolled
     */
    private fun shouldToolbarBeScrollable(position:Int):Boolean {
        // Position 0 is cast to the available fragment and every other position to the joined
        // fragment, which relies on the order set in setupFragments.
        return if(position == 0) {
            (fragments[position] as AvailableChallengesFragment).isScrollable
        } else {
            (fragments[position] as JoinedChallengesFragment).isScrollable
        }
    }

    override fun createAvailableChallengesBinder(availableChallengesFragment: AvailableChallengesFragment?): AvailableChallengesFragment.Binder? {
        // Returns a new binder on each call, but every binder acts on the same view model and
        // pager.
        latestAvailableChallengesFragment = availableChallengesFragment
        initChallengeFetchTask()
        return AvailableChallengesFragmentBinder()
    }

    override fun createJoinedChallengesBinder(joinedChallengesFragment: JoinedChallengesFragment?): JoinedChallengesFragment.Binder? {
        latestJoinedChallengesFragment = joinedChallengesFragment
        initChallengeFetchTask()
        return JoinedChallengesFragmentBinder()
    }

    override fun getBottomNavId(): Int {
        return R.id.bottom_nav_challenges
    }

    override fun getAnalyticsKey(): String {
        return ""
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model and its data outlive view recreation;
        // observers are attached before the layout is built.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChallengesViewModel::class.java)
        initializeObservers()

        val v = inflater.inflate(R.layout.fragment_challenges, container, false)

        hostActivity?.setContentTitle(null)
        setHasOptionsMenu(true)
        viewPager = v.findViewById(com.torvano.android2.R.id.pager)

        val pagerAdapter = ChallengeTabAdapter(
                childFragmentManager,
                context!!,
                setupFragments()
        )
        // Without the host tab layout, the pager gets no adapter and no page listener.
        val tabLayout: UATabLayout? = hostActivity?.tabLayout
        if (tabLayout != null) {
            tabLayout.removeAllTabs()
            onPageChangeListener = MyTabLayoutOnPageChangeListener(tabLayout)
            viewPager?.addOnPageChangeListener(
                onPageChangeListener as ViewPager.OnPageChangeListener
            )

            viewPager?.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
        }
        this.tabLayout = tabLayout
        hostActivity?.fab?.show()

        // Only picks the first analytics screen name; with no saved state this is page 0, even
        // when the arguments later select the joined tab.
        val pageIndex = savedInstanceState?.getInt("tab", 0) ?: 0
        val analyticScreenName = getAnalyticScreenName(fragments[pageIndex])
        previousScreenName = analyticScreenName
        startTime = elapsedTime
        AtlasAnalyticsUtil.getPayload("shoe_button_tapped").addProperty("entry_point", "challenges").addProperty("screen_name", analyticScreenName)

        // Page choice order: a saved "tab", then a saved brand challenge id, then the arguments,
        // otherwise AVAILABLE. Example: no saved state and arguments holding tab 1 give defaultTab
        // JOINED and pager page 1.
        if ((savedInstanceState != null)
                && savedInstanceState.keySet().contains("tab")) {
            val savedTab = savedInstanceState.getInt("tab", 0)
            viewPager?.setCurrentItem(savedTab)
        }
        else if ((savedInstanceState != null)
                && savedInstanceState.keySet().contains("brandChallengeId")){
            viewModel.setBrandChallengeId(savedInstanceState.getString("brandChallengeId"))
            viewModel.setCampaignId(savedInstanceState.getString("brandChallengeCampaignId"))
        }
        else {
            var defaultTab = Tab.AVAILABLE

            if ((arguments != null) && arguments!!.containsKey("brandChallengeId")){
                viewModel.setBrandChallengeId(arguments?.getString("brandChallengeId"))
                viewModel.setCampaignId(arguments?.getString("brandChallengeCampaignId"))
            }
            else if ((arguments != null) && arguments!!.containsKey("tab")) {
                val defaultInt:Int = arguments?.getInt("tab", -1) ?:-1
                // -1 marks a missing value; any other stored value must be 0 or 1 to index
                // Tab.values().
                if (defaultInt != -1) defaultTab = Tab.values()[defaultInt]
            }

            viewPager?.setCurrentItem(defaultTab.ordinal)
        }

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStartSafe() {
        super.onStartSafe()
        // Removing before adding keeps the listener from being registered twice if start runs
        // while it is still attached.
        onPageChangeListener?.let {
            viewPager?.removeOnPageChangeListener(it)
            viewPager?.addOnPageChangeListener(it)
        }

        scrollStateJob = uiDataEmitter.scrollStateChanged.launchAndConsume(lifecycleScope) {
            // Scroll events from a page that is not shown are ignored, so only the visible page
            // drives the toolbar.
            if (viewPager?.currentItem == it.position) {
                hostActivity?.setToolbarScrollBehaviour(it.isScrollable)
            }
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        tabLayout?.visibility = View.VISIBLE
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        // Stores the visible page index, or 0 without a pager, under the key checked first on
        // recreation.
        outState.putInt("tab", viewPager?.currentItem ?: 0)
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Stops collecting scroll events while stopped; onStartSafe starts a new job.
        scrollStateJob?.cancel()
        scrollStateJob = null
        // The listener is removed on stop and added again on start.
        if (onPageChangeListener != null){
            viewPager?.removeOnPageChangeListener(onPageChangeListener as TabLayout.TabLayoutOnPageChangeListener)
        }

        val currentItem = viewPager?.currentItem
        if (currentItem != null){
            // Reports the time spent on the visible screen since startTime when the fragment
            // stops.
            val fragment = fragments[currentItem]
            val currentScreenName = getAnalyticScreenName(fragment)
            sendScreenViewedAnalytics(currentScreenName, startTime)
        }
    }

    fun getAnalyticScreenName(baseFragment:Fragment?):String {
        // Anything other than the available fragment, null included, is reported as my_challenges.
        return when (baseFragment) {
            is AvailableChallengesFragment -> "new_challenges"
            else -> "my_challenges"
        }
    }

    override fun isJoinedChallengesSelected(): Boolean {
        return (currentTab == Tab.JOINED)
    }

    override fun showNotificationsMenuIcon(): Boolean {
        return true
    }

    /**
     * Serves the fixed list given at construction, and its titles depend only on position: 0 is
     * available, 1 is joined.
     */
    private class ChallengeTabAdapter(
            fm: FragmentManager?,
            private val context: Context,
            private val fragments: List<Fragment>
    ) : FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): String {
            return when (position) {
                0 -> context.getString(R.string.challenges_available_tab)
                1 -> context.getString(R.string.challenges_joined_tab)
                else -> " "
            }
        }
    }

    private inner class AvailableChallengesFragmentBinder : AvailableChallengesFragment.Binder {
        /**
         * Pull-to-refresh on one page fetches only that page's list.
         */
        override fun onRefresh() {
            viewModel.fetchChallenges(ChallengeType.AVAILABLE)
        }
    }

    private inner class JoinedChallengesFragmentBinder : JoinedChallengesFragment.Binder {
        override fun onShowAvailableChallenges() {
            // Switches to the available page, which fires onPageSelected and its analytics.
            viewPager?.setCurrentItem(0)
        }

        override fun onRefresh() {
            viewModel.fetchChallenges(ChallengeType.JOINED)
        }
    }

    private inner class MyTabLayoutOnPageChangeListener(tabLayout: UATabLayout?) : TabLayout
            .TabLayoutOnPageChangeListener(tabLayout){
        // The superclass call updates the tab indicator first. Then the previous screen is
        // reported with the old startTime before both are reset. Example: moving from page 0 to
        // page 1 sends new_challenges with its start time, then records my_challenges and a new
        // start time.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            hostActivity?.setToolbarScrollBehaviour(shouldToolbarBeScrollable(position))
            currentTab = if (position == 0) Tab.AVAILABLE else Tab.JOINED

            // report the screen being left
            val previousScreenName = previousScreenName
            if (previousScreenName != null){
                sendScreenViewedAnalytics(previousScreenName, startTime)
            }

            // Reads the pager's current item instead of position, and falls back to page 0 when
            // there is no pager.
            val fragment = fragments[viewPager?.currentItem ?: 0]
            val currentScreenName: String = getAnalyticScreenName(fragment)
            this@ChallengesFragment.previousScreenName = currentScreenName
            startTime = elapsedTime

            AtlasAnalyticsUtil.getPayload("shoe_button_tapped").addProperty("entry_point", "challenges").addProperty("screen_name", currentScreenName)

            when (position) {
                // Page 0 always shows the FAB; on the joined page the fragment decides through
                // updateFab.
                0 -> hostActivity?.fab?.show()
                else -> (fragment as? JoinedChallengesFragment)?.updateFab()
            }
        }
    }
}
