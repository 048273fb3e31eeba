/*
 * Builds the app settings screen: a units spinner, switches stored through RecordSettingsStorage,
 * rows that open other fragments through hostActivity, and a logout flow. User actions go to
 * SettingsViewModel, and its LiveData results come back through the observers set up in
 * initializeObservers, which update the views, toggle the toolbar spinner and drive the logout
 * dialogs. Lifecycle order matters: the view model is created in onActivityCreatedSafe, init()
 * runs in onStartSafe, and onResumeSafe reads the stored values back into the views and reattaches
 * the listeners. The binding exists only between onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.settings.appsettings

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.PendingWorkoutsFragment
import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment
import com.velvadex.android.activity.settings.viewmodel.LogoutState
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.util.ThemeUtil
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.databinding.FragmentSettingsBinding
import com.velvadex.android.debug.DebugSettingsFragment
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.googlefit.GoogleFitManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.MeasurementSystem
import com.fennora.baselayer.component.listitem.ListItemSwitch

import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Injected fields are filled by inject() and the view model by onActivityCreatedSafe; reading a
 * lateinit field before that throws UninitializedPropertyAccessException.
 */
class SettingsFragment : BaseFragment() {
    private lateinit var viewModel: SettingsViewModel
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var gcmManager: CloudMessagingManager
    @Inject lateinit var fitManager: GoogleFitManager
    @Inject lateinit var rolloutManager: RolloutManager
    @Inject lateinit var popupSettings: PopupSettings
    @Inject lateinit var premiumManager: PremiumManager
    @Inject lateinit var mmfSystemTime: MmfSystemTime
    @Inject lateinit var loyaltyStorage: LoyaltyStorage
    @Inject lateinit var preferenceManager: PreferenceManager
    /**
     * Holds the last non-null value delivered by viewModel.voiceSettings; it stays null until the
     * first delivery, and updateFeedbackText does nothing while it is null.
     */
    private var voiceSettings: VoiceSettings? = null
    private var _binding: FragmentSettingsBinding? = null

    override fun needsNestedScroll(): Boolean = true

    override fun onCreateViewSafe(
        inflater: LayoutInflater, container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Creating the binding first matters, because every later binding access goes through the
        // non-null getter below.
        _binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        hostActivity?.setContentTitle(R.string.settings)
        hostActivity?.setGoBackIconMenu()

        //spinner setup
        val adapter: ArrayAdapter<CharSequence> =  ArrayAdapter.createFromResource(
            context,
            R.array.units,
            R.layout.settings_spinner_text
        )
        // The adapter gets its entries from the R.array.units resource, and the spinner positions
        // 0, 1 and 2 are mapped to IMPERIAL, METRIC and HYBRID both in onResumeSafe and in
        // itemSelectedListener, so the array order must match that mapping.
        adapter.setDropDownViewResource(R.layout.spinner_text_dropdown)
        binding.units.setAdapter(adapter)
        val heartRateZonesSettingItem = binding.hrZonesSettingItem
        // Users without premium see a shield icon on the heart rate zones row;
        // HeartRateZonesClickListener checks premium again when the row is tapped.
        if (!premiumManager.isPremiumFeatureEnabled()) {
            heartRateZonesSettingItem.setIcon(R.drawable.mvp_shield)
        }
        heartRateZonesSettingItem.setOnClickListener(HeartRateZonesClickListener())

        val rolloutVariantName = "granted"
        val rolloutExperimentName = "mmf_dev_menu_access_by_user_id"
        // The developer options row is wired only when the user is in the "granted" variant of the
        // rollout experiment; otherwise it is hidden, and DebugSettingsFragment can still be
        // reached through the build version row.
        if (rolloutManager.variantNameEquals(rolloutExperimentName, rolloutVariantName)) {
            binding.developerOptions.setOnClickListener(OnDeveloperSettingsClickListener())
        } else {
            binding.developerOptions.setVisibility(View.GONE)
        }

        return binding.root
    }

    /**
     * Throws NullPointerException if read before onCreateViewSafe or after onDestroyView, so any
     * callback that can outlive the view must not touch it.
     */
    private val binding: FragmentSettingsBinding
        get() = _binding!!

    private fun checkGoogleFitEnabled() {
        binding.googleFit.setVisibility(View.VISIBLE)
    }

