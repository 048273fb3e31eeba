/*
 * Shows a dialog with two number pickers for choosing a friend challenge's start and end values.
 * It is bound to a screen-scoped view model and fed by the create model that the activity shares.
 * Each time the shared model emits, the local view model takes the update and both pickers are
 * rebuilt with the limits and labels it provides. OK passes the click to the local view model,
 * whose event makes the dialog notify the create model, log an analytics event and close. The
 * binding is inflated in onCreateSafe and released in onDestroyView.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.databinding.FragmentChooseDatesBinding
import com.velvadex.android.ui.widget.NumberPicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseChallengeDatesDialogFragment :
        Hilt_ChooseChallengeDatesDialogFragment() {

    private var _binding: FragmentChooseDatesBinding? = null
    /**
     * Throws if used before onCreateSafe inflates the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: ChooseChallengeDatesViewModel by viewModels()
    /**
     * Scoped to the host activity, so handleDatesUpdated reaches the same instance the rest of the
     * creation flow uses.
     */
    private val friendChallengeCreateViewModel: FriendChallengeCreateViewModel by activityViewModels()

    override fun getAnalyticsKey(): String = "choose_challenge_dates"

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(activity, R.style.UaDialog))
        builder.setTitle(getString(R.string.choose_dates))
        // Needs _binding to be set already, so onCreateSafe must have run before this method.
        builder.setView(binding.root)
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            onCancelClicked()
        }
        builder.setPositiveButton(R.string.ok) { _, _ ->
            onOkClicked()
        }
        // Lets the layout's bindings observe LiveData from the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Observers use the fragment as their owner, so they stop when it is destroyed.
        setupObservers()

        return builder.create()

    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        _binding = FragmentChooseDatesBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    private fun initializeStartDatePicker(): NumberPicker {
        val numberPicker = binding.startDatePicker
        // Keeps child views of the picker from taking focus.
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Scrolling stops at the minimum and maximum instead of looping around.
        numberPicker.setWrapSelectorWheel(false)
        numberPicker.maxValue = viewModel.getMaxStartDateValue()
        // Each picker value becomes display text through the view model; true marks the start
        // picker.
        numberPicker.setFormatter { value -> viewModel.formatNumberValueValue(value, true) }
        numberPicker.setNumberPickerColor(
                ContextCompat.getColor(requireContext(), R.color.mmfMainText),
                viewModel.formatNumberValueValue(0, true))
        return numberPicker
    }

    private fun initializeEndDatePicker(): NumberPicker {
        val numberPicker = binding.endDatePicker
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        numberPicker.setWrapSelectorWheel(false)
        numberPicker.maxValue = viewModel.getMaxEndDateValue()
        // Only the end picker gets a minimum from the view model; the start picker keeps its
        // existing minimum.
        numberPicker.minValue = viewModel.getMinEndDateValue()
        numberPicker.setFormatter { value -> viewModel.formatNumberValueValue(value, false) }
        numberPicker.setNumberPickerColor(
                ContextCompat.getColor(requireContext(), R.color.mmfMainText),
                viewModel.formatNumberValueValue(0, false))
        return numberPicker
    }

    private fun updateEndPicker() {
        binding.endDatePicker.updateUi()
    }

    private fun setupObservers() {
        friendChallengeCreateViewModel.model.observe(this, Observer { handModelChange(it) })
        viewModel.updateEndPickerUiEvent.observe(this, { updateEndPicker() })
        viewModel.updateAndDismissEvent.observe(this, { submitAndDismiss() })
    }

    private fun submitAndDismiss() {
        // Tells the create model first, then logs the event, and only then closes the dialog.
        friendChallengeCreateViewModel.handleDatesUpdated()
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.FRIEND_CHALLENGES, "submit_challenge_dates", null)
        dismiss()
    }

    /**
     * Runs for each emission, including the current value delivered when observation begins. The
     * view model absorbs the model first, so both pickers are rebuilt from up-to-date limits.
     */
    private fun handModelChange(model: CreateFriendChallengeModel) {
        viewModel.handleModelUpdate(model)
        initializeStartDatePicker()
        initializeEndDatePicker()

    }

    private fun onOkClicked() {
        // The chosen values are applied only when the view model fires updateAndDismissEvent,
        // which calls submitAndDismiss.
        viewModel.handleOkButtonClick()
    }

    private fun onCancelClicked() {
        dismiss()
    }
}
