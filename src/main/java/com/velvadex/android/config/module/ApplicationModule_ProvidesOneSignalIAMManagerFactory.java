/*
 * Supplies the OneSignalIAMManager to the dependency graph by calling
 * ApplicationModule.providesOneSignalIAMManager with an analytics manager, the base application,
 * an external-activity launch manager and a dispatcher provider. create stores the module and four
 * providers. Each get resolves every provider once and passes the values through the static
 * providesOneSignalIAMManager, which fails on a null result. This class keeps no instance, so a
 * new manager is requested from the module on every get.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.messaging.onesignal.OneSignalIAMManager;
import com.velvadex.core.coroutines.DispatcherProvider;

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
public final class ApplicationModule_ProvidesOneSignalIAMManagerFactory implements Factory<OneSignalIAMManager> {
  private final ApplicationModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Supplies the application object itself, typed as BaseApplication rather than as a plain
  // Context.
  private final Provider<BaseApplication> contextProvider;

  private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ApplicationModule_ProvidesOneSignalIAMManagerFactory(ApplicationModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseApplication> contextProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OneSignalIAMManager get() {
    // Arguments resolve in the order analytics, application, launch manager, dispatcher, matching
    // the module method's parameters. Each parameter has a distinct type, so passing a mismatched
    // provider to create fails at compile time.
    return providesOneSignalIAMManager(module, analyticsManagerProvider.get(), contextProvider.get(), externalActivityLaunchManagerProvider.get(), dispatcherProvider.get());
  }

  public static ApplicationModule_ProvidesOneSignalIAMManagerFactory create(
      ApplicationModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseApplication> contextProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApplicationModule_ProvidesOneSignalIAMManagerFactory(module, analyticsManagerProvider, contextProvider, externalActivityLaunchManagerProvider, dispatcherProvider);
  }

  // Usable without a factory, given already-resolved arguments. The module's return value is
  // checked, and a null raises NullPointerException.
  public static OneSignalIAMManager providesOneSignalIAMManager(ApplicationModule instance,
      AnalyticsManager analyticsManager, BaseApplication context,
      ExternalActivityLaunchManager externalActivityLaunchManager,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesOneSignalIAMManager(analyticsManager, context, externalActivityLaunchManager, dispatcherProvider));
  }
}
