/*
 * Shows one dashboard card with a week's goal progress or distance stats, and a date header with
 * arrows to move between weeks. The init block looks up every view once, sets up the date picker
 * and goal buttons, and starts in the loading state. onBind swaps that state for a bound
 * WeeklySummary: it wires the arrows to the model's week start, writes the date header, then the
 * goal block, then the stat texts. An arrow click shows the loading state at once, moves the
 * header seven days, asks moduleViewHolderHelper to reload by that many days, tracks the action
 * and notifies the listener held in the companion object, which every instance shares.
 */
package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardDatePickerView
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklySummary
import com.velvadex.android.activity.goals.GoalsFragment
import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.android.ui.ProgressBarAnimation
import com.fennora.baselayer.component.listitem.ListItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The view holder for the Weekly Summary screen
 */
class WeeklySummaryViewHolder constructor(parent: ViewGroup, moduleViewHolderHelper: ModuleViewHolderHelper) : ModuleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.module_weekly_summary, parent, false), moduleViewHolderHelper) {
    /**
     * Every method dereferences these views with !!, so each id looked up in init must exist in
     * module_weekly_summary.
     */
    private var progressContainer: CardView? = null
    private var progressFull: ImageView? = null
    private var progressIndicator: CircularProgressIndicator? = null
    private var dashboardDatePickerView: DashboardDatePickerView? = null
    private var loadingLayout: LinearLayout? = null
    private var setGoalButton: MaterialButton? = null
    private var titleView: AppCompatTextView? = null
    private var headerTextView: AppCompatTextView? = null
    private var subHeaderTextView: AppCompatTextView? = null

    /**
     * Last WeeklySummary bound; showGoalEmpty reads it. A null or non-WeeklySummary bind leaves
     * the previous value in place.
     */
    private var model: WeeklySummary? = null

    init {
        // The cast needs this view to be present and to be a CardView, or construction throws.
        progressContainer = itemView.findViewById<View>(R.id.weekly_summary_content) as CardView
        progressIndicator = itemView.findViewById(R.id.progress)
        progressFull = itemView.findViewById(R.id.progress_full)
        dashboardDatePickerView = itemView.findViewById(R.id.date_picker)
        loadingLayout = itemView.findViewById(R.id.loading_layout)
        setGoalButton = itemView.findViewById(R.id.set_goal)
        titleView = itemView.findViewById(R.id.dashboard_card_title)
        headerTextView = itemView.findViewById(R.id.workouts_number_header)
        subHeaderTextView = itemView.findViewById(R.id.workouts_number_subheader)

        dashboardDatePickerView!!.setTitleCaps(false)
        dashboardDatePickerView!!.setNavigationArrow(ContextCompat.getDrawable(itemView.context, R.drawable.ic_chevron_left), ContextCompat.getDrawable(itemView.context, R.drawable.ic_chevron_right))

        // The manage-goals item and the whole progress card both open the goals screen, each
        // through its own listener instance.
        setGoalButton!!.setOnClickListener(MySetGoalClickListener())
        val manageGoalsButton = itemView.findViewById<ListItem>(R.id.manage_goals)
        manageGoalsButton.setOnClickListener(MyManageGoalsClickListener())

        progressContainer!!.setOnClickListener(MyManageGoalsClickListener())

        showLoadingState()
    }

    /**
     * Undoes showLoadingState once data is bound: hides the spinner and shows the card and its
     * indicator.
     */
    private fun initViews() {
        loadingLayout!!.visibility = View.GONE
        progressIndicator!!.visibility = View.VISIBLE
        progressContainer!!.visibility = View.VISIBLE
    }

    /**
     * Adds dayDifference days to the captured start, so 7 gives the next week's start and -7 the
     * previous one. The header updates before any data arrives. The helper is given the day
     * difference, not the new date, and with no helper the card stays loading.
     */
    private fun reloadWeeklySummary(startWeek: Date, dayDifference: Int) {
        val cal = Calendar.getInstance()
        cal.time = startWeek
        cal.add(Calendar.DATE, dayDifference)

        showLoadingState()
        val newStartWeek = cal.time
        updateDateHeader(newStartWeek)

        val helper = moduleViewHolderHelper
        helper?.reload(this, dayDifference)
    }

