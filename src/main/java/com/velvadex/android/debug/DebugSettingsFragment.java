/*
 * onViewCreatedSafe wires each control it looks up. The action buttons call an injected manager
 * and mostly confirm with a short toast. The navigation buttons open another screen through the
 * host activity or an intent. Two switches show a manager's current state and write changes back.
 * Pending-workout work goes through runInBackground, while the other actions run directly in the
 * click handler. Samsung Health syncs start from two paths, a tap while connected or a successful
 * connection result from the emitter, and both end in startSHealthSyncs.
 */
package com.velvadex.android.debug;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;

import com.velvadex.android.R;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.sync.shealth.mixin.SHealthMixin;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;

import javax.inject.Inject;

import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.rollouts.ui.debug.UacfRolloutsDevToolActivity;
import io.uacf.studio.StudioManager;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.logging.EventLogHarness;

/**
 * Developer settings, reached from the hidden entry of the settings screen: pending workouts,
 * GPS cache, fused location, the event log, Samsung Health sync and the debug screens (deep links,
 * challenge interstitials, rollouts, join beta). Its layout's other rows are not shown.
 */
public class DebugSettingsFragment extends BaseFragment {

    @Inject
    @BaseApplicationQualifier
    BaseApplication application;

    @Inject
    CoreStudioDataEmitter coreStudioDataEmitter;

    /**
     * Called only through runInBackground in this fragment, never directly in a click handler.
     */
    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    /**
     * Used by two buttons that differ only in the flag passed to clearGpsCache.
     */
    @Inject
    GpsStatusManager gpsStatusManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    WorkoutDebugSettingsManager workoutDebugSettingsManager;

    @Inject
    UserManager userManager;

    @Inject
    CustomUrlBuilder customUrlBuilder;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    SponsorshipManager sponsorshipManager;

    @Inject
    UacfSdkConfig uacfSdkConfig;

    /**
     * Its isConnected decides on each tap whether to sync now or to connect first.
     */
    @Inject
    SHealthConnectManager sHealthConnectManager;

    @Inject
    SHealthSyncManager sHealthSyncManager;

    @Inject
    MmfSyncOpDelegate syncOpDelegate;

    @Inject
    MmfSyncScheduler syncScheduler;

    @Inject
    UacfUserIdentitySdk userIdentitySdk;

    @Inject
    FusedLocationDeviceManager fusedLocationDeviceManager;

    @Inject
    LocationManager locationManager;

    @Inject
    EventLogHarness eventLogHarness;

    @Inject
    AnalyticsLogHarness analyticsLogHarness;

    @Inject
    EmailVerificationManager emailVerificationManager;

    @Inject
    GearManager gearManager;

    @Inject
    GearSettingsDatasource gearSettingsDatasource;

    @Inject
    DebugSettingsStorage debugSettingsStorage;

    @Inject
    NotificationManager notificationManager;

    @Inject
    NotificationChannelHelper notificationChannelHelper;

    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;

    @Inject
    GaitCoachingTestManager gaitCoachingTestManager;

    @Inject
    UserLogoutPreferencesManager userLogoutPreferencesManager;

    @Inject
    ConsentSdk consentSdk;

    @Inject
    FormCoachingPreferences formCoachingPreferences;

    @Inject
    LocationDebugSettingsManager locationDebugSettingsManager;

    @Inject
    UserHeightWeightStorage userHeightWeightStorage;

    @Inject
    FormCoachingStateStorage studioFormCoachingStateStorage;

    @Inject
    StudioManager studioManager;

    @Inject
    UserSettingsHelper userSettingsHelper;

    @Inject
    DispatcherProvider dispatcherProvider;

    @Inject
    RecordTimer recordTimer;

    /**
     * Source of connection results, observed for as long as the view lives.
     */
    @Inject
    SHealthDataEmitter sHealthDataEmitter;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    SystemSettings systemSettings;

    @Inject
    SyncDataEmitter syncDataEmitter;

    @Inject
    GoogleAdsManager googleAdsManager;

    @Inject
    ChallengesManager challengesManager;

    /**
     * Reports a failed Samsung Health connection to the user; see handleSHealthConnectionResult.
     */
    SHealthMixin sHealthMixin;

