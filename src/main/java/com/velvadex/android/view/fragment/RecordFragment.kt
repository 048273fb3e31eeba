/*
 * Hosts the live screen of a workout being recorded on a watch, with a pager of two or three stat
 * pages and a top drawer holding pause, resume and finish controls. onCreateView builds the views,
 * starts the heart rate sensor and wires the drawer buttons to the view model. onActivityCreated
 * then binds the pager and subscribes observers to the view model's LiveData values. Each stat
 * observer relays its value to every listener collected by addWorkoutListener, while the paused,
 * logged-in and recording observers switch the drawer controls, swap in a confirmation screen or
 * notify the host activity. rootView and viewModel are set in onCreateView and read by everything
 * after it, so that call must come first.
 */
package com.velvadex.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import androidx.wear.widget.drawer.WearableDrawerLayout
import androidx.wear.widget.drawer.WearableDrawerView
import com.velvadex.android.ResourceIds
import com.velvadex.android.model.stats.Calories
import com.velvadex.android.model.stats.Distance
import com.velvadex.android.model.stats.Duration
import com.velvadex.android.model.stats.HeartRate
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.model.stats.Pace
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.livestats.WorkoutStatsViewModel
import com.velvadex.android.view.MainActivity
import com.velvadex.android.view.switchmaps.WorkoutPagerAdapter
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

class RecordFragment : Fragment() {

    /**
     * Both injected fields are lateinit, so injection has to happen before onCreateView; reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appContext: Context

    private lateinit var viewModel: WorkoutStatsViewModel
    /**
     * Kept so the observers and the page listener can look up views after onCreateView has
     * returned.
     */
    private lateinit var rootView: View
    private lateinit var pagerAdapter: WorkoutPagerAdapter
    /**
     * An ordered list: every stat observer walks it from first to last, so listeners get each
     * value in the order they were added.
     */
    private val workoutListeners: ArrayList<WearListener> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView =  inflater.inflate(R.layout.fragment_record, container, false)

        // Closes the top drawer again shortly after it settles open
        rootView.findViewById<WearableDrawerLayout>(ResourceIds.ViewIds.drawer_layout).setDrawerStateCallback(DrawerStateCallback())
        // With this fragment as owner, the provider returns the same view model instance on
        // repeated calls, and the factory supplies what the view model is built with.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WorkoutStatsViewModel::class.java)
        // Set before the pager and drawer are built, so recording already holds true before the
        // observers are attached in onActivityCreated.
        viewModel.recording.value = true

        // The heart rate sensor is started when this view is created. onDestroyView stops it
        // again, so the two calls must stay paired.
        viewModel.startHeartRateSensor()
        pagerAdapter = WorkoutPagerAdapter(childFragmentManager)

        // Throws if the view model's workout holder is not initialized yet
        viewModel.workoutHolder
        // The page order is fixed here. With pace, the pager shows StatsFragment, StatsTwoFragment
        // and HeartRateFragment at positions 0 to 2. Without pace, it shows only the last two, at
        // positions 0 and 1. PageChangeListener depends on this page count.
        if(WorkoutHolder.getWorkout().hasPace) {
            pagerAdapter.addFragment(StatsFragment())
        }

        pagerAdapter.addFragment(StatsTwoFragment())
        pagerAdapter.addFragment(HeartRateFragment())

