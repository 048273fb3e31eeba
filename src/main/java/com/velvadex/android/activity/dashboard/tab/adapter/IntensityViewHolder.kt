/*
 * Binds an Intensity model into the intensity dashboard module. Until a model arrives, or when the
 * bound value is not an Intensity, it shows the loading layout. A bound model sets the week header
 * and its arrows, then shows either the upgrade offer or the graph of minutes per day. An arrow
 * click shows loading and asks the helper to reload with a seven-day offset, so the new week comes
 * back through onBind. The upgrade and calibrate buttons open screens through the host activity.
 */
package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.Intensity
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.databinding.ModuleIntensityBinding
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One week of training time, day by day. Premium users see the week's graph; others see an
 * offer to upgrade in its place.
 */
class IntensityViewHolder(
    private val binding: ModuleIntensityBinding,
    moduleViewHolderHelper: ModuleViewHolderHelper
) : ModuleViewHolder(binding.root, moduleViewHolderHelper) {

    constructor(parent: ViewGroup, moduleViewHolderHelper: ModuleViewHolderHelper) : this(
        ModuleIntensityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleViewHolderHelper
    )

    init {
        val context = binding.root.context
        binding.datePicker.setTitleCaps(false)
        binding.datePicker.setNavigationArrow(
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_left),
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_right)
        )
        // The host activity is found from the clicked view's context. If that activity is not a
        // HostActivity, the click only records the event.
        binding.upsellUpgrade.setOnClickListener { view ->
            moduleViewHolderHelper?.trackEvent(this, AnalyticsAction.UPSELL)
            val hostActivity = FragmentComponentManager.findActivity(view.context) as? HostActivity
            hostActivity?.showPremiumFragment(
                PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint("intensity_module")
                    .build()
            )
        }
        binding.calibrate.setOnClickListener { view ->
            moduleViewHolderHelper?.trackEvent(this, AnalyticsAction.CALIBRATE_HEART_RATE_ZONES)
            (FragmentComponentManager.findActivity(view.context) as? HostActivity)?.let { WebViewFragment.showHearRateLearnMore(it) }
        }
        // Starts in the loading state, so no part of the graph shows before the first bind.
        showLoadingState()
    }

    override fun onBind(model: Any?) {
        if (model !is Intensity) {
            showLoadingState()
            return
        }
        binding.loadingLayout.visibility = View.GONE
        binding.weeklyDistribution.visibility = View.VISIBLE

        updateDateHeader(model.weekStart)
        binding.datePicker.setPreviousWeekClickListener(WeekClickListener(-DAYS_IN_WEEK, AnalyticsAction.PREVIOUS_WEEK))
        binding.datePicker.setNextWeekClickListener(WeekClickListener(DAYS_IN_WEEK, AnalyticsAction.NEXT_WEEK))
        // Only past weeks get a working next arrow; for the current week that arrow is hidden and
        // disabled.
        binding.datePicker.updateNextWeekVisibility(!isCurrentWeek(model.weekStart))

        if (!model.isPremium) {
            binding.upsell.visibility = View.VISIBLE
            binding.weeklyDistributionGraphCard.visibility = View.GONE
            binding.graphColorLabel.visibility = View.GONE
            moduleViewHolderHelper?.trackEvent(this, AnalyticsAction.INTENSITY_NO_MVP)
            return
        }
        binding.upsell.visibility = View.GONE
        binding.weeklyDistributionGraphCard.visibility = View.VISIBLE
        binding.graphColorLabel.visibility = View.VISIBLE
        // The stats hold no heart rate zones, so the graph shows each day's training time as one
        // bar.
        binding.summaryStatsView.visibility = View.GONE

        val weekStart = Calendar.getInstance().apply { time = model.weekStart }
        val graph = binding.weeklyHeartRateDistributionGraph
        // Calendar numbers days from 1 (Sunday is 1), so subtracting 1 gives the graph a day index
        // from 0. A locale whose week starts on Monday passes 1.
        graph.clear().startOfWeek(weekStart.firstDayOfWeek - 1)
        model.stats?.stats?.forEach { stats ->
            val startDate = stats.aggregatePeriod?.startDate ?: return@forEach
            val duration = stats.duration ?: return@forEach
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a stat that starts on a
            // Wednesday goes to index 3. A duration of 5400 seconds there adds 90 minutes.
            val day = startDate.toCalendar().get(Calendar.DAY_OF_WEEK)
            // Durations come in seconds; the graph scale is in minutes.
            graph.add(day - 1, (duration / SECONDS_PER_MINUTE).toFloat())
        }
        if (isCurrentWeek(model.weekStart)) {
            // The current week is drawn only up to today. On a Tuesday, DAY_OF_WEEK 3 becomes
            // index 2.
            graph.showDaysTo(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1)
        } else {
            graph.showWeek()
        }
        graph.scale()
        graph.invalidate()
    }

    private fun showLoadingState() {
        binding.loadingLayout.visibility = View.VISIBLE
        binding.weeklyDistribution.visibility = View.INVISIBLE
    }

    private fun isCurrentWeek(weekStart: Date): Boolean {
        val thisWeek = startOfWeek(Date())
        // Both dates are moved to midnight on the first day of their week, so any two moments in
        // the same calendar week compare equal.
        return startOfWeek(weekStart).timeInMillis == thisWeek.timeInMillis
    }

    /**
     * Setting DAY_OF_WEEK to firstDayOfWeek moves back to the start of the same week, using the
     * default locale and time zone.
     */
    private fun startOfWeek(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun updateDateHeader(weekStart: Date) {
        val context = binding.root.context
        val start = startOfWeek(weekStart)
        val thisWeek = startOfWeek(Date())
        val lastWeek = (thisWeek.clone() as Calendar).apply { add(Calendar.DATE, -DAYS_IN_WEEK) }
        // This week and the week before get named titles. Any other week shows a range whose end
        // is the start plus six days, so the title covers seven days.
        when (start.timeInMillis) {
            thisWeek.timeInMillis -> binding.datePicker.setDateTitleCentered(context.getString(R.string.headerThisWeek))
            lastWeek.timeInMillis -> binding.datePicker.setDateTitle(context.getString(R.string.headerLastWeek))
            else -> {
                val format = SimpleDateFormat("MMM d", Locale.getDefault())
                val end = (start.clone() as Calendar).apply { add(Calendar.DATE, DAYS_IN_WEEK - 1) }
                binding.datePicker.setDateTitle(String.format("%s - %s", format.format(start.time), format.format(end.time)))
            }
        }
    }

    /**
     * dayDifference is -7 for the previous arrow and 7 for the next one, and it is passed to the
     * helper as the reload offset. Loading is shown first, so the old week's graph is hidden while
     * the new data loads.
     */
    private inner class WeekClickListener(
        private val dayDifference: Int,
        private val action: AnalyticsAction
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            showLoadingState()
            moduleViewHolderHelper?.reload(this@IntensityViewHolder, dayDifference)
            moduleViewHolderHelper?.trackEvent(this@IntensityViewHolder, action)
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
        /**
         * Kept as a Double so the division in onBind keeps fractions: 90 seconds give 1.5 minutes.
         */
        const val SECONDS_PER_MINUTE = 60.0
    }
}
