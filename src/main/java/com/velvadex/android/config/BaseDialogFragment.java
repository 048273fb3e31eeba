/*
 * Dialog base that passes each lifecycle callback on to an overridable Safe hook, which runs after
 * the framework's own step. It calls inject() on attach, so a subclass's fields are set before
 * onCreateSafe runs. The Hilt fragment component is built lazily and then cached. When the
 * subclass builds no dialog of its own, the framework's plain dialog is used instead.
 */
package com.velvadex.android.config;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.component.FragmentComponent;
import com.velvadex.android.event.EventBus;

import javax.inject.Inject;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the app's dialogs: like BaseFragment, subclasses get their fields in inject() and build their
 * dialog in onCreateDialogSafe.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    protected BaseApplication appContext;
    @Inject
    protected AnalyticsManager analytics;
    @Inject
    protected AppConfig appConfig;
    @Inject
    protected LayoutInflater layoutInflater;
    @Inject
    protected MultiProgressController progressController;
    /**
     * Set only by the injectors of older dialogs.
     */
    protected EventBus eventBus;

    private FragmentComponent fragmentComponent;

    /**
     * Injects this dialog's fields; dialogs call fragmentComponent.inject(this).
     */
    protected void inject() {
    }

    /**
     * Built from FragmentComponentManager on the first call and reused after that, so every inject
     * call on this dialog shares one component.
     */
    public FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = (FragmentComponent) new FragmentComponentManager(this).generatedComponent();
        }
        return fragmentComponent;
    }

    /**
     * Casts whatever activity is attached: null before attach or after detach, and a
     * ClassCastException if the host is any other activity type.
     */
    public HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    @Nullable
    public String getAnalyticsKey() {
        // Default for subclasses that have no analytics key.
        return null;
    }

    /**
     * Milliseconds since boot, for timing how long the dialog was seen.
     */
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Back press while the dialog is shown; true when the dialog handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the activity is attached when the component is built, and
        // the injected fields are set before onCreate and onCreateSafe.
        inject();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateSafe(savedInstanceState);
    }

    public void onCreateSafe(Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = onCreateDialogSafe(savedInstanceState);
        // A null from onCreateDialogSafe falls back to the framework's default Dialog, so a
        // subclass may leave onCreateDialogSafe unimplemented.
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onStart() {
        // In each lifecycle override super runs first, so the Safe hook always sees the state the
        // framework has just reached (started, resumed, stopped or destroyed).
        super.onStart();
        onStartSafe();
    }

    public void onStartSafe() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeSafe();
    }

    public void onResumeSafe() {
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopSafe();
    }

    public void onStopSafe() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroySafe();
    }

    public void onDestroySafe() {
    }
}
