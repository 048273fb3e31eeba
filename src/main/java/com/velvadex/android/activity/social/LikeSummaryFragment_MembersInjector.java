/*
 * injectMembers takes one value from each of the three providers and writes it through the
 * matching static method: helper, then story manager, then adapter. Each static method is a single
 * field assignment that can also be called on its own. Each injectMembers call gets new values
 * from the providers. Whether a fragment gets a new adapter or a shared one depends on how that
 * provider is bound, not on this class.
 */
package com.velvadex.android.activity.social;

import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the like summary screen's own fields; the base fragment's fields are set by
 * BaseFragment_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LikeSummaryFragment_MembersInjector implements MembersInjector<LikeSummaryFragment> {
  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  // The fragment keeps the adapter set from this provider and hands it to its RecyclerView, so it
  // must be set before the fragment's view is created.
  private final Provider<LikeSummaryAdapter> likeSummaryAdapterProvider;

  public LikeSummaryFragment_MembersInjector(Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<LikeSummaryAdapter> likeSummaryAdapterProvider) {
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.likeSummaryAdapterProvider = likeSummaryAdapterProvider;
  }

  // Only wraps the providers; no value is fetched until injectMembers runs.
  public static MembersInjector<LikeSummaryFragment> create(
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<LikeSummaryAdapter> likeSummaryAdapterProvider) {
    return new LikeSummaryFragment_MembersInjector(likeCommentHelperProvider, activityStoryManagerProvider, likeSummaryAdapterProvider);
  }

  @Override
  public void injectMembers(LikeSummaryFragment instance) {
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    // The adapter is written last. No field write here reads another field, so the order has no
    // effect on the result.
    injectLikeSummaryAdapter(instance, likeSummaryAdapterProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeSummaryFragment.likeCommentHelper")
  public static void injectLikeCommentHelper(LikeSummaryFragment instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeSummaryFragment.activityStoryManager")
  public static void injectActivityStoryManager(LikeSummaryFragment instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  // Writes the package-visible field directly; a null argument is stored as is.
  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeSummaryFragment.likeSummaryAdapter")
  public static void injectLikeSummaryAdapter(LikeSummaryFragment instance,
      LikeSummaryAdapter likeSummaryAdapter) {
    instance.likeSummaryAdapter = likeSummaryAdapter;
  }
}
