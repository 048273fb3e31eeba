/*
 * Fills the three injected fields of an ActivityFeedAnalyticsHelper from providers kept since
 * create was called. injectMembers asks each provider for a value only when it runs, then hands
 * that value to the matching static setter, which writes the field directly. The setters can also
 * be called one at a time with a value already in hand. Instances come only from create, because
 * the constructor is private.
 */
package com.velvadex.android.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier list records that none of the three target fields carries a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityFeedAnalyticsHelper_MembersInjector implements MembersInjector<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> {
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private ActivityFeedAnalyticsHelper_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider) {
    return new ActivityFeedAnalyticsHelper_MembersInjector(userManagerProvider, analyticsManagerProvider, workoutManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.analytics.ActivityFeedAnalyticsHelper instance) {
    // Fields are set in this fixed order. If a provider's get throws, the fields before it are
    // already set and the ones after it stay unset. With a null instance, the first get still runs
    // and only then does the first setter throw.
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.ActivityFeedAnalyticsHelper.userManager")
  public static void injectUserManager(com.velvadex.android.analytics.ActivityFeedAnalyticsHelper instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // A direct field write from another class means the target field must not be private; sharing
    // one package with the target is what lets the field be package-private.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.ActivityFeedAnalyticsHelper.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.analytics.ActivityFeedAnalyticsHelper instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.ActivityFeedAnalyticsHelper.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.analytics.ActivityFeedAnalyticsHelper instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }
}