    private fun setGoalButtonVisibility(visibility: Int) {
        setGoalButton!!.visibility = visibility
        // The indicator is enabled only when the button is GONE; INVISIBLE or VISIBLE both disable
        // it.
        progressIndicator!!.isEnabled = visibility == View.GONE
    }

    private fun showGoalEmpty() {
        titleView!!.visibility = View.GONE
        // The set-goal button shows only for the current week; a past week or a null model hides
        // it.
        if (model != null && model!!.isCurrentWeek) {
            setGoalButtonVisibility(View.VISIBLE)
        } else {
            setGoalButtonVisibility(View.GONE)
        }
    }

    private fun showGoalLoaded(weeklySummary: WeeklySummary) {
        titleView!!.visibility = View.VISIBLE
        setGoalButtonVisibility(View.GONE)

        // At 100 or more a static full image replaces the indicator. Below that, the indicator
        // animates from 0 to the percent over 500 ms, so 40 runs 0 to 40.
        if (weeklySummary.percentComplete >= 100) {
            // full progress
            progressFull!!.visibility = View.VISIBLE
            progressIndicator!!.visibility = View.GONE
        } else {
            progressFull!!.visibility = View.GONE
            progressIndicator!!.visibility = View.VISIBLE

            val anim = ProgressBarAnimation(progressIndicator!!, 0, weeklySummary.percentComplete)
            anim.duration = 500
            progressIndicator!!.startAnimation(anim)
        }
    }

    /**
     * isLoaded true shows the goal's progress and target texts; false shows the weekly distance
     * with its unit lowercased and then capitalized, so "KM" becomes "Km". This never sets
     * titleView visible; onBind runs the goal block first, and that block sets it.
     */
    private fun showHeroStats(isLoaded: Boolean, weeklySummary: WeeklySummary) {
        val weeklyGoal = weeklySummary.weeklyGoal

        if (weeklyGoal == null) {
            titleView!!.visibility = View.GONE
        } else {
            val goalHelper = moduleViewHolderHelper!!.goalHelper
            titleView!!.text = goalHelper.buildHeaderString(weeklyGoal)
        }
        if (isLoaded) {
            headerTextView!!.text = weeklySummary.goalProgressValueDescription
            subHeaderTextView!!.text = weeklySummary.goalTargetDescription
        } else {
            headerTextView!!.text = weeklySummary.weeklyDistance
            subHeaderTextView!!.text = if (weeklySummary.weeklyDistanceUnit == null)
                null
            else
                weeklySummary.weeklyDistanceUnit!!.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the card's space in the layout while the spinner shows.
     * Hiding the button also re-enables the indicator.
     */
    private fun showLoadingState() {
        loadingLayout!!.visibility = View.VISIBLE
        progressContainer!!.visibility = View.INVISIBLE
        setGoalButtonVisibility(View.GONE)
    }

    /**
     * Builds midnight of the first day of today's week and compares it with startWeek at midnight.
     * A match gives the centered "this week" title. A match one week back gives "last week".
     * Anything else gives a "MMM d - MMM d" range across seven days, so a week starting on the 3rd
     * reads 3 to 9. The comparison is to the millisecond, so a startWeek off the locale's first
     * day of week always falls to the range.
     */
    private fun updateDateHeader(startWeek: Date) {
        val cal = Calendar.getInstance()
        // Moves today back or forward within the current week to the locale's first day.
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
        // Clean up any time fields in the calendar to ensure accuracy
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        val startWeekCal = Calendar.getInstance()
        startWeekCal.time = startWeek
        startWeekCal[Calendar.HOUR_OF_DAY] = 0
        startWeekCal[Calendar.MINUTE] = 0
        startWeekCal[Calendar.SECOND] = 0
        startWeekCal[Calendar.MILLISECOND] = 0

        if (cal.timeInMillis == startWeekCal.timeInMillis) {
            dashboardDatePickerView!!.setDateTitleCentered(itemView.context.getString(R.string.headerThisWeek))
        } else {
            // cal now holds the start of last week, for the second comparison.
            cal.add(Calendar.DATE, -7)
            if (cal.timeInMillis == startWeekCal.timeInMillis) {
                dashboardDatePickerView!!.setDateTitle(itemView.context.getString(R.string.headerLastWeek))
            } else {
                val df = SimpleDateFormat("MMM d", Locale.getDefault())
                val lastDay = Calendar.getInstance()
                lastDay.time = startWeekCal.time
                lastDay.add(Calendar.DATE, 6)
                val txt = String.format("%s - %s", df.format(startWeekCal.time), df.format(lastDay.time))
                dashboardDatePickerView!!.setDateTitle(txt)
            }
            // Shows the next-week arrow for any week but the current one. This method never hides
            // the arrow.
            dashboardDatePickerView!!.updateNextWeekVisibility(true)
        }
    }

    /**
     * Always starts from the loading state. A null model only hides the indicator, and the spinner
     * stays. A model of another type leaves the card loading.
     */
    public override fun onBind(model: Any?) {
        showLoadingState()
        if (model == null) {
            progressIndicator!!.visibility = View.GONE
            return
        }
        if (model is WeeklySummary) {
            this.model = model
            initViews()

            val weeklyGoal = model.weeklyGoal
            val stats = model.stats

            // Rebinding replaces both arrow listeners. A null weekStart passes null and clears
            // them.
            dashboardDatePickerView!!.setPreviousWeekClickListener(
                model.weekStart?.let { MyCalendarLeftClickListener(it) })
            dashboardDatePickerView!!.setNextWeekClickListener(
                model.weekStart?.let { MyCalendarRightClickListener(it) })

            val startWeek = model.weekStart
            if (startWeek != null) {
                updateDateHeader(startWeek)
            }

            // Goals
            if (weeklyGoal == null) {
                // Runs before showHeroStats, which relies on this for titleView visibility.
                showGoalEmpty()
            } else {
                showGoalLoaded(model)
            }

            // Stats
            if (weeklyGoal == null && stats != null) {
                // Stats text is written only when stats is non-null. Otherwise the header texts
                // keep whatever they showed before.
                showHeroStats(false, model)
            } else if (weeklyGoal != null && stats != null) {
                showHeroStats(true, model)
            }
        }
    }

    private inner class MySetGoalClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens goal creation with no arguments, then tracks SET_GOALS.
            HostActivity.show(v.context, CreateGoalFragment::class.java, null, false)
            val helper = moduleViewHolderHelper
            helper?.trackEvent(this@WeeklySummaryViewHolder, AnalyticsAction.SET_GOALS)
        }
    }

