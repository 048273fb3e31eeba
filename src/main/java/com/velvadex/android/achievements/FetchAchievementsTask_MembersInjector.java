/*
 * Assigns the achievements SDK field of an existing FetchAchievementsTask. injectMembers asks the
 * stored provider each time it runs; the static injectAchievementsSdk, which
 * FetchAchievementsTask_Factory also calls, assigns a value directly.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FetchAchievementsTask_MembersInjector implements MembersInjector<FetchAchievementsTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  public FetchAchievementsTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
  }

  public static MembersInjector<FetchAchievementsTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    return new FetchAchievementsTask_MembersInjector(achievementsSdkProvider);
  }

  @Override
  public void injectMembers(FetchAchievementsTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
  }

  /**
   * The instance parameter is typed, so a wrong type is rejected at compile time. The value is
   * stored as given, with no null check.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.FetchAchievementsTask.achievementsSdk")
  public static void injectAchievementsSdk(FetchAchievementsTask instance,
      UacfAchievementsSdk achievementsSdk) {
    instance.achievementsSdk = achievementsSdk;
  }
}
