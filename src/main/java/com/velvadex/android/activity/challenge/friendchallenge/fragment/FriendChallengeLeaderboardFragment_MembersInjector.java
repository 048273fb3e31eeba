/*
 * Injects FriendChallengeLeaderboardFragment's imageCache. injectMembers takes one cache from the
 * provider given to create and passes it to injectImageCache, which writes the field straight into
 * the fragment. The field therefore has to stay visible to this package.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment;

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
public final class FriendChallengeLeaderboardFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment> {
  // Held for the injector's life; get is called anew on every injectMembers run.
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  // Not public: callers use create.
  private FriendChallengeLeaderboardFragment_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    return new FriendChallengeLeaderboardFragment_MembersInjector(imageCacheProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
  }

  // Public and static, so the field can be set without an injector instance; the annotation
  // records which field is filled.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    // Overwrites any previous value and does not check for null.
    instance.imageCache = imageCache;
  }
}
