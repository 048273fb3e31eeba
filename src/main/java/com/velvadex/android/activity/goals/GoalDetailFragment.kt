/*
 * Shows one weekly user goal with its title, week range, target, progress bar and five stat rows,
 * and lets the user mark it as favourite or end it. The fragment starts from a goal with optional
 * progress, or from a goal reference alone, read from the arguments or the saved state in
 * onCreateSafe. onViewCreatedSafe picks the path: a started goal with progress is drawn at once, a
 * started goal without progress has its progress fetched first, a goal not yet started is drawn as
 * upcoming, and a bare reference has its goal fetched before the fetch callback makes the same
 * choice. The goal, progress and reference fields are the shared state that the callbacks fill in
 * before any drawing. Ending a goal goes through a confirmation dialog, then a patch or a delete,
 * and the fragment finishes when that succeeds.
 */
package com.velvadex.android.activity.goals

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalStat
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.databinding.FragmentGoalDetailsBinding
import com.velvadex.android.databinding.GoalStatItemBinding
import com.velvadex.android.ui.ProgressBarAnimation
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.DeleteCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.internal.usergoal.UserGoalRef
import com.ua.zenvenix.internal.usergoal.UserGoalState
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.Objects

import javax.inject.Inject

import unnamed.Unreachable

@AndroidEntryPoint
class GoalDetailFragment : Hilt_GoalDetailFragment() {
    /**
     * Assigned in onCreateViewSafe and read there and after it; the fetch callbacks check isAdded
     * before they reach code that touches it.
     */
    private lateinit var binding: FragmentGoalDetailsBinding

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var exceptionHandler: UaExceptionHandler

    @Inject
    lateinit var goalManager: UserGoalManager

    @Inject
    lateinit var goalProgressManager: UserGoalProgressManager

    @Inject
    lateinit var goalHelper: GoalHelper

    /**
     * Goal being shown; filled from the arguments, the saved state or MyGoalFetchCallback, and
     * required to be non-null by handleEndGoalChoice.
     */
    private var goal: UserGoal? = null
    /**
     * Progress for the shown week; populateGoal and setupGoalHeader read it with !!, so it must be
     * set before either of them runs.
     */
    private var goalProgress: UserGoalProgress? = null
    /**
     * Used only when no goal object is present, as the key for fetching that goal.
     */
    private var goalRef: UserGoalRef? = null

    override fun getAnalyticsKey(): String {
        return "goal_detail"
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // Without this the favourite and end goal items are not added to the menu.
        setHasOptionsMenu(true)
        // On first creation values come only from the arguments; a key that was not put in the
        // bundle leaves its field null.
        if (savedInstanceState == null) {
            goal = arguments?.getParcelable(ARG_GOAL)
            goalProgress = arguments?.getParcelable(ARG_GOAL_PROGRESS)
            goalRef = arguments?.getParcelable(ARG_GOAL_REF)
        } else {
            goal = savedInstanceState.getParcelable(ARG_GOAL) ?: arguments?.getParcelable(ARG_GOAL)
            // On restore each value is read from the saved state under its own key, and falls back
            // to the arguments when the saved state does not hold it.
            goalProgress = savedInstanceState.getParcelable(ARG_GOAL_PROGRESS)
                ?: arguments?.getParcelable(ARG_GOAL_PROGRESS)
            goalRef = savedInstanceState.getParcelable(ARG_GOAL_REF) ?: arguments?.getParcelable(ARG_GOAL_REF)
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.goal_details_menu, menu)

        // The filled star is shown when the stored favourite id equals this goal's reference id; a
        // missing goal, or a ref of another type, gives null on the right side of the comparison.
        menu?.findItem(R.id.favorite_menu)?.let { favoriteMenuItem ->
            context!!.getDrawable(
                if (goalHelper.favoriteGoalId == (goal?.ref as? UserGoalRef)?.id) {
                    R.drawable.ic_star_black
                } else {
                    R.drawable.ic_star
                }
            ).let {
                favoriteMenuItem.setIcon(it)
            }
        }

        // The whole end goal title is tinted red: the span runs from index 0 to the string's
        // length.
        val spanned = SpannableString(getString(R.string.end_goal))
        spanned.setSpan(
            ForegroundColorSpan(context!!.getColor(R.color.actionRed)),
            /* Start index = */ 0,
            /* End index = */ spanned.length,
            /* flags = */ 0
        )
        menu?.findItem(R.id.end_goal_menu)?.setTitle(spanned)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.favorite_menu -> {
                // The icon switches to filled right away, while the id is saved only when a goal
                // is present.
                item?.setIcon(R.drawable.ic_star_black)
                showSnackbar()
                goal?.let { userGoal -> goalHelper.saveFavoriteGoalId((userGoal.ref as UserGoalRef).id) }
                return true
            }

            R.id.end_goal_menu -> {
                // Sent before the dialog opens, so it is counted even when the user cancels; the
                // confirm and cancel outcomes are tracked separately in handleEndGoalChoice.
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_stop", null)
                promptEndGoal()
                return true
            }
        }

