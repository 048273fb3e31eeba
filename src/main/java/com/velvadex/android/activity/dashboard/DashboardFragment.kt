/*
 * Runs a three-page ViewPager of dashboard tabs that is bound to the host activity's shared
 * TabLayout, and reports how long each tab stays on screen to analytics. The fragment registers
 * itself as the tab listener in onCreateSafe and removes itself in onDestroySafe. onCreateViewSafe
 * builds the pager and opens the page named by the SELECTED_TAB argument. tabStartTime and
 * lastTabSelected are shared by onStartSafe, onTabSelected and onStopSafe, so each report covers
 * one stretch of time on one tab. Each tab change is also pushed to the view model and to the
 * tabSelected LiveData.
 */
package com.velvadex.android.activity.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import javax.inject.Inject
import unnamed.ErrorLogger

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), TabLayout.OnTabSelectedListener {

    companion object {
        const val SELECTED_TAB = "selected_tab"
        const val REQUEST_WORKOUT_MANUAL_PAIRING = 44
        const val REQUEST_WORKOUT_PREVIOUS_PAIRING = 55
        const val REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE = 234
        const val WORKOUTS_DELETE_ID = 3

        const val UPDATED_TRAINING_PLAN = "UPDATED_TRAINING_PLAN"

        @JvmStatic
        @JvmOverloads
        fun createArgs(selectedTab: DashboardTabType, sessionRef: String? = null): Bundle {
            return bundleOf(
                SELECTED_TAB to selectedTab, 
                "session_ref" to sessionRef
            )
        }

        /**
         * With no SELECTED_TAB key, onCreateViewSafe falls back to page 0, which is DASHBOARD.
         */
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }

    @Inject
    lateinit var rolloutManager: RolloutManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    var viewPager: ViewPager? = null
    /**
     * Wall-clock milliseconds at which the current stretch on a tab began. It is set in
     * onStartSafe and in onTabSelected.
     */
    private var tabStartTime: Long = 0
    /**
     * The pager position whose time is being measured. It starts at 0 and changes only in
     * onTabSelected.
     */
    private var lastTabSelected: Int = 0

    private val viewModel: DashboardPagerViewModel by viewModels()
    private val mutableTabSelected = MutableLiveData<Int>()
    /**
     * Read-only view of mutableTabSelected. It is written only from onTabSelected.
     */
    var tabSelected: LiveData<Int> = mutableTabSelected

    override fun getAnalyticsKey(): Nothing? = null
    override fun showNotificationsMenuIcon(): Boolean = true

    override fun getBottomNavId(): Int = R.id.tabbar_tab_dashboard

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // The listener is tied to the fragment's lifecycle rather than its view. It is removed in
        // onDestroySafe, so it stays registered across view recreation.
        hostActivity?.tabLayout?.addOnTabSelectedListener(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(null)
        // The layout root must be a ViewPager, or this cast throws.
        val fragView = inflater.inflate(R.layout.fragment_dashboard, container, false) as ViewPager
        // The child fragment manager nests the tab pages under this fragment.
        fragView.adapter = DashboardPagerAdapter(childFragmentManager)
        setHasOptionsMenu(true)

        val tabLayout = hostActivity?.tabLayout
        // The TabLayout belongs to the host activity, so tabs left on it are cleared first.
        // setupWithViewPager then rebuilds them from getPageTitle.
        tabLayout?.removeAllTabs()
        tabLayout?.setupWithViewPager(fragView)
        hostActivity?.setToolbarScrollBehaviour(true)

        viewPager = fragView
        // API 33 and later use the typed getSerializable. Older releases use the untyped call with
        // a safe cast, so a value of the wrong type becomes null.
        @Suppress("deprecation")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(SELECTED_TAB, DashboardTabType::class.java)
        } else {
            arguments?.getSerializable(SELECTED_TAB) as? DashboardTabType
        }
        // For example, createArgs(WORKOUTS) opens page 2. A missing or unreadable argument opens
        // page 0.
        fragView.currentItem = type?.index ?: 0

        return fragView
    }

    override fun onStartSafe() {
        super.onStartSafe()
        tabStartTime = System.currentTimeMillis()
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        hostActivity?.tabLayout?.visibility = View.VISIBLE
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Reports time from onStart or the last tab switch to onStop for the last selected tab. That starts at 0
        // (DASHBOARD) until a tab is selected.
        reportTabPageViewedEvent(System.currentTimeMillis() - tabStartTime, lastTabSelected)
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        hostActivity?.tabLayout?.removeOnTabSelectedListener(this)
    }

    override fun onNavigationReselect() {
        // FragmentPagerAdapter.instantiateItem returns the page fragment already added for this
        // position, so the reselect reaches the visible page. The cast throws if that page is not
        // a BaseFragment.
        viewPager?.let { viewPager ->
            (viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as BaseFragment).onNavigationReselect()
        }
    }

    /**
     * Turns a tab position into a screen name. An unknown index is logged and nothing is sent. For
     * example, 12000 ms on index 0 sends two screen_viewed events, both with time_on_screen 12000.
     */
    private fun reportTabPageViewedEvent(time: Long, index: Int) {
        val dashboardTab = when (DashboardTabType.typeFromIndex(index)) {
            DashboardTabType.DASHBOARD -> "training_dashboard"
            DashboardTabType.MY_PLAN -> "my_plan"
            DashboardTabType.WORKOUTS -> "workouts_list"
            else -> {
                ErrorLogger.logError("Unsupported index: ", index, " in DashboardFragment")
                return
            }
        }
        val properties = LinkedHashMap<String, Any>()
        properties["screen_name"] = dashboardTab
        properties["time_on_screen"] = time

        analytics.trackGenericEvent("screen_viewed", properties)

        // The same map is reused, so the second event keeps time_on_screen and only screen_name
        // changes.
        if ("training_dashboard" == dashboardTab) {
            properties["screen_name"] = "weekly_summary"
            analytics.trackGenericEvent("screen_viewed", properties)
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is checked regardless of resultCode, so any return from this request shows
        // DASHBOARD.
        if (requestCode == REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE) {
            viewPager?.let { pager ->
                pager.setCurrentItem(DashboardTabType.DASHBOARD.index)
            }
        }
        if ((requestCode == REQUEST_WORKOUT_MANUAL_PAIRING || requestCode == REQUEST_WORKOUT_PREVIOUS_PAIRING) && data != null) {
            // The default of 0 stands for a missing extra and is treated as no plan update.
            val updatedTrainingPlanId = data.getLongExtra(UPDATED_TRAINING_PLAN, 0)
            if (updatedTrainingPlanId != 0L) {
                // Workout logging has updated the current training plan so switch to 'My Plan' tab
                viewPager?.let { pager ->
                    pager.setCurrentItem(DashboardTabType.MY_PLAN.index)
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The event reported here is for the tab being left, so it uses lastTabSelected before it
        // is overwritten. tabStartTime is then reset, so each report counts from onStart or the
        // previous tab switch, whichever is later.
        val now = System.currentTimeMillis()
        reportTabPageViewedEvent(now - tabStartTime, lastTabSelected)
        tabStartTime = now
        lastTabSelected = tab.position
        // Runs after the timing bookkeeping above, so observers see the new position only once the
        // old tab has been reported.
        viewModel.tabSelected(tab.position)
        mutableTabSelected.value = tab.position
    }

    /**
     * Leaving a tab needs no work here, because onTabSelected reports the tab being left.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Reselecting the current tab sends no report and does not reset tabStartTime.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * Declared inner so that getItem can read this fragment's arguments. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    inner class DashboardPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            // This must match the number of DashboardTabType entries. An index with no entry makes
            // getItem fail and getPageTitle look up string 0.
            return 3
        }

        override fun getItem(position: Int): Fragment {
            return when (DashboardTabType.typeFromIndex(position)) {
                DashboardTabType.DASHBOARD -> DashboardTabFragment()
                DashboardTabType.MY_PLAN -> TrainingTabFragment()
                DashboardTabType.WORKOUTS -> {
                    val fragment = WorkoutsTabFragment()
                    // The workouts page gets session_ref from this fragment's arguments, or null
                    // when it is absent.
                    fragment.arguments = WorkoutsTabFragment.createArgs(arguments?.getString("session_ref"))
                    fragment
                }
                else -> {
                    ErrorLogger.logError("Unsupported index: ", position, " in DashboardFragment")
                    // error throws IllegalStateException after the failure is logged.
                    error("Unsupported index: $position")
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles come from the enum, so tab labels follow DashboardTabType.index order.
            return getString(DashboardTabType.typeFromIndex(position)?.titleId ?: 0)
        }
    }
}
