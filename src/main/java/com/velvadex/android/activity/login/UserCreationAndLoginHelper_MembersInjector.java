/*
 * Fills the two @Inject fields of UserCreationAndLoginHelper from providers given to create. On
 * each call, injectMembers asks each provider for a value and writes it into the instance through
 * the matching static setter. The static setters can also be called directly with values already
 * in hand. The ActivityContext qualifier on appContext is recorded both on the class and on its
 * setter.
 */
package com.velvadex.android.activity.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCreationAndLoginHelper_MembersInjector implements MembersInjector<com.velvadex.android.activity.login.UserCreationAndLoginHelper> {
  // Asked anew on each injectMembers call; the provider decides whether the same context comes
  // back.
  private final Provider<android.content.Context> appContextProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private UserCreationAndLoginHelper_MembersInjector(Provider<android.content.Context> appContextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.login.UserCreationAndLoginHelper> create(Provider<android.content.Context> appContextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider) {
    return new UserCreationAndLoginHelper_MembersInjector(appContextProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.login.UserCreationAndLoginHelper instance) {
    // The context is set before analytics, and each provider is asked once per instance.
    injectAppContext(instance, appContextProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.UserCreationAndLoginHelper.appContext")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectAppContext(com.velvadex.android.activity.login.UserCreationAndLoginHelper instance, android.content.Context appContext) {
    // A plain field assignment with no check, so whatever value is passed, null included, is
    // stored.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.UserCreationAndLoginHelper.analytics")
  public static void injectAnalytics(com.velvadex.android.activity.login.UserCreationAndLoginHelper instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
