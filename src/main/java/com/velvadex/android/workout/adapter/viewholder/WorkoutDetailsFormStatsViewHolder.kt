/*
 * Turns a workout's gait data into a "form summary" card for a workout-details list. `onBind`
 * fills a list through `updateFormSummary`, whose four add-steps each append one stat item when
 * the workout has data for it, and hides the whole row when none qualify. Each stat gets a chart
 * type: its own code when its time series can be graphed, otherwise the sentinel 6. Taps on stats,
 * on the analysis link or on the learn-more banner send analytics and then ask the
 * `UiInteractionCallback` to open a fragment. That callback must be set through
 * `setUiInteractionCallback` before any of these taps happens.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.stats.StatItem
import com.velvadex.android.stats.workout.WorkoutDetailStatsView
import com.velvadex.android.stats.workout.WorkoutStatItem
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAnalysisFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsAnalysisCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.event.StatCategoryTapped
import com.velvadex.android.workout.event.StatTapped
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.BaseTimeSeriesEntry
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.zenvenix.workout.WorkoutRef
import java.util.Locale

class WorkoutDetailsFormStatsViewHolder : WorkoutDetailsViewHolder, InteractiveViewHolder {

    /**
     * Inner class so it can reach the holder's analytics and launch methods; when the workout has
     * no ref or id, a tap does nothing at all, not even analytics.
     */
    inner class MyAnalyticsEventCallback(private val workout: Workout) : WorkoutDetailsAnalysisCallback {
        override fun onAnalysisClicked(event: Any) {
            workout.ref?.id?.let { workoutId ->
                // 6 means no chart is available
                var chartType = 6
                // Any event type other than the two below keeps chartType at 6, so it sends no
                // analytics and opens nothing.
                when (event) {
                    is StatCategoryTapped -> {
                        chartType = event.chartType
                        sendStatCategoryTappedAnalytic(event)
                    }
                    is StatTapped -> {
                        chartType = event.chartType
                        sendStatItemTappedAnalytic(event)
                    }
                }

                if (chartType != 6) {
                    launchAnalysisFragment(workoutId, chartType)
                }
            }
        }
    }

    /**
     * Only the adapter sets this, through setUiInteractionCallback; a launch before that throws
     * because the property is lateinit.
     */
    private lateinit var interactionCallback: UiInteractionCallback
    /**
     * Resolved in a property initializer, which runs after the super constructor has stored the
     * inflated view as itemView.
     */
    private val formStatsView: WorkoutDetailStatsView = itemView.findViewById(R.id.form_stats_view)
    constructor(parent: ViewGroup, workoutDetailsModuleHelper: WorkoutDetailsModuleHelper)
            :super(
        LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_form_stats, parent, false),
        workoutDetailsModuleHelper
    )

    /**
     * Models of any other type, and null, are ignored, so the row keeps whatever state it had
     * before.
     */
    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsFormStatModel) {
            // Becomes true only on the branch that shows the card; it decides whether the whole
            // item view is hidden at the end.
            var bindAnalysisConfig = false
            val workout = model.workout
            val activityType = model.activityType
            val statItems = ArrayList<StatItem>()

            updateFormSummary(workout, model.shouldUseUaProductColor, activityType, statItems)

            // An empty list means none of the four stats had usable data, so the stats view is
            // hidden and, below, the item view too.
            if (statItems.isEmpty()) {
                formStatsView.visibility = View.GONE

            } else {
                formStatsView.setStatsTitle(R.string.formSummary)

                // The analysis link depends on whether the workout as a whole will have a graph,
                // not on the per-stat chart types computed earlier.
                if (moduleHelper.lineGraphHelper.willHaveGraph(workout.timeSeriesData)) {
                    setupShowAnalyticButton(workout)

                } else {
                    formStatsView.showViewAnalysisLink(false)
                }

                // A new callback is made on each bind so that taps refer to the workout currently
                // bound.
                formStatsView.setWorkoutDetailAnalysisCallback(MyAnalyticsEventCallback(workout))
                bindAnalysisConfig = true
                showView(itemView)
                formStatsView.visibility = View.VISIBLE
                formStatsView.setStatItems(statItems)

                showLearnMoreBanner(model)
            }

            if (!bindAnalysisConfig) {
                hideView(itemView)
            }
        }
    }

    /**
     * Collects form stats: cadence, stride length, ground contact time and foot strike angle
     */
    private fun updateFormSummary(
            workout: Workout,
            shouldUseUaProductColor: Boolean,
            activityType: ActivityType,
            statItems: ArrayList<StatItem>
    ) {
        // Cadence is added only for run, walk and hike; stride length further below has its own
        // run-or-walk check.
        if (moduleHelper.activityTypeManagerHelper.isRun(activityType) ||
            moduleHelper.activityTypeManagerHelper.isWalk(activityType) ||
            moduleHelper.activityTypeManagerHelper.isHike(activityType)
        ) {
            // Item order in statItems follows these calls: cadence, stride length, ground contact
            // time, foot strike angle.
            addCadence(workout.aggregates, workout.insights, workout.timeSeriesData, activityType, statItems)
        }
        addAvgStrideLen(workout, activityType, shouldUseUaProductColor, statItems)
        addAvgGct(workout, statItems)
        addAvgFsa(workout, statItems)
    }

    private fun addCadence(
            workoutAggregates: WorkoutAggregates,
            insights: List<Insight>,
            workoutTimeSeriesData: TimeSeriesData?,
            selectedActivityType: ActivityType,
            statItems: ArrayList<StatItem>
    ) {
        val runInsight = FormCoachingHelper.getInsight(insights, FormCoachingHelper.DataType.STRIDE_CADENCE)
        // A stride-cadence insight, or a positive average cadence in the aggregates, is enough to
        // qualify, even with no time series.
        if (runInsight != null || (workoutAggregates.cadenceAvg != null
                        && workoutAggregates.cadenceAvg.toDouble() > 0.0)
        ) {
            val isBike = moduleHelper.activityTypeManagerHelper.isBike(selectedActivityType)
            // Stride cadence takes priority; cycling cadence is used only when the stride series
            // is null, and with no time-series data at all the graph type ends up as 6.
            val cadenceTimeSeries = workoutTimeSeriesData?.let {
                if (it.strideCadenceTimeSeries == null)
                    it.cyclingCadenceTimeSeries
                else
                    it.strideCadenceTimeSeries
            }
            val graphType = getGraphType(cadenceTimeSeries, 4)
            // If an insight exists but has no actual value and the aggregate is also null, the
            // method returns without adding an item.
            val actualCadence: Double = runInsight?.actualValue ?: workoutAggregates.cadenceAvg?.toDouble() ?: return
            val cads = moduleHelper.cadenceFormat.format(actualCadence, selectedActivityType, false)
            val cadsAvgLabel = moduleHelper.cadenceFormat.getAvgLabel(selectedActivityType, true)
            statItems.add(
                    WorkoutStatItem(
                            value = cads,
                            labelText = cadsAvgLabel,
                            statType = "cadence",
                            chartType = graphType,
                            showCadenceFooter = isBike
                    )
            )
        }
    }

    private fun addAvgStrideLen(
            workout: Workout,
            selectedActivityType: ActivityType,
            shouldUseUaProductColor: Boolean,
            statItems: ArrayList<StatItem>
    ) {
        val strideInsight = FormCoachingHelper.getInsight(workout.insights, FormCoachingHelper.DataType.STRIDE_LENGTH)
        // The stat needs three things: a run or walk, the shouldUseUaProductColor flag, and either
        // a stride insight or a positive average stride length.
        if (isRunOrWalk(selectedActivityType) && shouldUseUaProductColor &&
                (strideInsight != null ||
                        (workout.aggregates.strideLengthAvg != null && workout.aggregates.strideLengthAvg.toDouble() > 0.0))
        ) {
            // An insight's actual value wins over the aggregate average; if the insight's value is
            // null, the aggregate is used, and a null aggregate ends the method with no item.
            val actualStride: Double = if (strideInsight != null && strideInsight.actualValue != null) {
                strideInsight.actualValue
            } else {
                workout.aggregates.strideLengthAvg ?: return
            }

            // A null timeSeriesData skips getGraphType and falls back to 6 directly.
            val graphType = workout.timeSeriesData?.let {
                getGraphType(it.strideLengthTimeSeries, 7)
            } ?: 6

            val stride = moduleHelper.strideLengthFormat.format(actualStride, false, false)
            val strideAvgLabel = moduleHelper.strideLengthFormat.getAvgLabel(true)
            statItems.add(
                    WorkoutStatItem(
                            value = stride,
                            labelText = strideAvgLabel,
                            statType = "stride_length",
                            chartType = graphType
                    )
            )
        }
    }

    private fun addAvgGct(workout: Workout, statItems: ArrayList<StatItem>) {
        val gctAvg = loadGctAvg(workout.aggregates, workout.timeSeriesData)
        // A positive average is required; a zero average from the aggregates adds no item.
        if (gctAvg != null && gctAvg > 0.0) {
            val graphType = workout.timeSeriesData?.let {
                getGraphType(it.groundContactTimeTimeSeries, 9)
            } ?: 6
            statItems.add(
                    WorkoutStatItem(
                            value = moduleHelper.groundContactTimeFormat.format(gctAvg),
                            labelText = moduleHelper.groundContactTimeFormat.avgLabelWithNewLineUnits,
                            statType = "ground_contact_time",
                            chartType = graphType
                    )
            )
        }
    }

    private fun addAvgFsa(workout: Workout, statItems: ArrayList<StatItem>) {
        val fsaAvg = loadFsaAvg(workout.aggregates, workout.timeSeriesData)
        // Unlike the other stats, foot strike angle needs time-series data even when the
        // aggregates supply the average.
        if (fsaAvg != null && workout.timeSeriesData != null) {
            val graphType = getGraphType(workout.timeSeriesData.footStrikeAngleTimeSeries, 10)
            // The item is added only when the angle series can be graphed, so an aggregate average
            // alone is never shown.
            if (graphType != 6) {
                statItems.add(
                        WorkoutStatItem(
                                value = moduleHelper.footStrikeAngleFormat.format(fsaAvg),
                                labelText = moduleHelper.footStrikeAngleFormat.avgLabel,
                                statType = "foot_strike_angle",
                                chartType = graphType
                        )
                )
            }
        }
    }

    /**
     * An aggregate value is returned as is; only when it is null is the average computed from the
     * time series.
     */
    private fun loadGctAvg(workoutAggregates: WorkoutAggregates?, timeSeriesData: TimeSeriesData?): Double? {
        var gctAvg =
                workoutAggregates?.groundContactTimeAvg

        if (gctAvg != null) {
            return gctAvg
        } else if (timeSeriesData == null) {
            return null
        }

        val gcts = timeSeriesData.groundContactTimeTimeSeries
        if (gcts != null && gcts.size > 0) {
            var count = 0
            var total = 0.0
            // Entries with a non-positive contact time are skipped and not counted; for example
            // 250, 0 and 270 give count 2, total 520 and an average of 260.0.
            for (moduleEntry in gcts) {
                if (moduleEntry.groundContactTime > 0) {
                    count++
                    total += moduleEntry.groundContactTime
                }
            }
            // When the series is null or empty this line is skipped, so the method returns the
            // null from the aggregates.
            gctAvg = total / count
        }

        return gctAvg
    }

    /**
     * Same fallback order as loadGctAvg: the aggregate average first, and otherwise the mean of
     * the time series.
     */
    private fun loadFsaAvg(aggregates: WorkoutAggregates?, timeSeriesData: TimeSeriesData?): Double? {
        var avg = aggregates?.footStrikeAngleAvg
        if (avg != null) {
            return avg
        } else if (timeSeriesData == null) {
            return null
        }

        val angles = timeSeriesData.footStrikeAngleTimeSeries
        if (angles != null && angles.size > 0) {
            var total = 0.0
            // Every entry counts here, zero and negative angles included; for example 10, -4 and 0
            // sum to 6, and 6 / 3 gives 2.0.
            for (entry in angles) {
                val angle = entry.footStrikeAngle
                total += angle
            }
            avg = total / angles.size.toDouble()
        }

        return avg
    }

    /**
     * Returns the caller's chart type when the line-graph helper says the series can be graphed,
     * and the sentinel 6 for a null or ungraphable series.
     */
    private fun getGraphType(timeSeries: TimeSeries<out BaseTimeSeriesEntry<*>>?, expectedType: Int): Int {
        return if (moduleHelper.lineGraphHelper.hasGraphableTimeSeries(timeSeries)) {
            expectedType
        } else 6
    }

    private fun isRunOrWalk(activityType: ActivityType): Boolean = moduleHelper.activityTypeManagerHelper.isWalk(activityType) ||
                moduleHelper.activityTypeManagerHelper.isRun(activityType)

    /**
     * With no workout id the link is neither shown nor hidden here, so it keeps the state it had
     * before.
     */
    private fun setupShowAnalyticButton(workout: Workout?) {
        workout?.ref?.id?.let { workoutId ->
            formStatsView.showViewAnalysisLink(true)
            // The link sends a category tap with a default StatCategoryTapped and opens the
            // analysis at chart type 4.
            formStatsView.setViewAnalysisLinkClickListener {
                sendStatCategoryTappedAnalytic(StatCategoryTapped())
                launchAnalysisFragment(workoutId, 4)
            }
        }
    }

    /**
     * Builds a WorkoutRef from the id alone, stores the chart type in the fragment's args, and
     * leaves the actual launch to the interaction callback under the "launchFragment" action.
     */
    fun launchAnalysisFragment(id: String, chartType: Int) {
        val workoutRef = WorkoutRef.getBuilder().setId(id).build()
        val args = WorkoutAnalysisFragment.createArgs(workoutRef)
        WorkoutAnalysisFragment.addStartingChartType(args, chartType)

        interactionCallback.onInteraction(
                adapterPosition,
                "launchFragment",
                FragmentLaunchParams(
                        fragmentClass = WorkoutAnalysisFragment::class.java,
                        bundle = args
                )
        )
    }

    /**
     * Called on each bind that shows the card, replacing the previous click listener with one that
     * captures the current model.
     */
    private fun showLearnMoreBanner(model: WorkoutDetailsFormStatModel) {
        formStatsView.setLearnMoreText(R.string.shoe_guide_button_text)
        formStatsView.setLearnMoreButtonClickListener {
            sendGaitMetricsInfoTappedAnalytics()

            // The locale is read when the banner is tapped, not when the card is bound, so the URL
            // follows the locale current at that moment.
            val locale = Locale.getDefault()
            val clazz = ShoeGuideWebFragment::class.java
            val args = ShoeGuideWebFragment.createArgs(
                ShoeGuideWebFragment.getLocalizedUrl(
                    locale,
                    ContentAnchorType.DEFAULT
                )
            )
            val params = FragmentLaunchParams(clazz, args)

            interactionCallback.onInteraction(model.position.value, "launchFragment", params)
        }
    }

    /**
     * Every current caller uses the default stat name "form".
     */
    private fun sendGaitMetricsInfoTappedAnalytics(statName: String = "form") {
        val properties = hashMapOf<String, Any>()
        properties["screen_name"] = "workout_details"
        properties["stat_name"] = statName
        moduleHelper.analyticsManager.trackGenericEvent("gait_metrics_info_tapped", properties)
    }

    /**
     * Sends only the category; unlike the stat-tap event, it includes no screen name.
     */
    fun sendStatCategoryTappedAnalytic(event: StatCategoryTapped) {
        val properties = hashMapOf<String, Any>()
        properties["category"] = event.category
        moduleHelper.analyticsManager.trackGenericEvent("stat_category_tapped", properties)
    }

    fun sendStatItemTappedAnalytic(event: StatTapped) {
        val properties = hashMapOf<String, Any>()
        properties["screen_name"] = "workout_details"
        properties["stat_name"] = event.statName
        properties["category"] = event.category
        moduleHelper.analyticsManager.trackGenericEvent("stat_tapped", properties)
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }
}
