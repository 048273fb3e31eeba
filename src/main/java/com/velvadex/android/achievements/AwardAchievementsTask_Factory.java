/*
 * Creates AwardAchievementsTask objects for Dagger. A new task is built with its no-argument
 * constructor, and its achievements SDK field is filled from the single stored provider.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardAchievementsTask_Factory implements Factory<AwardAchievementsTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  public AwardAchievementsTask_Factory(Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
  }

  /**
   * Resolves the SDK provider on every call, after constructing the task, so each returned task
   * already has its SDK set.
   */
  @Override
  public AwardAchievementsTask get() {
    AwardAchievementsTask instance = newInstance();
    AwardAchievementsTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    return instance;
  }

  public static AwardAchievementsTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    return new AwardAchievementsTask_Factory(achievementsSdkProvider);
  }

  public static AwardAchievementsTask newInstance() {
    return new AwardAchievementsTask();
  }
}
