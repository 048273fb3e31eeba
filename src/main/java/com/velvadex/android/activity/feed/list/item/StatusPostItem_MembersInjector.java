/*
 * Sets the single image cache field of a StatusPostItem. create keeps the Provider, and each
 * injectMembers call asks it for a cache and writes it through injectImageCache, which can also be
 * called alone to set the field.
 */
package com.velvadex.android.activity.feed.list.item;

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
public final class StatusPostItem_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.list.item.StatusPostItem> {
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private StatusPostItem_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.list.item.StatusPostItem> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    return new StatusPostItem_MembersInjector(imageCacheProvider);
  }

  // The provider is read on every call, so injecting the same item twice may swap its cache for
  // another instance, depending on the binding.
  @Override
  public void injectMembers(com.velvadex.android.activity.feed.list.item.StatusPostItem instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
  }

  // Writes the field directly with no null check.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.StatusPostItem.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.feed.list.item.StatusPostItem instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
