/*
 * Sets FriendChallengeReviewFragment's imageCache. The provider passed to create is kept, and
 * injectMembers requests a cache from it each time and passes it to injectImageCache. That method
 * stores the cache straight into the fragment's field, so the field must be accessible here.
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
public final class FriendChallengeReviewFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment> {
  // Kept for the injector's whole life and queried once per injectMembers call.
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  // Private; build instances with create.
  private FriendChallengeReviewFragment_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    return new FriendChallengeReviewFragment_MembersInjector(imageCacheProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
  }

  // Static entry that fills the field without an injector; the annotation names that field.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    // No null check; replaces whatever the field held.
    instance.imageCache = imageCache;
  }
}
