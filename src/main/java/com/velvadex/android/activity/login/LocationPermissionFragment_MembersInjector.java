/*
 * Fills the injected fields of a LocationPermissionFragment from twelve providers. create builds
 * the injector with the providers in a fixed order, and injectMembers first sets the six fields
 * the fragment inherits from its base fragment, through that base's static inject helpers, then
 * sets its own six fields through the static helpers here. Every field but one gets an instance
 * resolved by a get call at injection time; the consent task field gets the provider itself. Each
 * static helper writes one field directly, so it can also be called alone to set just that field.
 */
package com.velvadex.android.activity.login;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.navigation.NavigationEventBus;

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
public final class LocationPermissionFragment_MembersInjector implements MembersInjector<LocationPermissionFragment> {
  // The first six providers feed fields declared by the base fragment; the last six feed fields
  // declared on LocationPermissionFragment itself.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  // Kept apart from appConfigProvider: that one fills the base fragment's appConfig field, while
  // this one fills the fragment's own appConfig field, each through its own get call.
  private final Provider<AppConfig> appConfigProvider2;

  private final Provider<Resources> resProvider;

  // Fills the fragment's own analyticsManager field; analyticsProvider fills the base fragment's
  // analytics field.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Handed over unresolved, so no GetUnacceptedConsentsStatusTask is obtained during injection;
  // the fragment can call get on it when it needs one.
  private final Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  // Private, so instances come only from create. Arguments are matched by position, and because
  // two pairs share a type (AppConfig and AnalyticsManager), swapping either pair still compiles
  // but fills the wrong field.
  private LocationPermissionFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider, Provider<AppConfig> appConfigProvider2,
      Provider<Resources> resProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider,
      Provider<NavigationEventBus> navigationEventBusProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.appConfigProvider2 = appConfigProvider2;
    this.resProvider = resProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUnacceptedConsentsStatusTaskProvider = getUnacceptedConsentsStatusTaskProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
  }

  public static MembersInjector<LocationPermissionFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider, Provider<AppConfig> appConfigProvider2,
      Provider<Resources> resProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider,
      Provider<NavigationEventBus> navigationEventBusProvider) {
    // Passes the providers in the constructor's order; the same type-sharing pairs make this order
    // easy to get wrong without a compile error.
    return new LocationPermissionFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, permissionsManagerProvider, appConfigProvider2, resProvider, analyticsManagerProvider, getUnacceptedConsentsStatusTaskProvider, navigationEventBusProvider);
  }

  @Override
  public void injectMembers(LocationPermissionFragment instance) {
    // Inherited fields are declared on the base fragment, so they are set through that class's
    // static helpers rather than the helpers below.
    com.velvadex.android.config.BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields are set only after every inherited field is in place.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectAppConfig(instance, appConfigProvider2.get());
    injectRes(instance, resProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Passes the provider object rather than calling get, matching the field's Provider type.
    injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
    injectNavigationEventBus(instance, navigationEventBusProvider.get());
  }

  // The signature string names the exact field this helper writes; the direct assignment needs
  // that field to be non-private, since this class writes it from outside the fragment.
  @InjectedFieldSignature("com.velvadex.android.activity.login.LocationPermissionFragment.analyticsManager")
  public static void injectAnalyticsManager(LocationPermissionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Typed as javax.inject.Provider to match the field's declared type on the fragment.
  @InjectedFieldSignature("com.velvadex.android.activity.login.LocationPermissionFragment.getUnacceptedConsentsStatusTaskProvider")
  public static void injectGetUnacceptedConsentsStatusTaskProvider(LocationPermissionFragment instance,
      javax.inject.Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider) {
    instance.getUnacceptedConsentsStatusTaskProvider = getUnacceptedConsentsStatusTaskProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LocationPermissionFragment.permissionsManager")
  public static void injectPermissionsManager(LocationPermissionFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  // Sets the Resources the fragment uses to look up its description and link strings.
  @InjectedFieldSignature("com.velvadex.android.activity.login.LocationPermissionFragment.res")
  public static void injectRes(LocationPermissionFragment instance, Resources res) {
    instance.res = res;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LocationPermissionFragment.appConfig")
  public static void injectAppConfig(LocationPermissionFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LocationPermissionFragment.navigationEventBus")
  public static void injectNavigationEventBus(LocationPermissionFragment instance,
      NavigationEventBus navigationEventBus) {
    instance.navigationEventBus = navigationEventBus;
  }
}
