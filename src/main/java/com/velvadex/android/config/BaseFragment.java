package com.velvadex.android.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.velvadex.android.R;

import com.velvadex.android.activity.core.FragmentLifecycleListener;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.component.FragmentComponent;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.databinding.NotificationsBellIconBinding;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the screens that HostActivity shows. Subclasses put their work in the *Safe hooks, which the
 * framework callbacks hand on to, and get their fields in inject(), called when the screen is attached.
 */
public abstract class BaseFragment extends Fragment implements IBaseFragment {

    /** Told of each lifecycle callback after the screen's own handling; see LifecycleEventBus. */
    private final List<FragmentLifecycleListener> lifecycleListeners = new ArrayList<>();

    @Inject
    @ForApplication
    protected Context appContext;
    @Inject
    protected AnalyticsManager analytics;
    @Inject
    protected AppConfig appConfig;
    @Inject
    protected SyncDataEmitter syncDataEmitter;
    @Inject
    protected MultiProgressController progressController;
    @Inject
    protected BellIconManager bellIconManager;
    /**
     * Set only by the injectors of older screens.
     */
    protected EventBus eventBus;

    private FragmentComponent fragmentComponent;
    /** The bell in the toolbar of screens that show it: the notification inbox's entry. */
    private NotificationsBellIconBinding bellIcon;

    /**
     * Injects this screen's fields; screens call fragmentComponent.inject(this).
     */
    protected void inject() {
    }

    /**
     * The fragment component of the hosting activity, built on first use.
     */
    public FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = (FragmentComponent) new FragmentComponentManager(this).generatedComponent();
        }
        return fragmentComponent;
    }

    public HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    /**
     * The screen name analytics events of this screen carry.
     */
    @Nullable
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public boolean isAuthRequired() {
        return true;
    }

    /**
     * Login and sign-up screens; HostActivity leaves the app when back is pressed on one of them.
     */
    public boolean isLoginFlowFragment() {
        return false;
    }

    /**
     * Screens without navigation replace the whole root content.
     */
    public boolean hasNavigation() {
        return true;
    }

    public boolean needsNestedScroll() {
        return false;
    }

    /**
     * The bottom navigation item this screen belongs to; 0 for none.
     */
    public int getBottomNavId() {
        return 0;
    }

    public boolean showBottomNavigation() {
        return true;
    }

    /**
     * Screens that hide the shoe connection state bar return false.
     */
    public boolean isShoeConnectionStateGradientBarRequired() {
        return true;
    }

    protected boolean showNotificationsMenuIcon() {
        return false;
    }

    /**
     * Called when the bottom navigation item of the shown screen is tapped again.
     */
    public void onNavigationReselect() {
    }

    /**
     * Finishes the hosting activity.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setResult(int resultCode) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
        }
    }

    public void setResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Milliseconds since boot; screens keep it when they become visible to time how long they were seen.
     */
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Reports that the named screen was viewed, with the time spent on it since startTime.
     */
    protected void sendScreenViewedAnalytics(String screenName, long startTime) {
        analytics.trackGenericEvent(AnalyticsKeys.SCREEN_VIEWED,
                AnalyticsManager.mapOf("screen_name", screenName, "time_on_screen", getElapsedTime() - startTime));
    }

    protected void sendScreenViewedAnalytics(long startTime, String screenName) {
        sendScreenViewedAnalytics(screenName, startTime);
    }

    /**
     * Runs the task on the main thread while the screen is attached to an activity.
     */
    public void runOnUiThreadSafe(Runnable task) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
        if (context instanceof Activity) {
            onAttachSafe((Activity) context);
        }
    }

    public void onAttachSafe(Activity activity) {
        onAttachSafe((Context) activity);
    }

    public void onAttachSafe(Context context) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showNotificationsMenuIcon()) {
            setHasOptionsMenu(true);
        }
        onCreateSafe(savedInstanceState);
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onCreate(savedInstanceState);
        }
    }

    public void onCreateSafe(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateViewSafe(inflater, container, savedInstanceState);
    }

    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreatedSafe(view, savedInstanceState);
    }

    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreatedSafe(savedInstanceState);
    }

    public void onActivityCreatedSafe(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartSafe();
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onStart();
        }
    }

    public void onStartSafe() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showNotificationsMenuIcon()) {
            bellIconManager.updateCachedPendingCount(this::updateBellIcon);
        }
        onResumeBase();
        onResumeSafe();
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onResume();
        }
    }

    /**
     * Resume work of a screen's base class, before the screen's own onResumeSafe.
     */
    public void onResumeBase() {
    }

    public void onResumeSafe() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseSafe();
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onPause();
        }
    }

    public void onPauseSafe() {
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopSafe();
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onStop();
        }
    }

    public void onStopSafe() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroySafe();
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onDestroy();
        }
    }

    public void onDestroySafe() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        onLowMemorySafe();
    }

    public void onLowMemorySafe() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetachSafe();
    }

    public void onDetachSafe() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveInstanceStateSafe(outState);
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onSaveInstanceState(outState);
        }
    }

    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultSafe(requestCode, resultCode, data);
        for (FragmentLifecycleListener listener : lifecycleListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void addLifecycleListener(FragmentLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        onCreateOptionsMenuSafe(menu, inflater);
        if (showNotificationsMenuIcon()) {
            bellIcon = NotificationsBellIconBinding.inflate(getLayoutInflater());
            bellIcon.getRoot().setOnClickListener(v -> openNotificationInbox());
            MenuItem bell = menu.add(R.string.notifications);
            bell.setActionView(bellIcon.getRoot());
            bell.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            updateBellIcon();
        }
    }

    private void updateBellIcon() {
        if (bellIcon != null && isAdded()) {
            bellIconManager.bindBellIcon(bellIcon);
        }
    }

    /**
     * Opens the notification inbox from the bell.
     */
    protected void openNotificationInbox() {
        bellIconManager.trackBellTapped(getAnalyticsKey());
        if (getHostActivity() != null) {
            getHostActivity().show(NotificationInboxFragment.class, null);
        }
    }

    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        onPrepareOptionsMenuSafe(menu);
    }

    public void onPrepareOptionsMenuSafe(Menu menu) {
    }

    /**
     * Asks the hosting activity to build its options menu again.
     */
    public void invalidateOptionsMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return onOptionsItemSelectedSafe(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        return false;
    }
}
