/*
 * Shows and edits the voice coaching settings for training plan intervals, which are one frequency
 * row and a set of switches. The view model owns the settings. The fragment observes its
 * coachingSettings LiveData, copies each value into a local field and pushes it onto the views.
 * Each switch gets a SwitchToggledListener bound to its SwitchType, which forwards toggles to the
 * view model, and frequency edits go through a DurationDialog. Settings are fetched on each
 * resume, with the toolbar spinner shown until didFinishWork emits true, and saved on each pause.
 */
package com.velvadex.android.activity.settings.workoutsettings.coaching.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel.SwitchType
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.databinding.FragmentCoachingTpIntervalSetupBinding
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.fennora.baselayer.component.listitem.ListItemSwitch

import javax.inject.Inject

class CoachingTrainingPlanIntervalsFragment : BaseFragment() {

    private var _binding: FragmentCoachingTpIntervalSetupBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var durationFormat: DurationFormat

    private lateinit var viewModel: CoachingTrainingPlanIntervalsViewModel
    /**
     * Starts as a default CoachingSettings, and this is what the frequency dialog reads if it
     * opens before the first emission arrives.
     */
    private var coachingSettings = CoachingSettings()

    /**
     * Both observers use viewLifecycleOwner, so they are removed with the view and registered
     * again each time onViewCreatedSafe runs.
     */
    private fun observeLiveData() {
        viewModel.coachingSettings.observe(viewLifecycleOwner) { settings: CoachingSettings? ->
            coachingSettings = settings!!
            updatedCoachSettings()
        }
        viewModel.didFinishWork.observe(viewLifecycleOwner) { didFinish: Boolean ->
            if (didFinish) {
                // Only a true value hides the spinner; a false emission leaves the spinner as it
                // was.
                hostActivity?.showToolbarLoadingSpinner(false)
            }
        }
    }

    private fun showFrequencyDialog() {
        // Does nothing while the view model reports work in progress, so no dialog opens while it
        // is busy.
        if (!viewModel.isInProgress()) {
            // The dialog starts from the current frequency in seconds, and its result goes only to
            // the view model.
            val dialog = DurationDialog.newInstance(60, coachingSettings.goalTrainingPlanFrequencySec, true)
            dialog.setListener { durationSec -> viewModel.onFrequencyChanged(durationSec) }
            dialog.show(parentFragmentManager, "DurationDialog")
        }
    }

    /**
     * This is the only place the views are refreshed, so a frequency change appears in the
     * subtitle only after coachingSettings emits again.
     */
    private fun updatedCoachSettings() {
        binding.frequency.setSubtitleText(durationFormat.formatShort(coachingSettings.goalTrainingPlanFrequencySec))
        binding.shortHalfwayMark.isChecked = (coachingSettings.isGoalTrainingPlanEnableShortHalfwayMark)
        binding.halfwayMark.isChecked = (coachingSettings.isGoalTrainingPlanEnableHalfwayMark)
        binding.shortRemainingDuration.isChecked = (coachingSettings.isGoalTrainingPlanEnableShortRemainingDuration)
        binding.remainingDuration.isChecked = (coachingSettings.isGoalTrainingPlanEnableRemainingDuration)
        binding.shortSplitPace.isChecked = (coachingSettings.isGoalTrainingPlanEnableShortSplitPace)
        binding.splitPace.isChecked = (coachingSettings.isGoalTrainingPlanEnableSplitPace)
        binding.shortHeartRate.isChecked = (coachingSettings.isGoalTrainingPlanEnableShortHeartRate)
        binding.heartRate.isChecked = (coachingSettings.isGoalTrainingPlanEnableHeartRate)
        binding.totalDuration.isChecked = (coachingSettings.isGoalTrainingPlanEnableTotalDuration)
        binding.totalDistance.isChecked = (coachingSettings.isGoalTrainingPlanEnableTotalDistance)
        binding.intervalDistance.isChecked = (coachingSettings.isGoalTrainingPlanEnableIntervalDistance)
    }

    /**
     * Each instance is tied to one switch through its SwitchType, so one class serves every
     * toggle; onClick does nothing.
     */
    private inner class SwitchToggledListener(
            private val switchType: CoachingTrainingPlanIntervalsViewModel.SwitchType
    ) : CompoundButton.OnCheckedChangeListener, ListItemSwitch.OnSettingsChangedListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            viewModel.onCheckChanged(switchType, isChecked)
        }

        override fun onClick(v: View?) {}
    }

    /**
     * Inflates without attaching to the container and gets a view model scoped to this fragment
     * through the injected factory.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = FragmentCoachingTpIntervalSetupBinding.inflate(inflater, container, false)

        hostActivity?.setContentTitle(R.string.voiceFeedback)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CoachingTrainingPlanIntervalsViewModel::class.java
        )

        return binding.root
    }

    /**
     * Shows the spinner before fetching; observeLiveData hides it again when didFinishWork emits
     * true.
     */
    override fun onResumeSafe() {
        hostActivity?.showToolbarLoadingSpinner(true)
        viewModel.fetchCoachingSettings()
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        observeLiveData()

        // The eleven switches below each get their own listener instance, matching the fields set
        // in updatedCoachSettings.
        binding.frequency.setOnClickListener { showFrequencyDialog() }

        binding.shortHalfwayMark.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.SHORT_HALFWAY_MARK))
        binding.halfwayMark.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.HALFWAY_MARK))
        binding.shortRemainingDuration.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.SHORT_REMAINING_DURATION))
        binding.remainingDuration.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.REMAINING_DURATION))
        binding.shortSplitPace.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.SHORT_SPLIT_PACE))
        binding.splitPace.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.SPLIT_PACE))
        binding.shortHeartRate.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.SHORT_HEART_RATE))
        binding.heartRate.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.HEART_RATE))
        binding.totalDuration.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.TOTAL_DURATION))
        binding.totalDistance.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.TOTAL_DISTANCE))
        binding.intervalDistance.setOnSettingsChangedListener(SwitchToggledListener(SwitchType.INTERVAL_DISTANCE))
        // The sample button is handled entirely by the view model.
        binding.sample.setOnClickListener { viewModel.playSample() }
    }

    /**
     * This throws if it is read before onCreateViewSafe runs or after onDestroyView clears the
     * binding.
     */
    private val binding: FragmentCoachingTpIntervalSetupBinding
        get() = _binding!!

    override fun getAnalyticsKey(): String {
        return "training_plan_test"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * Clears the binding here as well as in onDestroyView; the getter throws if the binding is
     * read after either one runs.
     */
    override fun onDestroySafe() {
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pairs with the fetch in onResumeSafe, so any edits are handed to the view model for saving
     * each time the screen leaves the foreground.
     */
    override fun onPauseSafe() {
        viewModel.saveCoachingSettings()
    }


    companion object {

        private const val ENABLED_KEY = "isEnabled"

        /**
         * Builds an argument bundle that holds only the enabled flag under ENABLED_KEY.
         */
        @JvmStatic
        fun createArgs(enabled: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(ENABLED_KEY, enabled)
            return bundle
        }
    }
}
