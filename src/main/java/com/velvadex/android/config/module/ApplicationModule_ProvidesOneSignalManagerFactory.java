/*
 * Builds the OneSignalManager from eight dependencies: the base application, user, permission and
 * notification-settings components, analytics, the OneSignalIAMManager, a dispatcher provider and
 * the platform NotificationManager. One of its providers yields the same type that the
 * OneSignalIAMManager factory produces, so resolving this binding resolves that manager as well.
 * create keeps the module and eight providers. get pulls one value from each, in parameter order,
 * and hands them to the static providesOneSignalManager, which calls the module and refuses null.
 * No instance is held here, so each get reaches the module again.
 */
package com.velvadex.android.config.module;

import android.app.NotificationManager;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.messaging.onesignal.OneSignalIAMManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesOneSignalManagerFactory implements Factory<OneSignalManager> {
  private final ApplicationModule module;

  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<NotificationSettingsStore> notificationSettingsStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Yields the same type that the OneSignalIAMManager factory produces.
  private final Provider<OneSignalIAMManager> oneSignalIAMManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Typed as android.app.NotificationManager, the platform service used for posting notifications.
  private final Provider<NotificationManager> notificationManagerProvider;

  private ApplicationModule_ProvidesOneSignalManagerFactory(ApplicationModule module,
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationSettingsStore> notificationSettingsStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OneSignalIAMManager> oneSignalIAMManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.notificationSettingsStoreProvider = notificationSettingsStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.oneSignalIAMManagerProvider = oneSignalIAMManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public OneSignalManager get() {
    // The providers are read in declaration order before the module runs. If building an earlier
    // dependency, such as the user manager, throws, the later ones are not created in this call.
    return providesOneSignalManager(module, contextProvider.get(), userManagerProvider.get(), permissionsManagerProvider.get(), notificationSettingsStoreProvider.get(), analyticsManagerProvider.get(), oneSignalIAMManagerProvider.get(), dispatcherProvider.get(), notificationManagerProvider.get());
  }

  public static ApplicationModule_ProvidesOneSignalManagerFactory create(ApplicationModule module,
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationSettingsStore> notificationSettingsStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OneSignalIAMManager> oneSignalIAMManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ApplicationModule_ProvidesOneSignalManagerFactory(module, contextProvider, userManagerProvider, permissionsManagerProvider, notificationSettingsStoreProvider, analyticsManagerProvider, oneSignalIAMManagerProvider, dispatcherProvider, notificationManagerProvider);
  }

  public static OneSignalManager providesOneSignalManager(ApplicationModule instance,
      BaseApplication context, UserManager userManager, PermissionsManager permissionsManager,
      NotificationSettingsStore notificationSettingsStore, AnalyticsManager analyticsManager,
      OneSignalIAMManager oneSignalIAMManager, DispatcherProvider dispatcherProvider,
      NotificationManager notificationManager) {
    // A null from the module becomes a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesOneSignalManager(context, userManager, permissionsManager, notificationSettingsStore, analyticsManager, oneSignalIAMManager, dispatcherProvider, notificationManager));
  }
}
