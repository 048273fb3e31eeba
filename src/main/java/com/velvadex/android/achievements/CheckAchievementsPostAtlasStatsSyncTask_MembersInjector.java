/*
 * Writes the four dependencies of CheckAchievementsPostAtlasStatsSyncTask into an existing
 * instance. injectMembers pulls one value from each stored provider and passes it to a static
 * setter. The task's factory calls those same static setters directly, so both paths set the
 * fields in one order: achievements SDK, user manager, rollout manager, analytics manager.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckAchievementsPostAtlasStatsSyncTask_MembersInjector implements MembersInjector<CheckAchievementsPostAtlasStatsSyncTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasStatsSyncTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, wrapping the providers unchanged.
   */
  public static MembersInjector<CheckAchievementsPostAtlasStatsSyncTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasStatsSyncTask_MembersInjector(achievementsSdkProvider, userManagerProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckAchievementsPostAtlasStatsSyncTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The setters take Object and cast it, so any argument other than a
   * CheckAchievementsPostAtlasStatsSyncTask throws ClassCastException. They assign the
   * package-visible field directly with no null check, and the annotation records which field each
   * setter writes.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasStatsSyncTask.achievementsSdk")
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).achievementsSdk = achievementsSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasStatsSyncTask.userManager")
  public static void injectUserManager(Object instance,
      UserManager userManager) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasStatsSyncTask.rolloutManager")
  public static void injectRolloutManager(Object instance,
      RolloutManager rolloutManager) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).rolloutManager = rolloutManager;
  }

  /**
   * Last in injection order; like the others it simply overwrites any value already in the field.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasStatsSyncTask.analyticsManager")
  public static void injectAnalyticsManager(Object instance,
      AnalyticsManager analyticsManager) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).analyticsManager = analyticsManager;
  }
}
