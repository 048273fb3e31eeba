/*
 * Supplies CheckAchievementsPostAtlasWorkoutSyncTask objects to Dagger. get() builds a task
 * through the public no-argument constructor, then sets its achievements SDK, user manager and
 * analytics manager fields through CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector,
 * asking each stored provider again on every call.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAchievementsPostAtlasWorkoutSyncTask_Factory implements Factory<CheckAchievementsPostAtlasWorkoutSyncTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasWorkoutSyncTask_Factory(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckAchievementsPostAtlasWorkoutSyncTask get() {
    CheckAchievementsPostAtlasWorkoutSyncTask instance = newInstance();
    CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, wrapping the three providers unchanged.
   */
  public static CheckAchievementsPostAtlasWorkoutSyncTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasWorkoutSyncTask_Factory(achievementsSdkProvider, userManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns a task whose three injected fields are still null.
   */
  public static CheckAchievementsPostAtlasWorkoutSyncTask newInstance() {
    return new CheckAchievementsPostAtlasWorkoutSyncTask();
  }
}
