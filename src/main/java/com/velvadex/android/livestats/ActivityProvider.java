/*
 * Builds a new ActivityTypeViewModel on each get call and fills its wearRemoteManager field from
 * the injected provider, since the view model is created with no arguments.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides an ActivityTypeViewModel
 */
public final class ActivityProvider implements Factory {

  private final Provider<WearRemoteManager> remote;

  public ActivityProvider(Provider<WearRemoteManager> remote) {
    this.remote = remote;
  }

  @Override public Object get() {
    ActivityTypeViewModel activityTypeViewModel = new ActivityTypeViewModel();
    // The provider is asked again on every build, so each view model gets whatever
    // WearRemoteManager the provider returns at that moment.
    activityTypeViewModel.wearRemoteManager = remote.get();
    return activityTypeViewModel;
  }
}
