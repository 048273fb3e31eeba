/*
 * Fills the injected fields of a LikeSummaryAdapter that already exists, rather than creating one.
 * injectMembers takes one value from each provider on every call. It sets the image cache through
 * the base adapter's injector and the story manager through the static method here. The factory in
 * this package calls that same static method after constructing an adapter, so the two ways of
 * getting an adapter set the same fields.
 */
package com.velvadex.android.activity.social;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LikeSummaryAdapter_MembersInjector implements MembersInjector<LikeSummaryAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  public LikeSummaryAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
  }

  public static MembersInjector<LikeSummaryAdapter> create(Provider<ImageCache> imageCacheProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    return new LikeSummaryAdapter_MembersInjector(imageCacheProvider, activityStoryManagerProvider);
  }

  @Override
  public void injectMembers(LikeSummaryAdapter instance) {
    // The base-class field is written first, then the adapter's own field; neither write reads the
    // other field.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
  }

  // A single direct assignment to the package-visible field with no check, so a null argument
  // leaves the field null.
  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeSummaryAdapter.activityStoryManager")
  public static void injectActivityStoryManager(LikeSummaryAdapter instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }
}
