/*
 * Fills the six injected fields of a SessionStartedManager (context, dispatcher provider,
 * analytics manager, user location store, app config and record timer) from providers passed once
 * to create. injectMembers takes one value from each provider in that fixed order and hands it to
 * the matching static setter, which assigns the field directly. Each static setter can also be
 * called on its own to set a single field. Because the assignment is plain field access, the
 * target fields must stay visible to this package.
 */
package com.velvadex.android.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the application-context qualifier used on the context field, so the component supplies
 * the Context bound under that qualifier rather than an unqualified one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStartedManager_MembersInjector implements MembersInjector<com.velvadex.android.analytics.SessionStartedManager> {
  // Nothing is read from the providers until injectMembers runs, so building the injector resolves
  // no dependencies.
  private final Provider<android.content.Context> contextProvider;

  // The doubled name comes from the field type itself being a DispatcherProvider; this provider
  // yields that object.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.user.UserLocationStore> userLocationStoreProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  // Only create calls this; it just stores the six providers.
  private SessionStartedManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.user.UserLocationStore> userLocationStoreProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  // The sole way to obtain the injector, since the constructor is private; the arguments must come
  // in the same order as the fields.
  public static MembersInjector<com.velvadex.android.analytics.SessionStartedManager> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.user.UserLocationStore> userLocationStoreProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    return new SessionStartedManager_MembersInjector(contextProvider, dispatcherProviderProvider, analyticsManagerProvider, userLocationStoreProvider, appConfigProvider, recordTimerProvider);
  }

  // Each get and assignment happens one after another, so if a provider throws, the fields set
  // before it keep their values and the later ones stay unset.
  @Override
  public void injectMembers(com.velvadex.android.analytics.SessionStartedManager instance) {
    injectContext(instance, contextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserLocationStore(instance, userLocationStoreProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  // The signature string names the target field, and the qualifier annotation here must match the
  // one on that field.
  @InjectedFieldSignature("com.velvadex.android.analytics.SessionStartedManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.analytics.SessionStartedManager instance, android.content.Context context) {
    // The instance is assumed non-null; the value is stored as given, with no check.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.SessionStartedManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.analytics.SessionStartedManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.SessionStartedManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.analytics.SessionStartedManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.SessionStartedManager.userLocationStore")
  public static void injectUserLocationStore(com.velvadex.android.analytics.SessionStartedManager instance, com.velvadex.android.user.UserLocationStore userLocationStore) {
    instance.userLocationStore = userLocationStore;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.SessionStartedManager.appConfig")
  public static void injectAppConfig(com.velvadex.android.analytics.SessionStartedManager instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.SessionStartedManager.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.analytics.SessionStartedManager instance, com.velvadex.android.record.RecordTimer recordTimer) {
    // The record timer is assigned last in injectMembers.
    instance.recordTimer = recordTimer;
  }
}
