/*
 * Shows a workout's time-series data as a scrolling list of line graphs under a title and date
 * header, plus a button that opens the shoe guide page. The fragment registers with
 * WorkoutDetailModelManager in onStart and seeds the shared model from the memory cache. The
 * manager's route, user and activity-type callbacks then each call loadData. loadData returns
 * early until the route callback has arrived, heart-rate zones are known, and the workout and
 * activity type are loaded; only then does it build graph configs and hand them to the adapter.
 * onStop unregisters, cancels the manager's work and cancels any zone fetch.
 */
package com.velvadex.android.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.FragmentWorkoutAnalysisBinding
import com.velvadex.android.graphs.line.LineGraphDisplay
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.workout.model.WorkoutDetailModel
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesListRef
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutRef

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

class WorkoutAnalysisFragment :
        BaseFragment(),
        WorkoutDetailModelManager.WorkoutAnalysisModelCallback {

    /**
     * Argument keys and builders; addStartingChartType mutates and returns the same bundle, so it
     * can be chained onto the result of createArgs.
     */
    companion object {
        private const val REFERENCE_KEY = "reference_key"
        private const val KEY_WORKOUT_REF = "workout_ref"
        private const val STARTING_CHART_TYPE = "starting_chart_type"

        fun createArgs(workoutRef: WorkoutRef?, referenceKey: String? = null): Bundle {
            return Bundle().apply {
                putParcelable(KEY_WORKOUT_REF, workoutRef)
                putString(REFERENCE_KEY, referenceKey)
            }
        }

        fun addStartingChartType(bundle: Bundle, startingType: Int): Bundle {
            bundle.putInt(STARTING_CHART_TYPE, startingType)
            return bundle
        }
    }

    private var _binding: FragmentWorkoutAnalysisBinding? = null

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var adapterProvider: Provider<WorkoutAnalysisAdapter>

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var graphHelper: LineGraphHelper

    @Inject
    @ForApplication
    lateinit var heartRateZonesManager: HeartRateZonesManager

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    lateinit var workoutDetailModelManager: WorkoutDetailModelManager

    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    /**
     * Graph configs built by loadData; the layout callback reads them to find the starting chart,
     * and nothing scrolls while the list is empty.
     */
    private var graphConfigs: List<LineGraphDisplay>? = ArrayList()

    /**
     * Null until zones are fetched or defaulted; loadData waits while it is null.
     */
    private var heartRateZones: List<HeartRateZone>? = null
    private var heartRateZonesLoaded = false
    /**
     * Held so onUserLoaded starts at most one fetch and onStopSafe can cancel it; cleared when the
     * task finishes or the fragment stops.
     */
    private var fetchHrZonesTask: MyFetchHrZonesTask? = null

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var referenceKey: String? = null
    private var startingType = 0
    /**
     * Set to false by the first route callback, even a failed one, so a missing route does not
     * block the graphs forever.
     */
    private var waitForRoute = true
    private var workoutAnalysisAdapter: WorkoutAnalysisAdapter? = null
    private var workoutRef: WorkoutRef? = null

    /**
     * Throws if used before onCreateViewSafe or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Shared with workoutDetailModelManager, which fills it and passes it back through the
     * callbacks.
     */
    private val model = WorkoutDetailModel()

    override fun onCreateViewSafe(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
    ): View {
        getHostActivity()?.setContentTitle(R.string.workout_analysis_title)
        setHasOptionsMenu(true)
        _binding = FragmentWorkoutAnalysisBinding.inflate(inflater, container, false)
        binding.apply {
            loadingSpinnerWa.visibility = View.VISIBLE
            // Missing arguments leave workoutRef and referenceKey null and startingType at 0, so
            // the scroll lookup searches for chart type 0.
            arguments?.also {
                workoutRef = it.getParcelable(KEY_WORKOUT_REF)
                referenceKey = it.getString(REFERENCE_KEY)
                // 6 means no specific starting chart
                startingType = it.getInt(STARTING_CHART_TYPE, 6)
            }

            var userScrolled = false
            // Any touch marks the view as user-scrolled; returning false still lets the touch
            // reach the scroll view.
            nestedScrollView.setOnTouchListener { _, _ -> userScrolled = true; false }
            // Each completed layout re-scrolls to the starting chart, because the chart's position
            // can move as cards above it fill in.
            layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Follows the starting chart while the cards fill in, until the user scrolls.
                    graphConfigs?.takeIf { !userScrolled && it.isNotEmpty() }?.also { configs ->
                        scrollToStartingChart(configs)
                    }
                }
            }
            analysisGraphs.apply {
                setLayoutManager(this@WorkoutAnalysisFragment.layoutManager)

                workoutAnalysisAdapter = adapterProvider.get()

                learnMoreButton.apply {
                    text = getString(R.string.shoe_guide_button_text)
                    setOnClickListener { launchFragment() }
                }
                adapter = workoutAnalysisAdapter
                hasFixedSize()
                // With nested scrolling off, the outer scroll view handles all scrolling;
                // scrollToStartingChart relies on this when it scrolls that view.
                isNestedScrollingEnabled = false
            }

            return root
        }
    }

    override fun onStartSafe() {
        workoutDetailModelManager.register(this)

        // Looks up the workout by the ref's id first, then by referenceKey; if neither is cached,
        // the model is not seeded here.
        val workout = workoutRef?.let { workoutMemoryCache[it.id] }
                ?: referenceKey?.let { workoutMemoryCache[it] }
        workout?.also {
            workoutDetailModelManager.setWorkoutToModel(model, it)
        }
    }

    override fun onStopSafe() {
        workoutDetailModelManager.apply {
            unregister(this@WorkoutAnalysisFragment)
            // Stops pending manager work so no callbacks touch the view after the fragment stops.
            cancelAll()
        }

        fetchHrZonesTask?.cancelTask()
        // Cleared so onUserLoaded starts a fresh fetch after the fragment restarts.
        fetchHrZonesTask = null
    }

    override fun onRouteLoaded(model: WorkoutDetailModel?, error: Exception?) {
        MmfLogger.debug(
                WorkoutAnalysisFragment::class.java, "onRouteLoadedEvent")
        waitForRoute = false
        // The route is set on the graph helper before loadData runs, so the helper has it when
        // graphHelper.init and getConfigs build the configs.
        if (error == null && model?.route != null) {
            loadRoute()
        }
                loadData()
    }

    override fun onUserLoaded(model: WorkoutDetailModel?, error: Exception?) {
        MmfLogger.debug(
                WorkoutAnalysisFragment::class.java, "onWorkoutUserLoadedEvent")
        // With a user ref, zones come from the async task, which calls loadData itself. Without
        // one, or on error, zones default to those for a maximum heart rate of 180, and loadData
        // runs at once.
        if (error == null && model?.workout?.userRef != null) {
            if (fetchHrZonesTask == null) {
                fetchHrZonesTask = MyFetchHrZonesTask()
                fetchHrZonesTask?.execute()
            }
        } else {
            // use default
            heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones
            loadData()
        }
    }

    override fun onActivityTypeLoaded(model: WorkoutDetailModel?, error: Exception?) {
        MmfLogger.debug(
                WorkoutAnalysisFragment::class.java, "onActivityTypeLoadedEvent")
        // On error loadData is not called from here, and the model's activity type stays unloaded,
        // which keeps loadData returning early.
        if (error == null) {
            loadData()
        }
    }

    override fun inject() {
        getFragmentComponent().inject(this)
    }

    override fun onDestroySafe() {
        graphHelper.clearCache()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The layout manager and adapter belong to the destroyed view, so they are dropped with
        // the binding.
        layoutManager = null
        workoutAnalysisAdapter = null
    }

    override fun getAnalyticsKey() = "workout_analysis"

    private fun displayGraphs(configurations: MutableList<LineGraphDisplay>) {
        // Passes the configs, current zones, this fragment and the shared helper to the adapter,
        // then redraws every card.
        workoutAnalysisAdapter?.init(configurations, heartRateZones, this, graphHelper)
        workoutAnalysisAdapter?.notifyDataSetChanged()
    }

    private fun launchFragment() {
        val langCode = Locale.getDefault()
        val url = ShoeGuideWebFragment.getLocalizedUrl(langCode, ContentAnchorType.DEFAULT)
        val bundle = ShoeGuideWebFragment.createArgs(url)
        // The analytics event is sent before navigation, so it is recorded even if no host
        // activity is attached.
        sendGaitMetricsInfoTappedAnalytics()
        getHostActivity()?.show(ShoeGuideWebFragment::class.java, bundle, false)
    }

    /**
     * Called by every callback and by the zone task; it does nothing until all inputs are ready,
     * so the order of the callbacks does not matter.
     */
    private fun loadData() {
        if (waitForRoute ||
                heartRateZones == null ||
                !model.isWorkoutLoaded ||
                model.workout?.hasTimeSeries() == null ||
                model.workout?.timeSeriesData == null ||
                !model.isActivityTypeLoaded) {
            MmfLogger.debug(WorkoutAnalysisFragment::class.java, "LoadData incomplete: workout loaded: " +
                        model.isWorkoutLoaded +
                        " has hr zones" + (heartRateZones != null) +
                        " has time series: " + model.workout?.hasTimeSeries() +
                        " activityType Loaded:" + model.isActivityTypeLoaded +
                        " route loaded: " + !waitForRoute)
            return
        }
        updateHeader()

        binding.loadingSpinnerWa.visibility = View.GONE
        binding.learnMoreButton.visibility = View.VISIBLE

        // graphHelper.init must run before getConfigs so the configs reflect this workout and
        // activity type.
        graphHelper.init(model.workout, model.activityType)
        graphConfigs = graphHelper.getConfigs(model.workout?.timeSeriesData)

        // An empty config list shows no cards, although the spinner is already hidden and the
        // button shown.
        graphConfigs?.takeIf { it.isNotEmpty() }?.also { displayGraphs(it as MutableList<LineGraphDisplay>) }
    }

    private fun loadRoute() {
        if (model.isRouteLoaded) {
            graphHelper.setRoute(model.route)
        }
    }

    /**
     * Finds the first config whose first type equals startingType and scrolls the outer view to
     * that card's y. For example, if the first types are 2, 5, 5 and startingType is 5, the index
     * is 1. With no match or startingType 6, the index is 0.
     */
    private fun scrollToStartingChart(graphConfigs: List<LineGraphDisplay>) {
        var startingGraphIndex = 0
        if (startingType != 6) {
            for ((index, graph) in graphConfigs.withIndex()) {
                val graphType = graph.types[0]
                if (graphType == startingType) {
                    startingGraphIndex = index
                    break
                }
            }
            if (startingGraphIndex >= graphConfigs.size) {
                startingGraphIndex = 0
            }
        }
        // Null when that card has not been laid out yet, in which case the view scrolls to the
        // top.
        val startingGraphY: Int? = binding.analysisGraphs.layoutManager?.findViewByPosition(
                startingGraphIndex)?.y?.toInt()

        this@WorkoutAnalysisFragment.binding.nestedScrollView.apply {
            // fling(0) stops any fling in progress so it does not fight the smooth scroll.
            fling(0)
            smoothScrollTo(0, startingGraphY ?: 0)
        }
    }

    /**
     * Tags the event with this screen's analytics key; the only caller uses the default stat name
     * "form".
     */
    private fun sendGaitMetricsInfoTappedAnalytics(statName: String = "form") {
        HashMap<String, String>().apply {
            put("screen_name", analyticsKey)
            put("stat_name", statName)
            analytics.trackGenericEvent("gait_metrics_info_tapped", this)
        }
    }

    private fun updateHeader() {
        if (model.isWorkoutLoaded && model.isActivityTypeLoaded) {
            binding.workoutAnalysisHeader.apply {
                titleText = workoutNameFormat.getLocalizedWorkoutName(model.workout)
                subtitleText = dateTimeFormat.formatWorkoutDate(model.workout?.startTime)
            }
        }
    }

    /**
     * Fetches the workout owner's saved heart-rate zones off the main thread, then sets
     * heartRateZones and retries loadData.
     */
    private inner class MyFetchHrZonesTask
        : CoroutineTask<Void, Void>(dispatcherProvider) {
        private var hrZones: HeartRateZones? = null

        override suspend fun doWork(input: Void?): Void? {
            val userRef = model.workout?.userRef
            // Saved zones are fetched only when the workout belongs to the signed-in user; for
            // anyone else hrZones stays null, and onSuccess falls back to the default zones.
            if (userRef?.id == userManager.currentUser.id) {
                val userRef = userManager.currentUserRef
                val ref = HeartRateZonesListRef.getBuilder().setUserId(userRef.id).build()
                val list = heartRateZonesManager.fetchHeartRateZonesList(ref)
                // Uses only the first zone set returned; a null or empty list leaves hrZones null.
                if (list?.isEmpty() == false) {
                    hrZones = list[0]
                }
            }
            return null
        }

        // Either result sets non-null zones, so loadData's zone check passes after the task ends.
        override fun onSuccess(output: Void?) {
            heartRateZonesLoaded = true
            heartRateZones = if (hrZones != null) hrZones?.zones else heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(
                    180
            ).zones
            loadData()
            fetchHrZonesTask = null
        }

        // A failed fetch still supplies the default zones for a maximum heart rate of 180, so the
        // graphs can load.
        override fun onError(exception: Exception) {
            MmfLogger.error(
                    WorkoutAnalysisFragment::class.java,
                    "WorkoutAnalysisAdapter Error Fetching HeartRate Zones",
                    exception)
            heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(
                    180
            ).zones
            loadData()
            fetchHrZonesTask = null
        }
    }
}
