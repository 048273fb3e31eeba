package com.velvadex.android.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity;
import com.velvadex.android.device.debugtool.ShoeDebugToolEnabledUtil;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.core.navigation.NavigationDestination;
import com.velvadex.core.navigation.NavigationEventBus;
import com.fennora.baselayer.component.button.Button;

import dagger.hilt.android.AndroidEntryPoint;

import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdk;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Onboarding screen that asks for location permission, then on the next resume sends the user on
 * to Record or to a workout routine restoration flow. Shown without login, since isAuthRequired
 * returns false.
 */
@AndroidEntryPoint
public class LocationPermissionFragment extends Hilt_LocationPermissionFragment {

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    Resources res;

    @Inject
    AppConfig appConfig;

    @Inject
    NavigationEventBus navigationEventBus;

    private TextView descriptionText;
    private Button nextButton;
    private ProgressBar loadingIndicator;


    /**
     * Set only by onRequestPermissionsResult and never cleared here, so every later resume of this
     * instance calls goToRecordScreen again.
     */
    boolean permissionRequested = false;

    // Debug tool flags
    private boolean shouldShowDebugTool = false;
    private boolean isDebugToolEnabled = false;


    // Debug tool view references
    private TextView titleTextView;
    private TextView devicesDebugToolEnabledTextView;

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public String getAnalyticsKey() {
        return "location_permission";
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);

