/*
 * Sets the one injected field declared by BottomSheetContentFragment, its image cache, from a
 * provider given to create. injectMembers fetches from the provider each time it runs. The static
 * injectImageCache sets the field on its own for callers that already hold a cache.
 */
package com.velvadex.android.record.popups.content;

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
public final class BottomSheetContentFragment_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.content.BottomSheetContentFragment> {
  // Held as a provider, so the cache is only fetched when a fragment is injected.
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private BottomSheetContentFragment_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.content.BottomSheetContentFragment> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    return new BottomSheetContentFragment_MembersInjector(imageCacheProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.content.BottomSheetContentFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.content.BottomSheetContentFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.record.popups.content.BottomSheetContentFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    // This is a direct write, so the field must not be private in BottomSheetContentFragment.
    instance.imageCache = imageCache;
  }
}
