/*
 * Loads the user's voice and feedback settings through the view model, shows them, and edits those
 * same objects in place as the switches, the interval type dropdown and the period dialogs change.
 * bindSettings runs on each userSettings emission and keeps the two objects in fields that every
 * listener, updatePeriodText and showPeriodDialog share. onPauseSafe hands those fields back to
 * the view model, so nothing is saved before a first load. On view creation it also checks whether
 * text-to-speech supports the device language, and each system screen is opened through
 * startSystemScreen, which turns a missing screen into an alert.
 */
package com.velvadex.android.activity.settings.workoutsettings.voicefeedback

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog
import com.velvadex.android.activity.dialog.FeedbackDurationDialog
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.FeedbackType
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.databinding.FragmentVoiceFeedbackBinding
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.voice.TextToSpeechManager
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.fennora.baselayer.component.listitem.ListItemSwitch
import javax.inject.Inject

/**
 * Voice feedback settings: whether the app speaks during a workout, how often (by time or by
 * distance) and which stats it reads out. Changes are kept in memory and saved when the screen
 * leaves the foreground.
 */
class VoiceFeedbackFragment : BaseFragment() {

    /**
     * Used only to ask whether any remembered Atlas devices exist, which sets the stride length
     * switch's visibility in bindSettings.
     */
    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    /**
     * Formats goalDistanceMeters for the period row when the interval type is distance.
     */
    @Inject
    lateinit var distanceFormat: DistanceFormat

    /**
     * Formats goalDurationSec for the period row when the interval type is duration.
     */
    @Inject
    lateinit var durationFormat: DurationFormat

    /**
     * Used once per created view, to check whether the device language can be spoken.
     */
    @Inject
    lateinit var textToSpeechManager: TextToSpeechManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateSafe, which runs before onCreateViewSafe observes and fetches through it.
     */
    private lateinit var viewModel: VoiceFeedbackViewModel

    /**
     * Non-null only between onCreateViewSafe and onDestroyView; outside that span binding throws
     * NullPointerException, so only view-lifetime code may use it.
     */
    private var _binding: FragmentVoiceFeedbackBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until the first bindSettings; after that the listeners edit these objects directly, and
     * onPauseSafe saves them.
     */
    private var voiceSettings: VoiceSettings? = null
    private var feedbackSettings: FeedbackSettings? = null

    override fun getAnalyticsKey(): String = "settings_voice_feedback"

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Scoped to this fragment, so the same view model and its loaded settings outlive a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[VoiceFeedbackViewModel::class.java]
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVoiceFeedbackBinding.inflate(inflater, container, false)
        // The title is set only while a host activity is present.
        hostActivity?.setContentTitle(R.string.voiceFeedback)

        // Nothing can be changed until the stored settings are loaded.
        binding.voiceFeedbackSettings.visibility = View.GONE
        binding.voiceFeedbackEnabled.isEnabled = false

        // Opens the system text-to-speech settings in a task of their own.
        binding.deviceVoiceFeedback.setOnClickListener {
            val intent = Intent(TTS_SETTINGS_INTENT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startSystemScreen(intent)
        }

        // Entry order must match TIME_POSITION (0) and DISTANCE_POSITION (1), which bindSettings
        // uses to map between dropdown positions and FeedbackType.
        binding.intervalTypeSelect.setAdapter(
            ArrayAdapter(
                inflater.context,
                android.R.layout.simple_spinner_dropdown_item,
                arrayOf(getString(R.string.time), getString(R.string.distance))
            )
        )
        // Only ACTION_UP opens the dialog, so a tap, which sends a down and then an up, opens it
        // once.
        binding.intervalPeriodSelect.setListItemDropDownClickListener { _, motionEvent ->
            if (motionEvent.action == android.view.MotionEvent.ACTION_UP) {
                showPeriodDialog()
            }
            // The period is picked in a dialog, never in the spinner itself.
            true
        }

        // Tied to the view lifecycle, so the observer goes away with the view and never binds into
        // a cleared binding.
        viewModel.userSettings.observe(viewLifecycleOwner) { bindSettings(it) }
        // The loaded settings arrive through userSettings, not as a return value.
        viewModel.fetchSettings()

        ensureDefaultLanguageSupported()
        return binding.root
    }

    override fun onPauseSafe() {
        super.onPauseSafe()
        // The view model gets the same objects the controls have edited; afterwards any open
        // period dialog is closed.
        if (voiceSettings != null || feedbackSettings != null) {
            viewModel.updateSettings(voiceSettings, feedbackSettings)
        }
        dismissDialog(DISTANCE_DIALOG_TAG)
        dismissDialog(DURATION_DIALOG_TAG)
    }

