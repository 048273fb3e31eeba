/*
 * Assigns the two injectable fields of GoogleMapController, its location manager and dispatcher
 * provider. injectMembers resolves each provider once per call and hands the value to a static
 * helper that writes the field directly, so those fields have to be reachable from this package.
 * GoogleMapController_Factory calls the same static helpers after construction, so both injection
 * paths set the fields the same way.
 */
package com.velvadex.android.activity.map;

import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleMapController_MembersInjector implements MembersInjector<GoogleMapController> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GoogleMapController_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<GoogleMapController> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GoogleMapController_MembersInjector(locationManagerProvider, dispatcherProvider);
  }

  // Resolves the location manager first and then the dispatcher provider; calling this again
  // replaces both fields with fresh provider values.
  @Override
  public void injectMembers(GoogleMapController instance) {
    injectLocationManager(instance, locationManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  // The signature annotation names the exact field written; the assignment overwrites any earlier
  // value without checking for null.
  @InjectedFieldSignature("com.velvadex.android.activity.map.GoogleMapController.locationManager")
  public static void injectLocationManager(GoogleMapController instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  // Like injectLocationManager, it writes the field directly and replaces any value already
  // present.
  @InjectedFieldSignature("com.velvadex.android.activity.map.GoogleMapController.dispatcherProvider")
  public static void injectDispatcherProvider(GoogleMapController instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
