/*
 * Sets the eleven injected fields of an AnalyticsManager after it has been built, taking each
 * value from a provider passed to create. injectMembers calls get on every provider in field order
 * and passes each result to a static setter, which assigns it with no checks, so a null from a
 * provider is stored as is. The constructor only keeps the providers and fetches nothing. The same
 * injector can therefore fill several instances, each getting whatever its providers return at
 * that moment.
 */
package com.velvadex.android.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * BaseApplicationQualifier is listed because the context field carries it, as injectContext shows
 * by repeating the annotation on its setter.
 */
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsManager_MembersInjector implements MembersInjector<com.velvadex.android.analytics.AnalyticsManager> {
  // Despite the context name, this provider yields a BaseApplication, and the value it gives is
  // the one bound under the qualifier above.
  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  private final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.velvadex.android.config.UacfSdkConfig> uacfSdkConfigProvider;

  private final Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider;

  private final Provider<com.velvadex.android.common.AnalyticsDebugCache> analyticsDebugCacheProvider;

  // The injected type is DispatcherProvider, so this field supplies that object rather than a
  // dispatcher; the doubled word is the type name plus the usual suffix.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<io.uacf.identity.sdk.UacfUserIdentitySdk> uacfIdentitySdkProvider;

  private final Provider<com.velvadex.android.analytics.UacfSessionTracker> uacfSessionTrackerProvider;

  // All eleven providers have distinct types, so passing arguments in the wrong order fails to
  // compile instead of injecting a wrong value into a field.
  private AnalyticsManager_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.UacfSdkConfig> uacfSdkConfigProvider, Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider, Provider<com.velvadex.android.common.AnalyticsDebugCache> analyticsDebugCacheProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<io.uacf.identity.sdk.UacfUserIdentitySdk> uacfIdentitySdkProvider, Provider<com.velvadex.android.analytics.UacfSessionTracker> uacfSessionTrackerProvider) {
    this.contextProvider = contextProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.analyticsDebugCacheProvider = analyticsDebugCacheProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.uacfIdentitySdkProvider = uacfIdentitySdkProvider;
    this.uacfSessionTrackerProvider = uacfSessionTrackerProvider;
  }

  // This is the only way to obtain the injector, and it is returned as the MembersInjector
  // interface, so callers see only injectMembers.
  public static MembersInjector<com.velvadex.android.analytics.AnalyticsManager> create(Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.UacfSdkConfig> uacfSdkConfigProvider, Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider, Provider<com.velvadex.android.common.AnalyticsDebugCache> analyticsDebugCacheProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<io.uacf.identity.sdk.UacfUserIdentitySdk> uacfIdentitySdkProvider, Provider<com.velvadex.android.analytics.UacfSessionTracker> uacfSessionTrackerProvider) {
    return new AnalyticsManager_MembersInjector(contextProvider, firebaseCrashlyticsProvider, firebaseAnalyticsProvider, userManagerProvider, appConfigProvider, uacfSdkConfigProvider, authenticationManagerProvider, analyticsDebugCacheProvider, dispatcherProviderProvider, uacfIdentitySdkProvider, uacfSessionTrackerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.analytics.AnalyticsManager instance) {
    // The eleven fields are written one by one in this order. If, for example, the fifth get
    // throws, the first four fields keep their new values and the remaining seven keep whatever
    // they held, leaving the instance half filled. A second call fetches all eleven values again
    // and overwrites every field.
    injectContext(instance, contextProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUacfSdkConfig(instance, uacfSdkConfigProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAnalyticsDebugCache(instance, analyticsDebugCacheProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    injectUacfSessionTracker(instance, uacfSessionTrackerProvider.get());
  }

  // The setter repeats the qualifier from the field so that its parameter has the same key as the
  // field it writes.
  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.context")
  @com.velvadex.android.config.di.BaseApplicationQualifier
  public static void injectContext(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.android.config.BaseApplication context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.firebaseCrashlytics")
  public static void injectFirebaseCrashlytics(com.velvadex.android.analytics.AnalyticsManager instance, com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics) {
    // Each setter here writes one field with no null check and no lock; calling it again simply
    // replaces the earlier value.
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.firebaseAnalytics")
  public static void injectFirebaseAnalytics(com.velvadex.android.analytics.AnalyticsManager instance, com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.userManager")
  public static void injectUserManager(com.velvadex.android.analytics.AnalyticsManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.appConfig")
  public static void injectAppConfig(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.uacfSdkConfig")
  public static void injectUacfSdkConfig(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.android.config.UacfSdkConfig uacfSdkConfig) {
    instance.uacfSdkConfig = uacfSdkConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.authenticationManager")
  public static void injectAuthenticationManager(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.android.auth.AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.analyticsDebugCache")
  public static void injectAnalyticsDebugCache(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.android.common.AnalyticsDebugCache analyticsDebugCache) {
    // AnalyticsToolController's injector also receives an AnalyticsDebugCache. Whether both get
    // one shared object depends on how the cache is bound, not on anything in this class.
    instance.analyticsDebugCache = analyticsDebugCache;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.uacfIdentitySdk")
  public static void injectUacfIdentitySdk(com.velvadex.android.analytics.AnalyticsManager instance, io.uacf.identity.sdk.UacfUserIdentitySdk uacfIdentitySdk) {
    instance.uacfIdentitySdk = uacfIdentitySdk;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.uacfSessionTracker")
  public static void injectUacfSessionTracker(com.velvadex.android.analytics.AnalyticsManager instance, com.velvadex.android.analytics.UacfSessionTracker uacfSessionTracker) {
    // Like every setter here, this needs a non-private target field, since it writes the field
    // from outside the class.
    instance.uacfSessionTracker = uacfSessionTracker;
  }
}
