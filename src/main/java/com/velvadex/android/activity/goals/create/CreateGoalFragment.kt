/*
 * Runs the screen where the user picks an activity type, a goal type, a target and a start week,
 * then submits a new goal. onCreateViewSafe reads an optional GoalModel from the arguments and
 * passes it to CreateGoalViewModel. After that the fragment only sends edits to the view model.
 * The view model's modelUpdated LiveData redraws the screen through onModelUpdated, and
 * goalCreated reports how the submit went. Distance and workout targets are typed and saved when
 * the field loses focus, while duration targets come from a dialog through onResult.
 */
package com.velvadex.android.activity.goals.create

import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.common.filters.MinMaxInputFilter
import com.velvadex.android.common.filters.NumberInputFilter
import com.velvadex.android.config.AppConfig
import com.velvadex.android.databinding.FragmentCreateGoalBinding
import com.ua.zenvenix.internal.usergoal.UserGoalManager

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class CreateGoalFragment : Hilt_CreateGoalFragment(), DurationDialog.DurationDialogListener {
    /**
     * Set in onCreateViewSafe, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateGoalBinding

    /**
     * Scoped to this fragment by viewModels(), so the model outlives view recreation and
     * configuration changes.
     */
    private val viewModel: CreateGoalViewModel by viewModels()

    override fun getAnalyticsKey(): String =
        "goal_create"

    @Inject
    lateinit var goalHelper: GoalHelper

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var userGoalManager: UserGoalManager

    public override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        hostActivity?.setContentTitle(R.string.create_goal)

        setHasOptionsMenu(true)

        // The key must match the one written by createArgs. Without arguments this is null, and
        // initModel receives null.
        var currentGoal = arguments?.getParcelable<GoalModel>("goal_model")
        val appType: AppConfig.AppType = this.appConfig.appType
        val useImperial = distanceFormat.useImperialForDistance()
        // Runs before the observers exist. LiveData hands its latest value to an observer when it
        // becomes active, so anything initModel publishes still reaches onModelUpdated later.
        viewModel.initModel(currentGoal, appType, useImperial)

        binding = FragmentCreateGoalBinding.inflate(inflater, container, false)

        return binding.root
    }

    public override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // Each row listener first calls dismissViews, which saves any half-typed target before the
        // popup or dialog opens.
        binding.activityTypeRow.setOnClickListener(MyActivityTypeClickListener())
        binding.goalTypeRow.setOnClickListener(MyGoalTypeClickListener())
        binding.goalTargetRow.setOnClickListener(MyGoalTargetClickListener())
        binding.startRow.setOnClickListener(MyStartClickListener())
        binding.buttonDone.setOnClickListener(CreateGoalButtonClickListener())
        binding.createGoalScroll.setOnTouchListener(this::onScrollTouched)

        binding.goalTarget.setOnClickListener(this::onGoalTargetClicked)
        binding.goalTarget.setOnEditorActionListener(this::onGoalTargetEditorAction)
        binding.goalTarget.onFocusChangeListener =
            View.OnFocusChangeListener { source: View, has: Boolean -> onGoalTargetFocusChanged(source, has) }

        initializeObservers()
    }

    private fun initializeObservers() {
        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed and never touch
        // a binding from an old view.
        viewModel.goalCreated.observe(viewLifecycleOwner) { value -> onGoalCreatedChanged(value) }
        viewModel.modelUpdated.observe(viewLifecycleOwner) { value -> onModelUpdated(value) }
    }

    /**
     * While the field has focus, this only sets the key listener and filter for the current goal
     * type. Losing focus saves the parsed value. The filter is set again each time because
     * onModelUpdated clears it.
     */
    fun onGoalTargetFocusChanged(source: View?, hasFocus: Boolean) {
        val modelGoalType = viewModel.model.goalType
        val target = binding.goalTarget.text
        // Keeps only digits, '.' and the locale decimal separator (mapped to '.'), so unit text
        // from buildTargetWithFullUnits (e.g. "5 km") still parses as 5.0; anything unparseable gives null.
        val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        val cleanString = target?.filter { it.isDigit() || it == '.' || it == decimalSeparator }.toString()
            .replace(decimalSeparator, '.')
        val updateString = cleanString.toDoubleOrNull()

        when (modelGoalType) {
            // Typed distance is in km or miles but is stored in meters. For example, "5" gives
            // 5000.0 in metric and milesToMeters(5.0) in imperial. Empty, unparseable or zero
            // input gives 1000 m, or one mile when imperial.
            GoalType.DISTANCE -> {
                // Allows decimal digits with no sign, using the default locale's separator.
                binding.goalTarget.keyListener =
                    DigitsKeyListener.getInstance(Locale.getDefault(), false, true)
                binding.goalTarget.setFilters(arrayOf(NumberInputFilter(3, 2)))

                if (!hasFocus) {
                    var newTargetInMeters = 1000.0
                    if (updateString == null || updateString == 0.0) {
                        if (this.distanceFormat.useImperialForDistance()) {
                            newTargetInMeters = Utils.milesToMeters(1.0)
                        }
                    } else {
                        newTargetInMeters = if (this.distanceFormat.useImperialForDistance()) {
                            Utils.milesToMeters(updateString)
                        } else {
                            updateString * 1000
                        }
                    }
                    viewModel.updateGoalTarget(newTargetInMeters)
                }
            }

            // Workout counts accept whole digits only, bounded by MinMaxInputFilter(1, 99). Empty
            // or zero input falls back to 1.0, and "7" becomes 7.0.
            GoalType.WORKOUTS -> {
                binding.goalTarget.keyListener =
                    DigitsKeyListener.getInstance(Locale.getDefault(), false, false)
                binding.goalTarget.setFilters(arrayOf(MinMaxInputFilter(1, 99)))

                if (!hasFocus) {
                    val newTargetValue = if (updateString == null || updateString == 0.0) {
                        1.0
                    } else {
                        updateString
                    }
                    viewModel.updateGoalTarget(newTargetValue)
                }
            }

            else -> MmfLogger.debug(CreateGoalFragment::class.java, " Exhausted When statement $modelGoalType")
        }
    }

    /**
     * clearFocus fires onGoalTargetFocusChanged with hasFocus false, so any dismissal also saves
     * the typed target.
     */
    private fun dismissViews() {
        hostActivity?.hideKeyboard()
        binding.goalTarget.clearFocus()
    }

    /**
     * Null means no pending result. After either outcome, clearGoalCreated is called so the same
     * result is not handled twice.
     */
    fun onGoalCreatedChanged(value: Boolean?) {
        if (value != null) {
            if (value) {
                Toast.makeText(activity, R.string.goal_created, Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(activity, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
                // Turns back on the button that CreateGoalButtonClickListener turned off, so the
                // user can submit again.
                binding.buttonDone.isEnabled = true
                binding.buttonDone.isClickable = true
            }

            viewModel.clearGoalCreated()
        }
    }

    fun onModelUpdated(model: GoalModel?) {
        if (model == null) return

        // Filters also apply to setText. Removing them first lets the formatted text with units,
        // such as "5 km", be set without being cut down by a number filter.
        binding.goalTarget.setFilters(arrayOf<InputFilter>())
        binding.activityType.setText(model.goalActivityType.resourceId)
        binding.goalType.setText(model.goalType.resourceId)

        val targetSting = resources.getString(R.string.target)

        when (model.goalType) {
            GoalType.DURATION -> {
                // Not focusable by touch, so a tap opens the duration dialog through
                // onGoalTargetClicked instead of the keyboard.
                binding.goalTarget.isFocusableInTouchMode = false
                binding.goalTarget.isClickable = true
                val hint = resources.getString(R.string.hour_min).lowercase(Locale.ROOT)
                binding.goalInputLayout.hint = "$targetSting ($hint)"
            }

            // The unit in the hint follows the same imperial switch that onGoalTargetFocusChanged
            // uses for conversion.
            GoalType.DISTANCE -> {
                binding.goalTarget.isFocusableInTouchMode = true
                val distUnit = resources.getString(
                    if (distanceFormat.useImperialForDistance()) R.string.mile else R.string.km
                )
                val hint = distUnit.lowercase(Locale.ROOT)
                binding.goalInputLayout.hint = "$targetSting ($hint)"
            }

            else -> {
                binding.goalTarget.isFocusableInTouchMode = true
                binding.goalInputLayout.hint = targetSting
            }
        }

        // Leaves the text alone while the user is editing. Formatted text only replaces the input
        // once focus has gone.
        if (!binding.goalTarget.hasFocus()) {
            val origText = goalHelper.buildTargetWithFullUnits(model)
            binding.goalTarget.setText(origText)
        }

        // false shows next week, matching the start menu's two choices.
        binding.start.setText(if (model.startsThisWeek) R.string.thisWeek else R.string.nextWeek)
        val activityStr = goalHelper.buildDescriptionString(model, true)
        binding.goalDescription.text = activityStr
    }

    /**
     * Returns false so the touch is not consumed and the scroll view still scrolls.
     */
    fun onScrollTouched(v: View?, event: MotionEvent?): Boolean {
        dismissViews()
        return false
    }

    /**
     * Returns false so the keyboard's own Done handling still runs after dismissal.
     */
    fun onGoalTargetEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_DONE == actionId) dismissViews()
        return false
    }

    fun onGoalTargetClicked(v: View?) {
        val modelGoalType = viewModel.model.goalType

        if (modelGoalType == GoalType.DURATION) showDurationDialog()
    }

    /**
     * The dialog's value is stored unchanged as the target. It was seeded from goalTarget, so both
     * use the same unit.
     */
    override fun onResult(result: Int) {
        viewModel.updateGoalTarget(result.toDouble())
    }

    private fun showDurationDialog() {
        // goalTarget is a Double and is cut to an Int to seed the dialog.
        val durationDialog = GoalDurationDialog.newInstance(viewModel.model.goalTarget.toInt())
        durationDialog.setListener(this)
        durationDialog.setTitle(R.string.duration_target_dialog_title)
        durationDialog.show(parentFragmentManager, "DurationDialog")
    }

    inner class MyActivityTypeClickListener : View.OnClickListener {
        /**
         * Any item other than ride, walk or run, including an "any" item, maps to
         * GoalActivityType.ANY.
         */
        fun onActivityTypeMenuItemClick(popup: PopupMenu, item: MenuItem): Boolean {
            var goalActivityType = GoalActivityType.ANY
            val itemId = item.itemId

            if (itemId == R.id.menu_goal_ride) {
                goalActivityType = GoalActivityType.RIDE

            } else if (itemId == R.id.menu_goal_walk) {
                goalActivityType = GoalActivityType.WALK

            } else if (itemId == R.id.menu_goal_run) {
                goalActivityType = GoalActivityType.RUN
            }

            viewModel.updateActivityType(goalActivityType)

            popup.dismiss()
            // Returns false after updating the model and closing the popup.
            return false
        }

        override fun onClick(v: View) {
            dismissViews()
            val wrapper = ContextThemeWrapper(context, R.style.UaPopMenuStyle)
            val popup = PopupMenu(wrapper, binding.activityAnchor)
            popup.inflate(R.menu.create_goal_activity_type)
            popup.setOnMenuItemClickListener { item: MenuItem -> this.onActivityTypeMenuItemClick(popup, item) }
            popup.show()
        }
    }

    inner class MyGoalTypeClickListener : View.OnClickListener {
        fun onGoalTypeMenuItemClick(popup: PopupMenu, item: MenuItem): Boolean {
            // Any item other than distance or duration maps to GoalType.WORKOUTS.
            var goalType = GoalType.WORKOUTS
            val itemId = item.itemId

            if (itemId == R.id.menu_goal_distance) {
                goalType = GoalType.DISTANCE

            } else if (itemId == R.id.menu_goal_duration) {
                goalType = GoalType.DURATION
            }

            viewModel.updateGoalType(goalType)

            popup.dismiss()
            return false
        }

        override fun onClick(v: View) {
            dismissViews()
            val wrapper = ContextThemeWrapper(context, R.style.UaPopMenuStyle)
            val popup = PopupMenu(wrapper, binding.goalAnchor)
            popup.inflate(R.menu.create_goal_goal_type)
            popup.setOnMenuItemClickListener { item: MenuItem -> this.onGoalTypeMenuItemClick(popup, item) }
            popup.show()
        }
    }

    inner class MyGoalTargetClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            dismissViews()

            // Duration goals open the dialog. Other types focus the field, which sets its key
            // listener and filter through the focus listener.
            if (viewModel.model.goalType == GoalType.DURATION) {
                showDurationDialog()
            } else {
                binding.goalTarget.requestFocus()
            }
        }
    }

    inner class MyStartClickListener : View.OnClickListener {
        fun onStartMenuItemClick(popup: PopupMenu, item: MenuItem): Boolean {
            // Only the this-week item sets true; any other item means next week.
            viewModel.updateStartsThisWeek(item.itemId == R.id.menu_goal_this_week)
            popup.dismiss()
            return false
        }

        override fun onClick(v: View) {
            dismissViews()
            val wrapper = ContextThemeWrapper(context, R.style.UaPopMenuStyle)
            val popup = PopupMenu(wrapper, binding.startAnchor)
            popup.inflate(R.menu.create_goal_start_time)
            popup.setOnMenuItemClickListener { item: MenuItem -> this.onStartMenuItemClick(popup, item) }
            popup.show()
        }
    }

    inner class CreateGoalButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            dismissViews()
            // The button stays off until goalCreated reports back. Success finishes the screen and
            // failure turns the button back on, which blocks double submission.
            viewModel.createGoal()
            binding.buttonDone.isEnabled = false
            binding.buttonDone.isClickable = false
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(goal: GoalModel?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("goal_model", goal)
            return bundle
        }
    }
}
