/*
 * Shows the coaching interval settings (warm-up, high and low intensity, cool-down, repetitions)
 * and lets the user edit each one through a dialog. onCreateViewSafe inflates the layout and
 * creates the view model. onViewCreatedSafe then observes its LiveData and attaches one click
 * listener per row. Each resume shows the toolbar spinner and fetches settings; each emission
 * refreshes the cached coachingSettings, the total-duration header and the row subtitles. Dialog
 * results go to viewModel.onValueUpdated, and onPauseSafe saves the settings.
 */
package com.velvadex.android.activity.settings.workoutsettings.coaching.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.dialog.RepetitionsDialog
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingIntervalSetupViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.databinding.FragmentCoachingIntervalSetupBinding
import com.velvadex.android.stats.workout.WorkoutStatItem
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class CoachingIntervalSetupFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var durationFormat: DurationFormat

    /**
     * Local copy of the last emitted settings, which the dialogs read for their starting values;
     * until the first emission it holds a default-constructed CoachingSettings.
     */
    private var coachingSettings: CoachingSettings = CoachingSettings()

    private var _binding: FragmentCoachingIntervalSetupBinding? = null

    private lateinit var viewModel: CoachingIntervalSetupViewModel

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoachingIntervalSetupBinding.inflate(inflater, container, false)
        val root: ScrollView = binding.root
        hostActivity?.setContentTitle(R.string.coachingIntervalSetup)
        // Scoped to this fragment; observeLiveData and the click listeners both read viewModel, so
        // it must be assigned here before those run.
        viewModel = ViewModelProvider(this, viewModelFactory)[CoachingIntervalSetupViewModel::class.java]
        return root
    }

    private fun observeLiveData() {
        // Observed with viewLifecycleOwner as owner, so the observer lives only as long as the
        // fragment's current view.
        viewModel.getCoachingSettings().observe(viewLifecycleOwner) {
            coachingSettings = it
            // The view model derives the total from the emitted settings, and the header shows it
            // as a single short-formatted stat item.
            val totalDuration = viewModel.calculateWorkoutDuration(it)
            val statItems = arrayListOf(
                WorkoutStatItem(
                    durationFormat.formatShort(totalDuration),
                    resources.getString(R.string.coachingIntervalTotal),
                    "",
                    6,
                    false,
                    0
                )
            )
            binding.header.run {
                setStatItems(statItems)
                setStatsTitle("")
                reduceMargin = true
            }

            // Each row's subtitle is rebuilt from the same emission, so the rows and the header
            // total always reflect one settings snapshot.
            binding.warmup.setSubtitleText(durationFormat.formatShort(it.intervalWarmupSec))
            binding.highIntensity.setSubtitleText(durationFormat.formatShort(it.intervalOnSec))
            binding.lowIntensity.setSubtitleText(durationFormat.formatShort(it.intervalOffSec))
            binding.cooldown.setSubtitleText(durationFormat.formatShort(it.intervalCooldownSec))
            binding.repetitions.setSubtitleText(it.intervalRepetitions.toString())

        }

        viewModel.getDidFinishWork().observe(viewLifecycleOwner) {
            // The spinner shown in onResumeSafe is hidden only on a true emission; a false value
            // leaves it visible.
            if (it) hostActivity?.showToolbarLoadingSpinner(false)
        }

    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * Settings are re-fetched on every resume, so values saved in onPauseSafe are reloaded when
     * the screen returns.
     */
    override fun onResumeSafe() {
        hostActivity?.showToolbarLoadingSpinner(true)
        viewModel.fetchCoachingSettings()
    }

    override fun getAnalyticsKey() = "settings_coaching_interval"

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        observeLiveData()

        binding.warmup.setOnClickListener(
            ScheduleIntervalOnClickListener(CoachingIntervalSetupViewModel.SettingType.WARMUP)
        )
        binding.highIntensity.setOnClickListener(
            ScheduleIntervalOnClickListener(CoachingIntervalSetupViewModel.SettingType.HIGH_INTENSITY)
        )
        binding.lowIntensity.setOnClickListener(
            ScheduleIntervalOnClickListener(CoachingIntervalSetupViewModel.SettingType.LOW_INTENSITY)
        )
        binding.repetitions.setOnClickListener(
            ScheduleIntervalOnClickListener(CoachingIntervalSetupViewModel.SettingType.REPETITIONS)
        )
        binding.cooldown.setOnClickListener(
            ScheduleIntervalOnClickListener(CoachingIntervalSetupViewModel.SettingType.COOLDOWN)
        )
    }

    private inner class ScheduleIntervalOnClickListener(
        private val settingType: CoachingIntervalSetupViewModel.SettingType
    ):View.OnClickListener{
        override fun onClick(v: View) {
            // Clicks are dropped while viewModel.isInProgress() is true, so no dialog opens during
            // that time.
            if (!viewModel.isInProgress()) {
                if (settingType == CoachingIntervalSetupViewModel.SettingType.REPETITIONS) {
                    showRepetitionsDialog()
                } else {
                    showDurationDialog()
                }
            }
        }

        private fun showDurationDialog(){
            // REPETITIONS never reaches this method because onClick sends it to
            // showRepetitionsDialog; the else branch falls back to the warm-up value.
            val settingValue = when(settingType){
                CoachingIntervalSetupViewModel.SettingType.WARMUP -> coachingSettings.intervalWarmupSec
                CoachingIntervalSetupViewModel.SettingType.HIGH_INTENSITY -> coachingSettings.intervalOnSec
                CoachingIntervalSetupViewModel.SettingType.LOW_INTENSITY -> coachingSettings.intervalOffSec
                CoachingIntervalSetupViewModel.SettingType.COOLDOWN -> coachingSettings.intervalCooldownSec
                else -> coachingSettings.intervalWarmupSec
            }

            val durationDialog = DurationDialog.newInstance(
                10,
                settingValue,
                false,
                true
            )

            // The listener passes back this listener's own settingType, which tells the view model
            // which field the new value replaces.
            durationDialog.setListener { value ->
                viewModel.onValueUpdated(settingType, value)
            }

            durationDialog.show(parentFragmentManager, "DurationDialog")
            MmfLogger.debug(CoachingIntervalSetupFragment::class.java, "Duration dialog clicked ")
        }

        private fun showRepetitionsDialog(){
            val intervalRepetitionsDialog = RepetitionsDialog.newInstance(
                coachingSettings.intervalRepetitions,
                1
            )
            // The display mode is set on the instance after newInstance, before the dialog is
            // shown.
            intervalRepetitionsDialog.displayMode = RepetitionsDialog.DisplayMode.REPETITIONS

            // Repetitions go through the same onValueUpdated entry point as the durations,
            // distinguished only by settingType.
            intervalRepetitionsDialog.setListener { repetitions ->
                viewModel.onValueUpdated(settingType, repetitions)
            }
            intervalRepetitionsDialog.show(parentFragmentManager, "RepetitionDialog")
            MmfLogger.debug(CoachingIntervalSetupFragment::class.java, "Repetition dialog clicked")
        }
    }

    override fun onPauseSafe() {
        // Saving on pause pairs with the fetch in onResumeSafe, so edits made in the dialogs
        // persist when leaving the screen.
        viewModel.saveCoachingSettings()
    }

    /**
     * Throws if read before inflation or after onDestroyView clears _binding, so it is only used
     * between those points.
     */
    private val binding get() = _binding!!

    override fun onDestroySafe() {
        // onDestroyView has normally cleared the binding already; clearing it again here is
        // harmless.
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, so the fragment holds no reference to the
        // old view hierarchy if it outlives its view.
        _binding = null
    }
}
