/*
 * Lets the user either keep a routine's auto-calculated estimated duration or type a custom one,
 * with a calorie estimate shown next to it. The template and formatters come from a view model
 * shared with the hosting activity. onViewCreated binds the views, sets the switch from the
 * template and wires the listeners. Each edit goes through DurationTextWatcher, which recomputes
 * calories and invalidates the options menu so that onPrepareOptionsMenu re-runs
 * shouldSaveIconBeEnabled. Save writes either null or the typed seconds to the view model, and
 * both save and back hand control to the host through ActivityListener.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import io.uacf.algorithms.sdk.UacfAlgorithmsSdkFactory
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.UiUtils

/**
 * Screen for editing the estimated duration of the template held by
 * RoutineDetailsActivityViewModel.
 */
internal class EditEstimatedDurationFragment : BaseFragment<RoutineDetailsActivityViewModel>() {

    private lateinit var editEstimatedDurationContainer: ConstraintLayout
    private lateinit var estimatedDuration: EditText
    private lateinit var autoCalculateDurationSwitch: Switch
    private lateinit var estimatedDurationLabel: TextView
    private lateinit var estimatedCaloriesLabel: TextView
    private lateinit var estimatedCalories: TextView
    private lateinit var estimatedCaloriesSubLabel: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appBarTitle = getString(R.string.modify_duration)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun getViewModelClass() = RoutineDetailsActivityViewModel::class.java
    /**
     * The view model is scoped to the activity, so edits land on the same instance the routine
     * details screens read. It falls back to the base creation only when no activity is attached.
     */
    override fun createViewModel(): RoutineDetailsActivityViewModel {
        return activity?.let {
            val viewModel = ViewModelProvider(it).get(getViewModelClass())
            viewModel
        } ?: super.createViewModel()
    }

    /**************************************************************
     *                     Top bar menu items                     *
     **************************************************************/

    override fun onCreateStyledOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Adds the Done item with SAVE_OPTION_ID, always shown as an action. Whether it is enabled
        // is decided separately in onPrepareOptionsMenu.
        menu?.add(Menu.NONE, SAVE_OPTION_ID, 1, R.string.done)?.let { doneItem ->
            doneItem.setIcon(R.drawable.checkmark)
            doneItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val doneItem = menu.findItem(SAVE_OPTION_ID)
        // Runs again whenever invalidateOptionsMenu is called from the switch listener or the text
        // watcher. The icon alpha of 225 or 130 out of 255 shows the enabled or dimmed state.
        if (shouldSaveIconBeEnabled()) {
            doneItem.isEnabled = true
            doneItem.icon?.alpha = 225
        } else {
            doneItem.isEnabled = false
            doneItem.icon?.alpha = 130
        }
    }

