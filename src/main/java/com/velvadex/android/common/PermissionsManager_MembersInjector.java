/*
 * Sets the context and location preferences fields on an existing PermissionsManager for Dagger
 * members injection. injectMembers takes one value from each of its two providers and passes it to
 * the matching static setter, context first.
 */
package com.velvadex.android.common;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.sensor.gps.LocationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsManager_MembersInjector implements MembersInjector<PermissionsManager> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  public PermissionsManager_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  public static MembersInjector<PermissionsManager> create(
      Provider<BaseApplication> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    return new PermissionsManager_MembersInjector(contextProvider, locationPreferencesProvider);
  }

  @Override
  public void injectMembers(PermissionsManager instance) {
    // Each call re-reads both providers and overwrites the fields, so this is not a one-time
    // initializer.
    injectContext(instance, contextProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
  }

  /**
   * Static so other code can set the field directly; it assigns without any null check.
   */
  public static void injectContext(PermissionsManager instance, BaseApplication context) {
    instance.context = context;
  }

  public static void injectLocationPreferences(PermissionsManager instance,
      LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }
}
