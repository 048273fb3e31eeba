/*
 * Fills MyChallengesAdapter's imageCache and sdkConfig fields after the adapter is constructed.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * adapter factory calls the same setters directly, so both paths write the fields in the same way.
 * The setters assign the fields directly, so those fields must stay visible from this package.
 */
package com.velvadex.android.activity.challenge.challengehome.adapter;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.UacfSdkConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyChallengesAdapter_MembersInjector implements MembersInjector<MyChallengesAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private MyChallengesAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<UacfSdkConfig> sdkConfigProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public void injectMembers(MyChallengesAdapter instance) {
    // Each call takes new values from the providers, so calling injectMembers again on the same
    // adapter replaces both fields.
    injectImageCache(instance, imageCacheProvider.get());
    injectSdkConfig(instance, sdkConfigProvider.get());
  }

  public static MembersInjector<MyChallengesAdapter> create(Provider<ImageCache> imageCacheProvider,
      Provider<UacfSdkConfig> sdkConfigProvider) {
    return new MyChallengesAdapter_MembersInjector(imageCacheProvider, sdkConfigProvider);
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter.imageCache")
  public static void injectImageCache(MyChallengesAdapter instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter.sdkConfig")
  public static void injectSdkConfig(MyChallengesAdapter instance, UacfSdkConfig sdkConfig) {
    instance.sdkConfig = sdkConfig;
  }
}
