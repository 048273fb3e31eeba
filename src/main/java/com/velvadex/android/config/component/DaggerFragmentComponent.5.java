package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.LayoutInflater;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter_Factory;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_Factory;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog_Factory;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.AdItem_Factory;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem_Factory;
import com.velvadex.android.activity.feed.list.item.StatusPostItem_Factory;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem_Factory;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_Factory;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.record.MultiProgressController_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.social.SocialPhotoHelper_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.CheckRecoveryProcess_Factory;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserCacheProcess_Factory;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ActivityFeedStorage_Factory;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.common.util.MmfDateTime_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.config.module.FragmentModule_ProvidesContextFactory;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource_Factory;
import com.velvadex.android.dal.workouts.WorkoutDataSource_Factory;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumProductItem_Factory;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.GoogleAdsManager_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.LegacySocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback_Factory;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dependency graph for fragments. Most bindings come from the parent activity component, while a
 * few objects are built or memoized at fragment level.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Holds one Provider per binding. Providers wrapped in DoubleCheck are scoped to this instance.
   * Those created by a plain Factory.create build a new object on each get().
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Scoped: memoized through DoubleCheck in initialize.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Scoped: one shared ActivityFeedStorage per component instance.
     */
    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    /**
     * Unscoped: each get() returns a new LikeCommentHelper.
     */
    private Provider<LikeCommentHelper> likeCommentHelperProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<MmfSystemTime> providesMmfSystemTimeProvider;

    private Provider<DistanceFormat> providesDistanceFormatProvider;

    private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;

    private Provider<DurationFormat> providesDurationFormatProvider;

    private Provider<CaloriesFormat> providesCaloriesFormatProvider;

    private Provider<CadenceFormat> providesCadenceFormatProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<HeartRateZonesManager> providesHeartRateZonesManagerProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<GymWorkoutManager> providesGymWorkoutTemplateModelManagerProvider;

    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<GoogleAdsManager> googleAdsManagerProvider;

    private Provider<AdItem> adItemProvider;

    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<PermissionsManager> providesPermissionsManagerProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    /**
     * Unscoped: each get() builds a new adapter from the scoped Context.
     */
    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    private Provider<AuthenticationManager> providesAuthAuthenticationManagerProvider;

    private Provider<RecordManager> providesRecordManagerProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private Provider<DeviceManagerWrapper> providesDeviceManagerWrapperProvider;

    private Provider<HwSensorManager> providesHwSensorManagerProvider;

    private Provider<CloudMessagingManager> providesCloudMessagingManagerProvider;

    private Provider<MfpApiManager> providesMfpApiManagerProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<AtlasShoeManagerImpl> providesAtlasShoeManagerImplProvider;

    private Provider<AtlasFirmwareUpdateManager> providesAtlasFirmwareUpdateManagerProvider;

    private Provider<PendingWorkoutsDao> providesPendingWorkoutsDaoProvider;

    private Provider<RecentActivityDao> providesRecentActivityDaoProvider;

    private Provider<PendingWorkoutPhotoUriDao> providesPendingWorkoutPhotoUriDaoProvider;

    private Provider<RecentlyDeletedDao> providesRecentlyDeletedDaoProvider;

    private Provider<GearSettingsDao> providesGearSettingsDaoProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<RemoteManager> providesRemoteManagerProvider;

    private Provider<RemoteConnectionManager> providesRemoteConnectionManagerProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<PowerManager> providesPowerManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

    /**
     * Unscoped: built from the application context and app config on each get().
     */
    private Provider<PremiumProductItem> premiumProductItemProvider;

    private Provider<PremiumProductHelper> providesPremiumProductHelperProvider;

    private Provider<EcommManager> providesEcommManagerProvider;

    /**
     * Wires every provider field in one pass. The order matters: each factory keeps the Provider
     * references it is handed at create time. If a field is read before it is assigned, the
     * factory keeps null, and the failure only shows up later when get() is called. Any new
     * binding has to be assigned above every line that passes it on.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck memoizes the first get(), so every consumer in this component shares one
      // Context. The module's context method runs lazily on first use rather than during
      // initialize, and at most once per component instance.
      this.providesContextProvider = DoubleCheck.provider(FragmentModule_ProvidesContextFactory.create(fragmentModuleParam));
      // Also wrapped in DoubleCheck, so one ActivityFeedStorage lives for the life of this
      // component. It is built from the scoped Context. Because of that, this line must stay below
      // the Context assignment.
      this.activityFeedStorageProvider = DoubleCheck.provider(ActivityFeedStorage_Factory.create(providesContextProvider));
      // Bindings created with activityComponentParam take their value from the enclosing activity
      // component instead of building it here. Their lifetime is therefore governed by that
      // component, not this one.
      this.providesApplicationContextProvider = new ProvidesApplicationContextProvider(activityComponentParam);
      this.providesUserManagerProvider = new ProvidesUserManagerProvider(activityComponentParam);
      this.providesAnalyticsManagerProvider = new ProvidesAnalyticsManagerProvider(activityComponentParam);
      this.providesActivityStoryManagerProvider = new ProvidesActivityStoryManagerProvider(activityComponentParam);
      this.providesResourcesProvider = new ProvidesResourcesProvider(activityComponentParam);
      this.providesDispatcherProvider = new ProvidesDispatcherProviderProvider(activityComponentParam);
      // The five providers passed here must already be assigned above. The UserManager and
      // Resources fields are set a few lines up for this reason. A new LikeCommentHelper is built
      // on every get(), because this factory is not wrapped in DoubleCheck.
      this.likeCommentHelperProvider = LikeCommentHelper_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesActivityStoryManagerProvider, providesResourcesProvider, providesDispatcherProvider);
      this.providesActivityTypeManagerHelperProvider = new ProvidesActivityTypeManagerHelperProvider(activityComponentParam);
      this.providesRolloutManagerProvider = new ProvidesRolloutManagerProvider(activityComponentParam);
      this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider);
      this.providesWorkoutManagerProvider = new ProvidesWorkoutManagerProvider(activityComponentParam);
      // Depends on workoutAttributionHelperProvider, so the attribution helper has to be assigned
      // before this line.
      this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(providesUserManagerProvider, providesAnalyticsManagerProvider, workoutAttributionHelperProvider, providesActivityTypeManagerHelperProvider, providesWorkoutManagerProvider);
      this.providesImageCacheProvider = new ProvidesImageCacheProvider(activityComponentParam);
      this.providesMmfSystemTimeProvider = new ProvidesMmfSystemTimeProvider(activityComponentParam);
      this.userProfilePhotoHackProvider = UserProfilePhotoHack_Factory.create(providesApplicationContextProvider, providesImageCacheProvider, providesMmfSystemTimeProvider, providesDispatcherProvider);
      // Takes userProfilePhotoHackProvider, which is assigned on the line above. Moving either
      // line breaks that order.
      this.socialPhotoHelperProvider = SocialPhotoHelper_Factory.create(userProfilePhotoHackProvider, providesApplicationContextProvider, providesUserManagerProvider, providesImageCacheProvider);
      this.providesDistanceFormatProvider = new ProvidesDistanceFormatProvider(activityComponentParam);
      this.providesPaceSpeedFormatProvider = new ProvidesPaceSpeedFormatProvider(activityComponentParam);
      this.providesDurationFormatProvider = new ProvidesDurationFormatProvider(activityComponentParam);
      this.providesCaloriesFormatProvider = new ProvidesCaloriesFormatProvider(activityComponentParam);
      this.providesCadenceFormatProvider = new ProvidesCadenceFormatProvider(activityComponentParam);
      this.providesWorkoutNameFormatProvider = new ProvidesWorkoutNameFormatProvider(activityComponentParam);
      this.providesActivityTypeManagerProvider = new ProvidesActivityTypeManagerProvider(activityComponentParam);
      this.providesHeartRateZonesManagerProvider = new ProvidesHeartRateZonesManagerProvider(activityComponentParam);
      // StoryComposerHelper is unscoped, but it captures the scoped Context. Every composer built
      // for this fragment therefore shares one Context instance.
      this.storyComposerHelperProvider = StoryComposerHelper_Factory.create(providesContextProvider, providesWorkoutNameFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesCadenceFormatProvider, providesWorkoutManagerProvider, providesImageCacheProvider, providesActivityTypeManagerProvider, providesHeartRateZonesManagerProvider);
      this.providesAttachmentCompositionManagerProvider = new ProvidesAttachmentCompositionManagerProvider(activityComponentParam);
      this.providesUacfAuthProvider = new ProvidesUacfAuthProviderProvider(activityComponentParam);
      this.providesGymWorkoutTemplateModelManagerProvider = new ProvidesGymWorkoutTemplateModelManagerProvider(activityComponentParam);
      this.providesWorkoutPhotoDeleteHelperProvider = new ProvidesWorkoutPhotoDeleteHelperProvider(activityComponentParam);
      // This factory depends on derived helpers as well as parent bindings: likeCommentHelper,
      // activityFeedAnalyticsHelper, socialPhotoHelper, storyComposerHelper and
      // workoutAttributionHelper. All five are assigned earlier in this method for that reason. A
      // new feed item is created on every get().
      this.workoutFeedItemProvider = WorkoutFeedItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider, providesResourcesProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesCadenceFormatProvider, providesActivityTypeManagerHelperProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, providesRolloutManagerProvider, providesAttachmentCompositionManagerProvider, providesUacfAuthProvider, providesGymWorkoutTemplateModelManagerProvider, providesWorkoutPhotoDeleteHelperProvider);
      this.friendshipItemProvider = FriendshipItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider);
      this.suggestedFriendsItemProvider = SuggestedFriendsItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider);
      this.statusPostItemProvider = StatusPostItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider);
      this.groupItemProvider = GroupItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider);
      this.groupLeaderboardItemProvider = GroupLeaderboardItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesDistanceFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesActivityTypeManagerProvider);
      this.providesPremiumManagerProvider = new ProvidesPremiumManagerProvider(activityComponentParam);
      // Assigned before adItemProvider because the ad item factory takes this provider. Every
      // get() creates a new GoogleAdsManager, so ad items do not share one manager.
      this.googleAdsManagerProvider = GoogleAdsManager_Factory.create(providesContextProvider, providesRolloutManagerProvider, providesUserManagerProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider);
      this.adItemProvider = AdItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, googleAdsManagerProvider);
      this.proivdesAppConfigProvider = new ProivdesAppConfigProvider(activityComponentParam);
      this.providesLayoutInflaterProvider = new ProvidesLayoutInflaterProvider(activityComponentParam);
      this.multiProgressControllerProvider = MultiProgressController_Factory.create(providesContextProvider);
      // Takes multiProgressControllerProvider, which is created from the scoped Context. Each
      // dialog gets a new controller, but all of them use the same Context.
      this.privacyDialogProvider = PrivacyDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
      this.providesPermissionsManagerProvider = new ProvidesPermissionsManagerProvider(activityComponentParam);
      this.providesShareStoryPrivacyListenerProvider = new ProvidesShareStoryPrivacyListenerProvider(activityComponentParam);
      this.providesPermissionDataConsumerProvider = new ProvidesPermissionDataConsumerProvider(activityComponentParam);
      // The same scoped Context provider is passed for two constructor parameters. Since it is
      // memoized, both parameters receive the same instance. If either parameter ever needs a
      // different Context, a separate binding is required here.
      this.legacySocialShareProcessProvider = LegacySocialShareProcess_Factory.create(providesContextProvider, providesContextProvider, providesImageCacheProvider, storyComposerHelperProvider, providesActivityTypeManagerProvider, providesWorkoutManagerProvider, providesActivityStoryManagerProvider, providesPermissionsManagerProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesShareStoryPrivacyListenerProvider, providesDispatcherProvider, providesPermissionDataConsumerProvider);
      this.fullActivityTypesAdapterProvider = FullActivityTypesAdapter_Factory.create(providesContextProvider, providesActivityTypeManagerHelperProvider);
      this.simpleActivityTypesAdapterProvider = SimpleActivityTypesAdapter_Factory.create(providesContextProvider, providesActivityTypeManagerHelperProvider);
      this.providesAuthAuthenticationManagerProvider = new ProvidesAuthAuthenticationManagerProvider(activityComponentParam);
      this.providesSyncDataEmitterProvider = new ProvidesSyncDataEmitterProvider(activityComponentParam);
      this.providesUserIdentitySdkProvider = new ProvidesUserIdentitySdkProvider(activityComponentParam);
      this.providesUserSessionIdentitySdkProvider = new ProvidesUserSessionIdentitySdkProvider(activityComponentParam);
      this.updateUserCacheProcessProvider = UpdateUserCacheProcess_Factory.create(providesUserManagerProvider);
      this.providesRecordManagerProvider = new ProvidesRecordManagerProvider(activityComponentParam);
      // The record manager provider must be assigned first; it is the factory's only input.
      this.checkRecoveryProcessProvider = CheckRecoveryProcess_Factory.create(providesRecordManagerProvider);
      this.providesDalWorkoutManagerProvider = new ProvidesDalWorkoutManagerProvider(activityComponentParam);
      this.providesGearSettingsDaoProvider = new ProvidesGearSettingsDaoProvider(activityComponentParam);
      // The gear DAO provider must be assigned first, since the datasource factory keeps the
      // reference passed here.
      this.gearSettingsDatasourceProvider = GearSettingsDatasource_Factory.create(providesGearSettingsDaoProvider);
      this.providesDeviceManagerWrapperProvider = new ProvidesDeviceManagerWrapperProvider(activityComponentParam);
      this.providesSystemFeaturesProvider = new ProvidesSystemFeaturesProvider(activityComponentParam);
      this.providesHwSensorManagerProvider = new ProvidesHwSensorManagerProvider(activityComponentParam);
      this.providesCloudMessagingManagerProvider = new ProvidesCloudMessagingManagerProvider(activityComponentParam);
      this.providesMfpApiManagerProvider = new ProvidesMfpApiManagerProvider(activityComponentParam);
      this.notificationsPendingCountCacheProvider = NotificationsPendingCountCache_Factory.create(providesApplicationContextProvider);
      this.userLogoutPreferencesManagerProvider = UserLogoutPreferencesManager_Factory.create(providesApplicationContextProvider);
      this.providesWorkoutSettingStorageProvider = new ProvidesWorkoutSettingStorageProvider(activityComponentParam);
      this.providesAtlasShoeManagerImplProvider = new ProvidesAtlasShoeManagerImplProvider(activityComponentParam);
      this.providesSelectedGearManagerProvider = new ProvidesSelectedGearManagerProvider(activityComponentParam);
      this.providesAtlasFirmwareUpdateManagerProvider = new ProvidesAtlasFirmwareUpdateManagerProvider(activityComponentParam);
      this.providesWorkoutInfoDaoProvider = new ProvidesWorkoutInfoDaoProvider(activityComponentParam);
      this.providesPendingWorkoutsDaoProvider = new ProvidesPendingWorkoutsDaoProvider(activityComponentParam);
      this.providesTimeSeriesDaoProvider = new ProvidesTimeSeriesDaoProvider(activityComponentParam);
      this.providesRecentActivityDaoProvider = new ProvidesRecentActivityDaoProvider(activityComponentParam);
      this.providesPendingWorkoutPhotoUriDaoProvider = new ProvidesPendingWorkoutPhotoUriDaoProvider(activityComponentParam);
      this.providesRecentlyDeletedDaoProvider = new ProvidesRecentlyDeletedDaoProvider(activityComponentParam);
      this.workoutConverterProvider = WorkoutConverter_Factory.create(providesWorkoutManagerProvider);
      // Every DAO provider, the converter and the time provider listed here are assigned above.
      // The converter itself depends on providesWorkoutManagerProvider, which is also already set.
      this.workoutDataSourceProvider = WorkoutDataSource_Factory.create(providesPendingWorkoutsDaoProvider, providesWorkoutInfoDaoProvider, providesTimeSeriesDaoProvider, providesRecentActivityDaoProvider, providesPendingWorkoutPhotoUriDaoProvider, providesRecentlyDeletedDaoProvider, workoutConverterProvider, providesMmfSystemTimeProvider);
      this.coachingInsightStorageProvider = CoachingInsightStorage_Factory.create(providesApplicationContextProvider);
      // UserRoutePreferenceManager and MmfDateTime have no dependencies, so their factories are
      // created inline and not stored in fields. Each get() on this helper builds fresh instances
      // of them. Every other argument must already be assigned above, including
      // workoutDataSourceProvider and coachingInsightStorageProvider from just before.
      this.userSettingsHelperProvider = UserSettingsHelper_Factory.create(providesApplicationContextProvider, providesAuthAuthenticationManagerProvider, providesUserManagerProvider, providesDalWorkoutManagerProvider, gearSettingsDatasourceProvider, providesDeviceManagerWrapperProvider, providesSystemFeaturesProvider, providesActivityTypeManagerHelperProvider, providesHwSensorManagerProvider, providesCloudMessagingManagerProvider, providesMfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, providesUacfAuthProvider, providesWorkoutSettingStorageProvider, providesAtlasShoeManagerImplProvider, providesSelectedGearManagerProvider, UserRoutePreferenceManager_Factory.create(), providesAtlasFirmwareUpdateManagerProvider, providesAnalyticsManagerProvider, providesRecentlyDeletedDaoProvider, providesWorkoutInfoDaoProvider, providesGymWorkoutTemplateModelManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, MmfDateTime_Factory.create());
      // Captures userSettingsHelperProvider, which is unscoped. Each ClearUserSettingsProcess
      // therefore gets its own helper graph.
      this.clearUserSettingsProcessProvider = ClearUserSettingsProcess_Factory.create(userSettingsHelperProvider);
      this.providesUacfNotificationSdkProvider = new ProvidesUacfNotificationSdkProvider(activityComponentParam);
      // The notification SDK provider is assigned on the line above so this factory does not
      // capture null.
      this.foregroundSyncEngineCallbackProvider = ForegroundSyncEngineCallback_Factory.create(providesRolloutManagerProvider, providesUacfNotificationSdkProvider);
      this.providesUserStatsManagerProvider = new ProvidesUserStatsManagerProvider(activityComponentParam);
      this.userLocationStoreProvider = UserLocationStore_Factory.create(providesApplicationContextProvider);
      this.providesSHealthConnectManagerProvider = new ProvidesSHealthConnectManagerProvider(activityComponentParam);
      this.providesRemoteManagerProvider = new ProvidesRemoteManagerProvider(activityComponentParam);
      this.providesRemoteConnectionManagerProvider = new ProvidesRemoteConnectionManagerProvider(activityComponentParam);
      this.providesNotificationManagerProvider = new ProvidesNotificationManagerProvider(activityComponentParam);
      this.providesPowerManagerProvider = new ProvidesPowerManagerProvider(activityComponentParam);
      this.provideActivityManagerProvider = new ProvideActivityManagerProvider(activityComponentParam);
      // The notification, power and activity manager providers are assigned just above. Their only
      // use in this method is this SystemSettings factory.
      this.systemSettingsProvider = SystemSettings_Factory.create(providesApplicationContextProvider, providesNotificationManagerProvider, providesPowerManagerProvider, provideActivityManagerProvider);
      this.providesPreferenceManagerProvider = new ProvidesPreferenceManagerProvider(activityComponentParam);
      // This takes the most inputs of the analytics processes. systemSettingsProvider and
      // userLocationStoreProvider must already be set, and they are assigned a few lines earlier.
      this.updateUserAnalyticsProcessProvider = UpdateUserAnalyticsProcess_Factory.create(proivdesAppConfigProvider, providesApplicationContextProvider, providesUserManagerProvider, providesUserStatsManagerProvider, providesAnalyticsManagerProvider, providesPremiumManagerProvider, providesPermissionsManagerProvider, providesDeviceManagerWrapperProvider, userLocationStoreProvider, providesCloudMessagingManagerProvider, providesSHealthConnectManagerProvider, providesRemoteManagerProvider, providesRemoteConnectionManagerProvider, systemSettingsProvider, providesPreferenceManagerProvider);
      this.providesPremiumStatusManagerProvider = new ProvidesPremiumStatusManagerProvider(activityComponentParam);
      this.providesUserDataEmitterProvider = new ProvidesUserDataEmitterProvider(activityComponentParam);
      this.premiumProductItemProvider = PremiumProductItem_Factory.create(providesApplicationContextProvider, proivdesAppConfigProvider);
      this.providesPremiumProductHelperProvider = new ProvidesPremiumProductHelperProvider(activityComponentParam);
      this.providesEcommManagerProvider = new ProvidesEcommManagerProvider(activityComponentParam);
    }
  }
}
