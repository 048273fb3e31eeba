/*
 * Fills the imageCache field of a WhatsNewCarouselFragment from a provider that is given once at
 * creation and asked again on each injection.
 */
package com.velvadex.android.record.intro;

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
public final class WhatsNewCarouselFragment_MembersInjector implements MembersInjector<com.velvadex.android.record.intro.WhatsNewCarouselFragment> {
  // Asked on every injectMembers call. Whether it returns a shared cache depends on its binding.
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  // Private, so instances come only from create.
  private WhatsNewCarouselFragment_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.record.intro.WhatsNewCarouselFragment> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider) {
    return new WhatsNewCarouselFragment_MembersInjector(imageCacheProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.intro.WhatsNewCarouselFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
  }

  // Static, so the field can be set with any cache and without a provider. It writes the field
  // directly.
  @InjectedFieldSignature("com.velvadex.android.record.intro.WhatsNewCarouselFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.record.intro.WhatsNewCarouselFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
