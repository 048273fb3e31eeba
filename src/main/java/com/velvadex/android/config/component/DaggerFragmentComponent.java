package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.view.LayoutInflater;

import com.android.billingclient.api.BillingClient;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.IntensityFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.friend.FriendAdapter;
import com.velvadex.android.activity.friend.FriendSearchAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;

import javax.inject.Provider;

/**
 * The annotation marks this class as produced by Dagger for the FragmentComponent declaration.
 * Which types appear below, and how they are wired, follows from that declaration and its modules,
 * not from edits here.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * The outer class holds only static entry points and is never instantiated. All access goes
   * through builder().
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Each call returns a fresh builder with neither the module nor the parent component set.
   * Builders are not shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fragmentModule and activityComponent must be supplied before build(). There are no
   * defaults, so a builder missing either one cannot produce a component.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ActivityComponent activityComponent;

    /**
     * The builder is private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException here, at the call site, not later in build().
      // So a build() failure always means the setter was never called, not that it was passed
      // null.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Validates both inputs, then creates the component. This is the single point where a
     * FragmentComponent comes into existence from this class.
     */
    public FragmentComponent build() {
      // Both requirements are checked before anything is constructed, and the module is checked
      // first. If neither setter was called, the IllegalStateException names FragmentModule, not
      // ActivityComponent. Setting only the module still fails, now naming ActivityComponent.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Every call creates a new component, but it passes the same module and parent component the
      // builder holds. Repeated builds from one builder therefore share those two objects. Nothing
      // is copied, and later setter calls affect only components built afterwards.
      return new FragmentComponentImpl(fragmentModule, activityComponent);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Like the other setter, this rejects null right away. Calling it twice keeps only the last
      // module, and the setters may be called in either order.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }

  /**
   * This is the only FragmentComponent implementation this class exposes, and it is reachable only
   * through Builder.build(). Callers see just the interface, so the fields below can change
   * without touching them. The module and parent component it is built from are both guaranteed
   * non-null by build().
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every field in this class is a javax.inject Provider. A dependency is obtained through
     * get(), not held directly, so it is resolved when asked for rather than when the component is
     * created. Whether repeated get() calls return the same object depends on how that binding is
     * scoped.
     */
    private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

    private Provider<SplitsGraphData.PowerSplitsData> powerSplitsDataProvider;

    private Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeSplitsDataProvider;

    private Provider<CourseGraphData> courseGraphDataProvider;

    /**
     * The studio emitter types such as CadenceDataEmitter come from io.uacf.studio.data, not from
     * the app's own sensor package. SensorDataEmitter, by contrast, is held in
     * providesSensorDataEmitterProvider.
     */
    private Provider<CadenceDataEmitter> providesCadenceDataEmitterProvider;

    private Provider<CaloriesFormat> providesCaloriesFormatProvider;

    private Provider<CadenceStatItem> cadenceStatItemProvider;

    private Provider<MvpRouter> mvpRouterProvider;

    private Provider<RecordManager> providesRecordManagerProvider;

    private Provider<PackageFeatures> packageFeaturesProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<AdItem> adItemProvider;

    private Provider<BranchManager> providesBranchManagerProvider;

    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<LineGraphData.CadenceData> cadenceDataProvider;

    /**
     * The suffix is needed because LineGraphData and SplitsGraphData each nest a type called
     * CadenceData. Two fields can't share a name, so this one holds the SplitsGraphData variant
     * and cadenceDataProvider holds the LineGraphData one. Check the declared type rather than the
     * number before swapping them.
     */
    private Provider<SplitsGraphData.CadenceData> cadenceDataProvider2;

    private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;

    private Provider<CaloriesStatItem> caloriesStatItemProvider;

    private Provider<ChallengesRouter> challengesRouterProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<CoachingTipItem> coachingTipItemProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private Provider<ContactSupportRouter> contactSupportRouterProvider;

    private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<DateTimeFormat> dateTimeFormatProvider;

    private Provider<DeepLinkController> deepLinkControllerProvider;

    /**
     * DeepLinkRoutesProvider is the bound type itself, so this is a javax.inject Provider of that
     * type. The field name drops the doubled "Provider" suffix that the other fields follow.
     */
    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    private Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

    private Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

    private Provider<DistanceStatItem> distanceStatItemProvider;

    private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

    private Provider<DurationStatItem> durationStatItemProvider;

    private Provider<LineGraphData.ElevationData> elevationDataProvider;

    /**
     * This holds SplitsGraphData.ElevationData. elevationDataProvider holds the LineGraphData one,
     * and the suffix only keeps the two field names apart.
     */
    private Provider<SplitsGraphData.ElevationData> elevationDataProvider2;

    private Provider<ElevationFormat> elevationFormatProvider;

    private Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

    private Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

    private Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

    private Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

    private Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

    private Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleSplitsDataProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<FormCoachingManager> formCoachingManagerProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<FriendAdapter> friendAdapterProvider;

    private Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

    private Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

    private Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

    private Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

    private Provider<FriendSearchAdapter> friendSearchAdapterProvider;

    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    private Provider<GoogleAdsManager> googleAdsManagerProvider;

    private Provider<GoogleBillingHelper> googleBillingHelperProvider;

    private Provider<GoogleMapController> googleMapControllerProvider;

    private Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

    private Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<LineGraphData.HeartRateData> heartRateDataProvider;

    /**
     * This holds SplitsGraphData.HeartRateData. heartRateDataProvider holds the LineGraphData one,
     * and the suffix only keeps the two field names apart.
     */
    private Provider<SplitsGraphData.HeartRateData> heartRateDataProvider2;

    private Provider<HeartRateStatItem> heartRateStatItemProvider;

    private Provider<IntensityFormat> intensityFormatProvider;

    private Provider<IntensityStatItem> intensityStatItemProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<LikeCommentHelper> likeCommentHelperProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;

    private Provider<LoyaltyEnrollmentStatusProcess> loyaltyEnrollmentStatusProcessProvider;

    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;

    private Provider<SplitsGraphData.PaceData> paceDataProvider;

    private Provider<PercentFormat> percentFormatProvider;

    private Provider<LineGraphData.PowerData> powerDataProvider;

    private Provider<PremiumNagDialog> premiumNagDialogProvider;

    private Provider<PremiumProductItem> premiumProductItemProvider;

    private Provider<PremiumStatusProcess> premiumStatusProcessProvider;

    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    /**
     * Two separate bindings exist: ActivityTypeManager from the SDK and the app's
     * ActivityTypeManagerHelper in the field above. They are different keys and are not
     * interchangeable at injection points.
     */
    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    /**
     * The bound type here is BaseApplication, not Context, despite the field name. The Context
     * binding is held separately in providesContextProvider, and the two are distinct keys to the
     * injector.
     */
    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<AtlasFirmwareUpdateManager> providesAtlasFirmwareUpdateManagerProvider;

    private Provider<AtlasShoeManagerImpl> providesAtlasShoeManagerImplProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<AuthenticationManager> providesAuthAuthenticationManagerProvider;

    /**
     * The binding is the billing library's BillingClient.Builder, not a client. A consumer has a
     * BillingClient only after calling build() on what this yields.
     */
    private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;

    private Provider<CadenceFormat> providesCadenceFormatProvider;

    private Provider<CloudMessagingManager> providesCloudMessagingManagerProvider;

    private Provider<Context> providesContextProvider;

    private Provider<CoreStudioDataEmitter> providesCoreStudioDataEmitterProvider;

    /**
     * WorkoutManager here is the app's dal.workouts type. Its field name carries "Dal" to keep it
     * apart from other workout managers such as the gym one in
     * providesGymWorkoutTemplateModelManagerProvider.
     */
    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    private Provider<DataPrivacyConsentsManager> providesDataPrivacyConsentsManagerProvider;

    private Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    private Provider<DeviceManagerWrapper> providesDeviceManagerWrapperProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    private Provider<DistanceFormat> providesDistanceFormatProvider;

    private Provider<DurationFormat> providesDurationFormatProvider;

    private Provider<EcommManager> providesEcommManagerProvider;

    private Provider<GearSettingsDao> providesGearSettingsDaoProvider;

    /**
     * The bound LocationManager is the app's sensor.gps type, not Android's
     * android.location.LocationManager. An injection point asking for the platform class would not
     * match this binding.
     */
    private Provider<LocationManager> providesGpsLocationManagerProvider;

    private Provider<GroupManager> providesGroupManagerProvider;

    private Provider<GroupUserManager> providesGroupUserManagerProvider;

    private Provider<GymWorkoutManager> providesGymWorkoutTemplateModelManagerProvider;

    private Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    private Provider<HeartRateZonesManager> providesHeartRateZonesManagerProvider;

    private Provider<HwSensorController> providesHwSensorControllerProvider;

    private Provider<HwSensorManager> providesHwSensorManagerProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<InsightsRouter> providesInsightsRouterProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<LoyaltyEnrollmentManager> providesLoyaltyEnrollmentManagerProvider;

    private Provider<MfpApiManager> providesMfpApiManagerProvider;

    private Provider<MmfSystemTime> providesMmfSystemTimeProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;

    private Provider<PendingWorkoutManager> providesPendingWorkoutManagerProvider;

    private Provider<PendingWorkoutPhotoUriDao> providesPendingWorkoutPhotoUriDaoProvider;

    private Provider<PendingWorkoutsDao> providesPendingWorkoutsDaoProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<PermissionsManager> providesPermissionsManagerProvider;

    private Provider<PowerManager> providesPowerManagerProvider;

    /**
     * PreferenceManager is the loyalty repository's own class, not Android's preference manager.
     * The import decides which type this key refers to.
     */
    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<PremiumProductHelper> providesPremiumProductHelperProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

    private Provider<RecentActivityDao> providesRecentActivityDaoProvider;

    private Provider<RecentlyDeletedDao> providesRecentlyDeletedDaoProvider;

    private Provider<RecordEmitter> providesRecordEmitterProvider;

    private Provider<RecordTimer> providesRecordTimerProvider;

    private Provider<RemoteConnectionManager> providesRemoteConnectionManagerProvider;

    private Provider<RemoteManager> providesRemoteManagerProvider;

    private Provider<Resources> providesResourcesProvider;

    private Provider<RolloutManager> providesRolloutManagerProvider;

    private Provider<RouteManager> providesRouteManagerProvider;

    private Provider<SHealthConnectManager> providesSHealthConnectManagerProvider;

    private Provider<SelectedGearManager> providesSelectedGearManagerProvider;

    private Provider<SensorDataEmitter> providesSensorDataEmitterProvider;

    private Provider<ShareStoryPrivacyListener> providesShareStoryPrivacyListenerProvider;
  }
}