    override fun onDestroyView() {
        // After this, binding throws, so callbacks that outlive the view must not reach it.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Missing voice or feedback settings become new default objects, so the screen always has
     * objects to edit and to save on pause. Runs again on every emission, rebinding all controls
     * to the newest objects.
     */
    private fun bindSettings(userSettings: UserSettings) {
        val voice = userSettings.voiceSettings ?: VoiceSettings()
        val feedback = userSettings.feedbackSettings ?: FeedbackSettings()
        voiceSettings = voice
        feedbackSettings = feedback
        // Leaving the screen stores these, and the workout settings reload their feedback rows on RESULT_OK.
        setResult(Activity.RESULT_OK)

        binding.voiceFeedbackEnabled.isEnabled = true
        bindSwitch(binding.voiceFeedbackEnabled, voice.feedbackEnabled) { checked ->
            voice.feedbackEnabled = checked
            binding.voiceFeedbackSettings.visibility = if (checked) View.VISIBLE else View.GONE
        }
        binding.voiceFeedbackSettings.visibility = if (voice.feedbackEnabled) View.VISIBLE else View.GONE

        // The listener is removed while the stored type is selected, so showing it is not taken as
        // a user pick.
        binding.intervalTypeSelect.setOnItemSelectedListener(null)
        // DURATION selects position 0 (time); any other type selects position 1 (distance).
        binding.intervalTypeSelect.setSelection(if (feedback.type == FeedbackType.DURATION) TIME_POSITION else DISTANCE_POSITION)
        binding.intervalTypeSelect.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A pick of position 0 stores DURATION, any other position DISTANCE; the period
                // row then shows the goal for the new type.
                feedback.type = if (position == TIME_POSITION) FeedbackType.DURATION else FeedbackType.DISTANCE
                updatePeriodText()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // For example, with type DURATION the row shows goalDurationSec formatted by
        // durationFormat.
        updatePeriodText()

        // Each switch writes straight into the feedback object that onPauseSafe saves.
        bindSwitch(binding.totalDistanceSwitch, feedback.distanceEnabled) { feedback.distanceEnabled = it }
        bindSwitch(binding.totalTimeSwitch, feedback.durationEnabled) { feedback.durationEnabled = it }
        bindSwitch(binding.caloriesSwitch, feedback.caloriesEnabled) { feedback.caloriesEnabled = it }
        bindSwitch(binding.paceSpeedAvgSwitch, feedback.avgPaceSpeedEnabled) { feedback.avgPaceSpeedEnabled = it }
        bindSwitch(binding.paceSpeedCurrentSwitch, feedback.currPaceSpeedEnabled) { feedback.currPaceSpeedEnabled = it }
        bindSwitch(binding.timeOfDaySwitch, feedback.timeOfDayEnabled) { feedback.timeOfDayEnabled = it }
        bindSwitch(binding.heartRateCurrentSwitch, feedback.currentHeartRateEnabled) { feedback.currentHeartRateEnabled = it }
        bindSwitch(binding.splitsSwitch, feedback.splitsEnabled) { feedback.splitsEnabled = it }
        bindSwitch(binding.recordPauseFeedbackSwitch, feedback.recordEventsEnabled) { feedback.recordEventsEnabled = it }
        bindSwitch(binding.cadenceCurrentSwitch, feedback.currCadenceEnabled) { feedback.currCadenceEnabled = it }
        bindSwitch(binding.strideLengthCurrentSwitch, feedback.currStrideLengthEnabled) { feedback.currStrideLengthEnabled = it }
        // Stride length is measured only by a connected shoe, so it is offered once one is known.
        binding.strideLengthCurrentSwitch.visibility =
            if (deviceManagerWrapper.hasRememberedAtlasDevices()) View.VISIBLE else View.GONE
    }

    /**
     * The listener is removed before setChecked, so showing the stored value does not call
     * onChanged; only later user changes reach it.
     */
    private fun bindSwitch(switch: ListItemSwitch, checked: Boolean, onChanged: (Boolean) -> Unit) {
        switch.setOnSettingsChangedListener(null)
        switch.setChecked(checked)
        switch.setOnSettingsChangedListener(object : ListItemSwitch.OnSettingsChangedListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                onChanged(isChecked)
            }
        })
    }

    private fun updatePeriodText() {
        // Does nothing before settings are loaded.
        val feedback = feedbackSettings ?: return
        val text = when (feedback.type) {
            FeedbackType.DISTANCE -> distanceFormat.formatLong(feedback.goalDistanceMeters, true)
            FeedbackType.DURATION -> durationFormat.format(feedback.goalDurationSec)
        }
        // A one-entry adapter holding the formatted goal makes the dropdown show it as the row's
        // value.
        binding.intervalPeriodSelect.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf(text))
        )
    }

    private fun showPeriodDialog() {
        // Does nothing before settings are loaded; otherwise the dialog matches the current
        // interval type.
        val feedback = feedbackSettings ?: return
        when (feedback.type) {
            FeedbackType.DISTANCE -> {
                // A dialog already under this tag means one is showing, so repeated taps do not
                // stack dialogs.
                if (childFragmentManager.findFragmentByTag(DISTANCE_DIALOG_TAG) != null) return
                val dialog = FeedbackDistanceDialog()
                dialog.setInitialDistance(feedback.goalDistanceMeters)
                // The picked distance is stored in the shared feedback object and shown at once.
                dialog.setListener { distanceMeters ->
                    feedback.goalDistanceMeters = distanceMeters
                    updatePeriodText()
                }
                dialog.show(childFragmentManager, DISTANCE_DIALOG_TAG)
            }
            FeedbackType.DURATION -> {
                if (childFragmentManager.findFragmentByTag(DURATION_DIALOG_TAG) != null) return
                val dialog = FeedbackDurationDialog()
                dialog.setInitialDuration(feedback.goalDurationSec)
                // The picked duration is stored in the shared feedback object and shown at once.
                dialog.setListener { durationSec ->
                    feedback.goalDurationSec = durationSec
                    updatePeriodText()
                }
                dialog.show(childFragmentManager, DURATION_DIALOG_TAG)
            }
        }
    }

    /**
     * The safe cast makes a missing tag, or a fragment that is not a dialog, a no-op.
     */
    private fun dismissDialog(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.dismiss()
    }

    /**
     * Warns when the text-to-speech engine cannot speak the device language, and offers to fix it.
     */
    private fun ensureDefaultLanguageSupported() {
        // An unsupported language offers ways to fix it; a failed check shows a plain error alert.
        textToSpeechManager.checkLanguageSupport(object : TextToSpeechManager.LanguageSupportedCallback {
            override fun onLanguageIsSupported(isSupported: Boolean) {
                if (!isSupported) {
                    showAlertToFixLanguage()
                }
            }

            override fun onLanguageSupportedError() {
                showAlert(getString(R.string.textToSpeechError))
            }
        })
    }

    private fun showAlert(message: String) {
        // Nothing is shown when the fragment has no host activity.
        val activity = hostActivity ?: return
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.voiceFeedback)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
        activity.showDialogNowOrOnResume(dialog)
    }

    /**
     * Offers to install voice data, to open the language settings, or to cancel; both system
     * screens go through startSystemScreen.
     */
    private fun showAlertToFixLanguage() {
        val activity = hostActivity ?: return
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.textToSpeechNeedsLanguage)
            .setPositiveButton(R.string.download) { _, _ ->
                startSystemScreen(Intent(INSTALL_TTS_DATA_INTENT))
            }
            .setNeutralButton(R.string.settings) { _, _ ->
                startSystemScreen(Intent(LOCALE_SETTINGS_INTENT))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        activity.showDialogNowOrOnResume(dialog)
    }

    /**
     * If no installed activity handles the action, the error is logged with that action and the
     * text-to-speech error alert is shown instead.
     */
    private fun startSystemScreen(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MmfLogger.error(VoiceFeedbackFragment::class.java, "No activity for ${intent.action}", e)
            showAlert(getString(R.string.textToSpeechError))
        }
    }

    companion object {
        /**
         * Positions of the interval type dropdown.
         */
        private const val TIME_POSITION = 0
        private const val DISTANCE_POSITION = 1

        /**
         * System screen actions; a device may lack a handler for any of them, which
         * startSystemScreen catches.
         */
        private const val TTS_SETTINGS_INTENT = "com.android.settings.TTS_SETTINGS"
        private const val INSTALL_TTS_DATA_INTENT = "android.speech.tts.engine.INSTALL_TTS_DATA"
        private const val LOCALE_SETTINGS_INTENT = "android.settings.LOCALE_SETTINGS"
        /**
         * Tags of the period dialogs in childFragmentManager, used by showPeriodDialog to avoid
         * duplicates and by dismissDialog to close them.
         */
        private const val DISTANCE_DIALOG_TAG = "FeedbackDistanceDialog"
        private const val DURATION_DIALOG_TAG = "FeedbackDurationDialog"

        /**
         * The fragment reads no arguments, so the bundle is empty.
         */
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
