/*
 * Hosts one fragment at a time inside a shared shell of toolbar, collapsing app bar, navigation
 * drawer, bottom navigation, footer and splash view, and picks the fragment from intent extras.
 * The static show and createHostActivityIntent methods write a fragment class name, its argument
 * Bundle and a hostAsRoot flag into an intent, and hostFragment reads them back, resets the shell,
 * checks sign-in and commits the fragment to the content, nested or root frame. onCreate builds
 * the views and then either shows a splash and waits for the application-loaded callback, or hosts
 * the intent's fragment at once; onStart checks load state and Branch links again. Listeners are
 * registered in onStart or onResume and unregistered in onStop, and activity lifecycle callbacks
 * pair onCreate with onDestroy. Most lifecycle methods send exceptions to one handler, which logs
 * them and then shows an error dialog or redirects to login.
 */
package com.velvadex.android.activity.core;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvadex.android.R;
import com.velvadex.android.activity.FatalError;
import com.velvadex.android.activity.core.display.DefaultMarginWindowInsetHandler;
import com.velvadex.android.activity.core.display.WindowInsetHandler;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.ads.AdExtras;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsToolController;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.PerformanceManager;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.HiltEarlyInjectionHelper;
import com.velvadex.android.config.IBaseFragment;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthDataListener;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataListener;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.debug.DebugOverlayView;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.navigation.AppNavigationController;
import com.velvadex.android.navigation.NavigationActivityTracker;
import com.velvadex.android.permissions.CheckLatestGooglePlayServicesUtil;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.tracing.firebase.FirebaseTraceKey;
import com.velvadex.android.tracing.firebase.FirebaseTraceManager;
import com.velvadex.android.voice.FormCoachingOverlayController;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.baselayer.component.tablayout.UATabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.data.LocationDataEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.IllegalArgumentMessageThrower;
import unnamed.RuntimeThrower;

@AndroidEntryPoint
public class HostActivity extends Hilt_HostActivity {

