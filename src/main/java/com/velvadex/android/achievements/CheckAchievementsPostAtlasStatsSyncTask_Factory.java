/*
 * Supplies CheckAchievementsPostAtlasStatsSyncTask objects to Dagger. It keeps four providers from
 * construction. Each get() builds a fresh task with the no-argument constructor, then fills its
 * achievements SDK, user manager, rollout manager and analytics manager fields through the static
 * setters of CheckAchievementsPostAtlasStatsSyncTask_MembersInjector. Every provider is asked
 * again on every call.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAchievementsPostAtlasStatsSyncTask_Factory implements Factory<CheckAchievementsPostAtlasStatsSyncTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasStatsSyncTask_Factory(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckAchievementsPostAtlasStatsSyncTask get() {
    // The task is created first and its fields are set afterwards, so its constructor cannot use
    // any of these dependencies. All four are in place only once get() returns.
    CheckAchievementsPostAtlasStatsSyncTask instance = newInstance();
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only wraps the given providers.
   */
  public static CheckAchievementsPostAtlasStatsSyncTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasStatsSyncTask_Factory(achievementsSdkProvider, userManagerProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  /**
   * Creates a bare task whose four injected fields are still null, so they must be set before the
   * task is used.
   */
  public static CheckAchievementsPostAtlasStatsSyncTask newInstance() {
    return new CheckAchievementsPostAtlasStatsSyncTask();
  }
}
