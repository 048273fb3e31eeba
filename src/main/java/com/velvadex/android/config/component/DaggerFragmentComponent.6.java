package com.velvadex.android.config.component;
import android.content.Context;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper_Factory;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.device.connection.ConnectionAdapter_Factory;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumNagDialog_Factory;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_Factory;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat_Factory;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat_Factory;
import com.velvadex.android.activity.format.IntensityFormat;
import com.velvadex.android.activity.format.IntensityFormat_Factory;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.friend.FriendAdapter;
import com.velvadex.android.activity.friend.FriendAdapter_Factory;
import com.velvadex.android.activity.friend.FriendSearchAdapter;
import com.velvadex.android.activity.friend.FriendSearchAdapter_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter_Factory;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.map.GoogleMapController_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.RegisterNotificationsProcess_Factory;
import com.velvadex.android.auth.login.UserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UserLoginProcess_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkController_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.CourseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RecordRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask_Factory;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.graphs.filters.UacfBiquadFilter_Factory;
import com.velvadex.android.graphs.filters.UacfRdpFilter_Factory;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.CourseGraphData_Factory;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_FootStrikeAngleData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_GroundContactTimeData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_PowerData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_SpeedData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.line.LineGraphHelper_Factory;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess_Factory;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.messaging.CloudMessagingRegisterTask_Factory;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.premium.PremiumStatusProcess_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.registration.UserCreateProcess_Factory;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceGaugeItem_Factory;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CadenceStatItem_Factory;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem_Factory;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.CoachingTipItem_Factory;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DistanceStatItem_Factory;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.DurationStatItem_Factory;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem_Factory;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.stats.record.IntensityStatItem_Factory;
import com.velvadex.android.stats.record.StepsStatItem_Factory;
import com.velvadex.android.stats.record.StrideLengthStatItem_Factory;
import com.velvadex.android.stats.record.VelocityStatItem_Factory;
import com.velvadex.android.support.ZendeskAuthTask_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.workout.WorkoutAnalysisAdapter_Factory;
import com.velvadex.android.workout.WorkoutDetailModelManager_Factory;
import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component implementation for fragment-level bindings. Each binding is a Provider kept in
 * a field of the nested implementation. Those fields are assigned in a fixed order and then read
 * by the factories built after them.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Holds every provider for one fragment component. A factory receives the current value of each
   * field it is given, so a field is useful as an argument only after it has been assigned.
   * Reordering the assignments below can hand a factory a null provider without any compile error.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Fields listed here are assigned in the initialize steps. Wiring stores each provider once
     * and reuses it wherever that binding is needed.
     */
    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<LineGraphData.CadenceData> cadenceDataProvider;

    private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;

    private Provider<CadenceStatItem> cadenceStatItemProvider;

    private Provider<CaloriesStatItem> caloriesStatItemProvider;

    private Provider<ChallengesRouter> challengesRouterProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<CoachingTipItem> coachingTipItemProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private Provider<ContactSupportRouter> contactSupportRouterProvider;

    private Provider<CourseGraphData> courseGraphDataProvider;

    private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<DateTimeFormat> dateTimeFormatProvider;

    private Provider<DeepLinkController> deepLinkControllerProvider;

    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    private Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

    private Provider<DistanceStatItem> distanceStatItemProvider;

    private Provider<DurationStatItem> durationStatItemProvider;

    private Provider<LineGraphData.ElevationData> elevationDataProvider;

    private Provider<ElevationFormat> elevationFormatProvider;

    private Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

    private Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

    private Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

    private Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<FormCoachingManager> formCoachingManagerProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<FriendAdapter> friendAdapterProvider;

    private Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

    private Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

    private Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

    private Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

    private Provider<FriendSearchAdapter> friendSearchAdapterProvider;

    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    private Provider<GoogleBillingHelper> googleBillingHelperProvider;

    private Provider<GoogleMapController> googleMapControllerProvider;

    private Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

    private Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

    private Provider<LineGraphData.HeartRateData> heartRateDataProvider;

    private Provider<HeartRateStatItem> heartRateStatItemProvider;

    private Provider<IntensityFormat> intensityFormatProvider;

    private Provider<IntensityStatItem> intensityStatItemProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;

    private Provider<LoyaltyEnrollmentStatusProcess> loyaltyEnrollmentStatusProcessProvider;

    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<MvpRouter> mvpRouterProvider;

    private Provider<PackageFeatures> packageFeaturesProvider;

    private Provider<PercentFormat> percentFormatProvider;

    private Provider<LineGraphData.PowerData> powerDataProvider;

    private Provider<PremiumNagDialog> premiumNagDialogProvider;

    private Provider<PremiumProductItem> premiumProductItemProvider;

    private Provider<PremiumStatusProcess> premiumStatusProcessProvider;

    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * The name proivdesAppConfigProvider is used unchanged by every factory call that needs the
     * app config. Renaming it means updating each of those calls.
     */
    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    private Provider<Context> providesContextProvider;

    // Second wiring step: billing, login, deep-link routing, record stats and graph providers.
    private void initialize2(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponentParam) {
      // Must come before googleBillingHelperProvider. That factory captures this field's value
      // when it is created.
      this.providesBillingClientBuilderProvider = new ProvidesBillingClientBuilderProvider(activityComponentParam);
      // The branch manager provider is shared by the billing helper here and, further down, by the
      // deprecated routine and routine routers. It has to be set before all three.
      this.providesBranchManagerProvider = new ProvidesBranchManagerProvider(activityComponentParam);
      // Reads several fields this method never assigns, such as the application context, premium
      // manager and dispatcher providers. They must already hold their providers when this method
      // runs, or the factory captures nulls.
      this.googleBillingHelperProvider = GoogleBillingHelper_Factory.create(providesApplicationContextProvider, providesUserDataEmitterProvider, premiumProductItemProvider, providesPremiumProductHelperProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, providesEcommManagerProvider, providesBillingClientBuilderProvider, providesBranchManagerProvider, providesDispatcherProvider);
      // Depends on googleBillingHelperProvider just above. PremiumStatusProcess therefore resolves
      // a billing helper through the same provider instance.
      this.premiumStatusProcessProvider = PremiumStatusProcess_Factory.create(providesPremiumStatusManagerProvider, providesPremiumManagerProvider, googleBillingHelperProvider);
      // The loyalty enrollment manager field is assigned inside the argument expression. Java
      // evaluates that assignment before create runs, so the field and the factory share the same
      // provider.
      this.loyaltyEnrollmentStatusProcessProvider = LoyaltyEnrollmentStatusProcess_Factory.create(providesLoyaltyEnrollmentManagerProvider = new ProvidesLoyaltyEnrollmentManagerProvider(activityComponentParam));
      // Needs both the premium status and loyalty enrollment processes built above. Moving this
      // line higher would capture null for either one.
      this.userAnalyticsProcessProvider = UserAnalyticsProcess_Factory.create(updateUserAnalyticsProcessProvider, premiumStatusProcessProvider, loyaltyEnrollmentStatusProcessProvider);
      // The login process takes the user analytics process from the previous line. It also takes
      // the recovery, clear-settings and foreground sync callback providers, which this method
      // does not assign.
      this.userLoginProcessProvider = UserLoginProcess_Factory.create(providesApplicationContextProvider, providesAuthAuthenticationManagerProvider, proivdesAppConfigProvider, providesUserIdentitySdkProvider, providesUserSessionIdentitySdkProvider, providesAnalyticsManagerProvider, providesSyncDataEmitterProvider, updateUserCacheProcessProvider, checkRecoveryProcessProvider, clearUserSettingsProcessProvider, foregroundSyncEngineCallbackProvider, userAnalyticsProcessProvider);
      this.providesDataPrivacyConsentsManagerProvider = new ProvidesDataPrivacyConsentsManagerProvider(activityComponentParam);
      this.providesUserCreationModelManagerProvider = new ProvidesUserCreationModelManagerProvider(activityComponentParam);
      // User creation depends on the login process and the consents and creation model managers
      // assigned just above. All three must precede this call.
      this.userCreateProcessProvider = UserCreateProcess_Factory.create(providesUserManagerProvider, providesAuthAuthenticationManagerProvider, providesSyncDataEmitterProvider, userLoginProcessProvider, providesDataPrivacyConsentsManagerProvider, providesUserCreationModelManagerProvider);
      this.registerNotificationsProcessProvider = RegisterNotificationsProcess_Factory.create(providesCloudMessagingManagerProvider, providesUserManagerProvider, providesAnalyticsManagerProvider);
      // Built after registerNotificationsProcessProvider because the task factory takes that
      // provider as an argument.
      this.cloudMessagingRegisterTaskProvider = CloudMessagingRegisterTask_Factory.create(providesDispatcherProvider, registerNotificationsProcessProvider);
      // Assigned only so the connection adapter on the next line can receive it.
      this.providesHwSensorControllerProvider = new ProvidesHwSensorControllerProvider(activityComponentParam);
      // AppsDevicesPhotoHelper_Factory.create() is passed inline rather than kept in a field. No
      // other binding in this step uses it.
      this.connectionAdapterProvider = ConnectionAdapter_Factory.create(providesImageCacheProvider, providesApplicationContextProvider, providesHwSensorControllerProvider, providesHwSensorManagerProvider, providesUserManagerProvider, providesDeviceManagerWrapperProvider, providesSHealthConnectManagerProvider, providesRolloutManagerProvider, AppsDevicesPhotoHelper_Factory.create());
      this.friendAdapterProvider = FriendAdapter_Factory.create(providesImageCacheProvider);
      this.providesUaExceptionHandlerProvider = new ProvidesUaExceptionHandlerProvider(activityComponentParam);
      // The exception handler provider must be set on the previous line first, or the search
      // adapter factory captures null.
      this.friendSearchAdapterProvider = FriendSearchAdapter_Factory.create(providesImageCacheProvider, providesUaExceptionHandlerProvider, providesUserManagerProvider);
      this.liveTrackingAdapterProvider = LiveTrackingAdapter_Factory.create(providesImageCacheProvider, providesDurationFormatProvider, providesRolloutManagerProvider);
      this.premiumUpgradeDialogProvider = PremiumUpgradeDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesAnalyticsManagerProvider, providesContextProvider);
      // The privacy consent failure dialog provider is built before the consents status task. The
      // task takes it as its last argument.
      this.privacyConsentSaveFailureAlertDialogFragmentProvider = PrivacyConsentSaveFailureAlertDialogFragment_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
      // Uses the data privacy consents manager assigned at the start of the login wiring. Moving
      // that assignment below here would leave the task without a manager.
      this.getUnacceptedConsentsStatusTaskProvider = GetUnacceptedConsentsStatusTask_Factory.create(providesDispatcherProvider, providesContextProvider, providesDataPrivacyConsentsManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProvider);
      this.challengesRouterProvider = ChallengesRouter_Factory.create(providesRolloutManagerProvider);
      this.friendChallengeCreateRouterProvider = FriendChallengeCreateRouter_Factory.create(providesApplicationContextProvider, providesActivityTypeManagerProvider, providesRolloutManagerProvider);
      // The group manager is shared by the join and view routers below. The group user manager is
      // used only by the join router.
      this.providesGroupManagerProvider = new ProvidesGroupManagerProvider(activityComponentParam);
      this.providesGroupUserManagerProvider = new ProvidesGroupUserManagerProvider(activityComponentParam);
      this.friendChallengeJoinRouterProvider = FriendChallengeJoinRouter_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesGroupManagerProvider, providesGroupUserManagerProvider, providesRolloutManagerProvider);
      this.friendChallengeViewRouterProvider = FriendChallengeViewRouter_Factory.create(providesApplicationContextProvider, providesGroupManagerProvider, providesRolloutManagerProvider);
      this.friendChallengesMineRouterProvider = FriendChallengesMineRouter_Factory.create(providesRolloutManagerProvider);
      this.mvpRouterProvider = MvpRouter_Factory.create(providesContextProvider, providesPremiumProductHelperProvider, providesAnalyticsManagerProvider);
      // The route manager field is assigned inside this call. workoutDetailModelManagerProvider
      // reads it further down, so this line must stay above that one.
      this.recordRouterProvider = RecordRouter_Factory.create(providesRouteManagerProvider = new ProvidesRouteManagerProvider(activityComponentParam), providesActivityTypeManagerHelperProvider, UserRoutePreferenceManager_Factory.create());
      this.packageFeaturesProvider = PackageFeatures_Factory.create(providesApplicationContextProvider);
      // shopNavigationHelperProvider is assigned in the argument. It reads
      // packageFeaturesProvider, which is why the package features line sits directly above.
      this.storeRouterProvider = StoreRouter_Factory.create(shopNavigationHelperProvider = ShopNavigationHelper_Factory.create(providesApplicationContextProvider, packageFeaturesProvider, providesUserManagerProvider));
      this.feedStoryItemRouterProvider = FeedStoryItemRouter_Factory.create(providesActivityStoryManagerProvider);
      // The training plan manager field is assigned here in the argument, before the router
      // factory receives it.
      this.trainingSessionRouterProvider = TrainingSessionRouter_Factory.create(providesTrainingPlanManagerProvider = new ProvidesTrainingPlanManagerProvider(activityComponentParam));
      this.workoutCommentsRouterProvider = WorkoutCommentsRouter_Factory.create(activityFeedAnalyticsHelperProvider, providesRolloutManagerProvider);
      this.workoutLogRouterProvider = WorkoutLogRouter_Factory.create(providesRolloutManagerProvider);
      this.providesWorkoutsRouterProvider = new ProvidesWorkoutsRouterProvider(activityComponentParam);
      this.purchaseRouterProvider = PurchaseRouter_Factory.create(providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesContextProvider);
      this.providesInsightsRouterProvider = new ProvidesInsightsRouterProvider(activityComponentParam);
      this.exploreRoutinesRouterProvider = ExploreRoutinesRouter_Factory.create(providesRolloutManagerProvider, providesAuthAuthenticationManagerProvider);
      // Reuses the branch manager provider from the top of this method.
      this.deprecatedRoutineRouterProvider = DeprecatedRoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
      this.routineRouterProvider = RoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
      this.contactSupportRouterProvider = ContactSupportRouter_Factory.create(providesAuthAuthenticationManagerProvider);
      // Collects every router for deep links. Routers without dependencies are created inline with
      // create(). Routers with dependencies come from fields set above, so each of those fields
      // must be assigned before this line. Arguments are positional and must follow the order of
      // DeepLinkRoutesProvider_Factory.create.
      this.deepLinkRoutesProvider = DeepLinkRoutesProvider_Factory.create(ActivityFeedRouter_Factory.create(), AtlasConnectRouter_Factory.create(), challengesRouterProvider, ConnectRouter_Factory.create(), ConnectTypeRouter_Factory.create(), friendChallengeCreateRouterProvider, friendChallengeJoinRouterProvider, friendChallengeViewRouterProvider, friendChallengesMineRouterProvider, FriendsRouter_Factory.create(), LinkRouter_Factory.create(), LiveTrackingRouter_Factory.create(), mvpRouterProvider, NutritionRouter_Factory.create(), PersonalGoalsCreateRouter_Factory.create(), AtlasDetailRouter_Factory.create(), recordRouterProvider, storeRouterProvider, InternalLinkRouter_Factory.create(), feedStoryItemRouterProvider, trainingSessionRouterProvider, PersonalGoalsDetailsRouter_Factory.create(), PersonalGoalsRouter_Factory.create(), ProfileRouter_Factory.create(), RouteDetailsRouter_Factory.create(), RoutesBookmarkedRouter_Factory.create(), RoutesMineRouter_Factory.create(), RoutesRouter_Factory.create(), SettingsRouter_Factory.create(), TrainingSessionsRouter_Factory.create(), workoutCommentsRouterProvider, workoutLogRouterProvider, providesWorkoutsRouterProvider, CourseRouter_Factory.create(), purchaseRouterProvider, DeleteAccountRouter_Factory.create(), providesInsightsRouterProvider, exploreRoutinesRouterProvider, deprecatedRoutineRouterProvider, routineRouterProvider, contactSupportRouterProvider, BrandChallengeRouter_Factory.create());
      // Needs deepLinkRoutesProvider from the previous line. The controller therefore sees the
      // full router set built above.
      this.deepLinkControllerProvider = DeepLinkController_Factory.create(providesApplicationContextProvider, providesDalWorkoutManagerProvider, providesContextProvider, providesAnalyticsManagerProvider, deepLinkRoutesProvider);
      this.courseGraphDataProvider = CourseGraphData_Factory.create(providesPremiumManagerProvider, providesUserManagerProvider);
      // Gets the same five leading dependencies as the premium nag dialog below. Its last argument
      // is the user manager provider.
      this.dataPrivacyConsentSaveFailureAlertDialogFragmentProvider = DataPrivacyConsentSaveFailureAlertDialogFragment_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
      this.premiumNagDialogProvider = PremiumNagDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
      // The core studio data emitter provider is shared by every record stat item below. It must
      // be assigned before the first of them.
      this.providesCoreStudioDataEmitterProvider = new ProvidesCoreStudioDataEmitterProvider(activityComponentParam);
      this.distanceStatItemProvider = DistanceStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesDistanceFormatProvider);
      // The record timer and record emitter providers are created here for the duration stat item.
      // The velocity, intensity, gauge and coaching tip items reuse them later.
      this.providesRecordTimerProvider = new ProvidesRecordTimerProvider(activityComponentParam);
      this.providesRecordEmitterProvider = new ProvidesRecordEmitterProvider(activityComponentParam);
      this.durationStatItemProvider = DurationStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesRecordTimerProvider, providesDurationFormatProvider, providesRecordEmitterProvider);
      // Assigned just before the velocity stat item, which is its only user in this method.
      this.providesSpeedDataEmitterProvider = new ProvidesSpeedDataEmitterProvider(activityComponentParam);
      this.velocityStatItemProvider = VelocityStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesPaceSpeedFormatProvider, providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesSpeedDataEmitterProvider);
      this.caloriesStatItemProvider = CaloriesStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
      // The heart rate, device and sensor data emitter providers are set as a group. The heart
      // rate item uses all three. The intensity item uses the heart rate emitter, and the cadence
      // item uses the device and sensor emitters.
      this.providesHeartRateDataEmitterProvider = new ProvidesHeartRateDataEmitterProvider(activityComponentParam);
      this.providesDeviceDataEmitterProvider = new ProvidesDeviceDataEmitterProvider(activityComponentParam);
      this.providesSensorDataEmitterProvider = new ProvidesSensorDataEmitterProvider(activityComponentParam);
      this.heartRateStatItemProvider = HeartRateStatItem_Factory.create(providesHeartRateDataEmitterProvider, providesDeviceDataEmitterProvider, providesSensorDataEmitterProvider, providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
      // The intensity format is built before the intensity stat item, which takes it as an
      // argument.
      this.intensityFormatProvider = IntensityFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
      this.intensityStatItemProvider = IntensityStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, intensityFormatProvider, providesRecordTimerProvider, providesHeartRateDataEmitterProvider);
      // The cadence data emitter is shared by the cadence stat item and the cadence gauge item. It
      // must precede both.
      this.providesCadenceDataEmitterProvider = new ProvidesCadenceDataEmitterProvider(activityComponentParam);
      this.cadenceStatItemProvider = CadenceStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesActivityTypeManagerHelperProvider, providesCadenceFormatProvider, providesDeviceManagerWrapperProvider, providesRolloutManagerProvider, providesCadenceDataEmitterProvider, providesDeviceDataEmitterProvider, providesSensorDataEmitterProvider);
      this.formCoachingPreferencesProvider = FormCoachingPreferences_Factory.create(providesApplicationContextProvider);
      // The height and weight storage provider is only a dependency of the form coaching manager.
      // It must be set on this line, before that manager.
      this.userHeightWeightStorageProvider = UserHeightWeightStorage_Factory.create(providesApplicationContextProvider);
      this.formCoachingManagerProvider = FormCoachingManager_Factory.create(providesApplicationContextProvider, userHeightWeightStorageProvider, providesResourcesProvider);
      // The gauge item needs the form coaching preferences and manager from the lines above, plus
      // the shared timer, cadence emitter and record emitter providers.
      this.cadenceGaugeItemProvider = CadenceGaugeItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, formCoachingPreferencesProvider, formCoachingManagerProvider, providesCadenceFormatProvider, providesDurationFormatProvider, providesRolloutManagerProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesCadenceDataEmitterProvider, providesRecordEmitterProvider);
      // The date/time and percent formats are assigned here because the coaching tip item needs
      // both. coachingInsightStorageProvider is not assigned in this method and must already hold
      // a provider.
      this.dateTimeFormatProvider = DateTimeFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider, providesApplicationContextProvider);
      this.percentFormatProvider = PercentFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
      this.coachingTipItemProvider = CoachingTipItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, coachingInsightStorageProvider, dateTimeFormatProvider, providesPaceSpeedFormatProvider, percentFormatProvider, providesRecordEmitterProvider);
      this.stepsStatItemProvider = StepsStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
      // The stride length format is reused by the stride length stat item and by all eight line
      // graph data providers. All of them must stay below this line.
      this.strideLengthFormatProvider = StrideLengthFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider, providesUserManagerProvider);
      // Assigned just before the stride length stat item, its only user here.
      this.providesStrideLengthDataEmitterProvider = new ProvidesStrideLengthDataEmitterProvider(activityComponentParam);
      this.strideLengthStatItemProvider = StrideLengthStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, strideLengthFormatProvider, providesRolloutManagerProvider, providesStrideLengthDataEmitterProvider);
      // The Zendesk auth manager provider exists only to feed the auth task on the next line.
      this.providesZendeskAuthManagerProvider = new ProvidesZendeskAuthManagerProvider(activityComponentParam);
      this.zendeskAuthTaskProvider = ZendeskAuthTask_Factory.create(providesDispatcherProvider, providesZendeskAuthManagerProvider, providesUserManagerProvider, providesRolloutManagerProvider);
      // The ground contact time and foot strike angle formats must exist before the line graph
      // data providers. Each of those providers takes both formats.
      this.groundContactTimeFormatProvider = GroundContactTimeFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
      this.footStrikeAngleFormatProvider = FootStrikeAngleFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
      // Each LineGraphData subtype is given the same six providers, in the same order. The order
      // follows the positional parameters of every LineGraphData_*_Factory.create.
      this.elevationDataProvider = LineGraphData_ElevationData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.speedDataProvider = LineGraphData_SpeedData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.heartRateDataProvider = LineGraphData_HeartRateData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.powerDataProvider = LineGraphData_PowerData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.cadenceDataProvider = LineGraphData_CadenceData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.strideLengthDataProvider = LineGraphData_StrideLengthData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.groundContactTimeDataProvider = LineGraphData_GroundContactTimeData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      this.footStrikeAngleDataProvider = LineGraphData_FootStrikeAngleData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
      // The elevation format is assigned here because the line graph helper is its only user in
      // this step.
      this.elevationFormatProvider = ElevationFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
      // Wrapped in DoubleCheck, so every get() on this field returns one LineGraphHelper instance
      // per component. The other providers are factories that are not memoized here. All eight
      // graph data providers and all formats above must be set before this line.
      this.lineGraphHelperProvider = DoubleCheck.provider(LineGraphHelper_Factory.create(providesContextProvider, providesPremiumManagerProvider, providesActivityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, providesCadenceFormatProvider, elevationFormatProvider, providesPaceSpeedFormatProvider, providesUserManagerProvider, providesDurationFormatProvider, providesHeartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, UacfBiquadFilter_Factory.create(), UacfRdpFilter_Factory.create(), providesRolloutManagerProvider, workoutAttributionHelperProvider, providesDispatcherProvider));
      // The analysis adapter takes the memoized line graph helper provider. Adapters built through
      // it share that single helper.
      this.workoutAnalysisAdapterProvider = WorkoutAnalysisAdapter_Factory.create(providesContextProvider, lineGraphHelperProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider);
      // Created right before the workout detail model manager, which takes it as an argument.
      this.providesPendingWorkoutManagerProvider = new ProvidesPendingWorkoutManagerProvider(activityComponentParam);
      // Memoized with DoubleCheck like the graph helper, so one WorkoutDetailModelManager serves
      // this component. It relies on the route manager provider assigned inside the record router
      // call.
      this.workoutDetailModelManagerProvider = DoubleCheck.provider(WorkoutDetailModelManager_Factory.create(providesWorkoutManagerProvider, providesDalWorkoutManagerProvider, providesPendingWorkoutManagerProvider, providesUserManagerProvider, providesRouteManagerProvider, providesActivityTypeManagerProvider));
      // The GPS location manager provider is set here for the map controller on the next line.
      this.providesGpsLocationManagerProvider = new ProvidesGpsLocationManagerProvider(activityComponentParam);
      this.googleMapControllerProvider = GoogleMapController_Factory.create(providesContextProvider, providesGpsLocationManagerProvider, providesDispatcherProvider);
      this.trainingPlanSelectionCardProvider = TrainingPlanSelectionCard_Factory.create(providesAnalyticsManagerProvider);
      this.trainingPlanLongDaySelectorDialogProvider = TrainingPlanLongDaySelectorDialog_Factory.create(providesContextProvider);
    }
  }
}
