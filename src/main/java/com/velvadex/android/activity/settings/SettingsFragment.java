/*
 * Builds the app settings screen. It inflates the layout and wires each row to a listener that
 * either opens another screen through the host activity or writes a value to record settings
 * storage. Shown values are refreshed on every start and resume, and a loader task reads voice
 * settings and the ready pending workout count off the main thread to fill the row texts. Unit
 * changes go to the user manager asynchronously and notify the device manager once saved. Logout
 * runs as a chain of tasks: look up unsynced workouts, optionally save them after a warning
 * dialog, then stop device auto-connect, delete pending workouts and log the user out.
 */
package com.velvadex.android.activity.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.PendingWorkoutsFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.components.SettingItem.ImageSettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem;
import com.velvadex.android.activity.components.SettingItem.SettingsGroup;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutsFragment;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.record.RecordStartDelay;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.user.UserSettingsHelper;
import com.ua.alvanex.tags.UaLogTags;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Injected fields are filled by inject(), and view fields are bound in onCreateViewSafe. Lifecycle
 * methods and listeners read both kinds afterwards, so no view field may be used before the view
 * exists.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Returns an empty bundle; the screen never reads its arguments, so callers just pass this
     * bundle to the host activity when showing it.
     */
    public static Bundle createArgs() {
        Bundle args = new Bundle();
        return args;
    }

    private SettingItem unsyncedWorkouts;
    private SettingItem privacy;
    private SettingItem pushNotifications;
    /**
     * Set just before onResumeSafe selects the spinner position for the user's current system. The
     * selection callback that this programmatic setSelection triggers is then ignored instead of
     * saving the unchanged system back through the user manager. The listener clears the flag on
     * that first callback.
     */
    private boolean unitInitialCheck;

    private Button logoutButton;

    private TextView settingsBuildVersion;

    /**
     * getPendingWorkoutTask and savePendingWorkoutTask are null while idle, created lazily when
     * their step of the logout chain starts, and cleared in their onFinally. logoutTask is cleared
     * only in onDestroySafe, so a second logout reuses the same LogoutTask instance.
     */
    private MyGetPendingWorkoutTask getPendingWorkoutTask;
    private MySavePendingWorkoutTask savePendingWorkoutTask;
    private LogoutTask logoutTask;

    private SettingSwitchItem speedOverride;
    private SettingSwitchItem screenOn;
    private SettingItem recordCountdown;
    private SettingItem voiceFeedback;
    private SettingSwitchItem fitEnabled;

    @Inject
    WorkoutDataSource workoutDataSource;
    @Inject
    RecordTimer recordTimer;
    @Inject
    PremiumManager premiumManager;

    @Inject
    Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;
    @Inject
    RecordSettingsStorage recordSettingsStorage;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    PendingWorkoutManager pendingWorkoutManager;
    @Inject
    GoogleFitManager fitManager;
    @Inject
    UserSettingsHelper userSettingsHelper;
    @Inject
    MmfSystemTime mmfSystemTime;
    @Inject
    CloudMessagingManager gcmManager;
    @Inject
    UaExceptionHandler uaExceptionHandler;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    VoiceSettingsDataSource voiceSettingsDataSource;
    @Inject
    SupportManager supportManager;

    /**
     * Null until the loader's background step has run, so every reader checks it first.
     */
    private VoiceSettings voiceSettings;

    private Spinner units;
    private User currentUser;
    private SettingItem changePassword;
    private ImageSettingItem hrZones;
    private SettingItem recentlyDeletedWorkout;
    private SettingsGroup accountSettingsGroup;



    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // The user is read once here, and onResumeSafe uses this instance to choose the spinner
        // position on every resume.
        currentUser = userManager.getCurrentUser();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        getHostActivity().setContentTitle(R.string.settings);

        accountSettingsGroup = rootView.findViewById(R.id.accountSettingsGroup);
        // The account group, which holds the change password row, is shown only when the rollout
        // manager enables that setting. The click listener below is attached either way.
        accountSettingsGroup.setVisibility(rolloutManager.shouldEnableChangePasswordSetting() ? View.VISIBLE : View.GONE);

        changePassword = rootView.findViewById(R.id.changePassword);
        changePassword.setOnClickListener(new ChangePasswordClickListener());

        voiceFeedback = rootView.findViewById(R.id.voiceFeedback);
        voiceFeedback.setOnClickListener(new VoiceFeedbackClickListener());

        recordCountdown = rootView.findViewById(R.id.recordCountdown);
        recordCountdown.setOnClickListener(new RecordCountdownClickListener());

        rootView.findViewById(R.id.unitsLayout).setOnClickListener(new MyUnitsClickListener());
        units = rootView.findViewById(R.id.UnitsItem);
        // Spinner entries come from R.array.units. Their order must match the position mapping in
        // both onItemSelected and onResumeSafe, which treat 0 as imperial, 1 as metric and 2 as
        // hybrid.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.units, R.layout.settings_spinner_text);
        adapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
        units.setAdapter(adapter);

        units.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Swallows one callback after onResumeSafe sets the selection, so only later
                // selections, made by the user, are saved. Example: for a metric user,
                // onResumeSafe selects position 1, this callback sees the flag, clears it and
                // saves nothing; a later pick of position 2 saves HYBRID.
                if (unitInitialCheck) {
                    unitInitialCheck = false;
                } else {
                    switch (pos) {
                        case 0:
                            saveUserUnitsPreference(MeasurementSystem.IMPERIAL);
                            break;
                        case 1:
                            saveUserUnitsPreference(MeasurementSystem.METRIC);
                            break;
                        case 2:
                            saveUserUnitsPreference(MeasurementSystem.HYBRID);
                            break;
                        // Positions beyond the three known entries are ignored, so adding a fourth
                        // array entry needs a new case here and in onResumeSafe.
                        default:
                            break;
                    }
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

        speedOverride = rootView.findViewById(R.id.speedOverride);
        // Each switch row gets a listener whose click toggles the switch and whose check-change
        // callback writes the new state to storage.
        speedOverride.setOnSettingsChangedListener(new SpeedOverrideChangedListener());

        screenOn = rootView.findViewById(R.id.screenOn);
        screenOn.setOnSettingsChangedListener(new ScreenOnChangedListener());

        fitEnabled = rootView.findViewById(R.id.googleFit);
        fitEnabled.setOnSettingsChangedListener(new FitOnChangedListener());

        rootView.findViewById(R.id.sensor).setOnClickListener(new SensorClickListener());

        privacy = rootView.findViewById(R.id.privacy);
        privacy.setOnClickListener(new PrivacyClickListener());

        pushNotifications = rootView.findViewById(R.id.pushNotification);
        pushNotifications.setOnClickListener(new PushNotificationClickListener());

        unsyncedWorkouts = rootView.findViewById(R.id.unsyncedWorkouts);
        unsyncedWorkouts.setOnClickListener(new UnsyncedWorkoutClickListener());

        // The recently deleted row is bound and shown only inside the workout restore rollout.
        // Outside it, recentlyDeletedWorkout stays null, so any other use of that field must check
        // for null.
        if (rolloutManager.inWorkoutRestoreRollout()) {
            recentlyDeletedWorkout = rootView.findViewById(R.id.recently_deleted_workouts);
            recentlyDeletedWorkout.setVisibility(View.VISIBLE);
            recentlyDeletedWorkout.setOnClickListener(new RecentlyDeletedWorkoutsClickListener());
        }

        rootView.findViewById(R.id.email).setOnClickListener(new EmailClickListener());

        rootView.findViewById(R.id.privacyPolicy).setOnClickListener(new PrivacyPolicyClickListener());

        rootView.findViewById(R.id.termsOfService).setOnClickListener(new TermsOfUseClickListener());

        logoutButton = rootView.findViewById(R.id.logoutButton);
        logoutButton.setOnClickListener(new LogoutClickListener());

        settingsBuildVersion = rootView.findViewById(R.id.settingsBuildVersion);
        // Release builds show just the version name. Other builds append the version code in
        // parentheses, giving "name (code)".
        if (appConfig.isRelease()) {
            settingsBuildVersion.setText(appConfig.getVersionName());
        } else {
            settingsBuildVersion.setText(appConfig.getVersionName() + " (" + appConfig.getVersionCode() + ")");
        }

        // Nine quick taps on the version text open the debug settings; see
        // BuildVersionOnCLickListener.
        settingsBuildVersion.setOnClickListener(new BuildVersionOnCLickListener());

        hrZones = rootView.findViewById(R.id.hrZonesSettingItem);
        // Non-premium users see the flame icon on the heart rate zones row. The click listener
        // checks premium status again at tap time, so a user who upgrades after this view was
        // built still reaches the zones screen.
        if (!premiumManager.isPremiumFeatureEnabled()) {
            hrZones.setSettingIcon(R.drawable.mvp_flame);
        }
        hrZones.setOnClickListener(new HeartRateZonesClickListener());

        SettingItem developerOptions = rootView.findViewById(R.id.developerOptions);
        // The developer options row stays visible and clickable only when the named rollout
        // variant equals "granted". Otherwise it is hidden and gets no listener.
        if (rolloutManager.variantNameEquals("mmf_dev_menu_access_by_user_id", "granted")) {
            developerOptions.setOnClickListener(new OnDeveloperSettingsClickListener());
        } else {
            developerOptions.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onStartSafe() {
        // A new loader runs on every start, so the unsynced count and voice feedback text are
        // refreshed each time the screen comes back.
        new MyDataLoader().execute();
    }

    @Override
    public void onResumeSafe() {
        // Each resume re-reads stored settings into the rows. The voice text is updated here only
        // if the loader has already filled voiceSettings; otherwise the loader's onPostExecute
        // does it.
        getHostActivity().setAds(getAnalyticsKey(), null, null);

        if (voiceSettings != null) updateFeedbackText();
        updateDelayTimer();
        screenOn.setChecked(recordSettingsStorage.isScreenOn());
        fitEnabled.setChecked(recordSettingsStorage.getGoogleFitEnabled());

        fitEnabled.setChecked(recordSettingsStorage.getGoogleFitEnabled());

        // Must be set before setSelection so that the spinner callback triggered by the selection
        // is skipped. A display system outside the three cases leaves both the selection and the
        // flag unchanged.
        unitInitialCheck = true;
        switch(currentUser.getDisplayMeasurementSystem()) {
            case IMPERIAL:
                units.setSelection(0);
                break;
            case METRIC:
                units.setSelection(1);
                break;
            case HYBRID:
                units.setSelection(2);
                break;
            default:
                break;
        }

        speedOverride.setChecked(recordSettingsStorage.isSpeedOverride());
        // The row shows only on or off from the cloud messaging manager; the detail screen opens
        // on click.
        pushNotifications.setSettingText(gcmManager.isCloudMessagingEnabled() ? R.string.on : R.string.off);

        // checkGoogleFitEnabled only makes the Fit switch visible.
        checkGoogleFitEnabled();
    }

    @Override
    public void onDestroySafe() {
        if (getPendingWorkoutTask != null) {
            getPendingWorkoutTask.cancel();
        }
        getPendingWorkoutTask = null;

        if (logoutTask != null) {
            logoutTask.cancel();
        }
        logoutTask = null;

        if (savePendingWorkoutTask != null) {
            savePendingWorkoutTask.cancel();
        }
        savePendingWorkoutTask = null;
    }

    /**
     * RESULT_OK connects Fit if it is enabled and not yet connected. Any other result code,
     * including a cancel, turns the Fit setting off in storage and unchecks the switch, so the two
     * agree.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Result of the Google Fit connection request
        if (requestCode == 64260) {
            if (resultCode == Activity.RESULT_OK) {
                if (fitManager.isEnabled() && !fitManager.isConnected()) {
                    fitManager.connect();
                }
            } else {
                recordSettingsStorage.setGoogleFitEnabled(false);
                fitEnabled.setChecked(false);
            }
        }
    }

    /**
     * Shows on or off from the loaded voice settings, and does nothing while they are still null.
     */
    private void updateFeedbackText() {
        if (voiceSettings != null) {
            voiceFeedback.setSettingText(voiceSettings.getFeedbackEnabled() ? R.string.on : R.string.off);
        }
    }

    /**
     * Converts the stored delay in milliseconds to a RecordStartDelay and shows its label; any
     * constant not listed falls to the default and shows off. The debug log prints the resource
     * id, not the label text.
     */
    private void updateDelayTimer() {
        int delayString;
        switch (RecordStartDelay.fromMillis(recordSettingsStorage.getDelayStartMs())) {
            case FIVE_SECS:
                delayString = R.string.fiveSeconds;
                break;
            case TEN_SECS:
                delayString = R.string.tenSeconds;
                break;
            case FIFTEEN_SECS:
                delayString = R.string.fifteenSeconds;
                break;
            case THIRTY_SECS:
                delayString = R.string.thirtySeconds;
                break;
            case ONE_MIN:
                delayString = R.string.oneMinute;
                break;
            case TWO_MIN:
                delayString = R.string.twoMinutes;
                break;
            case FIVE_MIN:
                delayString = R.string.fiveMinutes;
                break;
            case TEN_MIN:
                delayString = R.string.tenMinutes;
                break;
            default:
                delayString = R.string.off;
                break;
        }
        MmfLogger.debug(SettingsFragment.class, "Delay time set to: " + delayString, UaLogTags.SETTING);
        recordCountdown.setSettingText(delayString);
    }

    /**
     * Writes the switch state to storage first, then reads the switch again only for the debug
     * log.
     */
    private void toggleSpeedOverride() {
        recordSettingsStorage.setSpeedOverride(speedOverride.isChecked());
        boolean speedOverride = this.speedOverride.isChecked();
        MmfLogger.debug(SettingsFragment.class, "Speed override set to: " + speedOverride, UaLogTags.SETTING);
    }

    private void toggleScreenOn() {
        recordSettingsStorage.setScreenOn(screenOn.isChecked());
        boolean screenOn = this.screenOn.isChecked();
        MmfLogger.debug(SettingsFragment.class, "Screen On set to: " + screenOn, UaLogTags.SETTING);
    }

    /**
     * Order: persist the state, send analytics "yes" or "no", tell the Fit manager, then connect
     * only when the manager reports enabled and not connected. Unchecking therefore records "no"
     * and disables the manager without a connect call.
     */
    private void toggleFit() {
        recordSettingsStorage.setGoogleFitEnabled(fitEnabled.isChecked());
        if(fitEnabled.isChecked() == true) {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.SENSOR, "settings_google_fit_connect", "yes");
        }else{
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.SENSOR, "settings_google_fit_connect", "no");
        }
        fitManager.setIsEnabled(fitEnabled.isChecked());
        boolean isEnabled = fitEnabled.isChecked();
        MmfLogger.debug(SettingsFragment.class, "Google Fit enabled set to: " + isEnabled, UaLogTags.SETTING);
        if (fitManager.isEnabled() && !fitManager.isConnected()) {
            fitManager.connect();
        }
    }

    /**
     * Clears the gym coachmark flag and disables the logout button before any workout check, so
     * both happen even if the user later leaves the unsynced workout dialog without choosing. An
     * existing lookup task is reused if one is still set.
     */
    public void logout() {
        saveCoachmarkAsSeen();
        logoutButton.setEnabled(false);

        // Let's first get our workout list, and check for unsynced workouts.
        // If there isn't any, then we can just call startLogoutTask directly.
        if (getPendingWorkoutTask == null) {
            getPendingWorkoutTask = new MyGetPendingWorkoutTask();
        }
        getPendingWorkoutTask.execute();
    }

    /**
     * Reached from three places: the lookup finding no workouts, the dialog's discard button and a
     * successful save. An already created LogoutTask is reused.
     */
    private void startLogoutTask() {
        if (logoutTask == null) {
            logoutTask = new LogoutTask();
        }
        logoutTask.execute();
    }

    private void checkGoogleFitEnabled() {
        fitEnabled.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the current user again from the manager, sets the new system on it and shows the
     * toolbar spinner. The save runs asynchronously, and MyUserSaveDisplayMeasurementUnits hides
     * the spinner when it reports back.
     */
    private void saveUserUnitsPreference(MeasurementSystem measurementSystem) {

        User currentUser = userManager.getCurrentUser();
        currentUser.setDisplayMeasurementSystem(measurementSystem);

        getHostActivity().showToolbarLoadingSpinner(true);

        userManager.updateUser(currentUser, new MyUserSaveDisplayMeasurementUnits());
    }

    /**
     * On error, the exception goes to the shared handler and the device manager is not told. On
     * success, the device manager is told the system changed. The spinner is hidden only while the
     * fragment is still added, since the callback can arrive after the user has left the screen.
     */
    private class MyUserSaveDisplayMeasurementUnits implements SaveCallback<User> {
        @Override
        public void onSaved(User result, UaException uaError) {
            if (uaError != null) {
                uaExceptionHandler.handleException(uaError);
            } else {
                deviceManagerWrapper.onMeasurementSystemChanged();
            }
            if (isAdded()) {
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Clears the gym coachmark's shown flag at logout so the next user sees it; commit writes it
     * synchronously before logout goes on.
     */
    private void saveCoachmarkAsSeen() {
        String coachmarkPrefsKey = "GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS";
        SharedPreferences coachmarkPrefs = getContext().getSharedPreferences(
                coachmarkPrefsKey,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = coachmarkPrefs.edit();

        String coachmarkPrefsShownKey = "COACHMARK_HAS_BEEN_SHOWN";
        editor.putBoolean(coachmarkPrefsShownKey, false);
        editor.commit();
    }

    /**
     * Shown when saving pending workouts fails. Logout stops there, and the button is re-enabled,
     * so the user can try again.
     */
    protected void showError() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.error));
        dialog.setMessage(getString(R.string.workoutFailMsg));
        // The listener refers to dialog, which Java allows because the local is effectively final.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    ///////////////////////////////////////////
    // Internal Classes
    ///////////////////////////////////////////

    private class MyDataLoader extends ExecutorTask<Void, Void, Long> {

        /**
         * Shows the toolbar spinner before the background load; onFinally hides it again.
         */
        @Override
        protected void onPreExecute() {
            getHostActivity().showToolbarLoadingSpinner(true);
        }

        /**
         * Runs off the main thread. It refreshes voice settings into the shared field, then counts
         * ready pending workouts, and that count becomes the result passed to onPostExecute.
         */
        @Override
        protected Long onExecute(Void... params) {
            voiceSettings = voiceSettingsDataSource.refresh();
            return workoutDataSource.getReadyPendingWorkoutCount();
        }

        @Override
        protected void onPostExecute(Long unsyncedWorkoutCount) {
            updateFeedbackText();
            updateDelayTimer();
            screenOn.setChecked(recordSettingsStorage.isScreenOn());

            // A count of zero shows the none text. Otherwise the count is formatted into the
            // workoutCount string, so 3 becomes that string with 3 filled in.
            unsyncedWorkouts.setSettingText(unsyncedWorkoutCount == 0 ? getString(R.string.none) : String.format( getString(R.string.workoutCount), unsyncedWorkoutCount));
        }

        @Override
        protected void onFinally() {
            getHostActivity().showToolbarLoadingSpinner(false);
        }
    }

    /**
     * Checks on every tap. During a recording, only a toast appears and nothing is disabled;
     * otherwise the tapped view is disabled and logout begins.
     */
    private class LogoutClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // We just want to make sure we're not recording a workout first
            if (recordTimer.isRecordingWorkout()) {
                Toast.makeText(appContext, R.string.stop_workout_to_logout, Toast.LENGTH_LONG).show();
            } else {
                v.setEnabled(false);
                logout();
            }
        }
    }

    /**
     * Hands the change password flow to the Thumbprint UI SDK with the current activity.
     */
    private class ChangePasswordClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            UacfThumbprintUiSdkManager.getInstance().showChangePasswordFlow(getActivity());
        }
    }

    /**
     * Tapping the row flips the switch, and the switch's change callback then calls toggleFit.
     * Storage, analytics and the Fit manager all follow the switch state.
     */
    private class FitOnChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            toggleFit();
        }

        @Override
        public void onClick(View v) {
            fitEnabled.toggle();
        }
    }

    /**
     * Taps count as one run while each comes less than 1000 ms after the previous tap; a slower
     * tap starts a new run at 1. The debug screen opens only when the count equals exactly 9, so
     * further quick taps raise it past 9 without reopening. Example: taps 400 ms apart give counts
     * 1 to 9 and open the screen on the ninth.
     */
    private class BuildVersionOnCLickListener implements View.OnClickListener {
        private int clickCount = 0;
        private long clickTime = 0;

        @Override
        public void onClick(View v) {
            long time = mmfSystemTime.currentTimeMillis();
            if ((time - clickTime) < 1000) {
                clickCount++;
            } else {
                clickCount = 1;
            }
            clickTime = time;

            if (clickCount == 9) {
                getHostActivity().show(DebugSettingsFragment.class, DebugSettingsFragment.createArgs());
            }
        }
    }

    /**
     * Premium users go to the zones screen. Others get the upgrade screen as a non-root, non-nag
     * entry tagged "hr_zone_settings".
     */
    private class HeartRateZonesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (premiumManager.isPremiumFeatureEnabled()) {
                getHostActivity().show(HrZonesSettingFragment.class, HrZonesSettingFragment.createArgs());
            } else {
                Bundle argBundle = PremiumUpgradeArgBuilder.getBuilder()
                        .setIsRoot(false)
                        .setIsNag(false)
                        .setEntryPoint("hr_zone_settings")
                        .build();
                getHostActivity().show(PremiumUpgradeFragment.class, argBundle,false);
            }
        }
    }

    private class SpeedOverrideChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            toggleSpeedOverride();
        }

        @Override
        public void onClick(View v) {
            speedOverride.toggle();
        }
    }

    private class ScreenOnChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            toggleScreenOn();
        }

        @Override
        public void onClick(View v) {
            screenOn.toggle();
        }
    }

    /**
     * Fetches ready pending workouts off the main thread, including those with fatal errors. A
     * null or empty list counts as nothing to save.
     */
    private class MyGetPendingWorkoutTask extends ExecutorTask<Void, Void, List<PendingWorkout>> {

        @Override
        protected List<PendingWorkout> onExecute(Void... params) {
            return pendingWorkoutManager.getReadyPendingWorkoutsIncludingFatalErrors();
        }

        @Override
        protected void onPostExecute(List<PendingWorkout> result) {
            if (result != null && !result.isEmpty()) {
                // If there is unsynced workouts, show a dialog to warn user.
                showUnSyncedWorkoutsWarningDialog();
            } else {
                // Start the logout task
                startLogoutTask();
            }
        }

        /**
         * Clears the field so the next logout builds a new lookup task, and re-enables the logout
         * button.
         */
        @Override
        protected void onFinally() {
            if (getPendingWorkoutTask != null) {
                getPendingWorkoutTask.cancel();
            }
            getPendingWorkoutTask = null;
            logoutButton.setEnabled(true);
        }

        /**
         * Save runs MySavePendingWorkoutTask, which logs out only if saving succeeds. Discard goes
         * straight to the logout task, which deletes the pending workouts. Closing the dialog any
         * other way does neither.
         */
        private void showUnSyncedWorkoutsWarningDialog() {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(getString(R.string.are_you_sure));
            dialog.setMessage(getString(R.string.are_you_sure_logout_unsync));

            // Inside the anonymous listeners, this refers to the listener, so the task is captured
            // here to reach the enclosing fragment through getSettingsFragment.
            final MyGetPendingWorkoutTask task = this;

            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.savePending),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An existing save task is reused; otherwise a new one is created as
                            // an inner instance of the fragment.
                            if (task.getSettingsFragment().savePendingWorkoutTask == null) {
                                task.getSettingsFragment().savePendingWorkoutTask = getSettingsFragment().new MySavePendingWorkoutTask();
                            }
                            task.getSettingsFragment().savePendingWorkoutTask.execute();
                        }
                    });

            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.discard_logout),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            task.getSettingsFragment().startLogoutTask();
                        }
                    });

            dialog.show();
        }

        private SettingsFragment getSettingsFragment() {
            return SettingsFragment.this;
        }
    }

    /**
     * Shows the grey overlay only while the fragment is added and has a host activity. onFinally
     * applies the same check when hiding it.
     */
    private class MySavePendingWorkoutTask extends ExecutorTask<Void, Void, PendingWorkoutManager.Result> {

        @Override
        protected void onPreExecute() {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null) {
                hostActivity.showGreyLoadingOverlay();
            }
        }

        @Override
        protected PendingWorkoutManager.Result onExecute(Void... params) {
            return pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals();
        }

        @Override
        protected void onPostExecute(PendingWorkoutManager.Result result) {
            // Any result other than SUCCESS shows the error dialog and does not log out, so
            // pending workouts are not deleted.
            if (result != PendingWorkoutManager.Result.SUCCESS) {
                showError();
            } else {
                startLogoutTask();
            }
        }

        @Override
        protected void onFinally() {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null) {
                hostActivity.hideGreyLoadingOverlay();
            }
            // Re-enables logout and clears the field so a retry creates a new save task.
            logoutButton.setEnabled(true);
            savePendingWorkoutTask = null;
        }
    }

    /**
     * Runs the logout steps in the background. Because it deletes every pending workout, it must
     * start only after the user chose save or discard, or after the lookup found none.
     */
    private class LogoutTask extends ExecutorTask<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... params) {
            // No longer continue device discovery
            deviceManagerWrapper.cancelAutoDetectAndAutoConnect();

            // Delete pending workouts
            pendingWorkoutManager.deleteAllPendingWorkouts();

            // Logout via user settings helper
            userSettingsHelper.onLogout();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Re-enables the logout button once the logout steps have run.
            logoutButton.setEnabled(true);
        }
    }

    private class TermsOfUseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WebViewFragment.showTermsOfUseIntent(getHostActivity(), false);
        }
    }

    private class PrivacyPolicyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WebViewFragment.showPrivacyPolicyIntent(getHostActivity(), false);
        }
    }

    private class EmailClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Opens the recently deleted screen with an empty bundle. This listener is attached only
     * inside the workout restore rollout.
     */
    private class RecentlyDeletedWorkoutsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getHostActivity().show(RecentlyDeletedWorkoutsFragment.class, new Bundle(), false);
        }
    }

    private class UnsyncedWorkoutClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getHostActivity().show(PendingWorkoutsFragment.class, PendingWorkoutsFragment.createArgs());
        }
    }

    private class PushNotificationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getHostActivity().show(NotificationSettingsFragment.class, NotificationSettingsFragment.createArgs());
        }
    }

    private class PrivacyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getHostActivity().show(PrivacySettingsFragment.class, PrivacySettingsFragment.createArgs());
        }
    }

    private class SensorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getHostActivity().show(ConnectionFragment.class, ConnectionFragment.createArgs());
        }
    }

    private class RecordCountdownClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // show the dialog for setting the delay start time
            getHostActivity().show(DelayTimerSettingsFragment.class, DelayTimerSettingsFragment.createArgs());
        }
    }

    private class VoiceFeedbackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // show the dialog for setting the voice feedback
            getHostActivity().show(VoiceFeedbackFragment.class, VoiceFeedbackFragment.createArgs());
        }
    }

    /**
     * Attached to the whole units row, so a tap anywhere on it, not only on the spinner itself,
     * opens the spinner's list.
     */
    private class MyUnitsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // To force the spinner to open
            units.performClick();
        }
    }

    /**
     * Leads to the same screen as nine quick taps on the build version, for users in the granted
     * rollout variant.
     */
    private class OnDeveloperSettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            getHostActivity().show(DebugSettingsFragment.class, DebugSettingsFragment.createArgs());
        }
    }

    /**
     * This key is also passed to setAds in onResumeSafe.
     */
    @Override
    public String getAnalyticsKey() {
        return "settings";
    }
}
