/*
 * Sets the injected context field of a LocationPreferences instance through Dagger's
 * MembersInjector contract: create takes a provider of the BaseApplication, and each injectMembers
 * call pulls one value from it and assigns it to the instance.
 */
package com.velvadex.android.sensor.gps;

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
public final class LocationPreferences_MembersInjector implements MembersInjector<com.velvadex.android.sensor.gps.LocationPreferences> {
  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  // Private, so an injector is only had through create.
  private LocationPreferences_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.sensor.gps.LocationPreferences> create(Provider<com.velvadex.android.config.BaseApplication> contextProvider) {
    return new LocationPreferences_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sensor.gps.LocationPreferences instance) {
    // The provider is asked on every call, so whether instances share one context depends on how
    // its binding is scoped.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.gps.LocationPreferences.context")
  public static void injectContext(com.velvadex.android.sensor.gps.LocationPreferences instance, com.velvadex.android.config.BaseApplication context) {
    // Writes the field directly, so that field must be visible from this package.
    instance.context = context;
  }
}
