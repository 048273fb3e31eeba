/*
 * Builds OneSignalManager instances for the dependency graph. create stores one provider per
 * constructor dependency, get pulls a value from each provider and hands them to newInstance, and
 * newInstance calls the constructor directly, so code that already holds the dependencies can skip
 * providers entirely. The empty scope metadata marks the binding as unscoped. The qualifier
 * metadata records that one injected dependency is requested under the ApplicationContext
 * qualifier.
 */
package com.velvadex.android.messaging.onesignal;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneSignalManager_Factory implements Factory<OneSignalManager> {
  /**
   * The ApplicationContext qualifier listed on the class applies to this Context dependency, so
   * the manager is handed the application-wide context rather than one tied to a screen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<NotificationSettingsStore> notificationSettingsStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OneSignalIAMManager> oneSignalIAMManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Named dispatcherProvider rather than dispatcherProviderProvider: the field holds a Provider
   * whose value is a DispatcherProvider, not the dispatchers themselves.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private so that instances come only through create; every field is assigned once here and
   * never changes, so one factory can serve any number of get calls.
   */
  private OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationSettingsStore> notificationSettingsStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OneSignalIAMManager> oneSignalIAMManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.notificationSettingsStoreProvider = notificationSettingsStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.oneSignalIAMManagerProvider = oneSignalIAMManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OneSignalManager get() {
    // Each call asks every provider again and builds a new manager, and nothing is cached here, so
    // a shared instance has to come from scoping where the factory is used. The arguments are
    // positional and must stay in the constructor's order.
    return newInstance(contextProvider.get(), userManagerProvider.get(), permissionsManagerProvider.get(), notificationSettingsStoreProvider.get(), analyticsManagerProvider.get(), oneSignalIAMManagerProvider.get(), notificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationSettingsStore> notificationSettingsStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OneSignalIAMManager> oneSignalIAMManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OneSignalManager_Factory(contextProvider, userManagerProvider, permissionsManagerProvider, notificationSettingsStoreProvider, analyticsManagerProvider, oneSignalIAMManagerProvider, notificationManagerProvider, dispatcherProvider);
  }

  /**
   * Construction path with no provider lookups; get delegates here, so both routes build the
   * manager the same way.
   */
  public static OneSignalManager newInstance(Context context, UserManager userManager,
      PermissionsManager permissionsManager, NotificationSettingsStore notificationSettingsStore,
      AnalyticsManager analyticsManager, OneSignalIAMManager oneSignalIAMManager,
      NotificationManager notificationManager, DispatcherProvider dispatcherProvider) {
    return new OneSignalManager(context, userManager, permissionsManager, notificationSettingsStore, analyticsManager, oneSignalIAMManager, notificationManager, dispatcherProvider);
  }
}