    /**
     * Runs each time the screen returns to the foreground, so values changed on other screens,
     * such as voice feedback or push notifications, are read again here.
     */
    override fun onResumeSafe() {
        if (voiceSettings != null) {
            updateFeedbackText()
        }
        updateToggles()

        // The spinner selection is set with animate false, and itemSelectedListener is attached
        // only afterwards.
        when (viewModel.getMeasurementDisplaySystem()) {
            MeasurementSystem.IMPERIAL -> binding.units.setSelection(0, false)
            MeasurementSystem.METRIC -> binding.units.setSelection(1, false)
            MeasurementSystem.HYBRID -> binding.units.setSelection(2, false)
            else -> MmfLogger.debug(SettingsFragment::class.java, "Null user on setting measurement system")
        }

        // Attaching the listeners again on every resume replaces the previous ones and does not
        // stack them.
        binding.units.onItemSelectedListener = itemSelectedListener

        binding.pushNotification.setSubtitleText(if (gcmManager.isCloudMessagingEnabled()) R.string.on else R.string.off)
        binding.speedOverride.setOnSettingsChangedListener(SpeedOverrideChangedListener())
        binding.screenOn.setOnSettingsChangedListener(ScreenOnChangedListener())
        binding.googleFit.setOnSettingsChangedListener(FitOnChangedListener())
    }

    override fun getAnalyticsKey(): String = "settings"