    /**
     * Intent extra keys shared by the static show helpers and hostFragment; this one holds a fully
     * qualified fragment class name that is later passed to Fragment.instantiate.
     */
    public static final String EXTRA_FRAGMENT_CLASS = "fragmentClass";
    /**
     * Holds the Bundle that hostFragment passes to the new fragment; it may be absent, in which
     * case the fragment gets null arguments.
     */
    public static final String EXTRA_FRAGMENT_ARGS = "fragmentArgs";
    /**
     * When present, setupContentFragmentFromIntent hands the intent to a deep-link handler instead
     * of hosting EXTRA_FRAGMENT_CLASS, so this extra takes priority over the fragment class.
     */
    public static final String EXTRA_DEEPLINK = "deeplink";
    /**
     * Deep link kept through the login flow: createHostActivityIntent copies it from the current
     * host's intent into each new one, and showDeeplinkAfterIntro later moves it into
     * EXTRA_DEEPLINK.
     */
    public static final String EXTRA_DEEPLINK_AFTER_INTRO = "deeplinkPostIntro";
    /**
     * True for top-level screens: such intents get CLEAR_TOP and SINGLE_TOP, the drawer hamburger
     * and bottom navigation are shown, and back from a non-record screen returns to RecordFragment
     * instead of finishing.
     */
    public static final String EXTRA_HOST_AS_ROOT = "hostAsRoot";
    /**
     * Queue of further intents; setupContentFragmentFromIntent starts the head after hosting the
     * current fragment and passes the rest along with it.
     */
    public static final String EXTRA_INTENT_LIST = "intentList";
    /**
     * Picks internalDeepLinkHandler over externalDeepLinkHandler, and when true keeps onCreate and
     * onStart from treating the data URI as a Branch link.
     */
    public static final String INTERNAL_DEEPLINK = "internal_deeplink";
    /**
     * Key under which saved fragment state sits inside the saved state registry bundle; onCreate
     * looks for it to tell whether the framework will restore fragments.
     */
    private static final String TAG_RESTORE_FRAGMENTS = "android:support:fragments";
    private static final String TAG_SAVED_STATE_REGISTRY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    /**
     * Tags given to committed fragments; hostFragment looks them up to decide on an open
     * transition and to remove the fragment in the other frame.
     */
    private static final String TAG_ROOT_FRAGMENT = "rootFragment";
    private static final String TAG_CONTENT_FRAGMENT = "contentFragment";
    /**
     * Splash timing in milliseconds: the splash stays at least STANDARD_DISPLAY_DURATION after
     * onCreate, and its removal is never scheduled sooner than DURATION_FRAGMENT_LOAD after the
     * request.
     */
    private static final long DURATION_FRAGMENT_LOAD = 200;
    private static final long STANDARD_DISPLAY_DURATION = 800;
    /**
     * Request code that onActivityResult routes to applicationLifecycle; every other code goes to
     * mfpApiManager.
     */
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 41217;
    private static final int DISABLE_SCROLLING = 0;
    /**
     * Set by startSupportActionMode and cleared when that mode is destroyed; opening the drawer
     * finishes it so an action bar mode never stays over the open drawer.
     */
    private ActionMode currentActionMode;
    /**
     * Forwards location provider on/off changes to locationDataEmitter; it is registered and
     * unregistered only through registerLocationEnabledReceiver and
     * unregisterLocationEnabledReceiver.
     */
    private BroadcastReceiver gpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter set in registerLocationEnabledReceiver delivers only this action, so the
            // check passes for every broadcast that actually arrives here.
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                locationDataEmitter.updateLocationSwitchToggled();
            }
        }
    };
    private DrawerLayout drawerLayout;
    /**
     * Handler that the root insets listener forwards to; hostFragment sets it to the hosted
     * fragment when that fragment handles insets, and to the shared default otherwise.
     */
    @Nullable
    private WindowInsetHandler currentInsetHandler;
    /**
     * Created lazily on the first hosted fragment that does not handle insets, then reused for
     * every later one.
     */
    @Nullable
    private WindowInsetHandler defaultInsetHandler;
    /**
     * At most one dialog waiting for the next onResume; a later call to showDialogNowOrOnResume
     * replaces it, and onResume clears it after showing.
     */
    private Dialog onResumeDialog;
    private FrameLayout rootLayout;
    private ViewGroup activityBaseViewGroup;
    private View contentLayout;
    private Toolbar toolbar;
    private FrameLayout collapsingContent;
    private NestedScrollView nestedScrollContainer;
    private CollapsingToolbarLayout collapsingToolbar;
    private RelativeLayout normalContainer;
    private FrameLayout footer;
    /**
     * Non-null only while the splash is attached; MyEndSplashAnimatorListener clears it, and
     * onStart reads non-null as a sign that the load event was missed.
     */
    private View splashView;
    private TextView title;
    private ImageView logo;
    /**
     * The two home indicators that setupToolbar loads; every tint path (resetAppbarIconColor,
     * ColorUpdateListener) colors both so switching between them keeps the same color.
     */
    private Drawable upArrow;
    private Drawable UpArrowAsCloseButton;
    /**
     * True between onResume and onPause; handleLifeCycleException and showDialogNowOrOnResume only
     * touch the UI when it is set.
     */
    private boolean activityActive;
    /**
     * True between onStart and onStop; handleApplicationLoaded logs an error when called outside
     * that window, and static show drops root requests when it is false.
     */
    private boolean activityStarted;
    /**
     * Set once super.onCreate has run, either in the normal path or in the catch, and cleared in
     * onDestroy; onPreparePanel refuses menus while it is false.
     */
    private boolean activityCreated;
    /**
     * True while the splash waits for the application-loaded callback; AppLaunchListener acts only
     * while it is set, and handleApplicationLoaded clears it.
     */
    private boolean waitingForApplicationLoaded;
    private ActionBarDrawerToggle drawerToggle;
    private AlertDialog passwordAlertDialog;
    private BottomNavigationView bottomNavigationView;
    /**
     * Color animation shared by every MyOnOffsetChangedListener, so a new collapse or expand can
     * cancel one still running from an earlier listener.
     */
    private ValueAnimator actionBarColorAnimation;
    private DebugOverlayView analyticsDebugOverlayView;
    private DebugOverlayView voiceFeedbackDebugOverlayView;
    /**
     * Null means the toolbar shows the logo instead of text; see updateContentTitle.
     */
    private String contentTitle;
    private Handler uiHandler;
    private UATabLayout tabLayout;
    private FloatingActionButton fab;
    private View backgroundView;
    private View greyLoadingOverlay;
    private View centerLoadingSpinner;
    /**
     * The only offset listener on the app bar; addCollapsingContent adds it once and
     * removeCollapsingContent removes it and sets it back to null.
     */
    private MyOnOffsetChangedListener onOffsetChangedListener;
    private AppBarLayout appBar;
    /**
     * SystemClock.elapsedRealtime taken at the start of onCreate; removeSplashViewDelayed measures
     * how long the splash has already been up from this value.
     */
    private long activityCreateRealTime;
    /**
     * Created at the end of onCreate, outside its try block, so they exist even when onCreate
     * failed; onStart, onResume and onStop register and unregister them.
     */
    private AuthDataListener logoutDataListener;
    private CoreAppDataListener appLaunchListener;
    private View toolbarLoadingSpinner;
    /**
     * Keeps setUpWindowInsets to a single call on rootLayout even if setupHostActivityLayout runs
     * again.
     */
    private boolean windowInsetsInitialized = false;

    /**
     * Hilt fills these during super.onCreate, so the steps in onCreate that run before that call
     * get their dependencies through HiltEarlyInjectionHelper instead.
     */
    @Inject
    AppConfig appConfig;

    @Inject
    AuthenticationManager authenticationManager;

    @Inject
    NavigationHelper navigationHelper;

    @Inject
    AppNavigationController appNavigationController;

    @Inject
    public ConfigurationManager configurationManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    PremiumProductHelper premiumProductHelper;

    @Inject
    EcommManager ecommManager;

    @Inject
    GoogleBillingHelper googleBillingHelper;

    @Inject
    public CoreAppDataConsumer coreAppDataConsumer;

    @Inject
    public AuthConsumer logoutConsumer;

    @Inject
    SessionStartedManager sessionStartedManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    DataPrivacyConsentsManager dataPrivacyConsentsManager;

    @Inject
    NavigationActivityTracker navigationActivityTracker;

    @Inject
    AnalyticsToolController analyticsToolController;

    @Inject
    FormCoachingOverlayController formCoachingOverlayController;

    @Inject
    public AnalyticsManager analyticsManager;

    @Inject
    BranchManager branchManager;

    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;

    @Inject
    LocationDataEmitter locationDataEmitter;

    @Inject
    RecordTimer recordTimer;

    @Inject
    ApplicationLifecycle applicationLifecycle;

    @Inject
    ExternalActivityLaunchManager externalActivityLaunchManager;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    MfpApiManager mfpApiManager;

    @Inject
    AnalyticsLogHarness analyticsLogHarness;

    @Inject
    SupportManager supportManager;

    @Inject
    InternalDeepLinkHandler internalDeepLinkHandler;

    @Inject
    ExternalDeepLinkHandler externalDeepLinkHandler;

    @Inject
    UserManager userManager;

    @Inject
    UserRoutePreferenceManager userRoutePreferenceManager;

    /**
     * Runs from AppLaunchListener while the splash waits, or from onStart when the load finished
     * without the event arriving; it logs an error when the activity is not started but continues
     * anyway.
     */
    private void handleApplicationLoaded(boolean appLoadSuccess) {
        if (!isStarted()) {
            MmfLogger.reportError(
                    HostActivity.class,
                    "handleApplicationLoaded called when not started",
                    new RuntimeException()
            );
        }

        waitingForApplicationLoaded = false;
        // The start trace ends here whether loading succeeded or failed.
        FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_APPLICATION_START);
        if (appLoadSuccess) {
            setupContentFragmentFromIntent();
        } else {
            // On a failed load the activity is replaced by the FatalError screen; when it is
            // already finishing, nothing is started and the case is only reported.
            if (!isFinishing()) {
                Intent intent = new Intent(this, FatalError.class);
                startActivity(intent);
                finish();
            } else {
                MmfLogger.reportError(
                        HostActivity.class,
                        "onApplicationLoadedEvent not was successful and cannot navigate to FatalError screen."
                );
            }
        }
    }

    /**
     * Shared catch target for lifecycle callbacks: the exception is always logged, and the UI
     * reacts only while the activity is resumed, so failures in onCreate, onStart or onStop are
     * logged without a dialog.
     */
    private void handleLifeCycleException(Exception e) {
        MmfLogger.reportError(
                HostActivity.class,
                "exception during lifecycle.",
                e
        );

        if (!isActive()) {
            return;
        }

        // Authentication failures go to login instead of the error dialog; redirectToLogin(false)
        // restarts the task on LoginIntroFragment.
        if (e instanceof NotAuthenticatedException) {
            redirectToLogin(false);
            return;
        }

        // Each way out of the dialog (OK, report, or cancel) finishes the activity; the report
        // button also opens the support screen with the "report_problem" topic.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.activityError));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.reportIssueTitle), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                supportManager.showSupportScreen(HostActivity.this, new String[]{"report_problem"});
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * hostAsRoot is always false here, so a screen opened for a result is never a root screen, and
     * the result comes back to requestingFragment with requestCode.
     */
    public static void show(Activity activity, Class<? extends Fragment> fragmentClass, Bundle args, Fragment requestingFragment, int requestCode) {
        boolean hostAsRoot = false;
        Intent intent = createHostActivityIntent(activity, fragmentClass, args, hostAsRoot);
        requestingFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the first intent and queues the rest on it. For example, show(ctx, a, b, c) starts a
     * with list [b, c]; after a's fragment is hosted, setupContentFragmentFromIntent starts b with
     * [c], and then c with no list.
     */
    public static void show(Context context, Intent... intents) {
        if (intents == null || intents.length == 0) {
            IllegalArgumentMessageThrower.raise("intents array can not be null or have a 0 index");
            return;
        }

        ArrayList<Intent> intentList = new ArrayList<>(Arrays.asList(intents));
        Intent intent = intentList.get(0);
        intentList.remove(0);

        // A single intent gets no EXTRA_INTENT_LIST at all rather than an empty list.
        if (intentList.size() > 0) {
            intent.putParcelableArrayListExtra(HostActivity.EXTRA_INTENT_LIST, intentList);
        }

        context.startActivity(intent);
    }

    /**
     * Instance shortcuts that pass this activity as the context, so the static show can reuse this
     * host for root screens.
     */
    public void show(Class<? extends Fragment> fragmentClass, Bundle args, boolean hostAsRoot) {
        show(this, fragmentClass, args, hostAsRoot);
    }

    public void show(Class<? extends Fragment> fragmentClass, Bundle args) {
        show(fragmentClass, args, false);
    }

    public void show(Class<? extends Fragment> fragmentClass, Bundle args, Fragment requestingFragment, int requestCode) {
        show(this, fragmentClass, args, requestingFragment, requestCode);
    }

    /**
     * Branch reports the link through MyBranchIOCallback, which either hosts the deep link or
     * redirects to login.
     */
    private void initializeBranchIo() {
        branchManager.initializeBranchIo(this, getIntent(), new MyBranchIOCallback());
    }

    private void redirectToLogin(boolean showPasswordAlertRequest) {
        redirectToLogin(showPasswordAlertRequest, null);
    }

    /**
     * Two modes: with showPasswordAlertRequest a blocking dialog asks to log out and the current
     * screen stays; otherwise the task is replaced by a new HostActivity on LoginIntroFragment and
     * this one finishes.
     */
    private void redirectToLogin(boolean showPasswordAlertRequest, @Nullable String deeplinkAfterIntro) {
        // validate current fragment is not the loginFlowFragment
        Fragment fragment = getContentFragment();
        // The root frame is checked when the content frame is empty, since login screens are
        // usually hosted there as root fragments.
        if (fragment == null) {
            fragment = getRootFragment();
        }
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isLoginFlowFragment()) {
            // already showing a login fragment
            MmfLogger.debug(HostActivity.class, "Already showing login fragment. abort redirectToLogin.");
            return;
        }
        if (showPasswordAlertRequest) {
            // The null check shows the dialog only once while it is pending; the field is reset
            // when OK is tapped, so a later logout event can show it again.
            if (passwordAlertDialog == null) {
                passwordAlertDialog = new AlertDialog.Builder(this).create();
                passwordAlertDialog.setMessage(getText(R.string.server_error_logout_message));
                passwordAlertDialog.setCancelable(false);
                passwordAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        passwordAlertDialog = null;
                        MmfLogger.info(HostActivity.class, "Prompted user to log out due to server error, logging user out...");
                        // The dialog does not navigate itself; it relies on the logout that
                        // authenticationManager performs.
                        authenticationManager.onLogout();
                    }
                });
                passwordAlertDialog.show();
            }
        } else {
            MmfLogger.debug(HostActivity.class, "RedirectToLogin");

            // Clear any cached data privacy consent status before redirecting to login
            dataPrivacyConsentsManager.clearCachedConsentStatus();

            // hostAsRoot is true so the login screen becomes the task root; the extra flags below
            // then clear every activity already in the task.
            Intent hostIntent = updateHostActivityIntent(
                    new Intent(getApplicationContext(), HostActivity.class),
                    LoginIntroFragment.class,
                    LoginIntroFragment.Companion.createArgs(),
                    true
            );
            // NEW_TASK is also required because the start goes through the application context,
            // which is not an activity.
            hostIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Preserve deeplink if provided
            if (deeplinkAfterIntro != null && !deeplinkAfterIntro.isEmpty()) {
                hostIntent.putExtra(EXTRA_DEEPLINK_AFTER_INTRO, deeplinkAfterIntro);
            }

            getApplicationContext().startActivity(hostIntent);
            finish();
        }
    }

    /**
     * Uses the deep link saved during the intro or login flow once: it is moved into
     * EXTRA_DEEPLINK and removed from the intent, so a second call finds nothing and falls back to
     * home only when showHomeAsDefault is true.
     */
    public void showDeeplinkAfterIntro(boolean showHomeAsDefault) {
        Intent intent = getIntent();
        String deeplinkAfterIntro = intent.getStringExtra(EXTRA_DEEPLINK_AFTER_INTRO);
        if (TextUtils.isEmpty(deeplinkAfterIntro)) {
            if (showHomeAsDefault) {
                showDefaultHome();
            }
        } else {
            intent.putExtra(EXTRA_DEEPLINK, deeplinkAfterIntro);
            intent.removeExtra(EXTRA_DEEPLINK_AFTER_INTRO);
            // The intent is written back before setupContentFragmentFromIntent, because that
            // method and the deep-link handlers read getIntent.
            setIntent(intent);

            setupContentFragmentFromIntent();
        }
    }

    /**
     * Back handling in order: hide the keyboard, close an open drawer, let the hosted fragment
     * consume the press, then either finish or go home. With hostAsRoot false, an unconsumed press
     * always finishes.
     */
    private void registerOnBackPressedCallback() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed(){
                hideKeyboard();

                if (isNavDrawerOpen()) {
                    closeNavigationDrawer();
                    return;
                }

                Fragment fragment = getContentFragment();

                if (fragment == null) {
                    fragment = getRootFragment();
                }

                boolean consumed = false;
                // A fragment that throws is logged and counts as not consuming the press, so back
                // still leaves the screen.
                if (fragment != null && fragment instanceof IBaseFragment) {
                    try {
                        consumed = ((IBaseFragment) fragment).onBackPressed();
                    } catch (Exception e) {
                        MmfLogger.error(
                                HostActivity.class,
                                "onBackPressed failed for BaseFragment",
                                e
                        );
                    }
                }

                Intent intent = getIntent();
                boolean hostAsRoot = intent.getBooleanExtra(EXTRA_HOST_AS_ROOT, false);
                // With hostAsRoot true and nothing consumed, the record screen and login screens
                // finish the activity; any other root screen is replaced by RecordFragment as
                // root, which static show does in place on this host.
                if (hostAsRoot || consumed) {
                    if (consumed) {
                        // do nothing
                    } else {
                        if (fragment != null && (fragment instanceof RecordFragment || ((BaseFragment) fragment).isLoginFlowFragment())) {
                            finish();
                        } else {
                            show(RecordFragment.class, RecordFragment.createArgs(), true);
                        }
                    }
                } else {
                    finish();
                }
                // Every press except one that only closes the drawer resets the drawer highlights.
                navigationHelper.resetDrawerHighlights();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Schedules the splash fade-out. For example, 300 ms after onCreate the delay is max(200, 800
     * - 300) = 500 ms; 1000 ms after onCreate it is max(200, -200) = 200 ms.
     */
    private void removeSplashViewDelayed() {
        // keep the splash visible for at least the standard display duration
        long elapsedSinceOnCreate = SystemClock.elapsedRealtime() - activityCreateRealTime;
        long removeSplashDelay = Math.max(DURATION_FRAGMENT_LOAD, STANDARD_DISPLAY_DURATION - elapsedSinceOnCreate);

        uiHandler.postDelayed(new MyRemoveSplashUiRunnable(), removeSplashDelay);
    }

    /**
     * Sent to Crashlytics as a non-fatal; the caller goes on to its fallback screen.
     */
    private void reportRedesignedUpsellGateFailure(@NonNull Exception exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /**
     * Tints every app bar icon to the foreground color, the same color MyOnOffsetChangedListener
     * starts from, so the listener and this reset agree on the collapsed look.
     */
    private void resetAppbarIconColor() {
        logo.setColorFilter(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary));
        upArrow.setColorFilter(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary), PorterDuff.Mode.SRC_IN);
        UpArrowAsCloseButton.setColorFilter(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary), PorterDuff.Mode.SRC_IN);
        Drawable overflowDrawable = toolbar.getOverflowIcon();
        if (overflowDrawable != null) {
            overflowDrawable.setColorFilter(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Only the content or nested frame is cleared; a root fragment is left for hostFragment to
     * remove.
     */
    private void resetContentFrame() {
        final Fragment contentFragment = getContentFragment();

        if (contentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(contentFragment).commit();
        }
    }

    /**
     * Runs first in every hostFragment so one screen's toolbar, tabs, FAB, background, footer and
     * loading overlays do not carry over to the next. It needs setupToolbar and setupNavDrawer to
     * have run, because it uses drawerToggle, toolbar and tabLayout directly.
     */
    private void resetHostDefaults() {
        setShowToolbar(true);
        setShowUpNav(true);
        setNavigationLocked(false);
        showToolbarLoadingSpinner(false);
        closeNavigationDrawer();
        hideKeyboard();
        drawerToggle.syncState();
        setContentTitle(null);
        setShowAppBar(true);
        setUpSystemUI();
        setToolbarScrollBehaviour(false);
        tabLayout.removeAllTabs();
        tabLayout.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        fab.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_action_add));

        // Hosting a fragment while the splash is up is what schedules the splash removal after the
        // application loads.
        if (splashView != null) {
            removeSplashViewDelayed();
            MmfLogger.info(HostActivity.class, "Resetting host activity with splash view removal");
        } else {
            MmfLogger.info(HostActivity.class, "Resetting host activity without splash view removal");
        }
        // A background added by addSpecialBackgroundView belongs to the previous screen and is
        // dropped here.
        if (backgroundView != null) {
            rootLayout.removeView(backgroundView);
            backgroundView = null;
        }

        removeFooter();

        resetContentFrame();
        hideGreyLoadingOverlay();
        setCenterLoadingSpinnerVisibility(false);
    }

    private void setUpFab() {
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
    }

    /**
     * Adds the analytics debug overlay once, on top of the activity's content, and hands it to
     * analyticsToolController, which updates it in onResume.
     */
    private void setupAnalyticsToolLayout() {
        if (analyticsDebugOverlayView == null) {
            analyticsDebugOverlayView = new DebugOverlayView(this, false);
            activityBaseViewGroup.addView(analyticsDebugOverlayView);
            analyticsToolController.setDebugOverlayView(analyticsDebugOverlayView);
        }
    }

    /**
     * Runs once; the bottom bar is shown only when this intent is a root intent, and
     * navigationHelper wires the item selection.
     */
    private void setupBottomNavigation() {
        Intent intent = getIntent();
        boolean hostAsRoot = intent.getBooleanExtra(EXTRA_HOST_AS_ROOT, false);

        if (bottomNavigationView == null) {
            MmfLogger.debug(HostActivity.class, "setupBottomNavigation");

            bottomNavigationView = findViewById(R.id.bottom_navigation);
            // remove bottom nav icon tints
            bottomNavigationView.setItemIconTintList(null);

            setShowBottomNav(hostAsRoot);

            navigationHelper.setupBottomNavigationBar(this.bottomNavigationView);

        }

    }

    /**
     * Rewrites the launch intent before super.onCreate so later code always finds a fragment
     * class. An ACTION_RECORD launch becomes RecordFragment as a non-root screen; an intent
     * without a fragment class (such as a plain launch) becomes RecordFragment as root; other
     * intents keep their target.
     */
    private void setupHostActivityIntent(@NonNull HiltEarlyInjectionHelper.Dependencies earlyDeps) {
        Intent intent = getIntent();
        Intent newIntent = null;
        final String encodedUri = intent.getDataString();
        final String action = intent.getAction();

        BranchManager branchManagerLocal = earlyDeps.getBranchManager();

        // Branch and deep-link URIs are left unchanged, and initBranchNoDeeplink is not called;
        // onStart initializes Branch for them instead.
        if (encodedUri != null && branchManagerLocal.isBranchLinkOrDeepLink(encodedUri)) {
            return;
        }

        if (action != null && action.equals("com.velvadex.android.ACTION_RECORD")) {
            newIntent = updateHostActivityIntent(intent, RecordFragment.class, RecordFragment.createArgs(), false);
            intent = newIntent;
        } else if (intent.getStringExtra(EXTRA_FRAGMENT_CLASS) == null) {
            newIntent = updateHostActivityIntent(intent, RecordFragment.class, RecordFragment.createArgs(), true);
            intent = newIntent;
        }

        branchManagerLocal.initBranchNoDeeplink();
        setIntent(intent);
    }

    /**
     * Inflates host_content_layout into android.R.id.content once and looks up the frames the rest
     * of the class uses; hostFragment, resetHostDefaults and the show and hide helpers expect
     * these fields to be set.
     */
    private void setupHostActivityLayout() {
        if (contentLayout == null) {
            MmfLogger.debug(HostActivity.class, "setupHostActivityLayout");

            contentLayout = getLayoutInflater().inflate(R.layout.host_content_layout, activityBaseViewGroup, false);
            activityBaseViewGroup.addView(contentLayout);

            rootLayout = (FrameLayout) findViewById(R.id.root_frame);

            // Lets views under root_frame look up this activity as their lifecycle and saved state
            // owner through the view tree.
            ViewTreeLifecycleOwner.set(rootLayout, this);
            ViewTreeSavedStateRegistryOwner.set(rootLayout, this);

            if (!windowInsetsInitialized) {
                // forward insets to the handler of the currently hosted fragment
                WindowInsetHandler insetsHandler = new WindowInsetHandler() {
                    @Override
                    public void handleWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                        if (currentInsetHandler != null) {
                            currentInsetHandler.handleWindowInsets(view, windowInsets);
                        }
                    }
                };

                setUpWindowInsets(rootLayout, insetsHandler);

                windowInsetsInitialized = true;
            }

            greyLoadingOverlay = findViewById(R.id.blurOverlay);
            centerLoadingSpinner = findViewById(R.id.loading_spinner);

            nestedScrollContainer = (NestedScrollView) findViewById(R.id.nested_content_frame);
            normalContainer = (RelativeLayout) findViewById(R.id.content_frame);

            collapsingContent = (FrameLayout) findViewById(R.id.collapsing_content);
            collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

            footer = (FrameLayout) findViewById(R.id.footerContainer);
        }
    }

    /**
     * Builds the drawer once; the toggle starts with the hamburger only for root intents, and
     * hostFragment later switches it with showBackArrow or resetHamburgerButton.
     */
    private void setupNavDrawer() {
        if (drawerLayout == null || drawerToggle == null) {
            MmfLogger.debug(HostActivity.class, "setupNavDrawer");

            RecyclerView mDrawerMenu = (RecyclerView) findViewById(R.id.navigationMenu);
            navigationHelper.setupNavigationDrawer(mDrawerMenu);
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            // The toggle's constructor reads drawerLayout, so the layout has to be looked up
            // first.
            drawerToggle = new MyActionBarDrawerToggle();
            drawerToggle.getDrawerArrowDrawable().setColor(ContextCompat.getColor(this, R.color.black));
            drawerLayout.setDrawerListener(drawerToggle);
            drawerLayout.setFocusableInTouchMode(false);

            Intent intent = getIntent();
            boolean hostAsRoot = intent.getBooleanExtra(EXTRA_HOST_AS_ROOT, false);
            drawerToggle.setDrawerIndicatorEnabled(hostAsRoot);

            // Runs after the toggle is set on the toolbar so its navigation button already exists
            // as a toolbar child.
            configureDrawerAutomationId();
        }
    }

    // gives the drawer toggle button of the toolbar a fixed id
    private void configureDrawerAutomationId() {
        // Only the first ImageButton child of the toolbar gets the id; when there is none, nothing
        // changes.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.setId(R.id.tabbar_tab_more);
                return;
            }
        }
    }

    /**
     * Adds the splash above everything in the content view, fades it in, and hides the toolbar;
     * MyStartSplashAnimatorListener initializes maps when the fade-in ends.
     */
    private void setupSplashView() {
        MmfLogger.debug(HostActivity.class, "setupSplashView");

        analyticsManager.trackView("splash");
        splashView = getLayoutInflater().inflate(R.layout.splash, activityBaseViewGroup, false);
        activityBaseViewGroup.addView(splashView);

        // Non-release builds add a line with the build info under the splash's build version area.
        if (!appConfig.isRelease()) {
            LinearLayout buildVersion = findViewById(R.id.buildVersion);

            TextView buildTypeTextView = new TextView(this);
            buildTypeTextView.setText(appConfig.getBuildInfo());
            buildTypeTextView.setTextColor(0xFFFF271C);
            buildTypeTextView.setTextSize(16);
            buildVersion.addView(buildTypeTextView);
        }

        // Alpha starts at 0 so the fade begins fully transparent.
        splashView.setAlpha(0);
        splashView.animate()
                .alpha(1f)
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new MyStartSplashAnimatorListener())
                .start();
        setShowToolbar(false);
    }

    /**
     * Runs once: the toolbar becomes the support action bar, its default title is cleared because
     * the custom toolbarMainTitle view shows text, and the home button starts as the back arrow.
     */
    private void setupToolbar() {
        if (toolbar == null) {
            MmfLogger.debug(HostActivity.class, "setupToolbar");

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbarLoadingSpinner = findViewById(R.id.toolbarLoadingSpinner);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(null);
            }
            logo = (ImageView) toolbar.findViewById(R.id.toolbarMainLogo);
            appBar = findViewById(R.id.appbar);

            title = (TextView) toolbar.findViewById(R.id.toolbarMainTitle);
            tabLayout = (UATabLayout) findViewById(R.id.tabLayout);

            upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back, null);
            UpArrowAsCloseButton = ResourcesCompat.getDrawable(getResources(), R.drawable.cancel_icon_dark, null);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // contentTitle is still null at this point, so the logo is shown.
            updateContentTitle();
        }
    }

    /**
     * Only non-release builds get the voice feedback overlay; onKeyDown lets the volume keys
     * scroll it.
     */
    private void setupVoiceFeedbackOverlayToolLayout() {
        if (voiceFeedbackDebugOverlayView == null && !appConfig.isRelease()) {
            voiceFeedbackDebugOverlayView = new DebugOverlayView(this, true);
            activityBaseViewGroup.addView(voiceFeedbackDebugOverlayView);
            formCoachingOverlayController.setDebugOverlayView(voiceFeedbackDebugOverlayView);
        }
    }

    /**
     * Opens a fragment: when called on a HostActivity that is already root with a root target, the
     * current host is reused by clearing its back stack and hosting in place; otherwise a new
     * HostActivity is started with a fade.
     */
    public static void show(Context context, Class<? extends Fragment> fragmentClass, Bundle args, boolean hostAsRoot) {
        String deeplink = null;

        if (context instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity) context;
            Intent currentIntent = hostActivity.getIntent();
            boolean currentHostAsRoot = currentIntent.getBooleanExtra(EXTRA_HOST_AS_ROOT, false);
            deeplink = currentIntent.getStringExtra(EXTRA_DEEPLINK_AFTER_INTRO);

            // For example, a root host opening RecordFragment as root pops everything and calls
            // hostFragment directly; a non-root host, or a non-root target, always starts a new
            // activity.
            if (currentHostAsRoot && hostAsRoot) {
                // While the host is stopped, the request is dropped without starting anything.
                if (hostActivity.isStarted()) {
                    FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                    fragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                    );
                    hostActivity.hostFragment(fragmentClass.getName(), args);
                }
                return;
            }
        }

        Intent intent = createHostActivityIntent(context, fragmentClass, args, hostAsRoot);
        // The pending deep link of the calling host is carried along; it is null when the context
        // is not a HostActivity.
        intent.putExtra(EXTRA_DEEPLINK_AFTER_INTRO, deeplink);
        Bundle bundle =
                ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.fade_in, R.anim.fade_out).toBundle();
        context.startActivity(intent, bundle);
    }

    /**
     * The default home is RecordFragment with its own arguments, hosted as root.
     */
    public static void showDefaultHome(Context context) {
        show(context, RecordFragment.class, RecordFragment.createArgs(), true);
    }

    public void showDefaultHome() {
        showDefaultHome(this);
    }

    public static Intent createDefaultHostActivityIntent(Context context) {
        return createHostActivityIntent(context, RecordFragment.class, RecordFragment.createArgs(), true);
    }

    /**
     * Creates a new intent each call; the fragment extras come from updateHostActivityIntent, and
     * NEW_TASK is added for non-activity contexts, which the platform requires for starting
     * activities from them.
     */
    public static Intent createHostActivityIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args, boolean hostAsRoot) {
        Intent intent = new Intent(context, HostActivity.class);
        updateHostActivityIntent(intent, fragmentClass, args, hostAsRoot);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // preserve deeplink target
        if (context instanceof HostActivity) {
            String deeplinkPostIntro = ((HostActivity) context).getIntent().getStringExtra(EXTRA_DEEPLINK_AFTER_INTRO);
            intent.putExtra(EXTRA_DEEPLINK_AFTER_INTRO, deeplinkPostIntro);
        }

        return intent;
    }


    /**
     * Changes the given intent and returns the same object. For root targets, CLEAR_TOP and
     * SINGLE_TOP make an existing HostActivity at the top of the task receive onNewIntent instead
     * of a new instance.
     */
    public static Intent updateHostActivityIntent(Intent intent, Class<? extends Fragment> fragmentClass, Bundle args, boolean hostAsRoot) {
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGS, args);
        intent.putExtra(EXTRA_HOST_AS_ROOT, hostAsRoot);

        if (hostAsRoot) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        return intent;
    }

    /**
     * Pinning keeps the toolbar fixed while the collapsing content scrolls under it; layout params
     * of another type are wrapped in new CollapsingToolbarLayout params first.
     */
    private void updateToolbarCollapseMode() {
        // Ensure that the Toolbar has the correct mode set, so that the Toolbar
        // stays on screen but the image can be peeled back
        ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
        final CollapsingToolbarLayout.LayoutParams params;

        if (toolbarLayoutParams instanceof CollapsingToolbarLayout.LayoutParams) {
            params = (CollapsingToolbarLayout.LayoutParams) toolbarLayoutParams;
        } else {
            params = new CollapsingToolbarLayout.LayoutParams(toolbarLayoutParams);
        }

        params.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(params);
        toolbar.requestLayout();
    }

    /**
     * Replaces any earlier collapsing content and clears the app bar background so the content
     * shows through. The offset listener that animates icon colors is added only with a photo, and
     * only once until removeCollapsingContent.
     */
    public void addCollapsingContent(View v, boolean emptyPhotoState, boolean shouldUseRedGradientStrip) {
        appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        collapsingContent.setVisibility(View.VISIBLE);
        collapsingContent.removeAllViews();
        collapsingContent.addView(v);
        resetAppbarIconColor();

        if (!emptyPhotoState && onOffsetChangedListener == null) {
            onOffsetChangedListener = new MyOnOffsetChangedListener(shouldUseRedGradientStrip);
            appBar.addOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    /**
     * The view goes in at index 0 so it stays behind the content; resetHostDefaults removes it
     * when the next fragment is hosted.
     */
    public void addSpecialBackgroundView(View specialBackgroundView) {
        backgroundView = specialBackgroundView;

        rootLayout.setBackgroundColor(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary));
        rootLayout.addView(specialBackgroundView, 0); // insert at bottom of layer.
    }

    public void closeNavigationDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * The snackbar is attached to the whole content layout, not to the current fragment's view.
     */
    public void createSnackBarMessage(String textToDisplay) {
        Snackbar.make(contentLayout, textToDisplay, Snackbar.LENGTH_LONG).show();
    }

    public AppBarLayout getAppBar() {
        return appBar;
    }

    /**
     * Looks in the normal content frame, then the nested scroll frame; a root fragment is not
     * returned, which is why several callers fall back to getRootFragment.
     */
    public Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (fragment == null) {
            fragment = getSupportFragmentManager().findFragmentById(R.id.nested_content_frame);
        }

        return fragment;
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    public RolloutManager getRolloutManager() {
        return rolloutManager;
    }

    public Fragment getRootFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.root_content_frame);
    }

    public UATabLayout getTabLayout() {
        return tabLayout;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideGreyLoadingOverlay() {
        greyLoadingOverlay.setVisibility(View.GONE);
    }

    /**
     * With a focused view the keyboard is hidden for its window; with none, the window's soft
     * input mode is set so the keyboard stays hidden when the window gets focus.
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();

        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void highlightSelectedItemInNavigationDrawer(Class<? extends Fragment> cl, Bundle bundle) {
        navigationHelper.updateSelectedItem(cl, bundle);
    }

    /**
     * Reads the class name and optional arguments from the intent; an intent without
     * EXTRA_FRAGMENT_CLASS goes to RuntimeThrower instead.
     */
    public void hostFragment(Intent intent) {
        Bundle args = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS);
        if (intent.hasExtra(EXTRA_FRAGMENT_CLASS)) {
            hostFragment(intent.getStringExtra(EXTRA_FRAGMENT_CLASS), args);
        } else {
            RuntimeThrower.raise("Intent does not contain required hosting fragment class. Check who called startActivity.");
        }
    }

    /**
     * Replaces the hosted screen: reset the shell, create the fragment, pick its inset handler,
     * send signed-out users to login for screens that need auth, then commit to the root frame (no
     * navigation) or the content or nested frame, and set the home button and drawer highlight.
     */
    public void hostFragment(String fragmentClass, Bundle args) {
        // onStart also calls onHostActivityReady, so when hosting happens during onCreate the call
        // is left to onStart.
        if (isStarted()) {
            MmfLogger.info(HostActivity.class, "hostFragment fragment=" + fragmentClass);
            applicationLifecycle.onHostActivityReady(this);
        }

        resetHostDefaults();
        Fragment fragment = Fragment.instantiate(this, fragmentClass, args);
        fragment.setArguments(args);

        if (fragment instanceof WindowInsetHandler) {
            currentInsetHandler = (WindowInsetHandler) fragment;
        } else {
            if (defaultInsetHandler == null) {
                defaultInsetHandler = new DefaultMarginWindowInsetHandler();
            }

            currentInsetHandler = defaultInsetHandler;
        }

        int targetFrame = R.id.content_frame;
        int transitionAnimation = FragmentTransaction.TRANSIT_NONE;

        if (fragment instanceof IBaseFragment) {
            IBaseFragment uaBaseFragment = (IBaseFragment) fragment;
            // The shell is already reset, but the fragment is never committed; the pending deep
            // link goes with the redirect so it can be shown after login.
            if (!userManager.hasCurrentUser() && uaBaseFragment.isAuthRequired()) {
                String deeplink = getIntent().getStringExtra(EXTRA_DEEPLINK);
                if (deeplink != null && !deeplink.isEmpty()) {
                    MmfLogger.info(HostActivity.class, "Preserving deeplink for post-login: " + deeplink);
                }
                redirectToLogin(false, deeplink);
                return;
            }
        }

        // The open transition is used only when a fragment is already hosted under either tag, so
        // the first screen after launch appears without animation.
        if (getSupportFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT) != null
                || getSupportFragmentManager().findFragmentByTag(TAG_ROOT_FRAGMENT) != null) {
            transitionAnimation = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        }

        if (fragment instanceof BaseFragment) {
            BaseFragment uaBaseFragment = (BaseFragment) fragment;
            boolean nestedScroll = uaBaseFragment.needsNestedScroll();
            // Only one of the two containers is visible at a time, and the hidden one is emptied
            // so stale views from the previous screen do not stay in it.
            if (nestedScroll) {
                targetFrame = R.id.nested_content_frame;
                nestedScrollContainer.setVisibility(View.VISIBLE);
                normalContainer.setVisibility(View.GONE);
                normalContainer.removeAllViews();
            } else {
                nestedScrollContainer.setVisibility(View.GONE);
                nestedScrollContainer.removeAllViews();
                normalContainer.setVisibility(View.VISIBLE);
            }
            // root fragments have no navigation and replace the whole root content.
            if (!uaBaseFragment.hasNavigation()) {
                // The content fragment is removed in its own transaction before the root fragment
                // replaces the root frame; the method returns early, so no back arrow or drawer
                // highlight is set.
                Fragment contentFragment = getSupportFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT);
                if (contentFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(contentFragment).commit();
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.root_content_frame, fragment, TAG_ROOT_FRAGMENT)
                        .setTransition(transitionAnimation)
                        .commit();
                // Root screens hide the whole drawer layout.
                drawerLayout.setVisibility(View.GONE);
                return;
            } else {
                // A screen with navigation removes any root fragment, so a root fragment and a
                // content fragment are never both hosted after this call.
                Fragment rootFragment = getSupportFragmentManager().findFragmentByTag(TAG_ROOT_FRAGMENT);
                if (rootFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(rootFragment).commit();
                }

                drawerLayout.setVisibility(View.VISIBLE);
                navigationHelper.setNavSelection(uaBaseFragment.getBottomNavId());
                // since we removed the root fragment
                rootLayout.setBackgroundColor(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_midground));
            }
        }

        // Non-BaseFragment fragments always go to content_frame, whichever container an earlier
        // screen left visible.
        getSupportFragmentManager().beginTransaction()
                .replace(targetFrame, fragment, TAG_CONTENT_FRAGMENT)
                .setTransition(transitionAnimation)
                .commit();

        // Non-root intents show a back arrow; root intents show the hamburger that opens the
        // drawer.
        if (!getIntent().getBooleanExtra(EXTRA_HOST_AS_ROOT, false)) {
            showBackArrow();
        } else {
            resetHamburgerButton();
        }

        highlightSelectedItemInNavigationDrawer(fragment.getClass(), fragment.getArguments());
    }

    public boolean isActive() {
        return activityActive;
    }

    public boolean isNavDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public boolean isStarted() {
        return activityStarted;
    }

    /**
     * Google Play services results go to applicationLifecycle and all other codes to
     * mfpApiManager; then the result is also passed to the hosted content fragment, or the root
     * fragment when there is none, and finally to externalActivityLaunchManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES) {
            applicationLifecycle.onGooglePlayServicesReady();
        } else {
            mfpApiManager.onActivityResult(
                    requestCode,
                    resultCode,
                    data
            );
        }

        Fragment fragment = getContentFragment();
        if (fragment == null) {
            fragment = getRootFragment();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        externalActivityLaunchManager.activityForResultReturned(requestCode, resultCode, data);
    }

    /**
     * Highlights the drawer entry for every fragment attached to this activity's fragment manager,
     * including fragments the framework restores without hostFragment being called.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        try {
            super.onAttachFragment(fragment);
            highlightSelectedItemInNavigationDrawer(fragment.getClass(), fragment.getArguments());
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            drawerToggle.onConfigurationChanged(newConfig);
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    /**
     * super.onCreate is called in the middle of this method, or in the catch when an earlier step
     * fails, which is why the missing-super lint check is suppressed.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onCreate(Bundle savedInstanceState) {
        MmfLogger.init(getApplicationContext());

        try {
            activityCreateRealTime = SystemClock.elapsedRealtime();

            // Main-thread handler used to post the delayed splash removal.
            uiHandler = new Handler(Looper.getMainLooper());
            setTheme(R.style.Mmf);

            // On API 34 and later the open transition is set here to the same fade that static
            // show uses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        R.anim.fade_in,
                        R.anim.fade_out
                );
            }

            // Window features have to be requested before the decor is installed, and the
            // findViewById call below installs it.
            supportRequestWindowFeature(Window.FEATURE_PROGRESS);
            supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

            HiltEarlyInjectionHelper.Dependencies earlyDeps = HiltEarlyInjectionHelper.INSTANCE.from(this);
            // Checks for saved state under the key the framework uses for restored fragments, inside
            // the saved state registry's bundle, where AndroidX keeps it.
            Bundle fragmentsHolder = savedInstanceState == null ? null : savedInstanceState.getBundle(TAG_SAVED_STATE_REGISTRY);
            boolean hasFragments = fragmentsHolder != null && fragmentsHolder.containsKey(TAG_RESTORE_FRAGMENTS);

            // When the process comes back with saved fragments but the application is not loaded
            // yet, the saved fragments are removed from the nested bundle that super.onCreate
            // reads, so nothing is restored before loading; the splash path then hosts the
            // intent's fragment once the load completes.
            if (!earlyDeps.getApplicationLifecycle().isApplicationLoaded() && hasFragments) {
                MmfLogger.warn(HostActivity.class, "savedInstanceState contains fragments but application is not loaded. fragments cleared.");
                fragmentsHolder.remove(TAG_RESTORE_FRAGMENTS);
                hasFragments = false;
            }

            activityBaseViewGroup = (ViewGroup) findViewById(android.R.id.content);

            setupHostActivityIntent(earlyDeps);
            setupHostActivityLayout();
            setupToolbar();
            setUpFab();

            // Hilt injection happens in here; code below may use the injected fields.
            super.onCreate(savedInstanceState);
            activityCreated = true;

            setupAnalyticsToolLayout();
            setupVoiceFeedbackOverlayToolLayout();
            setupNavDrawer();
            setupBottomNavigation();
            registerOnBackPressedCallback();
            // Both callbacks are unregistered in onDestroy.
            getApplication().registerActivityLifecycleCallbacks(navigationActivityTracker);
            getApplication().registerActivityLifecycleCallbacks(externalActivityLaunchManager);

            String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
            String deeplink = getIntent().getStringExtra(EXTRA_DEEPLINK);
            boolean internalDeeplink = getIntent().getBooleanExtra(INTERNAL_DEEPLINK, false);
            boolean appLoaded = applicationLifecycle.isApplicationLoaded();
            String intent = String.valueOf(getIntent());
            String savedInstance = String.valueOf(savedInstanceState);
            MmfLogger.info(HostActivity.class, "onCreate fragment=" + fragmentClass + " deeplink=" + deeplink + " internalDeeplink=" + internalDeeplink + " appLoaded=" + appLoaded + " intent=" + intent + " savedInstanceState=" + savedInstance);

            // Launches through a deep link or Branch link are not counted as normal app starts.
            if (branchManager.isBranchLinkOrDeepLink(getIntent().getDataString()) || getIntent().getStringExtra(EXTRA_DEEPLINK) != null) {
                PerformanceManager.invalidateAppStartTimestamp();
            }

            // Three cases: the app is not loaded, so show the splash and wait for
            // AppLaunchListener; an external Branch or deep-link URI, so show the splash and let
            // onStart start Branch; otherwise host the intent's fragment now, unless fragments are
            // being restored.
            if (!applicationLifecycle.isApplicationLoaded()) {
                long durationSinceStart = ((BaseApplication) getApplication()).durationSinceStart();
                MmfLogger.debug(HostActivity.class, "splash setup. durationSinceStart=" + durationSinceStart);
                setupSplashView();
                waitingForApplicationLoaded = true;
            } else if (!getIntent().getBooleanExtra(INTERNAL_DEEPLINK, false) && getIntent().getData() != null && branchManager.isBranchLinkOrDeepLink(getIntent().getDataString())) {
                MmfLogger.debug(HostActivity.class, "splash setup. for branch or non internal deeplink");
                setupSplashView();
            } else {
                if (!hasFragments) {
                    setupContentFragmentFromIntent();
                    waitingForApplicationLoaded = false;
                } else {
                    MmfLogger.info(HostActivity.class, "fragments expected to be auto restored.");
                    waitingForApplicationLoaded = false;
                }
            }
        } catch (Exception e) {
            // The wrapped exception goes to both the logger and Crashlytics.
            MmfLogger.reportError(HostActivity.class, "Error restoring application",
                    new HostActivityRestorationException(e));
            FirebaseCrashlytics.getInstance().recordException(new HostActivityRestorationException(e));

            // When the failure came before super.onCreate, it is called now with null saved state
            // so the activity still counts as created; restored state is discarded in that case.
            if (!activityCreated) {
                //prevent app from crashing
                super.onCreate(null);
                activityCreated = true;
            }
            handleLifeCycleException(e);
        }

        logoutDataListener = new LogoutListener();
        appLaunchListener = new AppLaunchListener();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            analyticsLogHarness.close();
            activityCreated = false;

            getApplication().unregisterActivityLifecycleCallbacks(navigationActivityTracker);
            getApplication().unregisterActivityLifecycleCallbacks(externalActivityLaunchManager);
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    /**
     * In non-release builds, while the voice feedback overlay is visible, the volume keys scroll
     * it and are consumed; all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;

        if (!appConfig.isRelease()) {
            if (voiceFeedbackDebugOverlayView != null && voiceFeedbackDebugOverlayView.getVisibility() == View.VISIBLE) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    voiceFeedbackDebugOverlayView.scrollOverlayDown();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    voiceFeedbackDebugOverlayView.scrollOverlayUp();
                    return true;
                }
            }
        }

        result = super.onKeyDown(keyCode, event);

        return result;
    }

    /**
     * Reached for root intents, whose CLEAR_TOP and SINGLE_TOP flags reuse this instance;
     * setIntent comes first because hostFragment and later getIntent calls read the new extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            setIntent(intent);
            hostFragment(intent);
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    /**
     * The home button is offered first to the hosted fragment, then to the drawer toggle, which
     * takes it only while the hamburger is shown; otherwise it finishes the activity. Other items
     * go to the toggle alone.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }

        int id = item.getItemId();

        if (id == android.R.id.home) {
            Fragment contentFrameFragment = getContentFragment();

            if (contentFrameFragment != null && contentFrameFragment instanceof IBaseFragment) {
                IBaseFragment uaBaseFragment = (IBaseFragment) contentFrameFragment;

                if (uaBaseFragment.onOptionsItemSelectedSafe(item)) {
                    return true;
                }
            }

            if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
                return true;
            }

            finish();
            return true;
        }

        return drawerToggle != null && drawerToggle.onOptionsItemSelected(item);
    }

    /**
     * onPause, onResume, onStart and onStop are final, so subclasses cannot skip the flag updates
     * and listener pairing done here.
     */
    @Override
    public final void onPause() {
        try {
            super.onPause();

            activityActive = false;

            // Session time is saved on every pause; onResume starts tracking again.
            sessionStartedManager.updateSessionTime();
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        try {
            super.onPostCreate(savedInstanceState);
            // After restore, syncState makes the toggle icon match whether the drawer is open.
            drawerToggle.syncState();
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // prevent menu popups on activity finish.
        if(!activityCreated) {
            return false;
        }
        // No options or panel menu is prepared while the drawer is open.
        if (isNavDrawerOpen()) {
            return false;
        }

        return super.onPreparePanel(featureId, view, menu);
    }

    /**
     * The permissions manager checks state first, then the hosted content fragment (or the root
     * fragment) gets the raw result, and finally the manager receives the grant codes as a List
     * built from the int array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] requestedPermissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);

        permissionsManager.verifyRequestedPermissions();
        Fragment contentFragment = getContentFragment();

        if (contentFragment == null) {
            contentFragment = getRootFragment();
        }

        if (contentFragment != null) {
            contentFragment.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        }

        List<Integer> grantResultsList = new ArrayList<>();
        for (int grantResult : grantResults) {
            grantResultsList.add(grantResult);
        }
        permissionsManager.checkLocationPermissionsPopupShown(requestedPermissions);
        permissionsManager.postPermissionResult(requestCode, requestedPermissions, grantResultsList);
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            this.activityActive = true;

            // A dialog queued while the activity was paused is shown once and cleared.
            if (onResumeDialog != null) {
                onResumeDialog.show();
                onResumeDialog = null;
            }

            navigationHelper.updateNavigationDrawer();
            analyticsToolController.updateOverlay();
            formCoachingOverlayController.updateOverlay();
            sessionStartedManager.trackSessionStart();
            // The app bar background is reset on every resume, which replaces the transparent
            // background set by addCollapsingContent.
            appBar.setBackgroundColor(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_midground));
        } catch (Exception e) {
            handleLifeCycleException(e);
        }

        // Registered outside the try block, so logout events still arrive even when the earlier
        // steps threw.
        logoutConsumer.register(logoutDataListener);
    }

    @Override
    public final void onStart() {
        try {
            super.onStart();
            activityStarted = true;

            String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
            MmfLogger.info(HostActivity.class, "onStart fragment=" + fragmentClass);

            applicationLifecycle.onHostActivityReady(this);

            String encodedUri = getIntent().getDataString();
            // Branch links are handled first and skip the load checks; the Branch callback then
            // hosts the link itself. The other branches host the intent's fragment once the
            // application has loaded.
            if (!getIntent().getBooleanExtra(INTERNAL_DEEPLINK, false) && encodedUri != null && branchManager.isBranchLinkOrDeepLink(encodedUri)) {
                initializeBranchIo();
            } else if (waitingForApplicationLoaded && applicationLifecycle.isApplicationLoaded()) {
                handleApplicationLoaded(true);
            } else if (applicationLifecycle.isApplicationLoaded() && splashView != null) {
                // safeguard for when the application was loaded but the loading event was never received.
                handleApplicationLoaded(true);
            }

            // Each listener and controller registered here is unregistered in onStop.
            logoutConsumer.initialize();
            coreAppDataConsumer.register(appLaunchListener);
            coreAppDataConsumer.initialize();
            navigationHelper.onStart();
            analyticsToolController.register();
            formCoachingOverlayController.register();

            ShoeUiManager.registerAutoDetectCallbackActivity.invoke(this);
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            super.onStop();
            this.activityStarted = false;

            logoutConsumer.unregister(logoutDataListener);
            coreAppDataConsumer.unregister(appLaunchListener);
            navigationHelper.onStop();
            analyticsToolController.unregister();
            formCoachingOverlayController.unregister();
            ShoeUiManager.unregisterAutoDetectCallbackActivity.invoke(this);

            // The user's route is cleared whenever the activity stops, except during a workout
            // recording.
            if (!recordTimer.isRecordingWorkout()) {
                userRoutePreferenceManager.clearUserRoute();
            }
        } catch (Exception e) {
            handleLifeCycleException(e);
        }
    }

    public void openNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Each registration must be matched by one unregisterLocationEnabledReceiver; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    public void registerLocationEnabledReceiver() {
        registerReceiver(gpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    /**
     * Undoes addCollapsingContent: the container is emptied and hidden, icon tints go back to the
     * foreground color, and the offset listener is detached and cleared so a later
     * addCollapsingContent can add a new one.
     */
    public void removeCollapsingContent() {
        collapsingContent.removeAllViews();
        collapsingContent.setVisibility(View.GONE);
        resetAppbarIconColor();

        appBar.removeOnOffsetChangedListener(onOffsetChangedListener);
        onOffsetChangedListener = null;
    }

    public void removeFooter() {
        footer.removeAllViews();
        footer.setVisibility(View.GONE);
    }

    /**
     * The older screens name their banner placement here; this host shows no banner, so no ad is
     * requested.
     */
    public void setBannerAd(AdsPlacement bannerPlacement) {
        // The analytics key and extras are null, so only the placement matters to setAds.
        setAds(null, bannerPlacement, null);
    }

    /**
     * Sets the ads of the screen shown; with no banner placement the footer is removed.
     */
    public void setAds(String analyticsKey, AdsPlacement bannerPlacement, AdExtras adExtras) {
        // A non-null placement leaves the footer as it is.
        if (bannerPlacement == null) {
            removeFooter();
        }
    }

    /**
     * Turns the home button back into the drawer hamburger; hostFragment calls this for root
     * intents.
     */
    public void resetHamburgerButton() {
        drawerToggle.setDrawerIndicatorEnabled(true);
        setShowUpNav(true);
    }

    public void setCenterLoadingSpinnerVisibility(boolean isVisible) {
        centerLoadingSpinner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setContentLogo(@DrawableRes int logoResId) {
        setContentLogo(AppCompatResources.getDrawable(this, logoResId));
    }

    /**
     * Clearing the title makes updateContentTitle show the toolbar logo view.
     */
    public void setContentLogo(Drawable logo) {
        contentTitle = null;
        updateContentTitle();
    }

    public void setContentTitle(@StringRes int titleResId) {
        setContentTitle(getString(titleResId));
    }

    public void setContentTitle(String title) {
        contentTitle = title;
        updateContentTitle();
    }

    /**
     * Puts the status bar in translucent mode with a transparent color, clears the light
     * navigation bar flag, and colors the navigation bar with the foreground color.
     */
    public void setDarkSystemUI() {
        Window window = getWindow();

        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            window.setNavigationBarColor(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary));
        }
    }

    public void setGoBackIconMenu() {
        if (getSupportActionBar() == null) {
            return;
        }

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    public void setHamburgerButtonColor(int color) {
        if (drawerToggle == null) {
            return;
        }

        drawerToggle.getDrawerArrowDrawable().setColor(color);
    }

    public void setNavigationLocked(boolean enable) {
        if (enable) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * The app bar is hidden by setting its height to 0, not by changing its visibility, so it
     * stays in the coordinator layout.
     */
    public void setShowAppBar(boolean showAppBar) {
        if (showAppBar) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            appBar.setLayoutParams(layoutParams);
        } else {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            layoutParams.height = 0;
            appBar.setLayoutParams(layoutParams);
        }
    }

    public void setShowBottomNav(boolean showBottomNav) {
        if (showBottomNav) {
            // set the bottom nav to visible
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationView.setVisibility(View.GONE);
        }
    }

    /**
     * When shown again, the toolbar height is set from the theme's actionBarSize, since code
     * elsewhere may have changed it.
     */
    @Deprecated
    public void setShowToolbar(boolean showToolbar) {
        toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);

        if (showToolbar) {
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {

                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                toolbar.getLayoutParams().height = actionBarHeight;
            }
        }
    }

    public void setShowUpNav(boolean showUpNav) {
        if (getSupportActionBar() == null) {
            return;
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(showUpNav);
    }

    /**
     * Pins the toolbar and lets the collapsing toolbar scroll until it collapses, for screens with
     * a large image above the content.
     */
    public void setToolbarForHeroImage() {
        appBar.setBackgroundColor(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_midground));
        updateToolbarCollapseMode();

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbar.setLayoutParams(params);
    }

    /**
     * Scrollable screens let the bar scroll away, come back on any scroll up and snap; otherwise
     * scrolling is off and the bar is expanded again.
     */
    public void setToolbarScrollBehaviour(boolean scrollable) {
        appBar.setBackgroundColor(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_midground));

        if (scrollable) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            collapsingToolbar.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            collapsingToolbar.setLayoutParams(params);
            appBar.setExpanded(true);
        }

        // Only the child at index 3 is tinted, and only when it is an ImageButton; no other child
        // is checked.
        View v = toolbar.getChildAt(3);
        if (v != null && v instanceof ImageButton) {
            ImageButton overflowMenuIcon = (ImageButton) toolbar.getChildAt(3);
            overflowMenuIcon.setColorFilter(ColorUtil.getColorFromAttribute(this, R.attr.baselayer_foreground_primary));
        }
    }

    public void setUpArrowAsCloseButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(UpArrowAsCloseButton);
        }
    }

    /**
     * A deep link wins over a fragment class; both deep-link handlers get this activity and read
     * the intent from it. Intents with a fragment class are hosted only after
     * checkIntentExtrasSecure, and then the next queued intent is started.
     */
    public void setupContentFragmentFromIntent() {
        Intent intent = getIntent();

        if (intent.hasExtra(EXTRA_DEEPLINK)) {
            final String deeplinkUrl = intent.getStringExtra(EXTRA_DEEPLINK);

            MmfLogger.info(HostActivity.class, "deeplink=" + deeplinkUrl);

            boolean internalDeeplink = intent.getBooleanExtra(INTERNAL_DEEPLINK, false);
            if (internalDeeplink) {
                internalDeepLinkHandler.processDeepLink(this);
            } else {
                externalDeepLinkHandler.processDeepLink(this);
            }
        } else if (intent.hasExtra(EXTRA_FRAGMENT_CLASS)) {
            boolean checkIntentExtrasSecure = checkIntentExtrasSecure(intent);

            if (checkIntentExtrasSecure) {
                hostFragment(intent);
                if (getIntent().hasExtra(EXTRA_INTENT_LIST)) {
                    ArrayList<Intent> intentList = intent.getParcelableArrayListExtra(EXTRA_INTENT_LIST);
                    if (intentList != null && intentList.size() > 0) {
                        Intent nextIntent = intentList.get(0);
                        // The queue is copied before the head is removed. For example, a list of
                        // [b, c] starts b carrying [c]; a list of [b] starts b with no list.
                        ArrayList<Intent> newIntentList = new ArrayList<>(intentList);
                        newIntentList.remove(0);
                        if (newIntentList.size() > 0) {
                            nextIntent.putParcelableArrayListExtra(EXTRA_INTENT_LIST, newIntentList);
                        }

                        // never forward uri permission grants
                        int flags = nextIntent.getFlags();
                        // A queued intent that carries a URI read or write grant flag, or that
                        // does not resolve to this activity, is dropped, not started.
                        if (new ComponentName(this, HostActivity.class).equals(nextIntent.resolveActivity(getPackageManager()))
                                && (flags & Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0
                                && (flags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == 0) {
                            startActivity(nextIntent);
                        }
                    }
                }

            } else {
                // When the check fails, nothing is hosted; only the resolved package name is
                // logged.
                final String packageName = intent.resolveActivity(getPackageManager()).getPackageName();
                MmfLogger.error(HostActivity.class, " checkIntentExtrasSecure failed: " + packageName);
            }
        }
    }

    /**
     * Passes when there is no calling activity or it belongs to this package, and the intent
     * resolves to a component whose package name contains this package name and whose class name
     * contains HostActivity's name.
     */
    private boolean checkIntentExtrasSecure(@NonNull Intent intent) {
        String packageName = getApplicationContext().getPackageName();
        String className = HostActivity.class.getName();
        return (getCallingActivity() == null || getCallingActivity().getPackageName().equals(packageName))
                && intent.resolveActivity(getPackageManager()).getPackageName().contains(packageName)
                && intent.resolveActivity(getPackageManager()).getClassName().contains(className);
    }

    /**
     * Turns the home button into a back arrow instead of the hamburger; hostFragment calls this
     * for non-root intents.
     */
    public void showBackArrow() {
        drawerToggle.setDrawerIndicatorEnabled(false);
        setShowUpNav(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    public void showCollapsingToolbar(boolean shouldShow) {
        collapsingToolbar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the dialog while resumed; otherwise, or when showing fails with BadTokenException, it
     * waits in onResumeDialog and replaces any dialog already waiting there.
     */
    public void showDialogNowOrOnResume(final Dialog dialog) {
        try {
            if (isActive()) {
                dialog.show();
            } else {
                onResumeDialog = dialog;
            }
        } catch (WindowManager.BadTokenException e) {
            onResumeDialog = dialog;
        }
    }

    public void showGreyLoadingOverlay() {
        greyLoadingOverlay.setVisibility(View.VISIBLE);
        greyLoadingOverlay.setAlpha(0f);
        greyLoadingOverlay.animate().alpha(1f).setDuration(500L).start();
    }

    public void showPremiumFragment(final Bundle args) {
        // Only use the redesigned upsell in host activity when required SKUs are available.
        // Otherwise keep using the legacy premium upgrade fragment.
        if (premiumProductHelper.areRedesignedUpsellSkusReady()) {
            show(PremiumUpsellFragment.class, args);
            return;
        }

        // Probe product state once before route gating redesigned upsell.
        googleBillingHelper.queryAvailableProductsRetry(new GoogleBillingHelper.BillingConnectionUiListener() {
            @Override
            public void onSuccess() {
                // Re-check after billing query in case products became ready during the probe.
                if (premiumProductHelper.areRedesignedUpsellSkusReady()) {
                    show(PremiumUpsellFragment.class, args);
                } else {
                    // Report the gate failure as a non-fatal.
                    reportRedesignedUpsellGateFailure(new RedesignedUpsellSkuStillMissingAfterQueryException(
                            "Required redesigned upsell SKUs missing after product query success"
                    ));

                    // Fall back to the legacy upsell UI.
                    show(PremiumUpgradeFragment.class, args);
                }
            }

            @Override
            public void onError(String message) {
                // An empty or null message is replaced by a fixed text so the report always has a
                // message.
                String safeMessage = TextUtils.isEmpty(message)
                        ? "Billing product query failed while gating redesigned upsell"
                        : message;

                // Report the gate failure as a non-fatal.
                reportRedesignedUpsellGateFailure(new RedesignedUpsellBillingQueryErrorException(safeMessage));

                // Fall back to the legacy upsell UI.
                show(PremiumUpgradeFragment.class, args);
            }

            @Override
            public void onUserCancelled() {
                // Report the gate failure as a non-fatal.
                reportRedesignedUpsellGateFailure(new RedesignedUpsellBillingQueryCancelledException(
                        "Billing product query was cancelled while gating redesigned upsell"
                ));

                // Fall back to the legacy upsell UI.
                show(PremiumUpgradeFragment.class, args);
            }
        });
    }

    /**
     * Non-fatal exceptions reported when the redesigned-upsell gate falls back to the legacy upsell.
     */
    public static class RedesignedUpsellBillingQueryErrorException extends RuntimeException {
        public RedesignedUpsellBillingQueryErrorException(@NonNull String message) {
            super(message);
        }
    }

    public static class RedesignedUpsellBillingQueryCancelledException extends RuntimeException {
        public RedesignedUpsellBillingQueryCancelledException(@NonNull String message) {
            super(message);
        }
    }

    public static class RedesignedUpsellSkuStillMissingAfterQueryException extends RuntimeException {
        public RedesignedUpsellSkuStillMissingAfterQueryException(@NonNull String message) {
            super(message);
        }
    }

    /**
     * The spinner may be missing from the layout, in which case the call does nothing.
     */
    public void showToolbarLoadingSpinner(boolean showSpinner) {
        if (toolbarLoadingSpinner != null) {
            toolbarLoadingSpinner.setVisibility(showSpinner ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wraps the caller's callback only to track the active mode; every event is passed through,
     * and the field is cleared before the caller's onDestroyActionMode runs.
     */
    @Override
    @Nullable
    public ActionMode startSupportActionMode(@NonNull final ActionMode.Callback callback) {
        currentActionMode = super.startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return callback.onActionItemClicked(actionMode, menuItem);
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return callback.onCreateActionMode(actionMode, menu);
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                currentActionMode = null;
                callback.onDestroyActionMode(actionMode);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return callback.onPrepareActionMode(actionMode, menu);
            }
        });

        return currentActionMode;
    }

    public void unregisterLocationEnabledReceiver() {
        unregisterReceiver(gpsSwitchStateReceiver);
    }

    /**
     * Text replaces the logo when a title is set; with a null title the text is emptied and the
     * logo shown. The options menu is rebuilt on every call, even when the views are not ready.
     */
    public void updateContentTitle() {
        if (title != null && logo != null) {
            if (contentTitle != null) {
                title.setText(contentTitle);
                logo.setVisibility(View.GONE);
            } else {
                title.setText("");
                logo.setVisibility(View.VISIBLE);
                logo.getDrawable();
            }
        }

        supportInvalidateOptionsMenu();
    }

    public class HostActivityRestorationException extends Exception {
        public HostActivityRestorationException(Throwable cause) {
            super("Error restoring HostActivity", cause);
        }
    }

    /**
     * Logout first ends the fitness session, then redirects to login; showPasswordAlert selects
     * the dialog mode of redirectToLogin.
     */
    public class LogoutListener extends AuthDataListener {
        @Override
        public void updateLogout(boolean showPasswordAlert) {
            fitnessSessionServiceSdk.onLogout();
            redirectToLogin(showPasswordAlert);
        }
    }

    /**
     * Acts only while the splash is waiting; a load event that arrives later, or after onStart
     * already handled the load, is ignored.
     */
    public class AppLaunchListener extends CoreAppDataListener {
        @Override
        public void onAppLoaded(boolean success) {
            boolean slowStartup = waitingForApplicationLoaded;
            MmfLogger.debug(HostActivity.class, "onApplicationLoadedEvent. waitingForApplicationLoaded=" + slowStartup);

            if (waitingForApplicationLoaded) {
                handleApplicationLoaded(success);
            }

        }
    }

    public class MyActionBarDrawerToggle extends ActionBarDrawerToggle {
        public MyActionBarDrawerToggle() {
            super(HostActivity.this, drawerLayout, R.string.navDrawerOpen, R.string.navDrawerClose);
        }

        @Override
        public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);
            supportInvalidateOptionsMenu(); // update the options menu
            MmfLogger.debug(HostActivity.class,"nav items: supportInvalidateOptionsMenu");
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // The drawer tap is tracked before the default open handling runs.
            analyticsManager.trackGenericEvent(
                    "nav_tapped",
                    AnalyticsManager.mapOf("tap_area", "drawer")
            );
            super.onDrawerOpened(drawerView);

            supportInvalidateOptionsMenu(); // update the options menu
            MmfLogger.debug(HostActivity.class,"nav items: supportInvalidateOptionsMenu");

            // Drawer contents are refreshed each time it opens, the keyboard is hidden, and any
            // active action mode is closed.
            navigationHelper.updateNavigationDrawer();
            hideKeyboard();

            if (currentActionMode != null) {
                currentActionMode.finish();
            }

            // Only users without premium features enabled record the highlighted menu impression.
            if (!premiumManager.isPremiumFeatureEnabled()) {
                ecommManager.impression("navigation_menu", "highlighted_menu_option_view");
            }
        }
    }

    public class MyBranchIOCallback implements BranchManager.Callback {

        @Override
        public void onBranchInitComplete(@Nullable String url) {
            // An empty URL is a normal launch with no deep link, and nothing is hosted here.
            if (TextUtils.isEmpty(url)) {
                MmfLogger.debug(HostActivity.class, "Branch Callback did not return a deeplink");
                return; // Regular launch
            } else {
                final Intent startIntent = getIntent();

                // Signed-out users go to login with the URL kept as the deep link to open after
                // login.
                if (!userManager.hasCurrentUser()) {
                    redirectToLogin(false, url); // keep the deep link for after login
                } else {

                    MmfLogger.debug(HostActivity.class, "deep linking with EXTRA_DEEPLINK: " + url);
                    // modify existing startIntent to add deeplink
                    startIntent.putExtra(EXTRA_DEEPLINK, url);
                    setIntent(startIntent);
                    setupContentFragmentFromIntent(); // process branch io deep link url
                }


            }
        }

        @Override
        public void onBranchInitError() {
            Intent currentIntent = getIntent();
            // getData is non-null here because onStart starts Branch only when the intent has a
            // data string.
            final String url = currentIntent.getData().toString();
            currentIntent.putExtra(EXTRA_DEEPLINK, url);

            MmfLogger.debug(HostActivity.class, "branch initialization error. removing splash view and going to deeplink: " + url);
            // The splash is removed explicitly on this path; on the success path, hosting a
            // fragment schedules its removal through resetHostDefaults.
            removeSplashViewDelayed();
            setIntent(currentIntent);
            setupContentFragmentFromIntent(); // try to process uri
        }
    }

    public class MyEndSplashAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animation) {
        }

        /**
         * Detaches the splash once its fade-out ends; setting the field to null tells onStart and
         * hostFragment that no splash is shown.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            activityBaseViewGroup.removeView(splashView);
            splashView = null;

            long duration = ((BaseApplication) getApplication()).durationSinceStart();
            MmfLogger.debug(HostActivity.class, "splash end. durationSinceStart=" + duration);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    }

    public class MyRemoveSplashUiRunnable implements Runnable {
        @Override
        public void run() {
            // The splash may already be gone when the delayed runnable runs. The fade starts on
            // its own without a start() call, since ViewPropertyAnimator starts automatically.
            if (splashView != null) {
                splashView.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                        .alpha(0f)
                        .setListener(new MyEndSplashAnimatorListener());
            }
        }
    }

    /**
     * Animates the app bar icon colors as the bar collapses or expands under collapsing content.
     * For example, with a range of 300, an offset of -300 gives 300 + -300 = 0, so it picks the
     * foreground color; a later offset of -120 gives 180, so, coming from collapsed, it picks the
     * midground color.
     */
    public class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
        boolean isShowingCollapsableContent = false;
        /**
         * The scroll range is read on the first offset event and kept; later changes in the app
         * bar's range are not picked up.
         */
        int scrollRange = -1;
        /**
         * The starting color matches the tint from resetAppbarIconColor, so the first collapsed
         * event does not animate.
         */
        int color = ColorUtil.getColorFromAttribute(getBaseContext(), R.attr.baselayer_foreground_primary);

        public MyOnOffsetChangedListener(boolean shouldUseRedGradientStrip) {
        }

        /**
         * If an animation is running, it is cancelled and every icon jumps to colorTo; no new
         * animation starts in that call.
         */
        private void animateAppbarWidgets(int colorFrom, int colorTo) {
            if (actionBarColorAnimation != null && actionBarColorAnimation.isRunning()) {
                if (actionBarColorAnimation.isRunning()) {
                    actionBarColorAnimation.cancel();
                    // If there is an animation in progress, cancel the animation and set value to final value
                    logo.setColorFilter(colorTo);
                    upArrow.setColorFilter(colorTo, PorterDuff.Mode.SRC_IN);
                    UpArrowAsCloseButton.setColorFilter(colorTo, PorterDuff.Mode.SRC_IN);
                    toolbar.getOverflowIcon().setColorFilter(colorTo, PorterDuff.Mode.SRC_IN);
                }
                return;
            }

            actionBarColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            // The icon color change lasts as long as the collapsing toolbar's scrim fade.
            actionBarColorAnimation.setDuration(collapsingToolbar.getScrimAnimationDuration());
            actionBarColorAnimation.addUpdateListener(new ColorUpdateListener());
            actionBarColorAnimation.start();
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // When neither branch assigns a color, newColor stays -1 and is compared and animated
            // like any other value.
            int newColor = -1;

            if (scrollRange == -1) {
                scrollRange = appBarLayout.getTotalScrollRange();
            }

            if (scrollRange + verticalOffset <= 0) {
                newColor = ColorUtil.getColorFromAttribute(getBaseContext(), R.attr.baselayer_foreground_primary);
                isShowingCollapsableContent = true;
            } else if (isShowingCollapsableContent) {
                newColor = ColorUtil.getColorFromAttribute(getBaseContext(), R.attr.baselayer_midground);
                isShowingCollapsableContent = false;
            }

            if (newColor != color) {
                animateAppbarWidgets(color, newColor);
                color = newColor;
            }
        }

        /**
         * Applies each animated color to all four icons that resetAppbarIconColor tints.
         */
        public class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                logo.setColorFilter((int) animation.getAnimatedValue());
                upArrow.setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                UpArrowAsCloseButton.setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                toolbar.getOverflowIcon().setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public class MyStartSplashAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animation) {

        }

        /**
         * Maps are initialized only after the splash has faded in, and only when Google Play
         * services are up to date.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            Context context = getApplicationContext();
            if (context != null && CheckLatestGooglePlayServicesUtil.hasLatestGooglePlayServices(context)) {
                MapsInitializer.initialize(context);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {
            long duration = ((BaseApplication) getApplication()).durationSinceStart();
            MmfLogger.debug(HostActivity.class, "splash start. durationSinceStart=" + duration);
        }
    }
}
