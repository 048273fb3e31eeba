/*
 * Assigns the one injected field of a RecordLiveTrackingHandler, its DispatcherProvider. create
 * wraps a single Provider, and injectMembers takes a value from it and hands it to
 * injectDispatcherProvider, which writes the field directly.
 */
package com.velvadex.android.activity.livetracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordLiveTrackingHandler_MembersInjector implements MembersInjector<com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler> {
  // Asked once per injectMembers call, so a handler gets whatever object the binding returns at
  // that moment.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private RecordLiveTrackingHandler_MembersInjector(Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler> create(Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new RecordLiveTrackingHandler_MembersInjector(dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler instance) {
    // Nothing else is read or set, so any other state of the handler is left as constructed.
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    // Compiles only while dispatcherProvider is visible from this package; a second call
    // overwrites the earlier value.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
