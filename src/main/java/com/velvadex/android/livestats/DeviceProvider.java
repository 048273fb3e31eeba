/*
 * Builds a new WearStatusViewModel on each get call and fills its wearRemoteManager field from the
 * injected provider before returning it.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WearStatusViewModel
 */
public final class DeviceProvider implements Factory {

  /**
   * Our remote manager.
   */
  private final Provider<WearRemoteManager> remote;

  public DeviceProvider(Provider<WearRemoteManager> remote) {
    this.remote = remote;
  }

  @Override public Object get() {
    WearStatusViewModel wearStatusViewModel = new WearStatusViewModel();
    // The remote provider is queried per build rather than once in the constructor.
    wearStatusViewModel.wearRemoteManager = remote.get();
    return wearStatusViewModel;
  }
}
