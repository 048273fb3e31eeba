/*
 * Creates the account when the screen resumes with no current user, then moves the user on to the
 * premium upsell screen. The result of user creation arrives through UserCreatedListener, which is
 * registered with the auth consumer only between onStartSafe and onStopSafe; stopping also cancels
 * the creation in progress. On success it clears the profile photo cache, continues onboarding and
 * registers for notifications. On failure it shows a retry dialog whose text depends on network
 * state and logs a failure event. Both outcomes log account_creation_triggered.
 */
package com.velvadex.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.login.UserLoginResult;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthDataListener;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdk;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This screen creates the user account and continues the onboarding flow once it is created.
 */
@AndroidEntryPoint
public class CreateAccountFragment extends Hilt_CreateAccountFragment {

    /**
     * Prefixes the debug log written when the network check fails.
     */
    private static final String TAG = "CreateAccountFragment";

    @Inject
    RolloutManager rolloutManager;
    @Inject
    SupportManager supportManager;
    @Inject
    UserCreateProcessManager userCreateProcessManager;
    @Inject
    UserCreationAndLoginHelper userCreationAndLoginHelper;
    @Inject
    UserCreationModelManager userCreationModelManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    PermissionsManager permissionsManager;
    @Inject
    AuthConsumer authConsumer;
    @Inject
    UserManager userManager;
    @Inject
    UserProfilePhotoHack userProfilePhotoHack;
    @Inject
    AppConfig appConfig;
    /**
     * A task is taken from this provider only on the first registerNotifications call; the field
     * below stays null until then.
     */
    @Inject
    Provider<CloudMessagingRegisterTask> notificationRegisterTaskProvider;
    private CloudMessagingRegisterTask notificationRegisterTask;
    /**
     * One final instance, so the listener unregistered in onStopSafe is the same object registered
     * in onStartSafe.
     */
    final private UserCreatedListener userCreatedListener = new UserCreatedListener();

    private ProgressSpinner progressSpinner;

    public class UserCreatedListener extends AuthDataListener {

        /**
         * A null result is ignored entirely, with no navigation, dialog or analytics.
         */
        @Override
        public void updateUserCreated(final UserLoginResult userLoginResult) {
            if (userLoginResult != null) {
                // Starts with the selected country code; each branch adds a result key, and the
                // map is sent for both outcomes at the end.
                Map<String, Object> hashMap = new HashMap<String, Object>() {{
                    put("country_selected", userCreationModelManager.getConsentLocation().getIsoCode());
                }};
                if (userLoginResult.isSuccess()) {
                    hashMap.put("result", "success");
                    // Bust the profile photo cache after a new account has been created
                    userProfilePhotoHack.bustProfilePhotoTimestampCache();
                    // Navigation starts before notification registration, so both happen on the
                    // same success callback.
                    continueOnboardingFlowFor(CreateAccountFragment.this);
                    registerNotificationsFor(CreateAccountFragment.this);
                }
                else {
                    hashMap.put("result", "failure");
                    int title = R.string.error_dialog_title;
                    int message = R.string.account_creation_error_message;
                    // The network check only picks the dialog text; for example, when offline the
                    // title and message become the network-error strings, and otherwise the
                    // generic account-creation error strings remain.
                    if (!checkNetworkConnectedFor(CreateAccountFragment.this)) {
                        title = R.string.network_error_dialog_title;
                        message = R.string.network_error_message;
                    }
                    // The dialog cannot be cancelled, so retry is its only button; it calls
                    // createUser again, which leads to another updateUserCreated callback.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity(), R.style.UaDialog)
                            .setTitle(title)
                            .setCancelable(false)
                            .setMessage(message)
                            .setPositiveButton(R.string.retry,
                                    (dialog12, id) -> userCreateProcessManager.createUser()).create();
                    getHostActivity().showDialogNowOrOnResume(dialog);
                    // A separate failure event; when the result carries no exception, the error
                    // message is recorded as the string "null".
                    analyticsManager.trackGenericEvent("account_creation_failed", new HashMap<String, Object>() {{
                        Exception uaException = userLoginResult.getUaException();
                        put("error_message", uaException != null ? uaException.getMessage() : "null");
                        put("country_selected", userCreationModelManager.getConsentLocation().getIsoCode());
                        put("app_name", appConfig.getAppName());
                        put("auth_provider", userLoginResult.getAuthProvider() == SocialNetwork.NONE ? "native" : "null");
                    }});
                }
                analyticsManager.trackGenericEvent("account_creation_triggered", hashMap);
            }
        }
    }

    private void continueOnboardingFlow() {
        goToPremiumUpsellScreen();
    }

    /**
     * These static helpers forward to private instance methods and are called from the listener
     * with CreateAccountFragment.this.
     */
    public static void continueOnboardingFlowFor(CreateAccountFragment fragment) {
        fragment.continueOnboardingFlow();
    }

