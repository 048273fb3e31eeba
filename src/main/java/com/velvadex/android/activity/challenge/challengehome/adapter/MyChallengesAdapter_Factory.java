/*
 * Builds MyChallengesAdapter instances from three providers. The selection callback goes to the
 * constructor, while the image cache and SDK config are set afterwards as fields. get constructs
 * the adapter through newInstance and then calls the members injector's static setters. An adapter
 * returned by get therefore has all three dependencies, while one made by newInstance alone has
 * only the callback.
 */
package com.velvadex.android.activity.challenge.challengehome.adapter;

import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.UacfSdkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyChallengesAdapter_Factory implements Factory<MyChallengesAdapter> {
  /**
   * The callback receives the selected MyChallengeModel and returns Unit. It is the adapter's only
   * constructor argument.
   */
  private final Provider<Function1<? super MyChallengeModel, Unit>> itemSelectionCallbackProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private MyChallengesAdapter_Factory(
      Provider<Function1<? super MyChallengeModel, Unit>> itemSelectionCallbackProvider,
      Provider<ImageCache> imageCacheProvider, Provider<UacfSdkConfig> sdkConfigProvider) {
    this.itemSelectionCallbackProvider = itemSelectionCallbackProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public MyChallengesAdapter get() {
    // Field values can only be assigned to an instance that already exists, so construction comes
    // first and both setters follow.
    MyChallengesAdapter instance = newInstance(itemSelectionCallbackProvider.get());
    MyChallengesAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    MyChallengesAdapter_MembersInjector.injectSdkConfig(instance, sdkConfigProvider.get());
    return instance;
  }

  public static MyChallengesAdapter_Factory create(
      Provider<Function1<? super MyChallengeModel, Unit>> itemSelectionCallbackProvider,
      Provider<ImageCache> imageCacheProvider, Provider<UacfSdkConfig> sdkConfigProvider) {
    return new MyChallengesAdapter_Factory(itemSelectionCallbackProvider, imageCacheProvider, sdkConfigProvider);
  }

  /**
   * Fills only the constructor argument, and the caller must set imageCache and sdkConfig
   * afterwards.
   */
  public static MyChallengesAdapter newInstance(
      Function1<? super MyChallengeModel, Unit> itemSelectionCallback) {
    return new MyChallengesAdapter(itemSelectionCallback);
  }
}