    private fun initializeObservers() {
        // Null values are skipped, so the fragment keeps the last settings it received.
        viewModel.voiceSettings.observe(viewLifecycleOwner, Observer<VoiceSettings?> { voiceSettings ->
            if (voiceSettings == null) {
                return@Observer
            }
            this.voiceSettings = voiceSettings
        })
        // Delivers the server result of saveUserUnitsPreference; the spinner shown there is hidden
        // on either outcome, and a toast appears only for false.
        viewModel.updateUserMeasurements.observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                serverSuccess ->
                    if (serverSuccess == null) {
                        return@Observer
                    }
                    hostActivity?.showToolbarLoadingSpinner(false)

                    if (!serverSuccess) {
                        Toast.makeText(requireContext(), R.string.mmdkErrorOther, Toast.LENGTH_LONG)
                                .show()
                    }
            })
        // The pending count also acts as a refresh signal: besides the subtitle it updates the
        // voice feedback text and the screen-on switch, and it hides the spinner that onStartSafe
        // showed.
        viewModel.pendingWorkoutCount.observe(
                viewLifecycleOwner,
                Observer<Int> { integer ->
                if (integer == null) {
                    return@Observer
                }
                updateFeedbackText()
                binding.screenOn.isChecked = recordSettingsStorage.isScreenOn()

                binding.unsyncedWorkouts.setSubtitleText(
                    if (integer == 0) {
                        getString(R.string.none)
                    } else {
                            String.format(getString(R.string.workoutCount), integer)
                    }
                )
                hostActivity?.showToolbarLoadingSpinner(false)
            })
        // Each handled state is cleared on the view model afterwards, because LiveData gives its
        // last value to any new observer and the same state would otherwise be handled again.
        viewModel.logoutState.observe(viewLifecycleOwner, Observer<LogoutState?> { logoutState ->
            when (logoutState) {
                LogoutState.LOGGED_OUT -> {
                    binding.logoutButton.isEnabled = true
                    viewModel.clearLogoutState()
                }
                // The logout button is enabled again here, after LogoutClickListener and logout()
                // disabled it.
                LogoutState.RECORDING_WORKOUT -> {
                    binding.logoutButton.isEnabled = true
                    Toast.makeText(appContext, R.string.stop_workout_to_logout, Toast.LENGTH_LONG).show()
                    viewModel.clearLogoutState()
                }
                LogoutState.HAS_PENDING_WORKOUTS -> {
                    binding.logoutButton.isEnabled = true
                    showUnSyncedWorkoutsWarningDialog()
                    viewModel.clearLogoutState()
                }
                else -> MmfLogger.debug(SettingsFragment::class.java, "Logout state null, no-op")
            }
        })
        // Delivers the outcome of savePendingWorkouts, started from the unsynced warning dialog:
        // true continues with the logout and false shows the error dialog.
        viewModel.pendingWorkoutSaveSuccess.observe(viewLifecycleOwner,
                Observer<Boolean?> {
                savedSuccess ->
                if (savedSuccess == null) {
                    return@Observer
                }
                if (savedSuccess == true) {
                    startLogoutTask()
                } else {
                    showError()
                }
                // In both cases the grey overlay from the dialog is removed and the button is
                // enabled again, and clearing the state stops a later observer from receiving the
                // same result.
                hostActivity?.hideGreyLoadingOverlay()
                binding.logoutButton.isEnabled = true
                viewModel.clearPendingWorkoutState()
            })
    }

    override fun onStartSafe() {
        // Observers are registered before viewModel.init() so that the values init produces reach
        // them. They are registered once per view in onActivityCreatedSafe, tied to
        // viewLifecycleOwner.
        viewModel.init()
        hostActivity?.showToolbarLoadingSpinner(true)
    }

    /**
     * Maps a spinner position to a measurement system; any position other than 0, 1 or 2 is
     * ignored.
     */
    private val itemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when(position){
                    0 -> saveUserUnitsPreference(MeasurementSystem.IMPERIAL)
                    1 -> saveUserUnitsPreference(MeasurementSystem.METRIC)
                    2 -> saveUserUnitsPreference(MeasurementSystem.HYBRID)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Sends the choice to the view model and shows the toolbar spinner; the updateUserMeasurements
     * observer hides it again.
     */
    private fun saveUserUnitsPreference(measurementSystem: MeasurementSystem) {
        viewModel.saveUserMeasurementSystem(measurementSystem)
        MmfLogger.debug(SettingsFragment::class.java, "saveUserUnitsPreference called $measurementSystem")
        hostActivity?.showToolbarLoadingSpinner(true)
    }

    /**
     * Shown when saving pending workouts before logout fails; the only button just closes the
     * dialog.
     */
    private fun showError() {
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(getString(R.string.workoutFailMsg))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) { _: DialogInterface?, _: Int -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Offers two ways out when a logout is blocked by unsynced workouts. Save runs
     * savePendingWorkouts and waits for pendingWorkoutSaveSuccess, and discard logs out at once.
     */
    private fun showUnSyncedWorkoutsWarningDialog() {
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setTitle(getString(R.string.are_you_sure))
        dialog.setMessage(getString(R.string.are_you_sure_logout_unsync))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.savePending)) { _: DialogInterface?, _: Int ->
            if (isAdded) {
                if (!viewModel.syncingPendingWorkouts) {
                    viewModel.savePendingWorkouts()
                    hostActivity?.showGreyLoadingOverlay()
                    dialog.dismiss()
                }
            }
        }
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.discard_logout)) { _: DialogInterface?, _: Int ->
            startLogoutTask()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        fitManager.init()
        // The collection is cancelled when the view is destroyed; each emitted connection result
        // starts its resolution on the host activity using the request code it carries.
        viewLifecycleOwner.lifecycleScope.launch {
            fitManager.fitConnectionResult.collect { it.result.startResolutionForResult(requireActivity(), it.requestCode) }
        }
        binding.accountSettingsGroup.visibility = View.VISIBLE

        binding.changePassword.setOnClickListener(ChangePasswordClickListener())
        binding.voiceFeedback.setOnClickListener(VoiceFeedbackClickListener())
        binding.sensor.setOnClickListener(SensorClickListener())
        binding.privacy.setOnClickListener(PrivacyClickListener())
        binding.pushNotification.setOnClickListener(PushNotificationClickListener())
        binding.unsyncedWorkouts.setOnClickListener(UnsyncedWorkoutClickListener())
        binding.recentlyDeletedWorkouts.setOnClickListener(
                RecentlyDeletedWorkoutsClickListener()
        )
        binding.email.setOnClickListener(EmailClickListener())
        binding.logoutButton.setOnClickListener(LogoutClickListener())
        // Release builds show only versionName; other builds add versionCode in parentheses after
        // it.
        binding.settingsBuildVersion.setText(if (appConfig.isRelease) {
            appConfig.versionName
        } else {
            (appConfig.versionName
                    + " ("
                    + appConfig.versionCode
                    + ")")
        })
        binding.settingsBuildVersion.setOnClickListener(BuildVersionOnCLickListener())

        checkGoogleFitEnabled()
        // Sets the switches from storage before their change listeners are attached in
        // onResumeSafe.
        updateToggles()
    }

    /**
     * Sets the subtitle to on or off from feedbackEnabled; it is called again from the
     * pendingWorkoutCount observer so the text catches up once voiceSettings has arrived.
     */
    private fun updateFeedbackText() {
        if (voiceSettings != null) {
            binding.voiceFeedback.setSubtitleText(if (voiceSettings!!.feedbackEnabled) R.string.on else R.string.off)
        }
    }

    private fun updateToggles() {
        binding.screenOn.isChecked = recordSettingsStorage.isScreenOn()
        binding.googleFit.isChecked = recordSettingsStorage.getGoogleFitEnabled()
        binding.speedOverride.isChecked = recordSettingsStorage.isSpeedOverride()
    }

    /**
     * Used once unsynced workouts have been saved or discarded; it calls the view model's logout
     * with true, whereas the first attempt in logout() uses the call with no argument.
     */
    private fun startLogoutTask() {
        viewModel.logout(true)
    }
    /**
     * Starts a logout attempt from the logout button. The view model reports the outcome through
     * logoutState, and the observer there enables the button again or opens the unsynced workouts
     * dialog.
     */
    fun logout() {
        // reset the popup display sequence
        popupSettings.setShouldShowPopup(PopupSettings.PopupType.LOYALTY_WHATS_NEW_V3)
        // let the gym workouts SDK know that the current user is logging out
        GymWorkouts.getInstance().notifyCurrentUserLogout(context)
        binding.logoutButton.isEnabled = false

        viewModel.logout()
        preferenceManager.clearEnrollment("EnrollStatus")
        // Runs in the fragment's lifecycleScope rather than the view's, so the storage update is
        // not cancelled when only the view is destroyed.
        lifecycleScope.launch {
            loyaltyStorage.updateEnrollmentStatusStartTime(-1)
        }
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * For the matched request code, RESULT_OK connects Google Fit if it is enabled but not yet
     * connected, and any other result turns the stored setting and the switch off.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            64260 -> if (resultCode == Activity.RESULT_OK) {
                if (fitManager.isEnabled()
                    && !fitManager.isConnected()
                ) {
                    fitManager.connect()
                }
            } else {
                recordSettingsStorage.setGoogleFitEnabled(false)
                binding.googleFit.setChecked(false)
            }
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // Scoped to this fragment through the injected factory, so the same SettingsViewModel
        // survives while the fragment exists and the observers below attach to it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        initializeObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding must not be read after this point.
        _binding = null
    }

    /**
     * Stores the switch state in both RecordSettingsStorage and the fit manager, then connects
     * only when it is enabled and not connected, so turning the switch off never triggers a
     * connect.
     */
    private fun toggleFit() {
        recordSettingsStorage.setGoogleFitEnabled(binding.googleFit.isChecked())
        fitManager.setIsEnabled(binding.googleFit.isChecked())
        MmfLogger.debug(
                SettingsFragment::class.java,
                "Google Fit enabled set to: " + binding.googleFit.isChecked(),
                UaLogTags.SETTING
        )
        if (fitManager.isEnabled()
                        && !fitManager.isConnected()
        ) {
            fitManager.connect()
        }
    }

    /**
     * Stores the switch state as read back from the view, not from the Boolean passed to the
     * listener.
     */
    private fun toggleScreenOn() {
        recordSettingsStorage.setScreenOn(binding.screenOn.isChecked())
        MmfLogger.debug(
                SettingsFragment::class.java,
                "Screen On set to: " + binding.screenOn.isChecked(),
                UaLogTags.SETTING
        )
    }

    /**
     * Same pattern as toggleScreenOn, applied to the speed override setting.
     */
    private fun toggleSpeedOverride() {
        recordSettingsStorage.setSpeedOverride(binding.speedOverride.isChecked())
        MmfLogger.debug(
                SettingsFragment::class.java,
                "Speed override set to: " + binding.speedOverride.isChecked(),
                UaLogTags.SETTING
        )
    }

    /**
     * Only the checked change matters here, which is why onClick is left empty in this listener
     * and the two after it.
     */
    private inner class FitOnChangedListener : ListItemSwitch.OnSettingsChangedListener {
        override fun onClick(view: View?) {}
        override fun onCheckedChanged(
            compoundButton: CompoundButton,
            b: Boolean
        ) {
            toggleFit()
        }
    }

    private inner class ScreenOnChangedListener : ListItemSwitch.OnSettingsChangedListener {
        override fun onClick(view: View?) {}
        override fun onCheckedChanged(
            compoundButton: CompoundButton,
            b: Boolean
        ) {
            toggleScreenOn()
        }
    }

    private inner class SpeedOverrideChangedListener : ListItemSwitch.OnSettingsChangedListener {
        override fun onClick(view: View?) {}
        override fun onCheckedChanged(
            compoundButton: CompoundButton,
            b: Boolean
        ) {
            toggleSpeedOverride()
        }
    }

    private inner class ChangePasswordClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The change password flow is locked to portrait and uses the host activity's current
            // theme.
            val uacfStyleProvider = UacfStyleProvider.Builder()
                .setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setTheme(
                    ThemeUtil.getThemeId(
                        requireActivity()
                    )
                )
                .build()
            val uacfThumbprintUiSdkManager =
                UacfThumbprintUiSdkManager.getInstance()
            uacfThumbprintUiSdkManager.showChangePasswordFlow(activity, uacfStyleProvider)
        }
    }

    private inner class VoiceFeedbackClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.show(
                VoiceFeedbackFragment::class.java,
                VoiceFeedbackFragment.createArgs()
            )
        }
    }

    private inner class SensorClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.show(
                ConnectionFragment::class.java,
                ConnectionFragment.createArgs()
            )
        }
    }

    private inner class PrivacyClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.show(
                    PrivacySettingsFragment::class.java,
                    PrivacySettingsFragment.createArgs()
            )
        }
    }

    private inner class PushNotificationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.show(
                    NotificationSettingsFragment::class.java,
                    NotificationSettingsFragment.createArgs()
            )
        }
    }

    private inner class UnsyncedWorkoutClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.show(
                PendingWorkoutsFragment::class.java,
                PendingWorkoutsFragment.createArgs()
            )
        }
    }

    private inner class RecentlyDeletedWorkoutsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Unlike the other rows, this opens the destination with an empty Bundle and false as
            // the third argument.
            hostActivity?.show(RecentlyDeletedWorkoutsFragment::class.java, Bundle(), false)
        }
    }

    private inner class EmailClickListener : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }

    private inner class LogoutClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Disables the tapped button at once so repeated taps cannot start overlapping logouts
            // before the view model answers.
            v.isEnabled = false
            logout()
        }
    }

    private inner class HeartRateZonesClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (premiumManager.isPremiumFeatureEnabled()) {
                hostActivity?.show(
                        HrZonesSettingFragment::class.java,
                        HrZonesSettingFragment.createArgs()
                )
            } else {
                // Users without premium are sent to the upgrade screen with entry point
                // "hr_zone_settings", marked as neither root nor nag.
                val args =
                    PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false)
                        .setEntryPoint("hr_zone_settings")
                        .build()
                hostActivity?.show(
                        PremiumUpgradeFragment::class.java,
                        args,
                        false
                )
            }
        }
    }

    private inner class BuildVersionOnCLickListener: View.OnClickListener {

        // The developer settings open after 9 clicks on the app version, each less than 1 second after the previous one
        private val timeBetweenClicks : Long = 1000
        /**
         * The counter and timestamp live in this listener instance, which is created once per view
         * in onViewCreatedSafe, so the count starts again when the view is recreated.
         */
        private var clickCount = 0
        private var clickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = mmfSystemTime.currentTimeMillis()
            val timeElapsed = currentTime - clickTime
            // A click counts only if it comes less than timeBeforeClicks after the previous one.
            // For example, clicks at 0, 400 and 900 ms give counts 1, 2 and 3, while a click 1000
            // ms or more after the last one resets the count to 1.
            clickCount = if (timeElapsed < (timeBetweenClicks))
                1 + clickCount
            else
                1

            clickTime = currentTime

            // The check is for exactly 9, so further fast clicks push the count to 10 and beyond
            // without opening the screen again until a pause resets it.
            if (clickCount == 9) {
                hostActivity?.show(
                    DebugSettingsFragment::class.java,
                    DebugSettingsFragment.createArgs()
                )
            }
        }
    }

    private inner class OnDeveloperSettingsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.show(
                DebugSettingsFragment::class.java,
                DebugSettingsFragment.createArgs()
            )
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }
}
