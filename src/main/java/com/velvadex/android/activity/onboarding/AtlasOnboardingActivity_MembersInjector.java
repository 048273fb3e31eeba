/*
 * Fills five dependency fields of AtlasOnboardingActivity from providers. create stores one
 * provider per dependency and asks none of them for a value. injectMembers then calls get() on
 * each provider when it runs and assigns the results in a fixed order through static setters. Each
 * setter writes exactly one field directly, so a single field can also be set on its own without
 * touching the providers. The instance has no other state, so it can inject any number of
 * activities, and each one gets whatever its providers return at that moment.
 */
package com.velvadex.android.activity.onboarding;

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
public final class AtlasOnboardingActivity_MembersInjector implements MembersInjector<com.velvadex.android.activity.onboarding.AtlasOnboardingActivity> {
  // One provider per field, held for as long as the injector lives. Each call to injectMembers
  // asks every provider for a value again.
  private final Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider;

  private final Provider<com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage> connectedShoeUserTypeStorageProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<io.uacf.studio.gaitcoaching.FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  // Private, so instances come only from create. The constructor only stores the five providers in
  // the order they are given.
  private AtlasOnboardingActivity_MembersInjector(Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider, Provider<com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage> connectedShoeUserTypeStorageProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<io.uacf.studio.gaitcoaching.FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.formCoachingPreferencesProvider = formCoachingPreferencesProvider;
    this.connectedShoeUserTypeStorageProvider = connectedShoeUserTypeStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.onboarding.AtlasOnboardingActivity> create(Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider, Provider<com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage> connectedShoeUserTypeStorageProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<io.uacf.studio.gaitcoaching.FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    return new AtlasOnboardingActivity_MembersInjector(formCoachingPreferencesProvider, connectedShoeUserTypeStorageProvider, analyticsProvider, rolloutManagerProvider, studioFormCoachingStateStorageProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.onboarding.AtlasOnboardingActivity instance) {
    // get() is called on each provider in this order. If one throws, the fields after it stay
    // unset while the fields before it are already assigned.
    injectFormCoachingPreferences(instance, formCoachingPreferencesProvider.get());
    injectConnectedShoeUserTypeStorage(instance, connectedShoeUserTypeStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectStudioFormCoachingStateStorage(instance, studioFormCoachingStateStorageProvider.get());
  }

  // Each setter writes the activity's field directly, so that field must be visible to this
  // package rather than private. The annotation records which field the setter fills.
  @InjectedFieldSignature("com.velvadex.android.activity.onboarding.AtlasOnboardingActivity.formCoachingPreferences")
  public static void injectFormCoachingPreferences(com.velvadex.android.activity.onboarding.AtlasOnboardingActivity instance, com.velvadex.android.formcoaching.FormCoachingPreferences formCoachingPreferences) {
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.onboarding.AtlasOnboardingActivity.connectedShoeUserTypeStorage")
  public static void injectConnectedShoeUserTypeStorage(com.velvadex.android.activity.onboarding.AtlasOnboardingActivity instance, com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage connectedShoeUserTypeStorage) {
    instance.connectedShoeUserTypeStorage = connectedShoeUserTypeStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.onboarding.AtlasOnboardingActivity.analytics")
  public static void injectAnalytics(com.velvadex.android.activity.onboarding.AtlasOnboardingActivity instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.onboarding.AtlasOnboardingActivity.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.onboarding.AtlasOnboardingActivity instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.onboarding.AtlasOnboardingActivity.studioFormCoachingStateStorage")
  public static void injectStudioFormCoachingStateStorage(com.velvadex.android.activity.onboarding.AtlasOnboardingActivity instance, io.uacf.studio.gaitcoaching.FormCoachingStateStorage studioFormCoachingStateStorage) {
    instance.studioFormCoachingStateStorage = studioFormCoachingStateStorage;
  }
}
