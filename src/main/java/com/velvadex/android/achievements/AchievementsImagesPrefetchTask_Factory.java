/*
 * Builds AchievementsImagesPrefetchTask objects for Dagger. The task is created with its
 * no-argument constructor, and then its image cache and achievements SDK fields are filled from
 * the two providers held by the factory.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.common.ImageCache;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsImagesPrefetchTask_Factory implements Factory<AchievementsImagesPrefetchTask> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider;

  public AchievementsImagesPrefetchTask_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.uacfAchievementsSdkProvider = uacfAchievementsSdkProvider;
  }

  /**
   * Each call builds a new task and calls get() on both providers, so whether the cache and SDK
   * are shared between tasks depends on how those providers are scoped.
   */
  @Override
  public AchievementsImagesPrefetchTask get() {
    AchievementsImagesPrefetchTask instance = newInstance();
    AchievementsImagesPrefetchTask_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    AchievementsImagesPrefetchTask_MembersInjector.injectUacfAchievementsSdk(instance, uacfAchievementsSdkProvider.get());
    return instance;
  }

  public static AchievementsImagesPrefetchTask_Factory create(
      Provider<ImageCache> imageCacheProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    return new AchievementsImagesPrefetchTask_Factory(imageCacheProvider, uacfAchievementsSdkProvider);
  }

  /**
   * Only constructs the task; a task made here keeps null dependency fields until the injector
   * methods run.
   */
  public static AchievementsImagesPrefetchTask newInstance() {
    return new AchievementsImagesPrefetchTask();
  }
}
