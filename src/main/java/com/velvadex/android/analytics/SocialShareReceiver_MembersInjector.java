package com.velvadex.android.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the receiver's injected field. That field must stay non-private for the direct assignment
 * below.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialShareReceiver_MembersInjector implements MembersInjector<SocialShareReceiver> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SocialShareReceiver_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SocialShareReceiver instance) {
    // Resolves the analytics provider at injection time. A singleton binding gives the same manager
    // each time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<SocialShareReceiver> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SocialShareReceiver_MembersInjector(analyticsManagerProvider);
  }

  // The signature string names the target field. Renaming the field changes this injector.
  @InjectedFieldSignature("com.velvadex.android.analytics.SocialShareReceiver.analyticsManager")
  public static void injectAnalyticsManager(SocialShareReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
