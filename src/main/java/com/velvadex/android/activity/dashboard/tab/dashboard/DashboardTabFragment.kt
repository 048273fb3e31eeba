/*
 * Shows the training dashboard as a RecyclerView of modules, each one identified by a
 * DashboardModuleType and managed by the injected ModuleRecyclerAdapter. The view model loads data
 * keyed by the favourite goal id and posts it to four observed streams. Static binders in the
 * companion fill the posted models in place with display strings and graph data from the goal and
 * weekly summary helpers, then push them into the adapter. The adapter calls back through reload
 * and trackEvent to request new fetches or log analytics. Views and seed modules are created in
 * onCreateViewSafe, and fetching and observing start later in onActivityCreatedSafe.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper
import com.velvadex.android.activity.dashboard.tab.adapter.DashboardReloadInterface
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalType
import com.ua.zenvenix.internal.usergoal.UserGoal
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DashboardTabFragment : Hilt_DashboardTabFragment(), DashboardReloadInterface {

    private val viewModel: DashboardTabViewModel by viewModels()

    private var moduleList: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    @Inject
    lateinit var moduleAdapter: ModuleRecyclerAdapter

    @Inject
    lateinit var goalHelper: GoalHelper

    @Inject
    lateinit var weeklySummaryHelper: WeeklySummaryHelper

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    /**
     * The Nothing? return type allows only null, so this screen never supplies an analytics key.
     */
    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // The fetch starts before the observers attach, but with LiveData observed through a
        // lifecycle owner, a value posted in between is still delivered once observation begins.
        viewModel.fetchDashboard(goalHelper.favoriteGoalId)
        initializeObservers()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_training_dashboard, container, false)
        swipeRefreshLayout = rootView
            .findViewById<SwipeRefreshLayout>(R.id.training_dashboard_refresh_layout).also {
            // A pull re-seeds the summary and mileage modules and refetches, then hides the
            // spinner at once, so the spinner does not wait for the new data to arrive.
            it.setOnRefreshListener {
                moduleAdapter.update(DashboardModuleType.WEEKLY_SUMMARY)
                moduleAdapter.update(DashboardModuleType.WEEKLY_MILEAGE)
                viewModel.fetchDashboard(goalHelper.favoriteGoalId)
                swipeRefreshLayout?.let { swipeRefreshLayout -> swipeRefreshLayout.isRefreshing = false }
            }
        }

        moduleList = rootView
            .findViewById<RecyclerView>(R.id.training_dashboard_list).apply {
                layoutManager = LinearLayoutManager(this@DashboardTabFragment.context)
                // This promises that adapter changes never resize the list view itself, which lets
                // RecyclerView skip relayout of its own bounds.
                setHasFixedSize(true)
                adapter = moduleAdapter
            }
        // Registers this fragment as the adapter's target for reload and trackEvent callbacks.
        moduleAdapter.setReloadInterface(this)
        // Seeds three modules before any data exists, and the observers later update the same
        // types again with a model attached.
        moduleAdapter.update(DashboardModuleType.WEEKLY_SUMMARY)
        moduleAdapter.update(DashboardModuleType.WEEKLY_MILEAGE)
        moduleAdapter.update(DashboardModuleType.INTENSITY)

        return rootView
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Runs on every resume and only when a host activity is present: hides its floating button
        // and turns on toolbar scroll behaviour.
        hostActivity?.let { hostActivity -> hostActivity.fab.hide() }
        hostActivity?.let { hostActivity -> hostActivity.setToolbarScrollBehaviour(true) }
    }

    /**
     * The archive id is ignored for DASHBOARD, used alone for INTENSITY, and combined with the
     * favourite goal id for SUMMARY.
     */
    override fun reload(dashboardReload: DashboardReloads, intervalArchiveId: Int) {
        when(dashboardReload) {
            DashboardReloads.DASHBOARD -> viewModel.fetchDashboard(goalHelper.favoriteGoalId)
            DashboardReloads.INTENSITY -> viewModel.fetchIntensity(intervalArchiveId)
            DashboardReloads.SUMMARY -> viewModel.fetchWeeklySummary(goalHelper.favoriteGoalId, intervalArchiveId)
        }
    }

    override fun trackEvent(action: AnalyticsAction) {
        viewModel.trackAnalyticsEvent(action)
    }

    private fun initializeObservers() {
        // The observers are bound to the view lifecycle, and the
        // callbacks are static functions that receive the fragment explicitly. The !! means a null
        // posted to these three streams throws, while intensity accepts null.
        viewModel.noInternetConnection.observe(viewLifecycleOwner) { bindNoInternet(this, it!!) }
        viewModel.intensityDisplay.observe(viewLifecycleOwner) { bindIntensity(this, it) }
        viewModel.weeklyMileage.observe(viewLifecycleOwner) { bindWeeklyMileage(this, it!!) }
        viewModel.weeklySummary.observe(viewLifecycleOwner) { bindWeeklySummary(this, it!!) }
    }

    /**
     * The label depends on the goal type, for example a WORKOUTS goal with metric value 3.0 is
     * formatted with 3. Any type other than the three handled ones yields "-".
     */
    private fun getGoalDescription(goal: UserGoal) : String {
        val targetValue = GoalModelHelper.getMetricValue(goal)
        val type = GoalModelHelper.getGoalType(goal)
        return when (type) {
            GoalType.WORKOUTS -> getString(R.string.goal_workouts_progress_complete, targetValue.toInt())
            GoalType.DISTANCE -> getString(R.string.goal_distance_progress_complete, distanceFormat.formatLongWithCompleteLabel(targetValue))
            // The duration value is truncated to Int before formatting, so any fractional part is
            // dropped.
            GoalType.DURATION -> getString(R.string.goal_duration_progress_complete, durationFormat.formatHourMinute(targetValue.toInt(), false))
            else -> "-"
        }
    }

    companion object {

        /**
         * When offline, the binder wipes every module and shows only the no-internet card. When
         * back online, it removes just that card, so the other modules return only when their
         * streams post again or a refresh re-seeds them.
         */
        private fun bindNoInternet(fragment: DashboardTabFragment, hasNoInternet: Boolean) {
            if (hasNoInternet) {
                fragment.moduleAdapter.clear()
                fragment.moduleAdapter.update(DashboardModuleType.NO_INTERNET)
            } else {
                fragment.moduleAdapter.remove(DashboardModuleType.NO_INTERNET)
            }
        }

        /**
         * A null intensity is passed through to the adapter unchanged.
         */
        private fun bindIntensity(fragment: DashboardTabFragment, intensity: Intensity?) {
            fragment.moduleAdapter.update(DashboardModuleType.INTENSITY, intensity)
        }

        /**
         * Mutates the posted model in place before handing it to the adapter, and goal strings are
         * filled only when both the goal and its type are present.
         */
        private fun bindWeeklyMileage(fragment: DashboardTabFragment, weeklyMileage: WeeklyMileage) {
            val type = weeklyMileage.goalType
            if (weeklyMileage.weeklyGoal != null && type != null) {
                weeklyMileage.goalTitle = fragment.goalHelper.buildGoalTitleString(weeklyMileage.weeklyGoal, type)
                weeklyMileage.goalAchievedTitle = fragment.goalHelper.buildGoalAchievedString(weeklyMileage.weeklyGoal, type)
                weeklyMileage.goalProgressValueDescription = fragment.goalHelper.buildProgressValueString(type, weeklyMileage.goalProgressValue)
            }
            if (weeklyMileage.stats != null) {
                val weekly = weeklyMileage.stats
                val activityType = weeklyMileage.goalActivityType

                val maxValue: Double
                // A specific activity type takes its maximum from getMaxDistance. A null or ANY
                // type instead uses getMaxDistanceAll with a Calendar set to the week start, or to
                // the current time when weekStart is null.
                if (activityType != null && activityType != GoalActivityType.ANY) {
                    maxValue = fragment.weeklySummaryHelper!!.getMaxDistance(weekly.stats, type, activityType)
                } else {
                    val temp = Calendar.getInstance()
                    weeklyMileage.weekStart?.let { date -> temp.time = date }
                    maxValue = fragment.weeklySummaryHelper!!.getMaxDistanceAll(weekly.stats, temp)
                }
                weeklyMileage.maxValueString = fragment.weeklySummaryHelper!!.getStatMaxValueString(maxValue)
                // The Int copy truncates, so a maximum of 12.7 is stored as 12 while the string is
                // built from the full double.
                weeklyMileage.maxValue = maxValue.toInt()

                // A fresh Calendar is built again here, since the one above exists only inside the
                // else branch.
                val temp = Calendar.getInstance()
                weeklyMileage.weekStart?.let { date -> temp.time = date }
                weeklyMileage.dailyGraphData = fragment.weeklySummaryHelper!!.getDailyStats(weekly, temp, type, activityType)
                weeklyMileage.weeklyStatsData = fragment.weeklySummaryHelper!!.getWeeklyStats(weekly, type, activityType)
                // Totals are written only for a non-empty stats list, otherwise those fields keep
                // whatever the model already held.
                if (weekly.stats.isNotEmpty()) {
                    weeklyMileage.weeklyDistance = fragment.weeklySummaryHelper!!.getTotalDistanceString(weekly.stats)
                    weeklyMileage.weeklyDuration = fragment.weeklySummaryHelper!!.getTotalDurationString(weekly.stats)
                }
                weeklyMileage.weeklyDistanceUnit = fragment.weeklySummaryHelper!!.getWeeklyDistanceUnit()
            }
            fragment.moduleAdapter.update(DashboardModuleType.WEEKLY_MILEAGE, weeklyMileage)
        }

        /**
         * Unlike the mileage binder, this one fills the goal description and colour whenever a
         * weekly goal exists, even if its type is null. It always uses getMaxDistance, even for
         * ANY, and it also fills the workout count.
         */
        private fun bindWeeklySummary(fragment: DashboardTabFragment, mWeeklySummary: WeeklySummary) {
            val type = mWeeklySummary.goalType

            if (mWeeklySummary.weeklyGoal != null) {
                mWeeklySummary.goalTargetDescription = fragment.getGoalDescription(mWeeklySummary.weeklyGoal)
                mWeeklySummary.activityTypeColor = fragment.goalHelper.getActivityTypeColor(mWeeklySummary.weeklyGoal)
                if (type != null) {
                    mWeeklySummary.goalTitle = fragment.goalHelper.buildGoalTitleString(mWeeklySummary.weeklyGoal, type)
                    mWeeklySummary.goalAchievedTitle = fragment.goalHelper.buildGoalAchievedString(mWeeklySummary.weeklyGoal, type)
                    mWeeklySummary.goalProgressValueDescription = fragment.goalHelper.buildProgressValueString(type, mWeeklySummary.goalProgressValue)
                }
            }
            if (mWeeklySummary.stats != null) {
                val weekly = mWeeklySummary.stats
                val activityType = mWeeklySummary.goalActivityType
                // The goal type and activity type may be null here and are passed to the helper as
                // they are.
                val maxValue = fragment.weeklySummaryHelper.getMaxDistance(weekly.stats, type, activityType)
                mWeeklySummary.maxValueString = fragment.weeklySummaryHelper.getStatMaxValueString(maxValue)
                mWeeklySummary.maxValue = maxValue.toInt()

                val temp = Calendar.getInstance()
                mWeeklySummary.weekStart?.let { date -> temp.time = date }
                mWeeklySummary.dailyGraphData = fragment.weeklySummaryHelper.getDailyStats(weekly, temp, type, activityType)
                mWeeklySummary.weeklyStatsData = fragment.weeklySummaryHelper.getWeeklyStats(weekly, type, activityType)
                if (weekly.stats.isNotEmpty()) {
                    mWeeklySummary.weeklyDistance = fragment.weeklySummaryHelper.getTotalDistanceString(weekly.stats)
                    mWeeklySummary.weeklyDuration = fragment.weeklySummaryHelper.getTotalDurationString(weekly.stats)
                    mWeeklySummary.weeklyWorkouts = fragment.weeklySummaryHelper.getTotalWorkoutsString(weekly.stats)
                }
                mWeeklySummary.weeklyDistanceUnit = fragment.weeklySummaryHelper.getWeeklyDistanceUnit()
            }
            // The filled summary model replaces the data of the WEEKLY_SUMMARY module.
            fragment.moduleAdapter.update(DashboardModuleType.WEEKLY_SUMMARY, mWeeklySummary)
        }
    }
}