    private inner class MyManageGoalsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            HostActivity.show(v.context, GoalsFragment::class.java, GoalsFragment.fromDashboard(), false)
            val helper = moduleViewHolderHelper
            helper?.trackEvent(this@WeeklySummaryViewHolder, AnalyticsAction.MANAGE_GOALS)
        }
    }

    /**
     * startWeek is fixed at bind time, so repeated clicks before the next bind all move to the
     * same following week.
     */
    private inner class MyCalendarRightClickListener(private val startWeek: Date) : View.OnClickListener {

        override fun onClick(v: View) {
            reloadWeeklySummary(startWeek, 7)

            val helper = moduleViewHolderHelper
            helper?.trackEvent(this@WeeklySummaryViewHolder, AnalyticsAction.NEXT_WEEK)

            // Runs after the reload request and tracking. The listener is static, so it fires for
            // clicks on any instance.
            if (listener != null) {
                listener!!.onEvent()
            }
        }
    }

    private inner class MyCalendarLeftClickListener(private val startWeek: Date) : View.OnClickListener {

        override fun onClick(v: View) {
            reloadWeeklySummary(startWeek, -7)

            val helper = moduleViewHolderHelper
            helper?.trackEvent(this@WeeklySummaryViewHolder, AnalyticsAction.PREVIOUS_WEEK)

            if (listener != null) {
                listener!!.onEvent()
            }
        }
    }

    /**
     * Fires when Next/Prev button is clicked.
     */
    interface OnCustomEventListener {
        fun onEvent()
    }

    companion object {
        /**
         * One listener for all instances. Each set replaces the previous one, and nothing here
         * clears it.
         */
        private var listener: OnCustomEventListener? = null

        /**
         * Registers listener that watches next/prev button actions.
         *
         * @param listener - callback
         */
        fun setCustomEventListener(listener: OnCustomEventListener) {
            this.listener = listener
        }
    }
}
