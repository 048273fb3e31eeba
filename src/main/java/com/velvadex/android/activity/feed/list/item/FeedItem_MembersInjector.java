/*
 * Dagger members injector for FeedItem. It fills six fields: the user manager, the application
 * context, the feed analytics helper, the like and comment helper, the social photo helper and the
 * analytics manager. create() keeps one provider per field. injectMembers() takes a value from
 * each provider and passes it to the matching static setter, which writes the field directly. Each
 * setter is public and static, so it can be called alone with a value the caller already holds.
 */
package com.velvadex.android.activity.feed.list.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected binding carries Hilt's ApplicationContext qualifier, which is the
 * Context field.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedItem_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.list.item.FeedItem> {
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // Bound under the ApplicationContext qualifier, so feed items receive the application context
  // and not the context of an activity or fragment.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<com.velvadex.android.activity.social.LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<com.velvadex.android.activity.social.SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  // Private, so instances come only from create(). The parameter order is the same as in create()
  // and both must stay in step.
  private FeedItem_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider, Provider<com.velvadex.android.activity.social.LikeCommentHelper> likeCommentHelperProvider, Provider<com.velvadex.android.activity.social.SocialPhotoHelper> socialPhotoHelperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.socialPhotoHelperProvider = socialPhotoHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.list.item.FeedItem> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider, Provider<com.velvadex.android.activity.social.LikeCommentHelper> likeCommentHelperProvider, Provider<com.velvadex.android.activity.social.SocialPhotoHelper> socialPhotoHelperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider) {
    return new FeedItem_MembersInjector(userManagerProvider, contextProvider, activityFeedAnalyticsHelperProvider, likeCommentHelperProvider, socialPhotoHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.feed.list.item.FeedItem instance) {
    // Each get() runs at injection time. Unscoped bindings therefore give each item its own
    // helpers, while scoped bindings are shared. The setters are plain assignments, so their order
    // here has no effect.
    injectUserManager(instance, userManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FeedItem.userManager")
  public static void injectUserManager(com.velvadex.android.activity.feed.list.item.FeedItem instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FeedItem.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.activity.feed.list.item.FeedItem instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FeedItem.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(com.velvadex.android.activity.feed.list.item.FeedItem instance, com.velvadex.android.analytics.ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FeedItem.likeCommentHelper")
  public static void injectLikeCommentHelper(com.velvadex.android.activity.feed.list.item.FeedItem instance, com.velvadex.android.activity.social.LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FeedItem.socialPhotoHelper")
  public static void injectSocialPhotoHelper(com.velvadex.android.activity.feed.list.item.FeedItem instance, com.velvadex.android.activity.social.SocialPhotoHelper socialPhotoHelper) {
    instance.socialPhotoHelper = socialPhotoHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FeedItem.analytics")
  public static void injectAnalytics(com.velvadex.android.activity.feed.list.item.FeedItem instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    // A direct write like the other setters, so each of these six fields must be visible outside
    // FeedItem.
    instance.analytics = analytics;
  }
}