        // Read once per creation; the debug tool views are wired up on resume only when this is
        // true.
        shouldShowDebugTool = ShoeDebugToolEnabledUtil.isAtlasDebugToolAvailable(ShoeUiManager.getAtlasRolloutManager());

    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host may be null while detached; app bar and bottom nav are hidden only when it is
        // present.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setShowAppBar(false);
            hostActivity.setShowBottomNav(false);
        }
        View view = inflater.inflate(R.layout.fragment_location_permission, container, false);

        descriptionText = (TextView) view.findViewById(R.id.description_text);
        // Must run after descriptionText is assigned, because it writes into that view.
        applyDescriptionWithPrivacyPolicyLink();

        nextButton = (Button) view.findViewById(R.id.next_button);
        nextButton.setOnClickListener(new MyLocationPermissionClickListener());

        loadingIndicator = (ProgressBar) view.findViewById(R.id.loading_indicator);

        // This view is the tap target that opens the debug tool, and the listener is attached
        // later in setupDebugToolViews.
        titleTextView = view.findViewById(R.id.saveButtonTop);

        // Find debug tool view references
        devicesDebugToolEnabledTextView = view.findViewById(R.id.devices_debug_tool_enabled_text_view);

        return view;
    }

    /**
     * Renders the description with the "Privacy Policy" substring styled as a clickable link
     * that opens the Privacy Policy screen.
     * The match is located by looking up the substring inside the resolved description string;
     * if it is not found, the description is rendered as plain text.
     */
    private void applyDescriptionWithPrivacyPolicyLink() {
        String fullText = res.getString(R.string.location_permission_description_text, appConfig.getAppName());
        String linkText = res.getString(R.string.location_permission_privacy_policy_link_text);
        // Plain substring search, so a translation whose link text is not a literal part of the
        // description falls back to plain text. Only the first match is linked.
        int start = fullText.indexOf(linkText);
        if (start < 0) {
            MmfLogger.warn(LocationPermissionFragment.class,
                    "Privacy Policy link text not found in description - rendering plain text.");
            descriptionText.setText(fullText);
            return;
        }
        SpannableString spannable = new SpannableString(fullText);
        // Example: a link text of length 14 found at index 40 spans 40 to 54, end exclusive.
        // Exclusive on both ends, so text inserted at the edges does not become part of the link.
        spannable.setSpan(new PrivacyPolicyClickableSpan(), start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionText.setText(spannable);
        // Without a movement method that handles touches, the ClickableSpan never receives taps.
        descriptionText.setMovementMethod(new TermsOfUseMovementMethod());
    }

    /**
     * Inner (non-static) class so it can reach the fragment's injected analytics and navigation
     * bus.
     */
    public class PrivacyPolicyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            analyticsManager.trackGenericEvent("privacy_policy_tapped",
                    AnalyticsManager.mapOf("screen_name", "location_permission"));
            // Navigation goes through the event bus, not directly through this fragment's host.
            navigationEventBus.emit(NavigationDestination.Settings.PrivacyPolicy.INSTANCE);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Secondary foreground color from the Ua style, underlined to mark the link
            ds.setColor(ColorUtil.getColorFromStyleAttribute(LocationPermissionFragment.this.getContext(), R.style.Ua, R.attr.baselayer_foreground_secondary));
            ds.setUnderlineText(true);
        }
    }
    /**
     * System will handle if we have the permission or not
     *
     * @param requestCode  The request code passed in.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the
     *                     corresponding permissions which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result arrays are ignored; the outcome is taken from the manager's current state, so
        // a partial grant counts as whatever areLocationPermissionsGranted reports.
        boolean hasPermissions = permissionsManager.areLocationPermissionsGranted();
        if (hasPermissions) {
            analyticsManager.trackGenericEvent("location_requested",
                    AnalyticsManager.mapOf("result", "allow"));
        } else {
            analyticsManager.trackGenericEvent("location_requested",
                    AnalyticsManager.mapOf("result", "deny"));
        }

        // So we know to go to the record screen on resume
        permissionRequested = true;
    }

    /**
     * Requests permission when it is missing, otherwise opens system settings, because the app
     * cannot revoke or re-grant permission itself.
     */
    public class MyLocationPermissionClickListener implements View.OnClickListener {

        public MyLocationPermissionClickListener() {
        }

        @Override
        public void onClick(View v) {
            boolean hasPermissions = permissionsManager.areLocationPermissionsGranted();
            if (!hasPermissions) {
                // request permissions
                permissionsManager.requestLocationPermissions(getHostActivity());
            } else {
                // System permissions screen
                permissionsManager.navigateToSystemSettingsScreen(getHostActivity());
            }
        }
    }

    private void goToRecordScreen() {
        // The restoration callbacks may run later, so the fragment must still be attached and have
        // a host when this starts.
        if (this.isAdded() && getHostActivity() != null) {
            HostActivity hostActivity = getHostActivity();
            // Checks run in order: the routine draft first, then premium routine restoration, then
            // Record. Only the first match acts.
            UacfGymWorkoutsUiSdk gymWorkoutsUiSdk = GymWorkouts.getInstance();

            // 1. If there is a draft, show the restoration dialog and return
            gymWorkoutsUiSdk.shouldRestoreRoutineDraft((hasDraft) -> {
                if (hasDraft) {
                    gymWorkoutsUiSdk.launchWorkoutRoutineRestorationFlowIfNeeded(hostActivity);
                    return null;
                }

                // 2. If no draft, check if this user has a premium routine to restore, if so show restoration dialog
                gymWorkoutsUiSdk.shouldRestorePremiumRoutine(appContext, (shouldRestorePremiumRoutines) -> {
                    if (shouldRestorePremiumRoutines) {
                        gymWorkoutsUiSdk.launchWorkoutRoutineRestorationFlowIfNeeded(hostActivity);
                        return null;
                    }

                    // 3. If no premium routine to restore, go to Record as usual
                    hostActivity.showDeeplinkAfterIntro(true);
                    return null;
                });

                return null;
            });
        }
    }

    /*
    * These methods below are used to handle debug tool features (atlas)
    */

    /**
     * Opens the device debug tool feature
     */
    private void openDeviceDebugToolFeature() {
        Context context = getContext();
        if (context != null) {
            Intent intent = ShoeDebugToolActivity.getIntent(context);
            startActivity(intent);
        }
    }

    /**
     * Sets up debug tool views if debug tool is available
     */
    private void setupDebugToolViews() {
        // Does nothing unless the availability check in onCreateSafe passed. The enabled state is
        // read again on each resume.
        if (shouldShowDebugTool) {
            // Check if debug tool is enabled
            isDebugToolEnabled = ShoeDebugToolEnabledUtil.isAtlasDebugToolEnabled();

            // Update UI based on debug tool state
            if (devicesDebugToolEnabledTextView != null) {
                if (isDebugToolEnabled) {
                    String debugToolMessage = ShoeDebugToolEnabledUtil.getAtlasDebugToolEnabledMessage(getContext());
                    devicesDebugToolEnabledTextView.setText(debugToolMessage);
                    devicesDebugToolEnabledTextView.setVisibility(View.VISIBLE);
                } else {
                    devicesDebugToolEnabledTextView.setVisibility(View.GONE);
                }

            }

            // Set click listener on title text view to open debug tool
            if (titleTextView != null) {
                titleTextView.setOnClickListener(new DevicesDebugToolClickListener());
            }
        }
    }

    /**
     * Opens the tool on the first tap if it is already enabled, otherwise on the seventh. The
     * counter belongs to this listener instance, and a new one is attached on every resume, so the
     * count restarts.
     */
    public class DevicesDebugToolClickListener implements View.OnClickListener {
        private int numOfClicks = 0;

        @Override
        public void onClick(View view) {
            numOfClicks++;
            if (isDebugToolEnabledFor(LocationPermissionFragment.this) || numOfClicks >= 7) {
                openDebugToolFor(LocationPermissionFragment.this);
                if (getTitleTextViewFor(LocationPermissionFragment.this) != null) {
                    // Removes the listener after the tool opens, so further taps do nothing until
                    // the next resume attaches a new one.
                    getTitleTextViewFor(LocationPermissionFragment.this).setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        if (permissionRequested) {
            // Goes on only after a permission result has come in, whether allowed or denied.
            goToRecordScreen();
        }

        // Set up debug tool views
        setupDebugToolViews();
    }

    /**
     * Static accessors that let the inner listener read the outer fragment's private state through
     * an explicit reference.
     */
    public static TextView getTitleTextViewFor(LocationPermissionFragment c) {
        return c.titleTextView;
    }

    public static void openDebugToolFor(LocationPermissionFragment c) {
        c.openDeviceDebugToolFeature();
    }

    public static boolean isDebugToolEnabledFor(LocationPermissionFragment c) {
        return c.isDebugToolEnabled;
    }
}
