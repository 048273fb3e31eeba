/*
 * Binds the workout summary card. Stat items are built from the workout's aggregates, and each is
 * added only when its value is above zero. The card collapses for a model of another type or when
 * no item is left. When the model has a graph and the workout's ref is a WorkoutRef, the analysis
 * link sends a launchFragment interaction through the callback set by setUiInteractionCallback,
 * carrying the analysis fragment class and its arguments.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.databinding.WorkoutDetailStatsBinding
import com.velvadex.android.stats.StatItem
import com.velvadex.android.stats.workout.WorkoutStatItem
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAnalysisFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel
import com.ua.zenvenix.workout.WorkoutRef

/**
 * The workout summary stats: distance, duration, average pace or speed, calories and average
 * heart rate, each shown only when the workout has it. With graphable data the row links to the
 * analysis screen.
 */
class WorkoutDetailsStatsViewHolder(
    private val binding: WorkoutDetailStatsBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        WorkoutDetailStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    /**
     * Stays null until setUiInteractionCallback runs; while it is null, taps on the analysis link
     * do nothing.
     */
    private var interactionCallback: UiInteractionCallback? = null

    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsStatsModel) {
            hideView(itemView)
            return
        }
        val statItems = buildStatItems(model)
        if (statItems.isEmpty()) {
            hideView(itemView)
            return
        }
        showView(itemView)
        val statsView = binding.statsView
        statsView.visibility = View.VISIBLE
        statsView.setStatsTitle(R.string.workout_detail_summary)
        statsView.setStatItems(statItems)

        // The safe cast turns any other ref type into null, which hides the analysis link even
        // when hasGraph is true.
        val workoutRef = model.workout.ref as? WorkoutRef
        if (model.hasGraph && workoutRef != null) {
            statsView.showViewAnalysisLink(true)
            // The arguments are built on each tap from the ref captured at bind time. The callback
            // is also read on tap, so one set after binding still gets the event.
            statsView.setViewAnalysisLinkClickListener {
                val args = WorkoutAnalysisFragment.createArgs(workoutRef, model.workout.referenceKey)
                // adapterPosition is read at tap time, so the event carries the row's current
                // position.
                interactionCallback?.onInteraction(
                    adapterPosition,
                    "launchFragment",
                    FragmentLaunchParams(WorkoutAnalysisFragment::class.java, args)
                )
            }
        } else {
            statsView.showViewAnalysisLink(false)
        }
    }

    private fun buildStatItems(model: WorkoutDetailsStatsModel): List<StatItem> {
        val context = itemView.context
        // A workout with no aggregates yields no items, and onBind then collapses the card.
        val aggregates = model.workout.aggregates ?: return emptyList()
        // Items keep a fixed order: distance, duration, pace or speed, calories, then heart rate.
        val items = ArrayList<StatItem>()

        aggregates.distanceTotal?.takeIf { it > 0.0 }?.let {
            items.add(
                WorkoutStatItem(
                    value = moduleHelper.distanceFormat.format(it, false),
                    labelText = moduleHelper.distanceFormat.getLabelWithUnits(false),
                    statType = "distance",
                    chartType = NO_CHART
                )
            )
        }
        (aggregates.activeTimeTotal ?: aggregates.elapsedTimeTotal)?.takeIf { it > 0.0 }?.let {
            // Active time is used whenever it is not null, even when it is zero. An active time of
            // 0.0 is not replaced by the elapsed time; the stat is dropped instead. The seconds
            // are cut to a whole Int before formatting, so 1800.9 shows as 1800.
            items.add(
                WorkoutStatItem(
                    value = moduleHelper.durationFormat.format(it.toInt()),
                    labelText = context.getString(R.string.duration),
                    statType = "duration",
                    chartType = NO_CHART
                )
            )
        }
        // Worked example: an average of 2.5 m/s becomes 1 / 2.5 = 0.4 s/m before formatting. The
        // label is picked from the activity type and the imperial distance setting.
        aggregates.speedAvg?.takeIf { it > 0.0 }?.let {
            // Speeds are in meters per second; the formatter takes seconds per meter.
            items.add(
                WorkoutStatItem(
                    value = moduleHelper.paceSpeedFormat.getPaceOrSpeed(1.0 / it, model.activityType, false),
                    labelText = moduleHelper.paceSpeedFormat.getAvgPaceOrSpeedLabel(
                        context,
                        model.activityType,
                        moduleHelper.distanceFormat.useImperialForDistance()
                    ),
                    statType = "pace",
                    chartType = NO_CHART
                )
            )
        }
        // Energy is passed to the formatter in joules and cut to a whole Long first, so 1500.9
        // becomes 1500.
        aggregates.metabolicEnergyTotal?.takeIf { it > 0.0 }?.let {
            items.add(
                WorkoutStatItem(
                    value = moduleHelper.caloriesFormat.formatFromJoules(it.toLong(), false, false),
                    labelText = context.getString(R.string.calories),
                    statType = "calories",
                    chartType = NO_CHART
                )
            )
        }
        // Heart rate is shown as its raw number, with no formatter.
        aggregates.heartRateAvg?.takeIf { it > 0 }?.let {
            items.add(
                WorkoutStatItem(
                    value = it.toString(),
                    labelText = context.getString(R.string.avgHeartRate),
                    statType = "heart_rate",
                    chartType = NO_CHART
                )
            )
        }
        return items
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    companion object {
        /**
         * The chart type of a stat that opens no chart.
         */
        private const val NO_CHART = 6
    }
}
