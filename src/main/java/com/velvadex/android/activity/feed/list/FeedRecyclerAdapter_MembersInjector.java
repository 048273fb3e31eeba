/*
 * Fills the injectable fields of a FeedRecyclerAdapter that already exists, using 18 providers
 * held by one injector object. A caller gets the injector from create(), which hands every
 * provider to the private constructor, and then calls injectMembers on each adapter. injectMembers
 * first sets the two fields declared on the adapter's superclasses, through their own injectors.
 * It then sets the adapter's own fields through the static inject methods of this class. Ten of
 * those fields receive one resolved object each, while the eight feed-item fields receive the
 * provider itself, so the adapter can ask for item objects later.
 */
package com.velvadex.android.activity.feed.list;

import android.content.Context;

import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.FindFriendsCtaItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the one qualifier that appears on an injected value here, the application-context
 * qualifier that also marks injectContext.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedRecyclerAdapter_MembersInjector implements MembersInjector<FeedRecyclerAdapter> {
  // Supplies the ImageCache for the field declared in the base recycler adapter.
  // imageCacheProvider2 feeds the adapter's own imageCache field, which is a separate field.
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  // Resolved once for each injectMembers call, and only into the field marked with the
  // application-context qualifier, so the adapter gets the application Context rather than an
  // activity.
  private final Provider<Context> contextProvider;

  // Asked for a value apart from imageCacheProvider, with its own get() call. Whether both fields
  // end up holding one cache depends on how ImageCache is bound, and that binding is not shown
  // here.
  private final Provider<ImageCache> imageCacheProvider2;

  // Passed on to the adapter as a provider and never resolved here, together with the other seven
  // feed-item providers down to adItemProvider. Each get() the adapter makes later goes to the
  // provider.
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<FriendshipItem> friendshipItemProvider;

  private final Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

  private final Provider<FindFriendsCtaItem> findFriendsCtaItemProvider;

  private final Provider<StatusPostItem> statusPostItemProvider;

  private final Provider<GroupItem> groupItemProvider;

  private final Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

  private final Provider<AdItem> adItemProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  // Private, so instances come only from create(). Every argument goes to the field of the same
  // name, and the order of the parameters must match the order in create().
  private FeedRecyclerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider2,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<FindFriendsCtaItem> findFriendsCtaItemProvider,
      Provider<StatusPostItem> statusPostItemProvider, Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<AdItem> adItemProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<ModerationHelper> moderationHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    // The fields are final and are set only here, so one injector can fill any number of adapters
    // with the same providers.
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.contextProvider = contextProvider;
    this.imageCacheProvider2 = imageCacheProvider2;
    this.workoutItemProvider = workoutItemProvider;
    this.friendshipItemProvider = friendshipItemProvider;
    this.suggestedFriendsItemProvider = suggestedFriendsItemProvider;
    this.findFriendsCtaItemProvider = findFriendsCtaItemProvider;
    this.statusPostItemProvider = statusPostItemProvider;
    this.groupItemProvider = groupItemProvider;
    this.groupLeaderboardItemProvider = groupLeaderboardItemProvider;
    this.adItemProvider = adItemProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  // Writes into a constructed adapter and returns nothing. The fields hold their default values
  // until this runs, so the adapter must not use them in its constructor.
  @Override
  public void injectMembers(FeedRecyclerAdapter instance) {
    // Superclass fields go first, base adapter then view-tracking adapter, and the adapter's own
    // fields follow. Hierarchy order like this lets subclass injection rely on parent fields that
    // are already set.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    // Each get() is evaluated while this method runs, so a provider that fails throws here, and
    // the assignments made before it stay in place.
    injectContext(instance, contextProvider.get());
    // Writes FeedRecyclerAdapter.imageCache, which is not the field written two lines above even
    // though both carry the same type.
    injectImageCache(instance, imageCacheProvider2.get());
    // Hands over the provider object rather than an item. Eight calls, down to the ad item, follow
    // this pattern.
    injectWorkoutItemProvider(instance, workoutItemProvider);
    injectFriendshipItemProvider(instance, friendshipItemProvider);
    injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
    injectFindFriendsCtaItemProvider(instance, findFriendsCtaItemProvider);
    injectStatusPostItemProvider(instance, statusPostItemProvider);
    injectGroupItemProvider(instance, groupItemProvider);
    injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
    injectAdItemProvider(instance, adItemProvider);
    // From here to the end every value is resolved with get() at once. Together with the four
    // earlier get() calls, that makes ten resolved values, and the eight item providers make up
    // the 18 in all.
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
  }

  // Factory for the injector. It keeps the providers without calling any of them, so no dependency
  // is built until injectMembers runs.
  public static MembersInjector<FeedRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider2,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<FindFriendsCtaItem> findFriendsCtaItemProvider,
      Provider<StatusPostItem> statusPostItemProvider, Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<AdItem> adItemProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<ModerationHelper> moderationHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    // The arguments must keep the constructor's parameter order. The two ImageCache providers
    // share a type, so swapping them would still compile but would fill the wrong fields.
    return new FeedRecyclerAdapter_MembersInjector(imageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, imageCacheProvider2, workoutItemProvider, friendshipItemProvider, suggestedFriendsItemProvider, findFriendsCtaItemProvider, statusPostItemProvider, groupItemProvider, groupLeaderboardItemProvider, adItemProvider, premiumManagerProvider, activityTypeManagerHelperProvider, appConfigProvider, moderationHelperProvider, rolloutManagerProvider, googleAdsManagerProvider);
  }

  // The annotation names the exact adapter field that the method writes. Each static inject method
  // below assigns one field directly, with no null check, and can be called on its own without an
  // injector instance.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(FeedRecyclerAdapter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // The parameter type is javax.inject.Provider, and injectMembers passes the
  // dagger.internal.Provider it holds, so the field takes the provider object as is.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.adItemProvider")
  public static void injectAdItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<AdItem> adItemProvider) {
    instance.adItemProvider = adItemProvider;
  }

  // Sets the adapter's appConfig field to the object given, replacing whatever the field held.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.appConfig")
  public static void injectAppConfig(FeedRecyclerAdapter instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // The qualifier on this method matches the QualifierMetadata entry on the class and marks the
  // Context as the application one.
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.context")
  public static void injectContext(FeedRecyclerAdapter instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.findFriendsCtaItemProvider")
  public static void injectFindFriendsCtaItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<FindFriendsCtaItem> findFriendsCtaItemProvider) {
    instance.findFriendsCtaItemProvider = findFriendsCtaItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.friendshipItemProvider")
  public static void injectFriendshipItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<FriendshipItem> friendshipItemProvider) {
    instance.friendshipItemProvider = friendshipItemProvider;
  }

  // Like the other manager setters, it stores the object given by the caller and calls nothing on
  // it.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.googleAdsManager")
  public static void injectGoogleAdsManager(FeedRecyclerAdapter instance,
      GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.groupItemProvider")
  public static void injectGroupItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<GroupItem> groupItemProvider) {
    instance.groupItemProvider = groupItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.groupLeaderboardItemProvider")
  public static void injectGroupLeaderboardItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<GroupLeaderboardItem> groupLeaderboardItemProvider) {
    instance.groupLeaderboardItemProvider = groupLeaderboardItemProvider;
  }

  // Targets only FeedRecyclerAdapter.imageCache. The base adapter's cache field is set through
  // BaseRecyclerAdapter_MembersInjector instead.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.imageCache")
  public static void injectImageCache(FeedRecyclerAdapter instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  // Stores the moderation helper passed in. Within this class its only caller is injectMembers,
  // which passes the value it got from moderationHelperProvider.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.moderationHelper")
  public static void injectModerationHelper(FeedRecyclerAdapter instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.premiumManager")
  public static void injectPremiumManager(FeedRecyclerAdapter instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.rolloutManager")
  public static void injectRolloutManager(FeedRecyclerAdapter instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.statusPostItemProvider")
  public static void injectStatusPostItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<StatusPostItem> statusPostItemProvider) {
    instance.statusPostItemProvider = statusPostItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.suggestedFriendsItemProvider")
  public static void injectSuggestedFriendsItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<SuggestedFriendsItem> suggestedFriendsItemProvider) {
    instance.suggestedFriendsItemProvider = suggestedFriendsItemProvider;
  }

  // The last of the eight provider setters. The adapter gets the provider and decides itself when
  // to call get() for a workout item.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.FeedRecyclerAdapter.workoutItemProvider")
  public static void injectWorkoutItemProvider(FeedRecyclerAdapter instance,
      javax.inject.Provider<WorkoutFeedItem> workoutItemProvider) {
    instance.workoutItemProvider = workoutItemProvider;
  }
}