        // Making the peek icon visible and peeking the drawer leaves the controls half-shown at
        // the top of the screen, ready to be pulled down.
        val drawer = rootView.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer)
        drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.peek_view)
                .findViewById<ImageView>(ResourceIds.ViewIds.peek_action).visibility = View.VISIBLE
        drawer.controller.peekDrawer()

        // Each button calls into the view model with false; which of the three is visible at a
        // time is decided later by PausedStateObserver.
        drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.drawer_content)
                .findViewById<ImageButton>(ResourceIds.ViewIds.button_pause).setOnClickListener(PauseClickListener())
        drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.drawer_content)
                .findViewById<ImageButton>(ResourceIds.ViewIds.button_resume).setOnClickListener(ResumeClickListener())
        drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.drawer_content)
                .findViewById<ImageButton>(ResourceIds.ViewIds.button_finish).setOnClickListener(FinishClickListener())

        // Only an explicit false counts as not resuming. With no arguments, no isFromWear key, or
        // the value true, the comparison null != false or true != false gives true. With false,
        // requestAppState is called instead of setting the peek icon.
        val isResume = arguments?.get("isFromWear") != false
        if (!isResume) {
            viewModel.wearRemoteManager.requestAppState()
        } else {
            val drawerPeek = rootView.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer).findViewById<ConstraintLayout>(ResourceIds.ViewIds.peek_view)
            val pauseView = drawerPeek.findViewById<ImageView>(ResourceIds.ViewIds.peek_action)
            // Starts with the pause icon, which matches what the running branch of
            // PausedStateObserver shows.
            pauseView.setImageDrawable(appContext.getDrawable(R.drawable.ic_pause))
        }

        return rootView
    }

    /**
     * A listener already added is not added again, so a recreated child view does not get every
     * update twice.
     */
    fun addWorkoutListener(workoutListener: WearListener) {
        // contains compares with equals, so a different listener object that is equal to one in
        // the list also counts as present; the check scans the whole list each time.
        if (!workoutListeners.contains(workoutListener)) workoutListeners.add(workoutListener)
    }

    /**
     * The pause, resume and finish listeners all pass false and differ only in which view model
     * method they call.
     */
    private inner class PauseClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.onPaused(false)
        }
    }

    private inner class ResumeClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.onResumed(false)
        }
    }
    private inner class FinishClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.onFinished(false)
        }
    }

    /**
     * Its Handler is built with no looper argument, so it posts to the looper of the thread that
     * creates the callback, here the one running onCreateView.
     */
    private class DrawerStateCallback() : WearableDrawerLayout.DrawerStateCallback() {
        private val handler = Handler()

        override fun onDrawerStateChanged(layout: WearableDrawerLayout?, state: Int) {
            super.onDrawerStateChanged(layout, state)

            // Only a settled state is acted on; nothing is scheduled while the drawer is dragging
            // or settling. For example, if the user pulls the drawer fully open and lets go, the
            // layout reports STATE_IDLE with the drawer opened, and a close is posted for 1000 ms
            // later.
            if (state == WearableDrawerView.STATE_IDLE && layout != null) {
                val drawer = layout.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer)
                if (drawer?.isOpened == true) {
                    handler.postDelayed(CloseDrawerRunnable(state, layout), 1000)
                }
            }
        }

        /**
         * state is the value captured when the task was posted, not the drawer's state when it
         * runs. It is always STATE_IDLE, because onDrawerStateChanged posts only in that case, so
         * the decision at run time rests on the isClosed check.
         */
        class CloseDrawerRunnable(private val state: Int,
                                  private val layout: WearableDrawerLayout) : Runnable {

            override fun run() {

                // Once the opened drawer has settled, close it again unless the user is
                // dragging it or it is already closed.
                if (state != WearableDrawerView.STATE_DRAGGING
                        && layout.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer)?.isClosed != true) {
                    val drawer = layout.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer)
                    drawer.controller.closeDrawer()
                }
            }
        }
    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {

        /**
         * The branches are checked in order, so the last-page case wins over position 0 when there
         * is only one page. With three pages, position 0 shows only the right chevron, 1 shows
         * both, and 2 shows only the left. With two pages, positions 0 and 1 fall into the
         * first-page and last-page cases.
         */
        override fun onPageSelected(position: Int) {
            when {
                position == pagerAdapter.fragments.size - 1 -> {
                    rootView.findViewById<ImageView>(ResourceIds.ViewIds.chevron_left).visibility = View.VISIBLE
                    rootView.findViewById<ImageView>(ResourceIds.ViewIds.chevron_right).visibility = View.GONE
                }
                position == 0 -> {
                    rootView.findViewById<ImageView>(ResourceIds.ViewIds.chevron_right).visibility = View.VISIBLE
                    rootView.findViewById<ImageView>(ResourceIds.ViewIds.chevron_left).visibility = View.GONE
                }
                else -> {
                    rootView.findViewById<ImageView>(ResourceIds.ViewIds.chevron_right).visibility = View.VISIBLE
                    rootView.findViewById<ImageView>(ResourceIds.ViewIds.chevron_left).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The six stat observers share one shape: each forwards the new value to every registered
     * listener and keeps nothing itself, so a value arriving while the list is empty is dropped.
     */
    inner class DurationObserver : Observer<Duration> {
        override fun onChanged(duration: Duration) {
            for (listener in workoutListeners) {
                listener.onDuration(duration)
            }
        }
    }

    inner class DistanceObserver : Observer<Distance> {
        override fun onChanged(distance: Distance) {
            for (listener in workoutListeners) {
                listener.onDistance(distance)
            }
        }
    }

    inner class PaceObserver : Observer<Pace> {
        override fun onChanged(pace: Pace) {
            for (listener in workoutListeners) {
                listener.onPace(pace)
            }
        }
    }

    inner class CaloriesObserver : Observer<Calories> {
        override fun onChanged(calories: Calories) {
            for (listener in workoutListeners) {
                listener.onCalories(calories)
            }
        }
    }

    inner class HeartRateObserver : Observer<HeartRate> {
        override fun onChanged(hr: HeartRate) {
            for (listener in workoutListeners) {
                listener.onHeartRate(hr)
            }
        }
    }

    inner class LocalHeartRateObserver : Observer<LocalHeartRate> {
        override fun onChanged(hr: LocalHeartRate) {
            for (listener in workoutListeners) {
                listener.onLocalHeartRate(hr)
            }
        }
    }

    /**
     * The two branches mirror each other. Paused shows the indicator, a play icon in the peek, and
     * the resume and finish buttons with their labels. Running shows a pause icon and only the
     * pause button. So finish can be pressed only while paused. Both branches peek the drawer
     * again so the new icon is visible.
     */
    inner class PausedStateObserver : Observer<Boolean> {
        override fun onChanged(isPaused: Boolean) {
            if (isPaused) {
                rootView.findViewById<TextView>(ResourceIds.ViewIds.paused_indicator).visibility = View.VISIBLE
                val drawer = rootView.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer)
                val drawerPeek = drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.peek_view)
                drawerPeek.findViewById<ImageView>(ResourceIds.ViewIds.peek_action).setImageDrawable(appContext.getDrawable(R.drawable.ic_play))
                drawer.controller.peekDrawer()

                val gridView = drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.drawer_content)
                gridView.findViewById<ImageButton>(ResourceIds.ViewIds.button_pause).visibility = View.GONE
                gridView.findViewById<TextView>(ResourceIds.ViewIds.tv_pause).visibility = View.GONE

                gridView.findViewById<ImageButton>(ResourceIds.ViewIds.button_resume).visibility = View.VISIBLE
                gridView.findViewById<TextView>(ResourceIds.ViewIds.tv_resume).visibility = View.VISIBLE

                gridView.findViewById<ImageButton>(ResourceIds.ViewIds.button_finish).visibility = View.VISIBLE
                gridView.findViewById<TextView>(ResourceIds.ViewIds.tv_finish).visibility = View.VISIBLE
            } else {
                rootView.findViewById<TextView>(ResourceIds.ViewIds.paused_indicator).visibility = View.GONE
                val drawer = rootView.findViewById<WearableDrawerView>(ResourceIds.ViewIds.top_control_drawer)
                val drawerPeek = drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.peek_view)
                drawerPeek.findViewById<ImageView>(ResourceIds.ViewIds.peek_action).setImageDrawable(appContext.getDrawable(R.drawable.ic_pause))
                drawer.controller.peekDrawer()

                val gridView = drawer.findViewById<ConstraintLayout>(ResourceIds.ViewIds.drawer_content)
                gridView.findViewById<ImageButton>(ResourceIds.ViewIds.button_pause).visibility = View.VISIBLE
                gridView.findViewById<TextView>(ResourceIds.ViewIds.tv_pause).visibility = View.VISIBLE

                gridView.findViewById<ImageButton>(ResourceIds.ViewIds.button_resume).visibility = View.GONE
                gridView.findViewById<TextView>(ResourceIds.ViewIds.tv_resume).visibility = View.GONE

                gridView.findViewById<ImageButton>(ResourceIds.ViewIds.button_finish).visibility = View.GONE
                gridView.findViewById<TextView>(ResourceIds.ViewIds.tv_finish).visibility = View.GONE
            }
        }
    }

    /**
     * Only false acts; true is ignored. The host must be a MainActivity or the cast throws. The
     * confirmation screen replaces android.R.id.content of the whole activity, not this fragment's
     * container, and the transaction is committed without adding it to the back stack.
     */
    inner class ScreenObserver : Observer<Boolean> {
        override fun onChanged(loggedIn: Boolean) {
            if (!loggedIn) {

                val fragmentTransaction = (activity as MainActivity).supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(android.R.id.content, ConfirmationFragment())
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Observer of whether the workout is recording.
     * True indicating the workout is live.
     * False indicating the workout was finished.
     */
    inner class SaveObserver : Observer<Boolean> {
        /**
         * The host must be a MainActivity here too: true calls onWorkoutLive and false calls
         * onWorkoutFinished.
         */
        override fun onChanged(recording: Boolean) {
            if (recording) {
                (activity as MainActivity).onWorkoutLive()
            } else {
                (activity as MainActivity).onWorkoutFinished()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, which set rootView, pagerAdapter and viewModel; the adapter is
        // attached before the page listener.
        rootView.findViewById<ViewPager>(ResourceIds.ViewIds.view_pager).adapter = pagerAdapter
        rootView.findViewById<ViewPager>(ResourceIds.ViewIds.view_pager).addOnPageChangeListener(PageChangeListener())
        // Every observer uses this fragment as its lifecycle owner. LiveData therefore delivers
        // values only while the fragment is at least started, and removes the observers when it is
        // destroyed. On subscribing, an observer is also handed the latest value if one has been
        // set.
        viewModel.durationLive.observe(this, DurationObserver())
        viewModel.distanceLive.observe(this, DistanceObserver())
        viewModel.paceLive.observe(this, PaceObserver())
        viewModel.caloriesLive.observe(this, CaloriesObserver())
        viewModel.heartRateLive.observe(this, HeartRateObserver())
        viewModel.localHeartRateLive.observe(this, LocalHeartRateObserver())
        viewModel.pausedLive.observe(this, PausedStateObserver())
        viewModel.loggedInLive.observe(this, ScreenObserver())
        viewModel.recordingLive.observe(this, SaveObserver())
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, after the observers from onActivityCreated are already in place.
        WearListener.ListenerRegistry.registerAll(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with startHeartRateSensor in onCreateView, so the sensor stops whenever this
        // view is torn down.
        viewModel.stopHeartRateSensor()
    }

}