    /**
     * Always an empty bundle; nothing in this fragment reads arguments.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public String getAnalyticsKey() {
        return "Settings_Developer";
    }

    @Override
    protected void inject() {
        // Fills the @Inject fields above through the fragment component; each listener set in
        // onViewCreatedSafe relies on them being set.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        // Built once per fragment instance, before any view exists, so it is in place when the
        // first connection result arrives.
        sHealthMixin = new SHealthMixin(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on the host each time the view is created, since the title belongs to the host
        // activity rather than to this view.
        getHostActivity().setContentTitle("Private Settings");
        // attachToRoot is false because the parent adds the returned view itself.
        return inflater.inflate(R.layout.hiddensettings, container, false);
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);

        // The toast text is passed in and shown only after the work ends, so "sent" appears after
        // the save rather than on the tap.
        view.findViewById(R.id.btnSavePending).setOnClickListener(v -> runInBackground(
                () -> pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals(),
                "Pending workouts sent."));
        view.findViewById(R.id.btnClearPending).setOnClickListener(v -> runInBackground(
                () -> pendingWorkoutManager.deleteAllPendingWorkouts(),
                "All pending workouts deleted."));

        // True clears everything the GPS has cached; false only forces a cold start.
        view.findViewById(R.id.btnClearGpsCache).setOnClickListener(v -> {
            gpsStatusManager.clearGpsCache(true);
            toast("GPS data cleared");
        });
        view.findViewById(R.id.btnGpsColdStart).setOnClickListener(v -> {
            gpsStatusManager.clearGpsCache(false);
            toast("GPS cold start");
        });

        // The syncs start once Samsung Health is connected; a failed connection is reported as it came.
        view.findViewById(R.id.btnSHealth).setOnClickListener(v -> {
            if (sHealthConnectManager.isConnected()) {
                startSHealthSyncs();
            } else {
                // connect starts no syncs here; the result arrives later through the emitter
                // observed below.
                sHealthConnectManager.connect();
            }
        });
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // attached again each time the view is recreated. Each result is reported first, and only
        // a success starts the syncs.
        FlowLiveDataConversions.asLiveData(sHealthDataEmitter.getSHealthConnected()).observe(getViewLifecycleOwner(), data -> {
            HandleSHealthConnectionResultKt.handleSHealthConnectionResult(this, data);
            if (data.getSuccess()) {
                startSHealthSyncs();
            }
        });
        view.findViewById(R.id.btnSHealthCancel).setOnClickListener(v -> {
            // Only the syncs are cancelled; nothing in this handler disconnects.
            sHealthSyncManager.cancelSHealthSyncs();
            toast("Samsung Health syncs cancelled");
        });

        // These two screens are shown with null arguments, unlike the join-beta screen, which
        // builds its own.
        view.findViewById(R.id.btnTestDeepLinks).setOnClickListener(v ->
                getHostActivity().show(DeeplinksTestFragment.class, null));
        view.findViewById(R.id.btnChallengeInterstitialDebug).setOnClickListener(v ->
                getHostActivity().show(ChallengeInterstitialDebugFragment.class, null));
        view.findViewById(R.id.btnJoinBeta).setOnClickListener(v ->
                getHostActivity().show(JoinBetaWebViewFragment.class, JoinBetaWebViewFragment.createArgs()));
        // The rollouts tool is a separate activity, so it is started with an intent rather than
        // shown inside the host.
        view.findViewById(R.id.btnOpenRolloutsDevTool).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), UacfRolloutsDevToolActivity.class)));

        // findViewById takes its type from the assignment, so these ids must be compound buttons
        // such as switches or check boxes, or the cast fails at runtime.
        CompoundButton fused = view.findViewById(R.id.enable_fused);
        // The switch is set before its listener is attached, so restoring the current value does
        // not call setFusedEnabled.
        fused.setChecked(fusedLocationDeviceManager.isFusedEnabled());
        fused.setOnCheckedChangeListener((button, checked) -> fusedLocationDeviceManager.setFusedEnabled(checked));
        CompoundButton eventLog = view.findViewById(R.id.eventLogHarness);
        // Same order as above: the current state is shown first, then the listener is attached.
        eventLog.setChecked(eventLogHarness.isEnabled());
        eventLog.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                eventLogHarness.enable();
            } else {
                eventLogHarness.disable();
            }
        });
    }

    private void startSHealthSyncs() {
        // Read syncs start before write syncs, and both entry paths start the pair together and
        // confirm with one toast.
        sHealthSyncManager.startSHealthReadSyncs();
        sHealthSyncManager.startSHealthWriteSyncs();
        toast("Samsung Health syncs started");
    }

    private void toast(String message) {
        // Each confirmation on this screen goes through here as a short toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs work that touches the database off the main thread and says when it is done.
     */
    private void runInBackground(Runnable work, String doneMessage) {
        new ExecutorTask<Void, Void, Void>() {
            @Override
            protected Void onExecute(Void... params) {
                // The Void type parameters mean no input, progress or result, so null is returned
                // only to satisfy the Void return type.
                work.run();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // The fragment may have been left while the work ran; isAdded skips the toast
                // then, since getContext would have no context to show it with.
                if (isAdded()) {
                    toast(doneMessage);
                }
            }
        }.execute();
    }
}
