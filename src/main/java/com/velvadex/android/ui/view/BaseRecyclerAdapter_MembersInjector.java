/*
 * Fills the image cache field of a BaseRecyclerAdapter: injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which assigns the field directly.
 */
package com.velvadex.android.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class BaseRecyclerAdapter_MembersInjector<VH extends RecyclerView.ViewHolder> implements MembersInjector<BaseRecyclerAdapter<VH>> {
  private final Provider<ImageCache> imageCacheProvider;

  public BaseRecyclerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static <VH extends RecyclerView.ViewHolder> MembersInjector<BaseRecyclerAdapter<VH>> create(
      Provider<ImageCache> imageCacheProvider) {
    return new BaseRecyclerAdapter_MembersInjector<VH>(imageCacheProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerAdapter<VH> instance) {
    // The provider is asked once per injected adapter, so whether adapters share one cache depends
    // on how that provider is bound.
    injectImageCache(instance, imageCacheProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.ui.view.BaseRecyclerAdapter.imageCache")
  public static <VH extends RecyclerView.ViewHolder> void injectImageCache(BaseRecyclerAdapter<VH> instance,
      ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
