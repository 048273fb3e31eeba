/*
 * Builds a new WearRemoteViewModel on each get call and fills its wearRemoteManager field from the
 * injected provider before returning it.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WearRemoteViewModel
 */
public final class WorkoutProvider implements Factory {

  private final Provider<WearRemoteManager> remote;

  public WorkoutProvider(Provider<WearRemoteManager> remote) {
    this.remote = remote;
  }

  @Override public Object get() {
    WearRemoteViewModel wearRemoteViewModel = new WearRemoteViewModel();
    // The provider is asked again on each build.
    wearRemoteViewModel.wearRemoteManager = remote.get();
    return wearRemoteViewModel;
  }
}