    public static void registerNotificationsFor(CreateAccountFragment fragment) {
        fragment.registerNotifications();
    }

    public static boolean checkNetworkConnectedFor(CreateAccountFragment fragment) {
        return fragment.isConnectedToNetwork();
    }

    private void goToLocationPermissions() {
        if (isAdded() && getHostActivity() != null) {
            getHostActivity().show(LocationPermissionFragment.class, null, true);
        }
    }
    /**
     * Opens a new HostActivity that shows the premium upsell explainer. The deeplinkPostIntro
     * extra from the current intent is copied over only when it is present and non-empty. The
     * isAdded and host checks skip navigation when the fragment is detached.
     */
    private void goToPremiumUpsellScreen() {
        if (isAdded() && getHostActivity() != null) {
            HostActivity hostActivity = getHostActivity();
            String deeplinkPostIntro = hostActivity.getIntent().getStringExtra("deeplinkPostIntro");
            Intent intent = HostActivity.createHostActivityIntent(hostActivity, OnboardingPremiumUpsellExplainerFragment.class, null, true);
            if(deeplinkPostIntro != null && !deeplinkPostIntro.isEmpty())
                intent.putExtra("deeplinkPostIntro", deeplinkPostIntro);
            startActivity(intent);
        }
    }

    /**
     * Checks for a routine draft first, then for a saved premium routine; only when neither exists
     * does the host show the post-intro deeplink.
     */
    private void goToRecordScreen() {
        if (isAdded() && getHostActivity() != null) {
            HostActivity host = getHostActivity();
            final UacfGymWorkoutsUiSdk gymWorkoutUiSdk = GymWorkouts.getInstance();
            // Check for routine draft restoration
            gymWorkoutUiSdk.shouldRestoreRoutineDraft(shouldRestoreDraft -> {
                if (shouldRestoreDraft) {
                    gymWorkoutUiSdk.launchWorkoutRoutineRestorationFlowIfNeeded(host);
                } else {
                    // No draft found, check for saved routine
                    gymWorkoutUiSdk.shouldRestorePremiumRoutine(appContext, shouldRestoreRoutine -> {
                        if (shouldRestoreRoutine) {
                            gymWorkoutUiSdk.launchWorkoutRoutineRestorationFlowIfNeeded(host);
                        } else {
                            host.showDeeplinkAfterIntro(true);
                        }
                        return null;
                    });
                }
                return null;
            });
        }
    }

    /**
     * Precondition.isConnected reports no connection by throwing UaException, so the catch turns
     * that into false after logging it.
     */
    private boolean isConnectedToNetwork() {
        try {
            Precondition.isConnected(getContext());
        } catch (UaException e) {
            MmfLogger.debug(TAG + " " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * The null check limits registration to once per fragment instance, even though every
     * successful creation callback calls this method.
     */
    private void registerNotifications() {
        if (notificationRegisterTask == null) {
            notificationRegisterTask = notificationRegisterTaskProvider.get();
            notificationRegisterTask.setLocation("SIGNUP");
            notificationRegisterTask.execute();
        }
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        // Initializes the auth consumer before onStartSafe registers the listener with it.
        authConsumer.initialize();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Hide the app bar and bottom navigation on this screen
        getHostActivity().setShowAppBar(false);
        getHostActivity().setShowBottomNav(false);

        View v = inflater.inflate(R.layout.fragment_shoe_pairing_entry, container, false);
        progressSpinner = v.findViewById(R.id.create_profile_progress_bar);
        progressSpinner.setBackgroundOverlayColorAttribute(R.attr.baselayer_foreground_inverse);
        progressSpinner.setLoadingCardBackgroundColorAttribute(R.attr.baselayer_foreground_inverse);
        return v;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);

        // A result code of 100 opens the support screen and closes this fragment; any other code
        // goes to the record-screen flow.
        if (resultCode == 100) {
            supportManager.showSupportScreen(getHostActivity(), new String[]{ "android_atlas" });
            finish(); // Close this account creation screen
        } else {
            goToRecordScreen();
        }
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        // Runs on every resume, so while no current user exists, each return to this screen starts
        // creation again; if a user already exists, onboarding continues straight away.
        if (userManager.getCurrentUser() == null) {
            userCreateProcessManager.createUser();
        }
        else{
            continueOnboardingFlow();
        }
    }

    @Override
    public void onStartSafe() {
        authConsumer.register(userCreatedListener);
    }

    @Override
    public void onStopSafe() {
        // Unregistering comes before cancel, so a cancelled creation does not deliver a callback
        // to this stopped fragment.
        authConsumer.unregister(userCreatedListener);
        userCreateProcessManager.cancel();
    }

    @Override
    public String getAnalyticsKey() {
        // Key under which analytics records this screen.
        return "creating_profile";
    }

    @Override
    public boolean isAuthRequired() {
        // No signed-in user is required here, because this screen runs before the account exists.
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }
}
