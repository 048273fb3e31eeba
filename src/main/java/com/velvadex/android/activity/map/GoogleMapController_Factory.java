/*
 * Builds GoogleMapController objects in two steps: the constructor receives the Context, then the
 * location manager and dispatcher provider are written into its fields through
 * GoogleMapController_MembersInjector. Each get() call constructs a new controller and asks every
 * provider for a value again, so the providers stay the only shared state.
 */
package com.velvadex.android.activity.map;

import android.content.Context;

import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency carries the activity-context
 * qualifier, so contextProvider supplies the activity's context and not the application's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleMapController_Factory implements Factory<GoogleMapController> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GoogleMapController_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleMapController get() {
    // Construction has to come first because the two field assignments target this instance;
    // inside the constructor both injected fields are still unset.
    GoogleMapController instance = newInstance(contextProvider.get());
    GoogleMapController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    GoogleMapController_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  // Only stores the providers; no dependency is resolved until get() runs.
  public static GoogleMapController_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GoogleMapController_Factory(contextProvider, locationManagerProvider, dispatcherProvider);
  }

  // Performs constructor injection alone, so a controller made here has no location manager or
  // dispatcher provider until a caller injects them.
  public static GoogleMapController newInstance(Context context) {
    return new GoogleMapController(context);
  }
}
