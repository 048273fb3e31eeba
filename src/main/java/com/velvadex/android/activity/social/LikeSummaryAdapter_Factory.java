/*
 * Builds a LikeSummaryAdapter for Dagger. Each get() call makes a new adapter with its no-argument
 * constructor. It then sets the image cache and the story manager on it, taking one fresh value
 * from each provider. create() only stores the two providers, and nothing is built until get()
 * runs.
 */
package com.velvadex.android.activity.social;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LikeSummaryAdapter_Factory implements Factory<LikeSummaryAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  public LikeSummaryAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
  }

  @Override
  public LikeSummaryAdapter get() {
    LikeSummaryAdapter instance = newInstance();
    // The cache field is declared on the base adapter, so it is set through the base class's
    // injector. The adapter's own field is set on the next line.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    LikeSummaryAdapter_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    return instance;
  }

  public static LikeSummaryAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    return new LikeSummaryAdapter_Factory(imageCacheProvider, activityStoryManagerProvider);
  }

  // Returns an adapter with no injected fields set; a caller using it directly must inject both
  // fields before the adapter is used.
  public static LikeSummaryAdapter newInstance() {
    return new LikeSummaryAdapter();
  }
}
