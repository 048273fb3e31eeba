/*
 * Sets the achievements SDK field of an AwardAchievementsTask, either from the stored provider
 * through injectMembers or from a value passed to the static method.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AwardAchievementsTask_MembersInjector implements MembersInjector<AwardAchievementsTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  public AwardAchievementsTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
  }

  public static MembersInjector<AwardAchievementsTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    return new AwardAchievementsTask_MembersInjector(achievementsSdkProvider);
  }

  @Override
  public void injectMembers(AwardAchievementsTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
  }

  /**
   * Accepts Object and casts it, so passing anything other than an AwardAchievementsTask throws
   * ClassCastException at the cast rather than failing to compile.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AwardAchievementsTask.achievementsSdk")
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((AwardAchievementsTask) instance).achievementsSdk = achievementsSdk;
  }
}
