/*
 * Builds a FetchAchievementsTask by constructing it with no arguments and then assigning the
 * achievements SDK from the stored provider, which is asked once per get() call. create mirrors
 * the constructor, and newInstance alone skips the assignment.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAchievementsTask_Factory implements Factory<FetchAchievementsTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  public FetchAchievementsTask_Factory(Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
  }

  @Override
  public FetchAchievementsTask get() {
    FetchAchievementsTask instance = newInstance();
    // Uses the members injector's typed setter, so the field is written exactly as injectMembers
    // would write it.
    FetchAchievementsTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    return instance;
  }

  public static FetchAchievementsTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    return new FetchAchievementsTask_Factory(achievementsSdkProvider);
  }

  public static FetchAchievementsTask newInstance() {
    return new FetchAchievementsTask();
  }
}
