/*
 * Injects the upsell activity through Hilt once it has a context, using a component manager that
 * is created lazily and then shared by every call that needs the generated component. The same
 * manager sets up the saved-state handle holders in onCreate and clears them in onDestroy, and
 * also supplies the Hilt view-model factory.
 */
package com.velvadex.android.activity.device.atlas;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import com.velvadex.android.config.RootActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AtlasProductUpsellActivity extends RootActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below hands each thread the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the members are injected only once, even if inject is called again.
   */
  private boolean injected = false;

  public Hilt_AtlasProductUpsellActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs when the activity first gets its context, so members are injected before code that
    // follows in onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created, falling back to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AtlasProductUpsellActivity_GeneratedInjector) this.generatedComponent()).injectAtlasProductUpsellActivity(UnsafeCasts.<AtlasProductUpsellActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The holders are set up only after super.onCreate has run.
    super.onCreate(savedInstanceState);
    // Initialize the SavedStateHandle holders.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clear the SavedStateHandle holders.
    componentManager().clearSavedStateHandleHolders();
  }
}
