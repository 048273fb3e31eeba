/*
 * Fills every injected field of a MapFragment. The fields declared in BaseFragment are set first
 * through BaseFragment_MembersInjector's static helpers, and then the three fields MapFragment
 * declares itself. Each dependency is resolved from its provider during injectMembers except the
 * GoogleMapController, whose provider is stored as is, so the fragment chooses when to obtain a
 * controller by calling get() itself.
 */
package com.velvadex.android.activity.map;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata marks the Context dependencies as application contexts, so both
 * appContextProvider and appContextProvider2 supply the application's context and never an
 * activity's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  // Supplies the appContext field declared in BaseFragment.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // A second Context provider exists because MapFragment declares its own appContext field,
  // separate from the one in BaseFragment, and each field is injected on its own.
  private final Provider<Context> appContextProvider2;

  // Kept as a provider and never resolved here; MapFragment receives the provider object itself.
  private final Provider<GoogleMapController> googleMapProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private MapFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> appContextProvider2,
      Provider<GoogleMapController> googleMapProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.appContextProvider2 = appContextProvider2;
    this.googleMapProvider = googleMapProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> appContextProvider2,
      Provider<GoogleMapController> googleMapProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MapFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, appContextProvider2, googleMapProvider, locationManagerProvider);
  }

  // Superclass fields are written before subclass fields. Each call pulls new values from eight of
  // the providers, while googleMapProvider is passed along unresolved.
  @Override
  public void injectMembers(MapFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectAppContext(instance, appContextProvider2.get());
    // The provider is passed through instead of a controller, which works because the
    // dagger.internal.Provider type extends javax.inject.Provider.
    injectGoogleMapProvider(instance, googleMapProvider);
    injectLocationManager(instance, locationManagerProvider.get());
  }

  // The qualifier annotation marks this Context parameter as the application context, matching the
  // qualifier on the field it fills.
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.activity.map.MapFragment.appContext")
  public static void injectAppContext(MapFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  // Takes a javax.inject.Provider so the fragment field can hold it directly and produce
  // controllers on demand.
  @InjectedFieldSignature("com.velvadex.android.activity.map.MapFragment.googleMapProvider")
  public static void injectGoogleMapProvider(MapFragment instance,
      javax.inject.Provider<GoogleMapController> googleMapProvider) {
    instance.googleMapProvider = googleMapProvider;
  }

  // Assigns the resolved location manager, replacing any earlier value.
  @InjectedFieldSignature("com.velvadex.android.activity.map.MapFragment.locationManager")
  public static void injectLocationManager(MapFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