        // Items other than these two go to the base class.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        getHostActivity()?.setContentTitle(R.string.weekly_goal)
        binding = FragmentGoalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // With neither a goal nor a reference, nothing is loaded and the layout stays as it was
        // inflated.
        when {
            goal != null -> {
                if (GoalModelHelper.isStarted(goal)) {
                    if (goalProgress != null) {
                        populateGoal()
                    } else {
                        fetchProgress()
                    }
                } else {
                    populateUpcoming()
                }
            }
            goalRef != null -> {
                // The content stays hidden until the fetch callback draws it, either as upcoming
                // or through a progress fetch.
                binding.loading.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
                goalManager.fetchUserGoal(goalRef, MyGoalFetchCallback())
            }
            else -> {
            }
        }
    }

    private fun fetchProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        // Asks for progress entries of this goal whose start is before now;
        // MyProgressFetchCallBack uses only the first entry returned.
        val progressListRef = UserGoalProgressListRef.getBuilder()
            .setGoalId(goal?.ref?.let { goalRef -> (goalRef as UserGoalRef).id })
            .beforeStartDate(Date())
            .build()
        goalProgressManager.fetchUserGoalProgress(progressListRef, MyProgressFetchCallBack())
    }

    private fun populateGoal() {
        goal?.let { userGoal ->
            binding.loading.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            // Throws if progress has not been set; both callers call this only once progress is
            // known.
            val goalProgress = goalProgress!!
            // The stats are read by position: 0 distance, 1 duration, 2 calories, 3 workouts, 4
            // total weeks, here and in setupGoalHeader.
            val goalStats = goalHelper.getGoalStats(userGoal, goalProgress)
            val goalType = GoalModelHelper.goalToModel(userGoal).goalType
            // The target is the first threshold metric of the first criterion; when the criteria
            // or threshold is null the target falls back to 0.0.
            val criteria = userGoal.goalCriteria?.get(0)
            val threshold = criteria?.thresholdMetrics?.get(0)?.get(0)
            val goalValue: Double = threshold?.value ?: 0.0

            setupGoalHeader(
                goal = userGoal,
                goalType = goalType,
                stats = goalStats
            )
            setupGoalSubHeader(
                goalType = goalType,
                goalValue = goalValue
            )
            setupProgressIndicator()
            populateStatItem(binding.distanceStat, goalStats[0])
            populateStatItem(binding.durationStat, goalStats[1])
            populateStatItem(binding.caloriesStat, goalStats[2])
            populateStatItem(binding.workoutsStat, goalStats[3])
            populateStatItem(binding.totalWeeksStat, goalStats[4])
        }
    }

    /**
     * Draws a goal that has not started: no progress, only its target and start.
     */
    private fun populateUpcoming() {
        if (goal != null) {
            binding.loading.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.goalText.setHeader(goalHelper.buildGoalDetailTitle(goal!!))

            val criteria = goal!!.goalCriteria?.get(0)
            val threshold = criteria?.thresholdMetrics?.get(0)?.get(0)
            val goalValue: Double = threshold?.value ?: 0.0

            val goalType = GoalModelHelper.goalToModel(goal!!).goalType
            setupGoalSubHeader(
                goalType = goalType,
                goalValue = goalValue
            )

            // The shown range ends seven days after the start, and Calendar rolls the month over,
            // so a start on day 28 of a 30-day month shows an end on day 5 of the next month.
            val calendar = Calendar.getInstance()
            calendar.time = goal!!.startDate
            calendar.add(Calendar.DATE, 7)

            val dateRange = getString(
                R.string.week_of,
                DateFormat.format(GoalHelper.monthDayFormat, goal!!.startDate),
                DateFormat.format(GoalHelper.monthDayFormat, calendar)
            )
            binding.goalText.setSubtitle(dateRange)
            // Header and bar show zero, the four metric rows are hidden, and the total weeks row
            // is reused to show the start day with an abbreviated month.
            binding.goalProgressCard.workoutsNumberHeader.text = "0"
            binding.goalProgressCard.progress.progress = 0
            binding.distanceStat.root.visibility = View.GONE
            binding.durationStat.root.visibility = View.GONE
            binding.caloriesStat.root.visibility = View.GONE
            binding.workoutsStat.root.visibility = View.GONE
            binding.totalWeeksStat.goalStatLabel.text = getString(R.string.total_weeks)
            binding.totalWeeksStat.goalStatValue.text = getString(
                R.string.starts_date,
                DateUtils.formatDateTime(
                    context,
                    goal!!.startDate.time,
                    DateUtils.FORMAT_ABBREV_MONTH
                )
            )
        }
    }

    private fun showSnackbar() {
        showUaSnackBar(
            binding.root,
            context!!.getString(R.string.favourite_goal_message)
        )
    }

    /**
     * Builds the "target complete" line from the goal type and target value.
     */
    private fun setupGoalSubHeader(goalType: GoalType, goalValue: Double) {
        val copy = when (goalType) {
            GoalType.DISTANCE -> getString(
                R.string.goal_distance_progress_complete,
                distanceFormat.formatLongWithCompleteLabel(goalValue)
            )

            // The target is truncated to Int before formatting, so 90.7 is passed as 90.
            GoalType.DURATION -> getString(
                R.string.goal_duration_progress_complete,
                durationFormat.formatHourMinute(goalValue.toInt(), false)
            )

            // A workouts target of 3.0 is shown as 3.
            GoalType.WORKOUTS -> getString(
                R.string.goal_workouts_progress_complete,
                goalValue.toInt()
            )
            else -> {
                Unreachable.fail()
                // The return leaves the subheader unchanged for any other goal type.
                return
            }
        }
        binding.goalProgressCard.workoutsNumberSubheader.text = copy
    }

    private fun setupGoalHeader(
        goal: UserGoal,
        goalType: GoalType,
        stats: List<GoalStat>,
    ) {
        // The header number is the stat that matches the goal type: workouts reads index 3,
        // distance index 0 and duration index 1.
        val headerText = when (goalType) {
            GoalType.WORKOUTS -> stats[3].value
            GoalType.DISTANCE -> stats[0].value
            GoalType.DURATION -> stats[1].value
            else -> {
                Unreachable.fail()
                return
            }
        }
        binding.goalProgressCard.workoutsNumberHeader.text = headerText
        // Unlike the upcoming view, the week range comes from the progress entry's own start and
        // end dates.
        val dateRange = getString(
            R.string.week_of,
            DateFormat.format(GoalHelper.monthDayFormat, goalProgress!!.startDate),
            DateFormat.format(GoalHelper.monthDayFormat, goalProgress!!.endDate)
        )
        binding.goalText.setHeader(goalHelper.buildGoalDetailTitle(goal))
        binding.goalText.setSubtitle(dateRange)
    }

    /**
     * The parameter named binding shadows the fragment's field, so here it means the stat row; a
     * null stat clears both texts.
     */
    private fun populateStatItem(binding: GoalStatItemBinding, stat: GoalStat?) {
        binding.goalStatLabel.text = stat?.label
        binding.goalStatValue.text = stat?.value
    }

    private fun setupProgressIndicator() {
        val maxProgress = binding.goalProgressCard.progress.max
        val progressPercent: Int =
            GoalModelHelper.getPercentComplete(goal, goalProgress).toInt()
        binding.goalProgressCard.progress.max = maxProgress
        binding.goalProgressCard.progress.progress = progressPercent
        // At 100 or more the bar is swapped for the full view and no animation runs.
        if (progressPercent >= 100) {
            binding.goalProgressCard.progress.visibility = View.GONE
            binding.goalProgressCard.progressFull.visibility = View.VISIBLE
        } else {
            binding.goalProgressCard.progress.visibility = View.VISIBLE
            binding.goalProgressCard.progressFull.visibility = View.GONE

            // Animates the bar from 0 up to the percentage over 500 ms.
            val anim: ProgressBarAnimation =
                ProgressBarAnimation(binding.goalProgressCard.progress, 0, progressPercent)
            anim.duration = 500
            binding.goalProgressCard.progress.startAnimation(anim)
        }
    }

    private fun promptEndGoal() {
        // One listener serves both buttons; handleEndGoalChoice tells them apart by the button
        // constant.
        val onClickListener = DialogInterface.OnClickListener { dialog, which ->
            handleEndGoalChoice(
                dialog,
                which
            )
        }
        // requireNonNull throws a NullPointerException if the fragment has no host activity at
        // this point.
        val builder =
            MaterialAlertDialogBuilder(
                Objects.requireNonNull<HostActivity>(hostActivity),
                R.style.UaDialog
            )
                .setTitle(R.string.are_you_sure)
                .setMessage(getString(R.string.end_goal_prompt_text))
                .setPositiveButton(R.string.yes, onClickListener)
                .setNegativeButton(R.string.no, onClickListener)
        val dialog: AlertDialog = builder.create()
        // The dialog is handed to the host activity to show instead of being shown here directly.
        hostActivity!!.showDialogNowOrOnResume(dialog)
    }

    private fun handleEndGoalChoice(dialog: DialogInterface, which: Int) {
        // Throws if no goal is loaded; the menu can be opened before a fetch completes.
        val goal: UserGoal = goal!!
        val goalDataField = GoalModelHelper.getDataField(goal)
        // May be null and is then sent as a null event label.
        val dataFieldId: String? = goalDataField?.id
        when (which) {
            AlertDialog.BUTTON_POSITIVE -> {
                // The patched copy is built on every confirm but used only for a started goal.
                val patchedGoal = goalManager.getPatchBuilder(goal)
                    .setEndDate(Date())
                    .setUserGoalState(UserGoalState.ABANDONED)
                    .build()
                // A started goal is kept and marked ABANDONED with an end of now; a goal not yet
                // started is deleted outright.
                if (GoalModelHelper.isStarted(goal)) {
                    goalManager.patchUserGoal(patchedGoal, goal.ref, MyPatchGoalCallback())
                } else {
                    goalManager.deleteUserGoal(
                        goal.ref,
                        MyDeleteGoalCallback()
                    )
                }
                // Tracked as soon as the request is sent, before its result is known.
                analytics.trackGenericEvent(
                    AnalyticsManager.EventCategory.GOAL,
                    "goal_stop_confirm",
                    dataFieldId
                )
            }

            // Any other button value is ignored.
            AlertDialog.BUTTON_NEGATIVE -> analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.GOAL,
                "goal_stop_cancel",
                dataFieldId
            )

            else -> {
            }
        }
    }

    /**
     * Receives the goal fetched by reference and continues down the same started or upcoming path
     * as onViewCreatedSafe.
     */
    inner class MyGoalFetchCallback : FetchCallback<UserGoal> {

        override fun onFetched(goal: UserGoal?, exception: UaException?) {
            // Results that arrive after the fragment is detached are dropped.
            if (isAdded) {
                if (exception == null) {
                    // Stored before the started check so that fetchProgress and populateUpcoming
                    // read the fetched goal.
                    this@GoalDetailFragment.goal = goal
                    val isStarted = GoalModelHelper.isStarted(this@GoalDetailFragment.goal)
                    if (isStarted) {
                        fetchProgress()
                    } else {
                        populateUpcoming()
                    }
                } else {
                    // On failure the goals list is opened as from the dashboard and the error is
                    // reported.
                    hostActivity!!.show(
                        GoalsFragment::class.java,
                        GoalsFragment.fromDashboard(),
                        true
                    )
                    exceptionHandler.handleException("Failed to fetch goal", exception)
                }
            }

        }
    }

    /**
     * Receives the progress list for a started goal; both a failure and an empty result open the
     * goals list as from the drawer.
     */
    inner class MyProgressFetchCallBack : FetchCallback<EntityList<UserGoalProgress>> {

        override fun onFetched(
            goalProgresses: EntityList<UserGoalProgress>?,
            exception: UaException?
        ) {
            if (isAdded) {
                if (exception == null) {
                    // Only the first progress entry is used. With no entry, the goals list is
                    // opened as from the drawer.
                    val goalProgress: UserGoalProgress? = runCatching { goalProgresses?.get(0) }.getOrNull()
                    // Stored so that populateGoal and setupProgressIndicator read it; it is null
                    // when the list had no first entry.
                    this@GoalDetailFragment.goalProgress = goalProgress
                    if (goalProgress != null) {
                        populateGoal()
                    } else {
                        hostActivity!!.show(
                            GoalsFragment::class.java,
                            GoalsFragment.fromDrawer(),
                            true
                        )
                    }
                } else {
                    hostActivity!!.show(
                        GoalsFragment::class.java,
                        GoalsFragment.fromDrawer(),
                        true
                    )
                    exceptionHandler.handleException("Failed to fetch progress", exception)
                }
            }
        }
    }

    /**
     * Only a successful delete finishes the fragment; a failure is reported and the detail view
     * stays open.
     */
    inner class MyDeleteGoalCallback : DeleteCallback<UserGoalRef> {

        override fun onDeleted(userGoalRef: UserGoalRef?, exception: UaException?) {
            if (isAdded) {
                if (exception != null) {
                    exceptionHandler.handleException(
                        GoalDetailFragment::class.java,
                        "Failed to discard goal.",
                        exception
                    )
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Handles the result of the abandon patch the same way as a delete; the returned goal is not
     * used.
     */
    inner class MyPatchGoalCallback : CreateCallback<UserGoal> {

        override fun onCreated(goal: UserGoal?, exception: UaException?) {
            if (isAdded) {
                if (exception != null) {
                    exceptionHandler.handleException(
                        GoalDetailFragment::class.java,
                        "Failed to discard goal.",
                        exception
                    )
                } else {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * These keys are used both for the arguments and for reading back the saved state in
         * onCreateSafe.
         */
        private const val ARG_GOAL = "goal"
        private const val ARG_GOAL_PROGRESS = "goal_progress"
        private const val ARG_GOAL_REF = "goal_ref"

        /**
         * Create an Args bundle for this fragment.
         *
         * @param goal Goal
         * @param progress goal progress
         * @return Args bundle
         */
        fun createArgs(goal: UserGoal?, progress: UserGoalProgress?): Bundle {
            // Progress may be null; a started goal then has its progress fetched when the view is
            // created.
            return Bundle().apply {
                putParcelable(ARG_GOAL, goal)
                putParcelable(ARG_GOAL_PROGRESS, progress)
            }
        }

        /**
         * Create an Args bundle for this fragment, will fetch the goal with this ref
         *
         * @param goalRef Goal reference
         * @return Args bundle
         */
        @JvmStatic
        fun createArgs(goalRef: UserGoalRef?): Bundle {
            // A bundle holding only a reference leads onViewCreatedSafe to fetch the goal before
            // drawing.
            return Bundle().apply { putParcelable(ARG_GOAL_REF, goalRef) }
        }
    }
}