    /**************************************************************
     *                       Action select                        *
     **************************************************************/

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            SAVE_OPTION_ID -> {
                viewModel?.routineDetailsAnalyticsManager?.reportEditEstimatedDurationModifySaved()
                // A checked switch saves null in place of a number. Otherwise the text is parsed
                // to seconds, and a value below MINIMUM_DURATION is not saved: 45 seconds is
                // dropped. The host is told editing is done in both cases.
                if (autoCalculateDurationSwitch.isChecked) {
                    viewModel?.updateCustomEstimatedDuration(null)
                } else {
                    val timeInSeconds = DurationFormat.currentTimeToSeconds(estimatedDuration.text.toString())
                    if (timeInSeconds >= MINIMUM_DURATION) {
                        viewModel?.updateCustomEstimatedDuration(timeInSeconds)
                    }
                }
                (context as? ActivityListener)?.onEditEstimatedDurationDone()
                true
            }
            else -> false
        }
    }

    /**************************************************************
     *                       Hardware back                        *
     **************************************************************/

    override fun onHardwareBackPressed() {
        // Hardware back goes through the same path as onBackPressed. No view model update is made,
        // so unsaved edits are discarded.
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        (context as? ActivityListener)?.onEditEstimatedDurationDone()
        // Returns true to report the back press as handled.
        return true
    }

    /**************************************************************
     *                       Called on create                     *
     **************************************************************/

    override fun getLayoutResourceId() = R.layout.edit_estimated_duration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editEstimatedDurationContainer = view.findViewById(R.id.editEstimatedDurationContainer) as ConstraintLayout
        // Touching the background hides the keyboard. Returning false leaves the touch unconsumed,
        // and activity!! throws if the fragment is detached.
        editEstimatedDurationContainer.setOnTouchListener { _, _ ->
            UiUtils.hideKeyboard(activity!!)
            false
        }
        autoCalculateDurationSwitch = view.findViewById(R.id.autoCalculateDurationSwitch)
        estimatedDuration = view.findViewById(R.id.estimatedDuration)
        estimatedCalories = view.findViewById(R.id.estimatedCalories)
        estimatedDurationLabel = view.findViewById(R.id.estimatedDurationLabel)
        estimatedCaloriesLabel = view.findViewById(R.id.estimatedCaloriesLabel)
        estimatedCaloriesSubLabel = view.findViewById(R.id.estimatedCaloriesSubLabel)

        val template = viewModel?.getTemplate()
        template?.let {
            // properly set all switch and make them have default values
            autoCalculateDurationSwitch.isChecked = !it.isDurationCustom()
            // Applied before the listener is attached, so the initial state does not send a toggle
            // analytics event.
            updateCheckedState(autoCalculateDurationSwitch.isChecked)
            autoCalculateDurationSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel?.routineDetailsAnalyticsManager?.reportEditEstimatedDurationToggleChanged(isChecked)
                updateCheckedState(isChecked)
                activity?.invalidateOptionsMenu()
            }

            // keeps the text selection action menu from showing on the duration field
            estimatedDuration.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }
            // The watcher is attached before the setText below, so the initial text also passes
            // through it. If the switch is off, it computes calories from the text, and the
            // template calories set right after then replace that value.
            estimatedDuration.addTextChangedListener(DurationTextWatcher())
            // On losing focus, the text is normalised by parsing it to seconds and formatting it
            // back with units.
            estimatedDuration.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    estimatedDuration.setText(viewModel?.durationFormat?.formatShortCapped(DurationFormat.currentTimeToSeconds(estimatedDuration.text.toString()), includeUnits = true, alwaysShowHours = false))
                    UiUtils.hideKeyboard(activity!!)
                } else {
                    viewModel?.routineDetailsAnalyticsManager?.reportEditEstimatedDurationModifyTapped()
                }
            }
            // Limits typed input to MAX_LENGTH_DURATION characters.
            estimatedDuration.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_DURATION))
            estimatedDuration.setText(viewModel?.durationFormat?.formatShortCapped(it.estimatedDuration.toInt(), includeUnits = true, alwaysShowHours = false))
            estimatedCalories.setText(viewModel?.caloriesFormat?.formatLong(it.getEstimatedCaloriesBurned(viewModel?.getUsersWeight()), true, true))
        }

        configTextStyles(styleProvider)
    }

    /**************************************************************
     *                     Styling methods                        *
     **************************************************************/

    override fun configButtons(style: UacfButtonStyle) {}

    override fun configTextStyles(provider: UacfStyleProvider) {}

    /**
     * Falls back to Unit when the view model or analytics manager is null, so the expression still
     * matches the override's return type.
     */
    override fun reportScreenViewedEvent(timestamp: Long) = viewModel?.routineDetailsAnalyticsManager?.reportEditEstimatedDurationScreenViewed(timestamp) ?: Unit

    /**************************************************************
     *                        Private Methods                     *
     **************************************************************/

    private fun shouldSaveIconBeEnabled(): Boolean {
        // differentDuration needs at least 60 seconds that differ from both the stored estimate
        // and the calculated estimate. For example, with a stored 1800, typing 2700 qualifies. A
        // custom template enables save when the switch is turned on or the time differs. A
        // non-custom one enables save only when the switch is off and the time differs.
        val timeInSeconds = DurationFormat.currentTimeToSeconds(estimatedDuration.text.toString())
        val otherTimeInSeconds = viewModel?.getTemplate()?.calculatedEstimatedDuration?.toInt()
        val differentDuration = timeInSeconds >= MINIMUM_DURATION &&
                timeInSeconds != viewModel?.getTemplate()?.estimatedDuration?.toInt() &&
                timeInSeconds != otherTimeInSeconds
        return if (viewModel?.getTemplate()?.isDurationCustom() == true) {
            autoCalculateDurationSwitch.isChecked || differentDuration
        } else {
            !autoCalculateDurationSwitch.isChecked && differentDuration
        }
    }

    private fun updateCheckedState(checked:Boolean) {
        // The duration field is editable only while auto-calculation is off.
        estimatedDuration.isEnabled = !checked
        context?.let {
            if (!checked) {
                val estimatedDurationTextColor = ContextCompat.getColor(it, R.color.text_normal)
                val estimatedCaloriesTextColor = estimatedDurationTextColor
                estimatedDurationLabel.setTextColor(estimatedDurationTextColor)
                estimatedCalories.setTextColor(estimatedCaloriesTextColor)
                estimatedCaloriesLabel.setTextColor(estimatedCaloriesTextColor)
                estimatedCaloriesSubLabel.setTextColor(ContextCompat.getColor(it, R.color.ua_brownish_gray))
                // With the switch off, calories are recomputed from whatever duration is currently
                // shown.
                updateEstimatedCalories(DurationFormat.currentTimeToSeconds(estimatedDuration.text.toString()))
            } else {
                val estimatedDurationTextColor = ContextCompat.getColor(it, R.color.ua_lighter_gray)
                val estimatedCaloriesTextColor = estimatedDurationTextColor
                estimatedDurationLabel.setTextColor(estimatedDurationTextColor)
                estimatedCalories.setTextColor(estimatedCaloriesTextColor)
                estimatedCaloriesLabel.setTextColor(estimatedCaloriesTextColor)
                estimatedCaloriesSubLabel.setTextColor(estimatedCaloriesTextColor)
                // With the switch on, the template's duration and calories are restored over any
                // typed value. This setText fires the watcher, but the watcher skips the
                // recalculation because the switch is checked.
                viewModel?.getTemplate()?.let {
                    estimatedDuration.setText(viewModel?.durationFormat?.formatShortCapped(it.estimatedDuration.toInt(), includeUnits = true, alwaysShowHours = false))
                    estimatedCalories.setText(viewModel?.caloriesFormat?.formatLong(it.getEstimatedCaloriesBurned(viewModel?.getUsersWeight()), true, true))

                }
            }
        }
    }

    /**
     * Minutes are seconds divided by 60.0, so 2700 seconds gives 45.0. The weight falls back to
     * 0.0 when the view model has none.
     */
    private fun updateEstimatedCalories(seconds: Int) {
        // standard estimate from a fixed intensity of 6.0, the duration in minutes and the user's weight
        val calculatedCalories = UacfAlgorithmsSdkFactory.getInstance().calculateStandardCalories(6.0, seconds / 60.0, viewModel?.getUsersWeight() ?: 0.0)
        estimatedCalories.setText(viewModel?.caloriesFormat?.formatLong(calculatedCalories, true, true))
    }

    /**
     * Reacts only once the text has finished changing; the other two callbacks are left empty.
     */
    inner class DurationTextWatcher : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // The watcher detaches itself while hhmmssFormat works on the editable, so any change
            // made there does not re-enter afterTextChanged recursively.
            estimatedDuration.removeTextChangedListener(this)
            text?.let {
                viewModel?.gymWorkoutsFormatter?.hhmmssFormat(it)
            }
            estimatedDuration.addTextChangedListener(this)

            if (!autoCalculateDurationSwitch.isChecked) {
                val timeInSeconds = DurationFormat.currentTimeToSeconds(estimatedDuration.text.toString())
                updateEstimatedCalories(timeInSeconds)
            }

            // Refreshes the Done item so its enabled state follows every edit.
            activity?.invalidateOptionsMenu()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Implemented by the host activity to close this screen after save or back.
     */
    interface ActivityListener {
        fun onEditEstimatedDurationDone()
    }

    companion object {
        /**
         * Id that matches the Done item between creation, preparation and selection.
         */
        private const val SAVE_OPTION_ID = 64002
        /**
         * Shortest custom duration accepted, in seconds; it is compared against parsed seconds.
         */
        const val MINIMUM_DURATION = 60
        /**
         * Character limit for the duration field, applied as an InputFilter.
         */
        const val MAX_LENGTH_DURATION = 8

        fun newInstance() : EditEstimatedDurationFragment {
            return EditEstimatedDurationFragment()
        }
    }
}
