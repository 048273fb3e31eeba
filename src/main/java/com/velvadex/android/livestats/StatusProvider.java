/*
 * Builds a new RecordProvider, which is a session view model, on each get call and fills its
 * public remote field from the injected provider.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a RecordProvider
 */
public final class StatusProvider implements Factory {

  /**
   * Our remote manager.
   */
  private final Provider<WearRemoteManager> remote;

  public StatusProvider(Provider<WearRemoteManager> remote) {
    this.remote = remote;
  }

  @Override public Object get() {
    RecordProvider recordProvider = new RecordProvider();
    // Set after construction because RecordProvider only has the default constructor.
    recordProvider.remote = remote.get();
    return recordProvider;
  }
}
