package com.velvadex.android.activity.livetracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.activity.map.MapFragment
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin
import com.velvadex.android.config.BaseFragment
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * Map of the friends who are tracking a workout live. Opened for one friend, the camera follows
 * that friend and the friend's stats show under the map; opened without arguments, the map shows
 * every friend tracking now. The list is polled while the screen is resumed.
 */
class LiveTrackingFragment : BaseFragment(), MapFragment.BinderProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var liveTrackingPlugin: LiveTrackingPlugin

    private lateinit var viewModel: LiveTrackingViewModel

    private var mapFragment: MapFragment? = null

    /**
     * Only set when the screen was opened for one friend.
     */
    private var statPagerAdapter: StatPagerAdapter? = null

    override fun getAnalyticsKey(): String {
        return "live_tracking_map"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(LiveTrackingViewModel::class.java)
        // The view model outlives view recreation, so the arguments are only read into a fresh one.
        val args = arguments
        if (viewModel.liveTracking == null && args != null) {
            viewModel.liveTracking = args.getParcelable(ARG_LIVE_TRACKING)
            args.getParcelable<User>(ARG_USER)?.let { viewModel.setUser(it) }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.livetracking, container, false)
        // After recreation the child fragment manager restores the map itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.mapLayout, MapFragment())
                .commit()
        }
        return root
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)

        hostActivity?.setContentTitle(R.string.liveTracking)

        val pager = requireView().findViewById<ViewPager>(R.id.pager)
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)

        val focusedTracking = viewModel.liveTracking
        if (focusedTracking == null) {
            pager.visibility = View.GONE
        } else {
            val adapter = StatPagerAdapter(childFragmentManager)
            statPagerAdapter = adapter
            pager.adapter = adapter
            viewModel.user.observe(viewLifecycleOwner, Observer { user: User ->
                adapter.setUser(user)
            })
            if (viewModel.user.value == null) {
                focusedTracking.userRef?.let { viewModel.fetchUser(it) }
            }
        }

        viewModel.liveTrackingList.observe(viewLifecycleOwner, Observer { trackings: List<LiveTracking> ->
            progressBar.visibility = View.GONE
            // The followed friend's stats are refreshed from each new list; a friend who stopped
            // tracking keeps the last stats shown.
            val key = viewModel.liveTracking?.ref?.id ?: return@Observer
            trackings.firstOrNull { it.ref?.id == key }?.let { tracking ->
                viewModel.liveTracking = tracking
                statPagerAdapter?.updateLiveTracking(tracking)
            }
        })
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        viewModel.startTracking()
    }

    override fun onPauseSafe() {
        viewModel.stopTracking()
        super.onPauseSafe()
    }

    override fun createBinder(mapFragment: MapFragment): MapFragment.Binder {
        this.mapFragment = mapFragment
        return MyMapFragmentBinder()
    }

    private inner class MyMapFragmentBinder : MapFragment.Binder {
        override fun onInit() {
            // The plugin draws every friend's tracking; the camera follows the one this screen was
            // opened for, once its path is on the map. The focus is set once the plugin has been
            // created, which the map does when it is ready, after this.
            mapFragment?.addMapFragmentPlugin(object : MapFragment.MapFragmentPlugin by liveTrackingPlugin {
                override fun onCreate(fragment: MapFragment, savedInstanceState: Bundle?) {
                    liveTrackingPlugin.onCreate(fragment, savedInstanceState)
                    viewModel.liveTracking?.ref?.id?.let { liveTrackingPlugin.setCameraFocus(it) }
                }
            })
        }
    }

    /**
     * One page with the followed friend's stats, shown once the friend's user is known.
     */
    private inner class StatPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var user: User? = null
        private var statFragment: LiveTrackingStatFragment? = null

        fun setUser(user: User) {
            this.user = user
            notifyDataSetChanged()
        }

        fun updateLiveTracking(tracking: LiveTracking) {
            statFragment?.updateLiveTracking(tracking)
        }

        override fun getCount(): Int = if (user != null && viewModel.liveTracking != null) 1 else 0

        override fun getItem(position: Int): Fragment {
            val fragment = LiveTrackingStatFragment()
            fragment.arguments = LiveTrackingStatFragment.createArgs(viewModel.liveTracking!!, user!!)
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            statFragment = item as LiveTrackingStatFragment
            return item
        }
    }

    companion object {
        private const val ARG_LIVE_TRACKING = "liveTracking"
        private const val ARG_USER = "user"

        /**
         * Shows every friend tracking now.
         */
        fun createArgs(): Bundle = Bundle()

        /**
         * Follows one friend's tracking and shows the friend's stats.
         */
        fun createArgs(liveTracking: LiveTracking, user: User): Bundle {
            val args = Bundle(2)
            args.putParcelable(ARG_LIVE_TRACKING, liveTracking)
            args.putParcelable(ARG_USER, user)
            return args
        }
    }
}
