/*
 * Binds a WeeklyMileage module into its layout: a header with the week's distance and unit, and a
 * VerticalProgressView of daily bars with a label for the largest value. Until a WeeklyMileage
 * arrives, the holder shows its loading layout, including when bind gets null or another type. A
 * week with no bar data, or with a largest value of zero, shows the empty view instead of the
 * graph.
 */
package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklyMileage
import com.velvadex.android.databinding.ModuleWeeklyMileageBinding
import com.velvadex.android.ui.widget.VerticalProgressView
import java.util.Locale

/**
 * The week's distance, with one bar per day scaled to the week's largest day.
 */
class WeeklyMileageViewHolder(
    private val binding: ModuleWeeklyMileageBinding,
    moduleViewHolderHelper: ModuleViewHolderHelper
) : ModuleViewHolder(binding.root, moduleViewHolderHelper) {

    constructor(parent: ViewGroup, moduleViewHolderHelper: ModuleViewHolderHelper) : this(
        ModuleWeeklyMileageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleViewHolderHelper
    )

    /**
     * Declared before the init block so it already exists when init adds it to the container,
     * since Kotlin runs property initializers and init blocks in source order.
     */
    private val dailyProgressView = VerticalProgressView(binding.root.context)

    init {
        // Clears whatever the layout put in the container, so the progress view is its only child.
        binding.dailyProgressContainer.removeAllViews()
        binding.dailyProgressContainer.addView(
            dailyProgressView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        showLoadingState()
    }

    override fun onBind(model: Any?) {
        if (model !is WeeklyMileage) {
            showLoadingState()
            return
        }
        binding.loadingLayout.visibility = View.GONE
        binding.summaryContent.visibility = View.VISIBLE

        // With weeklyDistance "12.4" and unit "KM" the header reads "12.4 km"; a null unit leaves
        // the bare distance.
        val unit = model.weeklyDistanceUnit?.lowercase(Locale.getDefault())
        binding.mileageHeader.text = if (unit == null) model.weeklyDistance else "${model.weeklyDistance} $unit"

        val dailyData = model.dailyGraphData
        if (dailyData.isNullOrEmpty() || model.maxValue == 0) {
            // A week without any distance shows the empty state instead of flat bars.
            binding.mileageEmptyView.visibility = View.VISIBLE
            binding.dailyProgressContainer.visibility = View.GONE
            binding.dottedView.visibility = View.GONE
            binding.barMaxValue.visibility = View.GONE
        } else {
            binding.mileageEmptyView.visibility = View.GONE
            binding.dailyProgressContainer.visibility = View.VISIBLE
            binding.dottedView.visibility = View.VISIBLE
            binding.barMaxValue.visibility = View.VISIBLE
            binding.barMaxValue.text = model.maxValueString
            dailyProgressView.setBarData(dailyData)
        }
        // The weekly totals are already in the header; the stats row is not used here.
        binding.summaryStatsView.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the content's space in the layout while loading shows; onBind switches both
     * back once data arrives.
     */
    private fun showLoadingState() {
        binding.loadingLayout.visibility = View.VISIBLE
        binding.summaryContent.visibility = View.INVISIBLE
    }
}
