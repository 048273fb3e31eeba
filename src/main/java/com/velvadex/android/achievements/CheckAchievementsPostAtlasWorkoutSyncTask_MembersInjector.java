/*
 * Writes the three injected dependencies of CheckAchievementsPostAtlasWorkoutSyncTask into an
 * existing instance. injectMembers takes one value from each stored provider and passes it to a
 * static setter. The task's factory calls the same setters directly, in the order achievements
 * SDK, user manager, analytics manager.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector implements MembersInjector<CheckAchievementsPostAtlasWorkoutSyncTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface around the given providers.
   */
  public static MembersInjector<CheckAchievementsPostAtlasWorkoutSyncTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector(achievementsSdkProvider, userManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckAchievementsPostAtlasWorkoutSyncTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each setter casts its Object argument, throwing ClassCastException for any other type, and
   * assigns the field with no null check. The annotation names the field it writes.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasWorkoutSyncTask.achievementsSdk")
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((CheckAchievementsPostAtlasWorkoutSyncTask) instance).achievementsSdk = achievementsSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasWorkoutSyncTask.userManager")
  public static void injectUserManager(Object instance,
      UserManager userManager) {
    ((CheckAchievementsPostAtlasWorkoutSyncTask) instance).userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostAtlasWorkoutSyncTask.analyticsManager")
  public static void injectAnalyticsManager(Object instance,
      AnalyticsManager analyticsManager) {
    ((CheckAchievementsPostAtlasWorkoutSyncTask) instance).analyticsManager = analyticsManager;
  }
}
