/*
 * Fills the two injected fields of an existing AchievementsImagesPrefetchTask. It does this either
 * through injectMembers with the stored providers, or through the static inject methods, which the
 * factory calls directly with values it has already resolved.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.common.ImageCache;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AchievementsImagesPrefetchTask_MembersInjector implements MembersInjector<AchievementsImagesPrefetchTask> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider;

  public AchievementsImagesPrefetchTask_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.uacfAchievementsSdkProvider = uacfAchievementsSdkProvider;
  }

  public static MembersInjector<AchievementsImagesPrefetchTask> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    return new AchievementsImagesPrefetchTask_MembersInjector(imageCacheProvider, uacfAchievementsSdkProvider);
  }

  /**
   * The image cache is set before the SDK; each field gets the value its provider returns at this
   * moment.
   */
  @Override
  public void injectMembers(AchievementsImagesPrefetchTask instance) {
    injectImageCache(instance, imageCacheProvider.get());
    injectUacfAchievementsSdk(instance, uacfAchievementsSdkProvider.get());
  }

  /**
   * Writes the field directly, so the target field cannot be private and must be reachable from
   * this package; the annotation names the field being set.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsImagesPrefetchTask.imageCache")
  public static void injectImageCache(AchievementsImagesPrefetchTask instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsImagesPrefetchTask.uacfAchievementsSdk")
  public static void injectUacfAchievementsSdk(AchievementsImagesPrefetchTask instance,
      UacfAchievementsSdk uacfAchievementsSdk) {
    instance.uacfAchievementsSdk = uacfAchievementsSdk;
  }
}
