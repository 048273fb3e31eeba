/*
 * Sets the dependencies of a BaseFeedListFragment from seventeen providers captured by create.
 * injectMembers walks them in a fixed order: six fields belonging to the base fragment are written
 * through BaseFragment_MembersInjector, then eleven of this fragment's own fields through the
 * public static setters below. Fifteen of these receive a value resolved by get() at injection
 * time. The privacy dialog and workout feed item providers are handed over unresolved, so the
 * fragment itself decides when, and how often, to obtain those objects.
 */
package com.velvadex.android.activity.feed.list.fragment;

import android.content.Context;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFeedListFragment_MembersInjector implements MembersInjector<BaseFeedListFragment> {
  // Providers are kept unresolved so one injector can be reused for every fragment instance, and
  // each injection calls them again.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

  private final Provider<FeedRecyclerAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  // Unlike most fields here, this provider and workoutFeedItemProvider are passed to the fragment
  // as providers rather than as resolved values.
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutFeedItem> workoutFeedItemProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  // Private, so instances come only from create. Nothing is null-checked here, so a null provider
  // surfaces as a NullPointerException during injectMembers. For the two providers handed over
  // whole, it surfaces only when the fragment later calls get() on them.
  private BaseFeedListFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutFeedItem> workoutFeedItemProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityFeedSyncConsumerProvider = activityFeedSyncConsumerProvider;
    this.adapterProvider = adapterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.feedPreferencesStoreProvider = feedPreferencesStoreProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutFeedItemProvider = workoutFeedItemProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  // Static factory that forwards all seventeen providers to the constructor in declaration order.
  // Every parameter has a distinct Provider type, so a misplaced argument fails to compile.
  public static MembersInjector<BaseFeedListFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutFeedItem> workoutFeedItemProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new BaseFeedListFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, activityFeedSyncConsumerProvider, adapterProvider, activityTypeManagerHelperProvider, feedPreferencesStoreProvider, activityFeedAnalyticsHelperProvider, privacyDialogProvider, userManagerProvider, workoutFeedItemProvider, popupMenuHelperProvider, googleAdsManagerProvider);
  }

  // Base fragment fields are written before this fragment's own fields. If a get() throws partway,
  // earlier fields remain set and later ones stay unset. Calling this twice on one fragment calls
  // every provider again and overwrites each field.
  @Override
  public void injectMembers(BaseFeedListFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Each get() from here on resolves its dependency now, on the thread running injection, rather
    // than when the fragment first uses it.
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityFeedSyncConsumer(instance, activityFeedSyncConsumerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectFeedPreferencesStore(instance, feedPreferencesStoreProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The provider object itself is stored, not its result. A dagger.internal.Provider is accepted
    // where javax.inject.Provider is expected, and no PrivacyDialog is obtained during injection.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectUserManager(instance, userManagerProvider.get());
    // As with the privacy dialog, the fragment receives the provider and can call get() each time
    // it needs a WorkoutFeedItem, so whether it gets one instance or many depends on that binding.
    injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
  }

  // These static setters assign directly to fragment fields, so those fields must be reachable
  // from this package. The annotation names the target field by its fully qualified path.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.imageCache")
  public static void injectImageCache(BaseFeedListFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.activityFeedSyncConsumer")
  public static void injectActivityFeedSyncConsumer(BaseFeedListFragment instance,
      ActivityFeedSyncConsumer activityFeedSyncConsumer) {
    instance.activityFeedSyncConsumer = activityFeedSyncConsumer;
  }

  // Assigns whatever adapter the provider returned. A null is stored as is, since no setter here
  // checks its argument.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.adapter")
  public static void injectAdapter(BaseFeedListFragment instance, FeedRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(BaseFeedListFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.feedPreferencesStore")
  public static void injectFeedPreferencesStore(BaseFeedListFragment instance,
      FeedPreferencesStore feedPreferencesStore) {
    instance.feedPreferencesStore = feedPreferencesStore;
  }

  // Shares its name with the ActivityFeedFragment setter but targets BaseFeedListFragment's own
  // field, and the annotation string tells the two apart.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(BaseFeedListFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  // The parameter is typed as javax.inject.Provider, so callers outside this injector can supply
  // any such provider, not only Dagger's internal type.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(BaseFeedListFragment instance,
      javax.inject.Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.userManager")
  public static void injectUserManager(BaseFeedListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // Stores the provider for later use, so the fragment, not this class, controls when
  // WorkoutFeedItem objects are obtained.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.workoutFeedItemProvider")
  public static void injectWorkoutFeedItemProvider(BaseFeedListFragment instance,
      javax.inject.Provider<WorkoutFeedItem> workoutFeedItemProvider) {
    instance.workoutFeedItemProvider = workoutFeedItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.popupMenuHelper")
  public static void injectPopupMenuHelper(BaseFeedListFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  // Last step of injectMembers. Once that method reaches and finishes this call, all seventeen
  // fields it lists have been assigned.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment.googleAdsManager")
  public static void injectGoogleAdsManager(BaseFeedListFragment instance,
      GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }
}
