/*
 * Fills the two injected fields of a ChallengeHistoryFragment, its UacfSdkConfig and its
 * ImageCache, from providers kept since construction. A caller gets an injector from create and
 * then calls injectMembers on each fragment instance. Each call to injectMembers asks each
 * provider for a value through get, so how the providers are bound decides whether a fragment
 * receives a shared object or a new one. The static inject methods each write one field, and a
 * caller that already has a value can call them directly.
 */
package com.velvadex.android.activity.challenge.challengehistory.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeHistoryFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment> {
  private final Provider<com.velvadex.android.config.UacfSdkConfig> sdkConfigProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  // The constructor is private, so create is the only way to build an injector. The providers are
  // only stored here; nothing is resolved until injectMembers calls get.
  private ChallengeHistoryFragment_MembersInjector(Provider<com.velvadex.android.config.UacfSdkConfig> sdkConfigProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    this.sdkConfigProvider = sdkConfigProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment> create(Provider<com.velvadex.android.config.UacfSdkConfig> sdkConfigProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    return new ChallengeHistoryFragment_MembersInjector(sdkConfigProvider, imageCacheProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectSdkConfig(instance, sdkConfigProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
  }

  // The annotation records which field of ChallengeHistoryFragment this method writes. The field
  // is assigned directly, so it must be visible from this package.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment.sdkConfig")
  public static void injectSdkConfig(com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment instance, com.velvadex.android.config.UacfSdkConfig sdkConfig) {
    instance.sdkConfig = sdkConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    // Same direct assignment as for the config, with no null check, so a provider that returns
    // null leaves the field null.
    instance.imageCache = imageCache;
  }
}
