/*
 * Edits coaching settings through CoachingSetupViewModel; this fragment only turns LiveData into
 * row text and user choices into view model calls. Observers tied to the view lifecycle keep the
 * switch, the settings block and each row's subtitle in step, and keep the last settings in
 * coachingSettings, which the click handlers read to pick a dialog and its starting value. Answers
 * from those dialogs go straight back to the view model, and choices that change what the workout
 * settings list shows also set RESULT_OK. Taps on the type, target, frequency and audio rows are
 * ignored while the view model reports work in progress.
 */
package com.velvadex.android.activity.settings.workoutsettings.coaching.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog
import com.velvadex.android.activity.dialog.PaceDialog
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingSetupViewModel
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.databinding.FragmentCoachingSetupBinding
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.fennora.baselayer.component.listitem.ListItemSwitch
import javax.inject.Inject

/**
 * Coaching settings: on/off, the coaching type, its target, how often feedback is given and
 * whether cues are spoken or played as tones. Settings load on resume and are saved on pause.
 */
class CoachingSetupFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    /**
     * Scoped to this fragment by onCreateSafe, so it survives configuration changes together with
     * the settings it has loaded.
     */
    private lateinit var viewModel: CoachingSetupViewModel

    /**
     * Non-null only between onCreateViewSafe and onDestroyView; the binding getter throws outside
     * that window, which is why the observers use viewLifecycleOwner.
     */
    private var _binding: FragmentCoachingSetupBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until the first settings arrive; onTargetClicked and onFrequencyClicked return early
     * while it is null, and the type and audio dialogs then show no checked item.
     */
    private var coachingSettings: CoachingSettings? = null

    override fun getAnalyticsKey(): String = "settings_coaching"

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CoachingSetupViewModel::class.java]
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoachingSetupBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.coachingSetup)
        // Nothing can be changed until the stored settings are loaded.
        binding.settings.visibility = View.GONE
        // Re-enabled by the coaching-enabled observer once the first value arrives.
        binding.settingSwitch.isEnabled = false
        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        observeLiveData()

        // The in-progress check keeps these four dialogs from opening while a fetch or save runs;
        // the sample and navigation rows below skip it.
        binding.type.setOnClickListener { if (!viewModel.isInProgress()) showTypeDialog() }
        binding.target.setOnClickListener { if (!viewModel.isInProgress()) onTargetClicked() }
        binding.frequency.setOnClickListener { if (!viewModel.isInProgress()) onFrequencyClicked() }
        binding.audio.setOnClickListener { if (!viewModel.isInProgress()) showAudioTypeDialog() }
        binding.sample.setOnClickListener { viewModel.playSample() }
        binding.voiceFeedback.setOnClickListener {
            hostActivity?.show(VoiceFeedbackFragment::class.java, Bundle())
        }
        binding.calibrateHrZones.setOnClickListener {
            hostActivity?.show(HrZonesSettingFragment::class.java, Bundle())
        }
        binding.deviceVoiceFeedback.setOnClickListener {
            // Opens the system text-to-speech settings screen; FLAG_ACTIVITY_NEW_TASK starts it in
            // its own task.
            val intent = Intent(TTS_SETTINGS_INTENT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // On devices with no handler for this action, the failure is only logged and the
                // tap does nothing visible.
                MmfLogger.error(CoachingSetupFragment::class.java, "No activity for $TTS_SETTINGS_INTENT", e)
            }
        }
    }

    private fun observeLiveData() {
        // A null value counts as disabled.
        viewModel.isCoachingEnabled().observe(viewLifecycleOwner) { enabled ->
            val isEnabled = enabled == true
            // The first value marks the end of loading, so the switch becomes usable only now.
            binding.settingSwitch.isEnabled = true
            // The listener is removed before setChecked so that showing the stored state does not
            // call setCoachingEnabled or set a result as if the user had toggled the switch.
            binding.settingSwitch.setOnSettingsChangedListener(null)
            binding.settingSwitch.setChecked(isEnabled)
            binding.settingSwitch.setOnSettingsChangedListener(object : ListItemSwitch.OnSettingsChangedListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    viewModel.setCoachingEnabled(isChecked)
                    // The workout settings row shows the coaching state, so it refreshes on return.
                    setResult(Activity.RESULT_OK)
                }
            })
            // Turning coaching off hides every other setting row.
            binding.settings.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
        viewModel.getCoachingSettings().observe(viewLifecycleOwner) { settings ->
            coachingSettings = settings
            // Each emitted settings value redraws the type, target, audio and frequency rows.
            updateCoachingSettings(settings)
        }
        // The spinner shown in onResumeSafe is hidden only on a true value.
        viewModel.getDidFinishWork().observe(viewLifecycleOwner) { didFinish ->
            if (didFinish) hostActivity?.showToolbarLoadingSpinner(false)
        }
    }

    override fun onResumeSafe() {
        hostActivity?.showToolbarLoadingSpinner(true)
        // Refetched on every resume, so changes made on the interval screen show here.
        viewModel.fetchFeedbackSettings()
    }

    override fun onPauseSafe() {
        // Pairs with the fetch in onResumeSafe, so each visible period starts from stored settings
        // and ends by saving its edits.
        viewModel.saveFeedbackSettings()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be collected while the fragment object
        // itself stays alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Writes the settings into the rows. Interval coaching has its timing on its own screen, so
     * the frequency row is hidden for it; distance goals give feedback every so many meters, the
     * other goals every so many seconds.
     */
    private fun updateCoachingSettings(settings: CoachingSettings) {
        binding.type.setSubtitleText(getString(typeLabel(settings.type)))
        binding.target.setSubtitleText(targetText(settings))
        binding.audio.setSubtitleText(getString(audioLabel(settings.audioType)))
        // Each branch sets visibility as well as text because the type can change between updates,
        // and a row hidden for one type must come back for another.
        when (settings.type) {
            CoachingType.GOAL_DISTANCE -> {
                binding.frequency.visibility = View.VISIBLE
                binding.frequency.setSubtitleText(distanceFormat.format(settings.frequencyMeters))
            }
            CoachingType.GOAL_PACE, CoachingType.GOAL_SPEED, CoachingType.GOAL_DURATION -> {
                binding.frequency.visibility = View.VISIBLE
                binding.frequency.setSubtitleText(durationFormat.format(settings.frequencySec))
            }
            else -> binding.frequency.visibility = View.GONE
        }
    }

    /**
     * Types without a target of their own, such as GOAL_TRAINING_PLAN, fall to the else branch and
     * give an empty subtitle.
     */
    private fun targetText(settings: CoachingSettings): String = when (settings.type) {
        // Interval coaching shows both phases in one summary string, with the on and off seconds
        // passed as short durations.
        CoachingType.INTERVAL_DURATION -> getString(
            R.string.coachingTimeSettingsSummary,
            durationFormat.formatShort(settings.intervalOnSec),
            durationFormat.formatShort(settings.intervalOffSec)
        )
        // Pace and speed goals are stored in meters per second and formatted from seconds per
        // meter; 2.5 m/s becomes 0.4 s/m.
        CoachingType.GOAL_PACE -> paceSpeedFormat.formatPace(
            Utils.metersPerSecondToSecondsPerMeter(settings.goalSpeedMetersPerSecond), true
        )
        CoachingType.GOAL_SPEED -> paceSpeedFormat.formatSpeed(
            Utils.metersPerSecondToSecondsPerMeter(settings.goalSpeedMetersPerSecond), true
        )
        CoachingType.GOAL_DISTANCE -> distanceFormat.format(settings.goalDistanceMeters)
        CoachingType.GOAL_DURATION -> durationFormat.format(settings.goalDurationSec)
        else -> ""
    }

    private fun showTypeDialog() {
        // Labels follow COACHING_TYPES, so the index picked in the dialog maps straight back to a
        // type.
        val labels = COACHING_TYPES.map { getString(typeLabel(it)) }.toTypedArray()
        // indexOf gives -1 for a null settings value or a type not offered here, such as
        // GOAL_TRAINING_PLAN, and -1 shows the list with nothing checked.
        val current = COACHING_TYPES.indexOf(coachingSettings?.type)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.setCoachingType)
            .setSingleChoiceItems(labels, current) { dialog, which ->
                viewModel.onTypeChanged(COACHING_TYPES[which])
                // Picking a type counts as a change even when the same type is picked again.
                setResult(Activity.RESULT_OK)
                dialog.dismiss()
            }
            .show()
    }

    private fun showAudioTypeDialog() {
        // Listed in enum declaration order, so the picked index points straight into types.
        val types = AudioType.values()
        val labels = types.map { getString(audioLabel(it)) }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.coachingFeedbackOptions)
            .setSingleChoiceItems(labels, types.indexOf(coachingSettings?.audioType)) { dialog, which ->
                viewModel.onAudioTypeChanged(types[which])
                dialog.dismiss()
            }
            .show()
    }

    private fun onTargetClicked() {
        // Nothing opens until settings have loaded.
        val settings = coachingSettings ?: return
        when (settings.type) {
            // Interval timing is edited on its own screen rather than in a dialog.
            CoachingType.INTERVAL_DURATION ->
                hostActivity?.show(CoachingIntervalSetupFragment::class.java, Bundle())
            CoachingType.GOAL_PACE, CoachingType.GOAL_SPEED -> {
                // Pace and speed goals both use the pace dialog, seeded in seconds per meter.
                val dialog = PaceDialog.newInstance(
                    Utils.metersPerSecondToSecondsPerMeter(settings.goalSpeedMetersPerSecond)
                )
                // The dialog gives seconds per meter; the goal is stored in meters per second.
                dialog.setListener { secondsPerMeter ->
                    viewModel.onTargetSpeedChanged(Utils.secondsPerMeterToMetersPerSecond(secondsPerMeter))
                    setResult(Activity.RESULT_OK)
                }
                dialog.show(parentFragmentManager, "PaceDialog")
            }
            // Distance and duration goals reuse the same dialog helpers as the frequency row and
            // differ only in the starting value and the view model call.
            CoachingType.GOAL_DISTANCE -> showDistanceDialog(settings.goalDistanceMeters) { meters ->
                viewModel.onTargetDistanceChanged(meters)
                setResult(Activity.RESULT_OK)
            }
            CoachingType.GOAL_DURATION -> showDurationDialog(settings.goalDurationSec) { seconds ->
                viewModel.onTargetDurationChanged(seconds)
                setResult(Activity.RESULT_OK)
            }
            else -> MmfLogger.error(CoachingSetupFragment::class.java, "no target for coaching type ${settings.type}")
        }
    }

    private fun onFrequencyClicked() {
        // Frequency changes, like audio type changes, set no result.
        val settings = coachingSettings ?: return
        when (settings.type) {
            // Distance goals take their frequency in meters, and pace, speed and duration goals in
            // seconds, matching the rows drawn by updateCoachingSettings.
            CoachingType.GOAL_DISTANCE -> showDistanceDialog(settings.frequencyMeters) { meters ->
                viewModel.onAudioFrequencyChangedDistance(meters)
            }
            CoachingType.GOAL_PACE, CoachingType.GOAL_SPEED, CoachingType.GOAL_DURATION ->
                showDurationDialog(settings.frequencySec) { seconds ->
                    viewModel.onAudioFrequencyChangedDuration(seconds)
                }
            else -> MmfLogger.error(CoachingSetupFragment::class.java, "no frequency for coaching type ${settings.type}")
        }
    }

    /**
     * Takes the starting value in seconds and hands the picked value through unchanged;
     * MIN_DURATION_SECONDS goes in as the dialog's first argument.
     */
    private fun showDurationDialog(seconds: Int, onResult: (Int) -> Unit) {
        val dialog = DurationDialog.newInstance(MIN_DURATION_SECONDS, seconds, true)
        dialog.setListener { value -> onResult(value) }
        // Each dialog helper shows a new dialog under a fixed tag in the parent fragment manager.
        dialog.show(parentFragmentManager, "DurationDialog")
    }

    private fun showDistanceDialog(meters: Double, onResult: (Double) -> Unit) {
        val dialog = FeedbackDistanceDialog()
        dialog.setInitialDistance(meters)
        dialog.setListener { value -> onResult(value) }
        dialog.show(parentFragmentManager, "FeedbackDistanceDialog")
    }

    /**
     * GOAL_TRAINING_PLAN gets its own label even though it is not in COACHING_TYPES, so a stored
     * training-plan type still reads correctly; any other unlisted type reads as the generic
     * target label.
     */
    private fun typeLabel(type: CoachingType): Int = when (type) {
        CoachingType.INTERVAL_DURATION -> R.string.intervals
        CoachingType.GOAL_DISTANCE -> R.string.distance
        CoachingType.GOAL_DURATION -> R.string.duration
        CoachingType.GOAL_PACE -> R.string.pace
        CoachingType.GOAL_SPEED -> R.string.speed
        CoachingType.GOAL_TRAINING_PLAN -> R.string.coachingTypeTrainingPlan
        else -> R.string.target
    }

    /**
     * Lists every AudioType constant, so no else branch is needed, and a new constant stops this
     * from compiling until it gets a label.
     */
    private fun audioLabel(type: AudioType): Int = when (type) {
        AudioType.TTS -> R.string.coachingVoice
        AudioType.TONES -> R.string.coachingTones
    }

    companion object {
        /**
         * Action of the system text-to-speech settings screen, started by the device voice
         * feedback row.
         */
        private const val TTS_SETTINGS_INTENT = "com.android.settings.TTS_SETTINGS"
        private const val MIN_DURATION_SECONDS = 10

        /** The coaching types this screen offers, in the order they are listed. */
        private val COACHING_TYPES = listOf(
            CoachingType.INTERVAL_DURATION,
            CoachingType.GOAL_DISTANCE,
            CoachingType.GOAL_DURATION,
            CoachingType.GOAL_PACE,
            CoachingType.GOAL_SPEED
        )
    }
}
