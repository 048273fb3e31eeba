/*
 * Dagger factory that builds WebRepository from four dependencies, each taken from its own
 * provider. create only stores the providers. Each get call asks every provider for a value and
 * passes them to newInstance. Whether those values are shared or rebuilt depends on the providers'
 * scopes, not on this class.
 */
package com.velvadex.android.activity.web;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebRepository_Factory implements Factory<WebRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<UserSettingsHelper> userSettingsHelperProvider;

  private WebRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.userSettingsHelperProvider = userSettingsHelperProvider;
  }

  @Override
  public WebRepository get() {
    // Calls all four providers on every call and returns a new WebRepository each time; this
    // factory keeps no cached instance.
    return newInstance(dispatcherProvider.get(), deviceManagerWrapperProvider.get(), pendingWorkoutManagerProvider.get(), userSettingsHelperProvider.get());
  }

  public static WebRepository_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider) {
    // Stores the providers without calling them, so nothing is built until get runs.
    return new WebRepository_Factory(dispatcherProvider, deviceManagerWrapperProvider, pendingWorkoutManagerProvider, userSettingsHelperProvider);
  }

  // Builds a repository from ready values without going through providers; the argument order must
  // match WebRepository's constructor.
  public static WebRepository newInstance(DispatcherProvider dispatcherProvider,
      DeviceManagerWrapper deviceManagerWrapper, PendingWorkoutManager pendingWorkoutManager,
      UserSettingsHelper userSettingsHelper) {
    return new WebRepository(dispatcherProvider, deviceManagerWrapper, pendingWorkoutManager, userSettingsHelper);
  }
}
