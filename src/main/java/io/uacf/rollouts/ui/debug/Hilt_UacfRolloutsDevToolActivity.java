/*
 * Base activity that wires Hilt member injection into a ComponentActivity. Both constructors
 * register a context-available listener that calls inject, and the injected flag makes that run at
 * most once per instance. The ActivityComponentManager is created lazily on first use. The same
 * manager then serves injection, the view model factory, and the saved-state holders that are set
 * up in onCreate and cleared in onDestroy.
 */
package io.uacf.rollouts.ui.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UacfRolloutsDevToolActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before injection runs, so inject is a no-op for the rest of this instance's life.
     */
    private boolean injected;

    public Hilt_UacfRolloutsDevToolActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public Hilt_UacfRolloutsDevToolActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * Injection runs from this listener rather than from the constructor. It fires when
     * ComponentActivity dispatches that its context is available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_UacfRolloutsDevToolActivity.this.inject();
            }
        });
    }

    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate, which is why the holders exist only from this point
        // until onDestroy clears them.
        initSavedStateHandleHolders();
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so view models can come from
        // the Hilt component while the original factory is still passed along.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to the entry-point interface and injects this activity. That cast
     * assumes this object really is a UacfRolloutsDevToolActivity.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UacfRolloutsDevToolActivity_GeneratedInjector) generatedComponent()).injectUacfRolloutsDevToolActivity((UacfRolloutsDevToolActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
