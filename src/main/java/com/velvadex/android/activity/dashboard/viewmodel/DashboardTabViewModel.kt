/*
 * Loads a user's weekly goal summary, weekly mileage and intensity stats for a dashboard tab, and
 * publishes them through LiveData along with a flag for connection failures. Each public fetch
 * method clears that flag and launches a coroutine in viewModelScope. The coroutine fetches goals,
 * goal progress and daily user stats on the io dispatcher, then switches to the main dispatcher to
 * set LiveData values. fetchDashboard resets both stored week-start calendars to the current week,
 * while fetchWeeklySummary and fetchIntensity each page their own calendar by a day offset, so the
 * two modules can show different weeks. trackAnalyticsEvent maps dashboard actions to analytics
 * calls and reads the currently published values to build labels.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsModuleTypes
import com.velvadex.android.activity.dashboard.tab.dashboard.Intensity
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklyMileage
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklySummary
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.PremiumManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalList
import com.ua.zenvenix.internal.usergoal.UserGoalListRef
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsManager
import com.ua.zenvenix.user.stats.UserStatsRef
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the collaborators; dispatcherProvider decides which threads run the blocking
 * fetches and which set LiveData values.
 */
@HiltViewModel
class DashboardTabViewModel @Inject constructor(
    private val userManager: UserManager,
    private val premiumManager: PremiumManager,
    private val userStatsManager: UserStatsManager,
    private val goalProgressManager: UserGoalProgressManager,
    private val userGoalManager: UserGoalManager,
    private val analyticsManager: AnalyticsManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Set to true only when the last load failed with a not-connected or transit error; every
     * public fetch method sets it back to false before launching.
     */
    private val mutableNoInternetConnection = MutableLiveData<Boolean>()
    val noInternetConnection: LiveData<Boolean>
        get() = mutableNoInternetConnection

    /**
     * Writable backing value for intensityDisplay; it stays null until the first successful
     * dashboard or intensity load.
     */
    @VisibleForTesting
    val mutableIntensity = MutableLiveData<Intensity>()
    val intensityDisplay: LiveData<Intensity>
        get() = mutableIntensity

    /**
     * Holds the summary for the week the summary module is showing; a failed load leaves the
     * previous value in place.
     */
    @VisibleForTesting
    val mutableWeeklySummary = MutableLiveData<WeeklySummary?>()
    val weeklySummary: LiveData<WeeklySummary?>
        get() = mutableWeeklySummary

    /**
     * Built from the same WeeklySummary whenever a summary loads, so it follows the same week as
     * mutableWeeklySummary.
     */
    @VisibleForTesting
    val mutableWeeklyMileage = MutableLiveData<WeeklyMileage?>()
    val weeklyMileage: LiveData<WeeklyMileage?>
        get() = mutableWeeklyMileage

    /**
     * Week starts kept between calls. buildStartDate moves them in place, so each paging call
     * counts from the week shown before; fetchDashboard resets both to the current week.
     */
    private var summaryStartDate: Calendar = Calendar.getInstance()
    private var intensityStartDate: Calendar = Calendar.getInstance()

    // Shifts the calendar by the given number of days, then moves it to the first day of that week.
    private fun buildStartDate(calendar: Calendar, daysDifferent: Int = 0): Date {
        // The calendar passed in is changed, not a copy, so a stored field keeps the new week.
        // Example: on a Wednesday, with Sunday as first day of week, daysDifferent -7 lands on the
        // previous Wednesday and then on that week's Sunday. The time of day is left as it was.
        calendar.apply {
            add(Calendar.DAY_OF_MONTH, daysDifferent)
            set(Calendar.DAY_OF_WEEK, this.firstDayOfWeek)
        }
        return calendar.time
    }

    /**
     * Returns an empty string when no summary has been published, or when a goal exists whose type
     * is none of the three checked. Without a goal the label has two words, for example "no_goal
     * no_wko_data" when weeklyWorkouts is the string "0"; a null weeklyWorkouts counts as
     * has_wko_data.
     */
    private fun buildWeeklySummaryAnalyticsLabel(): String {
        val sb = StringBuilder()
        this.mutableWeeklySummary.value?.apply {
            if (this.weeklyGoal == null) {
                sb.append("no_goal")
                    .append(" ")
                    .append(if (this.weeklyWorkouts?.equals("0") == true) "no_wko_data" else "has_wko_data")
            } else if (this.goalType == GoalType.DISTANCE) {
                sb.append("goal_distance")
            } else if (this.goalType == GoalType.DURATION) {
                sb.append("goal_dDuration")
            } else if (this.goalType == GoalType.WORKOUTS) {
                sb.append("goal_number_of_wkos")
            }
        }
        return sb.toString()
    }

    /**
     * Loads the current week for both modules in one pass. Summary and mileage come from a single
     * updateWeeklySummary call, and intensity reuses the summary's stats instead of fetching them
     * again.
     */
    private suspend fun getDashboardFromServer(favoriteGoalId: String) {
        var exception: UaException? = null
        var weeklySummary: WeeklySummary? = null
        var intensity: Intensity? = null
        var weeklyMileage: WeeklyMileage? = null
        // Start of the current week with no offset; weekEnd is seven days later, so the stats
        // range runs from one week start to the next.
        val weekStart = Calendar.getInstance().apply {
            buildStartDate(this)
        }
        val weekEnd = Calendar.getInstance().apply {
            this.time = weekStart.time
            this.add(Calendar.DAY_OF_MONTH, 7)
        }
        // Resets both stored week starts, so later paging with fetchIntensity or
        // fetchWeeklySummary counts from the current week.
        intensityStartDate.time = weekStart.time
        summaryStartDate.time = weekStart.time
        withContext(dispatcherProvider.io()) {
            try {
                weeklySummary = updateWeeklySummary(favoriteGoalId, weekEnd, weekStart)
                // Recomputes the first day of the current week from now rather than copying
                // weekStart.
                val end = Calendar.getInstance().apply {
                    this.set(Calendar.DAY_OF_WEEK, this.firstDayOfWeek)
                }
                intensity = Intensity(weeklySummary?.stats, end.time, premiumManager.isPremiumFeatureEnabled())
                weeklySummary?.apply {
                    weeklyMileage = WeeklyMileage(
                        weeklyGoal = weeklyGoal,
                        stats = stats,
                        goalType = goalType,
                        goalActivityType = goalActivityType,
                        weekStart = weekStart.time,
                        isCurrentWeek = isCurrentWeek,
                        goalProgressValue = goalProgressValue
                    )
                }
            } catch (e: UaException) {
                // If updateWeeklySummary throws, none of the three results is assigned, so only
                // the connection flag changes.
                exception = e
            }

            // LiveData values are set on the main dispatcher. Null results are skipped, so a
            // failed load keeps what was already shown.
            withContext(dispatcherProvider.main()) {
                handleInternetConnection(exception)
                weeklySummary?.let { mutableWeeklySummary.value = it }
                intensity?.let { mutableIntensity.value = it }
                weeklyMileage?.let { mutableWeeklyMileage.value = it }
            }
        }
    }

    /**
     * A null exception, or any code other than NOT_CONNECTED and TRANSIT_ERROR, sets the flag to
     * false.
     */
    private fun handleInternetConnection(exception: UaException?) {
        mutableNoInternetConnection.value = exception?.code == UaException.Code.NOT_CONNECTED || exception?.code == UaException.Code.TRANSIT_ERROR
    }

    /**
     * Used for MANAGE_GOALS in place of the category-based generic event.
     */
    private fun sendManageGoalsTappedAnalytics() {
        val attrs = HashMap<String, String>()
        attrs["screen_name"] = "training_dashboard"
        attrs["tap_area"] = "manage_goals"
        analyticsManager.trackGenericEvent("screen_tapped", attrs)
    }

    /**
     * Runs blocking fetches; both callers run it on the io dispatcher. A UaException from the
     * goal, progress or stats fetch propagates to the caller.
     */
    @Throws(UaException::class)
    private fun updateWeeklySummary(
        favoriteGoalId: String?,
        weekEnd: Calendar,
        weekStart: Calendar
    ): WeeklySummary {
        val currentUser = userManager.currentUser
        // Requests only goals whose end date is after now, so goals that have already ended are
        // not considered, even when an earlier week is shown.
        val userGoalList = currentUser.let { user ->
            val userGoalRef = UserGoalListRef.getBuilder()
                .setUserId(user.ref.id)
                .afterEndDate(Date())
                .build()
            userGoalManager.fetchUserGoals(userGoalRef) as UserGoalList
        }

        var activeGoal: UserGoal? = null
        var goalProgress: UserGoalProgress? = null
        val currentDate = Calendar.getInstance().time
        // Both comparisons are strict, and weekStart carries whatever time of day it was built
        // with.
        val isCurrentWeek = weekStart.time < currentDate && weekEnd.time > currentDate
        if (!userGoalList.isEmpty()) {
            // Prefers the favorite goal if it started by weekEnd, otherwise takes the first listed
            // goal that started by then; with neither, activeGoal stays null.
            activeGoal = userGoalList.elements.firstOrNull {
                it.ref.id == favoriteGoalId && it.startDate <= weekEnd.time
            }
            if (activeGoal == null) {
                activeGoal = userGoalList.elements.firstOrNull {
                    it.startDate <= weekEnd.time
                }
            }

            if (activeGoal != null) {
                // Progress is the first record whose period overlaps weekStart. On an empty list
                // goalProgress stays null and is passed to GoalModelHelper as null.
                val goalProgressRef = UserGoalProgressListRef.getBuilder()
                    .setGoalId(activeGoal.ref.id)
                    .setDateOverlaps(weekStart.time)
                    .build()
                val goalProgressList = goalProgressManager.fetchUserGoalProgress(goalProgressRef)
                if (!goalProgressList.isEmpty()) {
                    goalProgress = goalProgressList.get(0)
                }
            }
        }

        // Daily aggregated stats, with summaries, from weekStart to weekEnd. Each LocalDate takes
        // the Calendar's YEAR, MONTH and DAY_OF_MONTH fields as they are.
        val userStatsRef = currentUser.let { user ->
            UserStatsRef.getBuilder()
                .setUser(user.ref)
                .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                .setIncludeSummaries(true)
                .setStartDate(LocalDate(
                        weekStart.get(Calendar.YEAR),
                        weekStart.get(Calendar.MONTH),
                        weekStart.get(Calendar.DAY_OF_MONTH))
                )
                .setEndDate(LocalDate(
                        weekEnd.get(Calendar.YEAR),
                        weekEnd.get(Calendar.MONTH),
                        weekEnd.get(Calendar.DAY_OF_MONTH))
                )
                .build()
        }
        val userStats = userStatsManager.fetchUserStats(userStatsRef)
        val summary = WeeklySummary(
            weeklyGoal = activeGoal,
            stats = userStats,
            isCurrentWeek = isCurrentWeek
        ).apply {
            this.weekStart = weekStart.time
        }

        // Goal-derived fields are filled only when a goal was found; otherwise they keep
        // WeeklySummary's own values.
        if (activeGoal != null) {
            summary.apply {
                percentComplete = GoalModelHelper.getPercentComplete(activeGoal, goalProgress).toInt()
                weekCount = GoalModelHelper.getWeekCount(activeGoal, weekEnd.time)
                goalType = GoalModelHelper.getGoalType(activeGoal)
                goalActivityType = GoalModelHelper.getGoalActivityType(activeGoal)
                goalProgressValue = GoalModelHelper.getGoalProgressValue(activeGoal, goalProgress)
            }
        }

        return summary
    }

    /**
     * Clears the offline flag before launching, so a previous failure is not shown during the new
     * load; the coroutine is cancelled along with viewModelScope.
     */
    fun fetchDashboard(favoriteGoalId: String) {
        mutableNoInternetConnection.value = false
        viewModelScope.launch { getDashboardFromServer(favoriteGoalId) }
    }

    /**
     * daysDifferent shifts the stored intensity week; for example, -7 shows the week before the
     * one last shown.
     */
    fun fetchIntensity(daysDifferent: Int = 0) {
        mutableNoInternetConnection.value = false
        viewModelScope.launch { fetchUserStats(daysDifferent) }
    }

    /**
     * daysDifferent shifts only the stored summary week, for example +7 for the week after the one
     * last shown. The intensity week is not touched.
     */
    fun fetchWeeklySummary(favoriteGoalId: String, daysDifferent: Int = 0) {
        mutableNoInternetConnection.value = false
        viewModelScope.launch { getWeeklySummaryFromServer(favoriteGoalId, daysDifferent) }
    }

    /**
     * actionType starts as the enum's action string and is replaced only for week paging. A
     * generic event is sent when a category was chosen and the action is not view-only; otherwise
     * trackView receives actionType.
     */
    fun trackAnalyticsEvent(dashboardAction: AnalyticsAction) {
        var actionType = dashboardAction.action
        var eventCategory: AnalyticsManager.EventCategory? = null
        var label: String? = null
        var analyticsEvent = true

        when (dashboardAction) {
            AnalyticsAction.SET_GOALS -> {
                eventCategory = AnalyticsManager.EventCategory.WEEKLY_SUMMARY
                label = buildWeeklySummaryAnalyticsLabel()
            }
            AnalyticsAction.PREVIOUS_WEEK -> {
                // A module type other than summary or intensity only logs and leaves eventCategory
                // null, which leads to trackView instead of a generic event.
                when (dashboardAction.dashboardModuleType) {
                    AnalyticsModuleTypes.WEEKLY_SUMMARY -> {
                        eventCategory = AnalyticsManager.EventCategory.WEEKLY_SUMMARY
                        label = buildWeeklySummaryAnalyticsLabel()
                        actionType = "previous_week"
                    }
                    AnalyticsModuleTypes.INTENSITY -> {
                        eventCategory = AnalyticsManager.EventCategory.INTENSITY
                        label = buildIntensityAnalyticsLabel()
                        actionType = "previous_week"
                    }
                    else -> MmfLogger.debug(DashboardTabViewModel::class.java, " Exhausted When statement $dashboardAction")
                }
            }
            AnalyticsAction.NEXT_WEEK -> {
                when (dashboardAction.dashboardModuleType) {
                    AnalyticsModuleTypes.WEEKLY_SUMMARY -> {
                        eventCategory = AnalyticsManager.EventCategory.WEEKLY_SUMMARY
                        label = buildWeeklySummaryAnalyticsLabel()
                        actionType = "next_week"
                    }
                    AnalyticsModuleTypes.INTENSITY -> {
                        eventCategory = AnalyticsManager.EventCategory.INTENSITY
                        label = buildIntensityAnalyticsLabel()
                        actionType = "next_week"
                    }
                    else -> MmfLogger.debug(DashboardTabViewModel::class.java, " Exhausted When statement $dashboardAction")
                }
            }
            AnalyticsAction.CALIBRATE_HEART_RATE_ZONES -> {
                eventCategory = AnalyticsManager.EventCategory.INTENSITY
                label = buildIntensityAnalyticsLabel()
            }
            // Sends an upsell event, then a generic event in the ATLAS_INTENSITY_NO_MVP category
            // with a null label.
            AnalyticsAction.UPSELL -> {
                analyticsManager.trackMvpUpsellEvent("upsell_tapped", "intensity_module")
                eventCategory = AnalyticsManager.EventCategory.ATLAS_INTENSITY_NO_MVP
            }
            // Returns early, so neither a generic event nor a view follows.
            AnalyticsAction.MANAGE_GOALS -> {
                sendManageGoalsTappedAnalytics()
                return
            }
            // View-only actions: they reach trackView with their own action string.
            AnalyticsAction.INTENSITY_NO_MVP, AnalyticsAction.WEEKLY_MILEAGE_VIEW, AnalyticsAction.WEEKLY_SUMMARY_VIEW -> {
                analyticsEvent = false
            }
        }

        if (analyticsEvent && eventCategory != null) {
            analyticsManager.trackGenericEvent(eventCategory, actionType, label)
        } else {
            analyticsManager.trackView(actionType)
        }
    }

    /**
     * Checks only whether an Intensity was published, so an Intensity built with null stats still
     * reports has_data.
     */
    private fun buildIntensityAnalyticsLabel(): String {
        return if (mutableIntensity.value == null) {
            "empty"
        } else {
            "has_data"
        }
    }

    /**
     * Moves intensityStartDate by daysDifferent and fetches daily stats for that week only;
     * summary and mileage are left unchanged.
     */
    private suspend fun fetchUserStats(daysDifferent: Int) {
        withContext(dispatcherProvider.io()) {
            val user = userManager.currentUser
            buildStartDate(intensityStartDate, daysDifferent)
            // Works on a copy, so adding seven days for the end does not move the stored start.
            val calendar = Calendar.getInstance().apply {
                time = this@DashboardTabViewModel.intensityStartDate.time
            }
            val start = LocalDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

            calendar.apply{
                this.add(Calendar.DAY_OF_MONTH, 7)
            }
            val end = LocalDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

            var uaException: UaException? = null
            var userStats: UserStats? = null

            try {
                userStats = userStatsManager.fetchUserStats(
                    UserStatsRef.getBuilder()
                        .setUser(user.ref)
                        .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                        .setIncludeSummaries(true)
                        .setStartDate(start)
                        .setEndDate(end)
                        .build()
                )
            } catch (e: UaException) {
                uaException = e
            }

            // Publishes only on success; after a failure the previous intensity stays. The date
            // given to Intensity is the stored week start, read on the main dispatcher.
            withContext(dispatcherProvider.main()) {
                handleInternetConnection(uaException)
                if (uaException == null) {
                    mutableIntensity.value = Intensity(userStats, intensityStartDate.time, premiumManager.isPremiumFeatureEnabled())
                }
            }
        }
    }

    /**
     * Moves summaryStartDate by daysDifferent, then rebuilds summary and mileage for that week;
     * intensity is left unchanged.
     */
    private suspend fun getWeeklySummaryFromServer(favoriteGoalId: String, daysDifferent: Int) {
        withContext(dispatcherProvider.io()) {
            val startDate = buildStartDate(summaryStartDate, daysDifferent)
            val weekStart = Calendar.getInstance().apply {
                time = startDate
            }
            // The end is seven days after the moved start, for example from a Sunday to the
            // following Sunday.
            val weekEnd = Calendar.getInstance().apply {
                time = summaryStartDate.time
                add(Calendar.DAY_OF_MONTH, 7)
            }

            var exception: UaException? = null
            var weeklySummary: WeeklySummary? = null
            var weeklyMileage: WeeklyMileage? = null
            try {
                weeklySummary = updateWeeklySummary(favoriteGoalId, weekEnd, weekStart)
                weeklySummary?.apply {
                    weeklyMileage = WeeklyMileage(
                        weeklyGoal = weeklyGoal,
                        stats = stats,
                        goalType = goalType,
                        goalActivityType = goalActivityType,
                        weekStart = weekStart.time,
                        isCurrentWeek = isCurrentWeek,
                        goalProgressValue = goalProgressValue
                    )
                }
            } catch (e: UaException) {
                exception = e
            }

            // The connection flag is set after the values here, the reverse order of
            // getDashboardFromServer; failed results are skipped as there.
            withContext(dispatcherProvider.main()) {
                weeklySummary?.let { mutableWeeklySummary.value = it }
                weeklyMileage?.let { mutableWeeklyMileage.value = it }
                handleInternetConnection(exception)
            }
        }
    }
}
