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
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.device.DeviceConnectionFragment;
import com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.friend.FriendSearchChoice;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.friend.FriendServerSearchFragment;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment;
import com.velvadex.android.activity.goals.GoalDetailFragment;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.activity.login.EmailOptInFragment;
import com.velvadex.android.activity.login.LocationPermissionFragment;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.view.CompleteAccountFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.auth.login.RegisterNotificationsProcess;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess;
import com.velvadex.android.auth.login.UpdateUserCacheProcess;
import com.velvadex.android.auth.login.UserAnalyticsProcess;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.stats.record.StepsStatItem;
import com.velvadex.android.stats.record.StrideLengthStatItem;
import com.velvadex.android.stats.record.VelocityStatItem;
import com.velvadex.android.support.ZendeskAuthTask;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_Factory;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.DurationSpeedFormat;
import com.velvadex.android.activity.format.DurationSpeedFormat_Factory;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.login.PickYourPathFragment;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.BellIconManager_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_Factory;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_Factory;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.finish.ChallengesInterstitialManager;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.ChallengesContentFragment;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_Factory;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.support.DiagnosticInfoStorage;
import com.velvadex.android.support.DiagnosticInfoStorage_Factory;
import com.velvadex.android.support.SolvvySubmitWebViewFragment;
import com.velvadex.android.support.ZVAChatWebViewFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.photos.PhotoFragment;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_Factory;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_Factory;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.format.EmailFormat_Factory;
import com.velvadex.android.activity.format.FootStrikeAngleFormat_Factory;
import com.velvadex.android.activity.format.GroundContactTimeFormat_Factory;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.HeightFormat_Factory;
import com.velvadex.android.activity.goals.GoalHelper;
import com.velvadex.android.activity.goals.GoalHelper_Factory;
import com.velvadex.android.activity.goals.GoalsRepository;
import com.velvadex.android.activity.login.EmailOptInFragmentController;
import com.velvadex.android.activity.login.EmailOptInFragmentController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_Factory;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.record.GpsStatusController;
import com.velvadex.android.record.GpsStatusController_Factory;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.ui.controller.EditPhotoController_Factory;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController_Factory;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_Factory;
import com.velvadex.android.workout.coaching.FormCoachingRepository;
import com.velvadex.android.workout.coaching.FormCoachingRepository_Factory;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_Factory;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter_Factory;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter_Factory;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_Factory;
import com.velvadex.android.activity.dialog.PrivacyDialog_Factory;
import com.velvadex.android.activity.feed.list.item.AdItem_Factory;
import com.velvadex.android.activity.feed.list.item.FriendshipItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem_Factory;
import com.velvadex.android.activity.feed.list.item.StatusPostItem_Factory;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem_Factory;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_Factory;
import com.velvadex.android.activity.record.MultiProgressController_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.social.SocialPhotoHelper_Factory;
import com.velvadex.android.auth.login.CheckRecoveryProcess_Factory;
import com.velvadex.android.auth.login.ClearUserSettingsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserCacheProcess_Factory;
import com.velvadex.android.common.ActivityFeedStorage_Factory;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.common.util.MmfDateTime_Factory;
import com.velvadex.android.config.module.FragmentModule_ProvidesContextFactory;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource_Factory;
import com.velvadex.android.dal.workouts.WorkoutDataSource_Factory;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.premium.PremiumProductItem_Factory;
import com.velvadex.android.record.finish.GoogleAdsManager_Factory;
import com.velvadex.android.social.LegacySocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback_Factory;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import dagger.internal.DoubleCheck;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper_Factory;
import com.velvadex.android.activity.device.connection.ConnectionAdapter_Factory;
import com.velvadex.android.activity.dialog.PremiumNagDialog_Factory;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_Factory;
import com.velvadex.android.activity.format.IntensityFormat_Factory;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.friend.FriendAdapter_Factory;
import com.velvadex.android.activity.friend.FriendSearchAdapter_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter_Factory;
import com.velvadex.android.activity.map.GoogleMapController_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard_Factory;
import com.velvadex.android.auth.login.RegisterNotificationsProcess_Factory;
import com.velvadex.android.auth.login.UserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UserLoginProcess_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkController_Factory;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.CourseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter_Factory;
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
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask_Factory;
import com.velvadex.android.graphs.filters.UacfBiquadFilter_Factory;
import com.velvadex.android.graphs.filters.UacfRdpFilter_Factory;
import com.velvadex.android.graphs.line.CourseGraphData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_FootStrikeAngleData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_GroundContactTimeData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_PowerData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_SpeedData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.line.LineGraphHelper_Factory;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess_Factory;
import com.velvadex.android.messaging.CloudMessagingRegisterTask_Factory;
import com.velvadex.android.premium.PremiumStatusProcess_Factory;
import com.velvadex.android.registration.UserCreateProcess_Factory;
import com.velvadex.android.stats.record.CadenceGaugeItem_Factory;
import com.velvadex.android.stats.record.CadenceStatItem_Factory;
import com.velvadex.android.stats.record.CaloriesStatItem_Factory;
import com.velvadex.android.stats.record.CoachingTipItem_Factory;
import com.velvadex.android.stats.record.DistanceStatItem_Factory;
import com.velvadex.android.stats.record.DurationStatItem_Factory;
import com.velvadex.android.stats.record.HeartRateStatItem_Factory;
import com.velvadex.android.stats.record.IntensityStatItem_Factory;
import com.velvadex.android.stats.record.StepsStatItem_Factory;
import com.velvadex.android.stats.record.StrideLengthStatItem_Factory;
import com.velvadex.android.stats.record.VelocityStatItem_Factory;
import com.velvadex.android.support.ZendeskAuthTask_Factory;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.workout.WorkoutAnalysisAdapter_Factory;
import com.velvadex.android.workout.WorkoutDetailModelManager_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment_MembersInjector;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_Factory;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_Factory;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter_Factory;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder_Factory;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.graphs.splits.SplitsGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_DistanceHeaderData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_FootStrikeAngleSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_GroundContactTimeSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PaceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PowerSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_TimeHeaderData_Factory;
import com.velvadex.android.social.SocialShareProcess_Factory;
import com.velvadex.android.social.view.ShareStyledMapCoordinator_Factory;
import com.velvadex.android.social.view.SocialShareMapCoordinator_Factory;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment_MembersInjector;
import com.velvadex.android.activity.dialog.AudioTypeDialog;
import com.velvadex.android.activity.notifications.BellIconManager_MembersInjector;
import com.velvadex.android.analytics.AnalyticsToolFragment;
import com.velvadex.android.analytics.AnalyticsToolFragment_MembersInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_MembersInjector;
import com.velvadex.android.config.AppStoreHelper_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.config.BaseListFragment_MembersInjector;
import com.velvadex.android.record.CameraManager_MembersInjector;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog_MembersInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_MembersInjector;
import com.velvadex.android.registration.AgeRequirementManager_MembersInjector;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment_MembersInjector;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment_MembersInjector;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment_MembersInjector;
import com.velvadex.android.activity.dialog.CoachingTypeDialog;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment_MembersInjector;
import com.velvadex.android.activity.login.view.CompleteAccountFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment_MembersInjector;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengesContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment_MembersInjector;
import com.velvadex.android.record.prefs.CoachingInsightStorage_MembersInjector;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment_MembersInjector;
import com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.CreateGoalFragment_MembersInjector;
import com.velvadex.android.activity.login.CreateAccountFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_MembersInjector;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager_MembersInjector;
import com.velvadex.android.graphs.line.CourseGraphFragment_MembersInjector;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.stats.record.CustomizeStatDialog_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment_MembersInjector;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_MembersInjector;
import com.velvadex.android.activity.format.DateTimeFormat_MembersInjector;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter;
import com.velvadex.android.commands.deeplink.routers.CourseRouter;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter;
import com.velvadex.android.commands.deeplink.routers.LinkRouter;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter;
import com.velvadex.android.debug.DebugSettingsFragment_MembersInjector;
import com.velvadex.android.debug.DebugSettingsStorage_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment_MembersInjector;
import com.velvadex.android.activity.feed.FeedPreferencesStore_MembersInjector;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_MembersInjector;
import com.velvadex.android.activity.login.BaseUserCreationFlowViewController_MembersInjector;
import com.velvadex.android.activity.login.EmailOptInFragmentController_MembersInjector;
import com.velvadex.android.activity.login.EmailOptInFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_MembersInjector;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_MembersInjector;
import com.velvadex.android.ui.controller.EditPhotoController_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog_MembersInjector;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog_MembersInjector;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment_MembersInjector;
import com.velvadex.android.dal.settings.fit.FitFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingManager_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingPreferences_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.coaching.FormCoachingFragment_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingRepository_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_MembersInjector;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.HeightDialog_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment_MembersInjector;
import com.velvadex.android.activity.friend.FriendServerSearchFragment_MembersInjector;
import com.velvadex.android.activity.goals.GoalDetailFragment_MembersInjector;
import com.velvadex.android.activity.goals.GoalHelper_MembersInjector;
import com.velvadex.android.activity.goals.GoalsFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.GoalDurationDialog;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_MembersInjector;
import com.velvadex.android.premium.google.GoogleBillingHelper_MembersInjector;
import com.velvadex.android.record.GpsOverviewFragment_MembersInjector;
import com.velvadex.android.record.GpsStatusController_MembersInjector;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment_MembersInjector;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment_MembersInjector;
import com.velvadex.android.activity.social.LikeCommentHelper_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryAdapter_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.social.LikeSummaryFragment_MembersInjector;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.commands.deeplink.BaseDeepLinkHandler_MembersInjector;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.record.popups.HikeRetirementFragment_MembersInjector;
import com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector;
import com.velvadex.android.activity.login.LocationPermissionFragment_MembersInjector;
import com.velvadex.android.activity.login.LoginIntroFragment_MembersInjector;
import com.velvadex.android.activity.login.view.LoginFragment_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment_MembersInjector;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_MembersInjector;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PaceDialog_MembersInjector;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper_MembersInjector;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.login.PickYourPathFragmentController;
import com.velvadex.android.activity.login.PickYourPathFragmentController_MembersInjector;
import com.velvadex.android.activity.login.PickYourPathFragment_MembersInjector;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_MembersInjector;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.finish.PostSaveContentManager_MembersInjector;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.velvadex.android.workout.photos.PhotoFragment_MembersInjector;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_MembersInjector;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment;
import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.velvadex.android.activity.profile.ProfileEditFragment;
import com.velvadex.android.activity.profile.ProfileEditFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment_MembersInjector;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_MembersInjector;
import com.velvadex.android.premium.ProductFragment_MembersInjector;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_MembersInjector;
import com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment;
import com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment_MembersInjector;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.profile.ProfileFragment_MembersInjector;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.RecordFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.SuperRoutesRouter_MembersInjector;
import com.velvadex.android.record.RecordButtonsController;
import com.velvadex.android.record.RecordButtonsController_MembersInjector;
import com.velvadex.android.record.RecordController;
import com.velvadex.android.record.RecordController_MembersInjector;
import com.velvadex.android.record.RecordHeaderController;
import com.velvadex.android.record.RecordHeaderController_MembersInjector;
import com.velvadex.android.record.RecordPhotoAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.view.RecurrenceDialog;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_MembersInjector;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.route.RoutesFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesListFragment;
import com.velvadex.android.activity.route.RoutesListFragment_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.stats.record.RecordStatsController_MembersInjector;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.ShoeGuideWebFragment_MembersInjector;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.SessionActionViewController_Factory;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_MembersInjector;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.device.ScreenOnManager_MembersInjector;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_MembersInjector;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_MembersInjector;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_MembersInjector;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_MembersInjector;
import com.velvadex.android.activity.dialog.AbstractInputDialog_MembersInjector;
import com.velvadex.android.activity.dialog.AbstractNumberDialog_MembersInjector;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.activity.dialog.SpeedDialog;
import com.velvadex.android.activity.dialog.SpeedDialog_MembersInjector;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_MembersInjector;
import com.velvadex.android.activity.format.StrideLengthFormat_MembersInjector;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment_MembersInjector;
import com.velvadex.android.activity.login.view.SignUpFragment_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_MembersInjector;
import com.velvadex.android.activity.record.StatTypeDialog;
import com.velvadex.android.activity.record.StatTypeDialog_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_MembersInjector;
import com.velvadex.android.common.SystemSettings_MembersInjector;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.graphs.splits.SplitsGraphController_MembersInjector;
import com.velvadex.android.social.SocialShareProcess_MembersInjector;
import com.velvadex.android.social.StoryComposerHelper_MembersInjector;
import com.velvadex.android.social.view.SocialShareFragment_MembersInjector;
import com.velvadex.android.activity.dialog.TrainingPlanCoachInfoDialog;
import com.velvadex.android.activity.dialog.TrainingPlanEditDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_MembersInjector;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog_MembersInjector;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil_Factory;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_MembersInjector;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper_MembersInjector;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment_MembersInjector;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment_MembersInjector;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.common.UserLogoutPreferencesManager_MembersInjector;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.config.url.WebViewUrlBuilder_MembersInjector;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreateProcessManager_MembersInjector;
import com.velvadex.android.user.UserHeightWeightStorage_MembersInjector;
import com.velvadex.android.user.UserLocationStore_MembersInjector;
import com.velvadex.android.user.UserProfilePhotoHack_MembersInjector;
import com.velvadex.android.user.UserSettingsHelper_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_MembersInjector;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_MembersInjector;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutAttributionHelper_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailsFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailsRepository;
import com.velvadex.android.workout.WorkoutDetailsRepository_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment_MembersInjector;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleViewHolderHelper;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_Factory;
import com.velvadex.android.activity.feed.PopupMenuHelper_Factory;
import com.velvadex.android.activity.format.PowerFormat_Factory;
import com.velvadex.android.activity.login.PickYourPathFragmentController_Factory;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_Factory;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_Factory;
import com.velvadex.android.activity.social.LikeSummaryAdapter_Factory;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_Factory;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.auth.Oauth2WebViewHelper_Factory;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler_Factory;
import com.velvadex.android.device.ScreenOnManager_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_Factory;
import com.velvadex.android.map.MapController_Factory;
import com.velvadex.android.premium.NewUserUpsellController_Factory;
import com.velvadex.android.premium.PremiumProductButtonsController_Factory;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_Factory;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_Factory;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_Factory;
import com.velvadex.android.record.RecordButtonsController_Factory;
import com.velvadex.android.record.RecordController_Factory;
import com.velvadex.android.record.RecordHeaderController_Factory;
import com.velvadex.android.record.RecordPhotoAdapter_Factory;
import com.velvadex.android.record.ShoeConnectionDrawerController_Factory;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_Factory;
import com.velvadex.android.record.finish.PostSaveContentManager_Factory;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment_MembersInjector;
import com.velvadex.android.stats.record.RecordStatsController_Factory;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.support.ZendeskCreateTicketFragment_MembersInjector;
import com.velvadex.android.support.ZendeskCreateTicketProcess;
import com.velvadex.android.support.ZendeskCreateTicketProcess_MembersInjector;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.velvadex.android.support.ZendeskMenuFragment_MembersInjector;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.workout.MapDetailsController_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.activity.components.CommentsViewNew;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper_Factory;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter_Factory;
import com.velvadex.android.activity.debugsettings.DeeplinksTestAdapter;
import com.velvadex.android.activity.format.TemperatureFormat_Factory;
import com.velvadex.android.activity.format.WeightFormat_Factory;
import com.velvadex.android.activity.format.WorkoutFormat_Factory;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper_Factory;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController_Factory;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_Factory;
import com.velvadex.android.config.url.WebViewUrlBuilder_Factory;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.graphs.splits.SplitsGraphController_Factory;
import com.velvadex.android.record.intro.WhatsNewHelper;
import com.velvadex.android.registration.UserCreateProcessManager_Factory;
import com.velvadex.android.support.ZendeskCreateTicketProcess_Factory;
import com.velvadex.android.workout.WorkoutDetailsRepository_Factory;
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper;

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

    /**
     * Always refers to this same instance. It is final and assigned during field initialization,
     * which runs before the constructor body.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;


    /**
     * Stored before the initialize steps run. Any step that reads this field rather than its
     * parameter therefore sees the parent component instead of null.
     */
    private final ActivityComponent activityComponent;


    /**
     * The Provider fields are neither final nor initialized where declared. Each stays null until
     * one of the initialize steps in the constructor assigns it.
     */
    private Provider<SystemSettings> systemSettingsProvider;


    private Provider<UserCreationModelManager> providesUserCreationModelManagerProvider;


    private Provider<UacfAuthProvider> providesUacfAuthProvider;


    private Provider<UserLocationStore> userLocationStoreProvider;


    private Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;


    private Provider<UpdateUserCacheProcess> updateUserCacheProcessProvider;


    private Provider<RegisterNotificationsProcess> registerNotificationsProcessProvider;


    private Provider<UserLoginProcess> userLoginProcessProvider;


    private Provider<UpdateUserAnalyticsProcess> updateUserAnalyticsProcessProvider;


    private Provider<UserAnalyticsProcess> userAnalyticsProcessProvider;


    private Provider<UserCreateProcess> userCreateProcessProvider;


    private Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;


    private Provider<ZendeskAuthManager> providesZendeskAuthManagerProvider;


    private Provider<UacfNotificationSdk> providesUacfNotificationSdkProvider;


    private Provider<ZendeskAuthTask> zendeskAuthTaskProvider;


    private Provider<UserSettingsHelper> userSettingsHelperProvider;


    private Provider<StoreRouter> storeRouterProvider;


    private Provider<TrainingPlanManager> providesTrainingPlanManagerProvider;


    private Provider<ShopNavigationHelper> shopNavigationHelperProvider;


    private Provider<SocialShareMapCoordinator> socialShareMapCoordinatorProvider;


    private Provider<ShareStyledMapCoordinator> shareStyledMapCoordinatorProvider;


    private Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;


    private Provider<StoryComposerHelper> storyComposerHelperProvider;


    private Provider<SocialShareProcess> socialShareProcessProvider;


    /**
     * Written with its full package because it is not among the imports. This keeps the field's
     * type fixed even if another class with the simple name WorkoutManager is imported.
     */
    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;


    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;


    private Provider<WorkoutInfoDao> providesWorkoutInfoDaoProvider;


    private Provider<SyncDataEmitter> providesSyncDataEmitterProvider;


    private Provider<WorkoutDataSource> workoutDataSourceProvider;


    private Provider<WorkoutsRouter> providesWorkoutsRouterProvider;


    private Provider<VelocityStatItem> velocityStatItemProvider;


    private Provider<WorkoutFeedItem> workoutFeedItemProvider;


    private Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;


    private Provider<StatusPostItem> statusPostItemProvider;


    private Provider<WorkoutLogRouter> workoutLogRouterProvider;


    private Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;


    private Provider<RecordRouter> recordRouterProvider;


    private Provider<PurchaseRouter> purchaseRouterProvider;


    private Provider<RoutineRouter> routineRouterProvider;


    private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;


    private Provider<SocialPhotoHelper> socialPhotoHelperProvider;


    private Provider<StrideLengthFormat> strideLengthFormatProvider;


    private Provider<StrideLengthStatItem> strideLengthStatItemProvider;


    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;


    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;


    private Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;


    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;


    private Provider<RecordSettingsStorage> providesWorkoutSettingStorageProvider;


    private Provider<StepsStatItem> stepsStatItemProvider;


    private Provider<SplitsPickerDialog> splitsPickerDialogProvider;


    private Provider<TrainingSessionRouter> trainingSessionRouterProvider;


    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;


    private Provider<SimpleActivityTypesAdapter> simpleActivityTypesAdapterProvider;


    /**
     * Declared without a type argument, so get() on it returns Object. The compiler checks nothing
     * about what this provider supplies, and a caller must cast the result.
     */
    private Provider trainingPlanSelectionCardProvider;


    private Provider<StrideLengthDataEmitter> providesStrideLengthDataEmitterProvider;


    /**
     * Holds LineGraphData.StrideLengthData. The field ending in 2 holds
     * SplitsGraphData.StrideLengthData, a different nested type with the same simple name.
     */
    private Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;


    private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;


    /**
     * The suffix 2 keeps this field apart from strideLengthDataProvider, which holds
     * LineGraphData.StrideLengthData. The two types share the simple name StrideLengthData, but
     * they are different nested classes and cannot stand in for each other.
     */
    private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;


    private Provider<SpeedDataEmitter> providesSpeedDataEmitterProvider;


    private Provider<LineGraphData.SpeedData> speedDataProvider;


    private Provider<SystemFeatures> providesSystemFeaturesProvider;


    private Provider<UaExceptionHandler> providesUaExceptionHandlerProvider;


    private Provider<UacfUserIdentitySdk> providesUserIdentitySdkProvider;


    private Provider<UserDataEmitter> providesUserDataEmitterProvider;


    private Provider<WorkoutNameFormat> providesWorkoutNameFormatProvider;


    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;


    private Provider<TimeSeriesDao> providesTimeSeriesDaoProvider;


    private Provider<UserStatsManager> providesUserStatsManagerProvider;


    private Provider<WorkoutConverter> workoutConverterProvider;


    private Provider<UserManager> providesUserManagerProvider;


    private Provider<UacfUserSessionIdentitySdk> providesUserSessionIdentitySdkProvider;


    private Provider<WorkoutPhotoDeleteHelper> providesWorkoutPhotoDeleteHelperProvider;


    /**
     * Runs the three initialize steps in a fixed order. Keep that order: if a provider built in a
     * later step draws on a field set in an earlier step, swapping the steps would leave that
     * field null when the provider reads it.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      initialize(fragmentModuleParam, activityComponentParam);
      initialize2(fragmentModuleParam, activityComponentParam);
      initialize3(fragmentModuleParam, activityComponentParam);

    }


    /**
     * Java picks among these overloads by the argument's declared type at compile time, not by its
     * runtime class. A subclass instance passed through a variable typed BaseFragment lands here
     * even when the subclass has its own overload. In that case only what injectBaseFragment sets
     * gets filled in.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }


    /**
     * As with every overload here, the argument's compile-time type selects this method. An
     * instance held in a variable of a supertype does not reach it.
     */
    @Override
    public void inject(ActivityFeedFragment activityFeedFragment) {
      injectActivityFeedFragment(activityFeedFragment);
    }


    @Override
    public void inject(UserFeedFragment userFragment) {
      injectUserFeedFragment(userFragment);
    }


    @Override
    public void inject(FriendsFeedFragment friendsActivityListFragment) {
      injectFriendsFeedFragment(friendsActivityListFragment);
    }


    @Override
    public void inject(CommunityFeedFragment communityFeedFragment) {
      injectCommunityFeedFragment(communityFeedFragment);
    }


    @Override
    public void inject(ActivityStoryFragment activityStoryFragment) {
      injectActivityStoryFragment(activityStoryFragment);
    }


    @Override
    public void inject(ActivityTypesFragment activityTypesFragment) {
      injectActivityTypesFragment(activityTypesFragment);
    }


    /**
     * The parameter has the same name as its type. Inside this method a qualified name such as
     * ActivityTypesListFragment.X is read through the variable, so naming a nested type of that
     * class here would need its full package name.
     */
    @Override
    public void inject(ActivityTypesListFragment ActivityTypesListFragment) {
      injectActivityTypesListFragment(ActivityTypesListFragment);
    }


    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
      injectCreateAccountFragment(createAccountFragment);
    }


    @Override
    public void inject(ConnectIntroFragment connectIntroFragment) {
      injectConnectIntroFragment(connectIntroFragment);
    }


    @Override
    public void inject(SHealthIntroFragment sHealthIntroFragment) {
      injectSHealthIntroFragment(sHealthIntroFragment);
    }


    @Override
    public void inject(ConnectionDetailsFragment connectionDetailsFragment) {
      injectConnectionDetailsFragment(connectionDetailsFragment);
    }


    @Override
    public void inject(ConnectionFragment connectionFragment) {
      injectConnectionFragment(connectionFragment);
    }


    @Override
    public void inject(ConnectWebFragment connectWebFragment) {
      injectConnectWebFragment(connectWebFragment);
    }


    @Override
    public void inject(CreateGoalFragment createGoalFragment) {
      injectCreateGoalFragment(createGoalFragment);
    }


    @Override
    public void inject(DeviceConnectionFragment deviceConnectionFragment) {
      injectDeviceConnectionFragment(deviceConnectionFragment);
    }


    @Override
    public void inject(FitFragment fitFragment) {
      injectFitFragment(fitFragment);
    }


    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }


    @Override
    public void inject(FriendListFragment friendListFragment) {
      injectFriendListFragment(friendListFragment);
    }


    @Override
    public void inject(FriendSearchChoice friendInfoFragment) {
      injectFriendSearchChoice(friendInfoFragment);
    }


    @Override
    public void inject(FriendSearchFragment friendSearchFragment) {
      injectFriendSearchFragment(friendSearchFragment);
    }


    @Override
    public void inject(FriendServerSearchFragment friendServerSearchFragment) {
      injectFriendServerSearchFragment(friendServerSearchFragment);
    }


    @Override
    public void inject(SuggestedFriendsFragment suggestedFriendsFragment) {
      injectSuggestedFriendsFragment(suggestedFriendsFragment);
    }


    @Override
    public void inject(GoalDetailFragment goalDetailFragment) {
      injectGoalDetailFragment(goalDetailFragment);
    }


    @Override
    public void inject(DebugSettingsFragment debugSettingsFragment) {
      injectDebugSettingsFragment(debugSettingsFragment);
    }


    @Override
    public void inject(HikeRetirementFragment hikeRetirementFragment) {
      injectHikeRetirementFragment(hikeRetirementFragment);
    }


    @Override
    public void inject(HikeRetirementDialog hikeRetirementDialog) {
      injectHikeRetirementDialog(hikeRetirementDialog);
    }


    @Override
    public void inject(HrZonesSettingFragment hrZonesSettingFragment) {
      injectHrZonesSettingFragment(hrZonesSettingFragment);
    }


    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }


    @Override
    public void inject(LiveTrackingListFragment liveTrackingListFragment) {
      injectLiveTrackingListFragment(liveTrackingListFragment);
    }


    @Override
    public void inject(LiveTrackingFragment liveTrackingFragment) {
      injectLiveTrackingFragment(liveTrackingFragment);
    }


    @Override
    public void inject(LiveTrackingStatFragment liveTrackingStatFragment) {
      injectLiveTrackingStatFragment(liveTrackingStatFragment);
    }


    @Override
    public void inject(
        LocationPermissionFragment locationPermissionFragment) {
      injectLocationPermissionFragment(locationPermissionFragment);
    }


    @Override
    public void inject(UserCreationAndLoginHelper userCreationAndLoginHelper) {
      injectUserCreationAndLoginHelper(userCreationAndLoginHelper);
    }


    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }


    @Override
    public void inject(DataPrivacyConsentsFragment dataPrivacyConsentsFragment) {
      injectDataPrivacyConsentsFragment(dataPrivacyConsentsFragment);
    }


    @Override
    public void inject(CompleteAccountFragment completeAccountFragment) {
      injectCompleteAccountFragment(completeAccountFragment);
    }


    @Override
    public void inject(LoginIntroFragment loginIntroFragment) {
      injectLoginIntroFragment(loginIntroFragment);
    }


    @Override
    public void inject(EmailOptInFragment emailOptInFragment) {
      injectEmailOptInFragment(emailOptInFragment);
    }


    @Override
    public void inject(ManualAtlasPairingFragment manualAtlasPairingFragment) {
      injectManualAtlasPairingFragment(manualAtlasPairingFragment);
    }


    @Override
    public void inject(NotificationInboxFragment notificationInboxFragment) {
      injectNotificationInboxFragment(notificationInboxFragment);
    }


    @Override
    public void inject(CourseGraphFragment courseGraphFragment) {
      injectCourseGraphFragment(courseGraphFragment);
    }


    @Override
    public void inject(PendingWorkoutsFragment pendingWorkouts) {
      injectPendingWorkoutsFragment(pendingWorkouts);
    }


    @Override
    public void inject(PersonalizationUserFragment personalizationUserFragment) {
      injectPersonalizationUserFragment(personalizationUserFragment);
    }


    @Override
    public void inject(PrivacySettingsFragment privacySettingsFragment) {
      injectPrivacySettingsFragment(privacySettingsFragment);
    }


    @Override
    public void inject(PremiumUpgradeFragment premiumUpgradeFragment) {
      injectPremiumUpgradeFragment(premiumUpgradeFragment);
    }


    @Override
    public void inject(ProductFragment productFragment) {
      injectProductFragment(productFragment);
    }


    /**
     * Java picks an inject overload by the argument's static type at compile time. A subclass
     * passed through a variable of a listed base type gets only that base type's members injected.
     * A type with no overload here cannot be injected through this component.
     */
    @Override
    public void inject(TrainingPlanCustomRepeatActivityFragment trainingPlanCustomRepeatActivityFragment) {
      injectTrainingPlanCustomRepeatActivityFragment(trainingPlanCustomRepeatActivityFragment);
    }


    @Override
    public void inject(TrainingPlanCustomActivityFragment trainingPlanCustomActivityFragment) {
      injectTrainingPlanCustomActivityFragment(trainingPlanCustomActivityFragment);
    }


    @Override
    public void inject(TrainingPlanChooseDistanceFragment trainingPlanChooseDistanceFragment) {
      injectTrainingPlanChooseDistanceFragment(trainingPlanChooseDistanceFragment);
    }


    @Override
    public void inject(TrainingPlanPaceCalculatorFragment trainingPlanPaceCalculatorFragment) {
      injectTrainingPlanPaceCalculatorFragment(trainingPlanPaceCalculatorFragment);
    }


    @Override
    public void inject(TrainingPlanCustomScheduleFragment trainingPlanCustomScheduleFragment) {
      injectTrainingPlanCustomScheduleFragment(trainingPlanCustomScheduleFragment);
    }


    @Override
    public void inject(GpsOverviewFragment gpsOverviewFragment) {
      injectGpsOverviewFragment(gpsOverviewFragment);
    }


    @Override
    public void inject(PickYourPathFragment pickYourPathFragment) {
      injectPickYourPathFragment(pickYourPathFragment);
    }


    @Override
    public void inject(LogGymWorkoutFragment logGymWorkoutFragment) {
      injectLogGymWorkoutFragment(logGymWorkoutFragment);
    }


    @Override
    public void inject(EditDynamicPlanFragment editDynamicPlanFragment) {
      injectEditDynamicPlanFragment(editDynamicPlanFragment);
    }


    @Override
    public void inject(WorkoutsTabFragment workoutsTabFragment) {
      injectWorkoutsTabFragment(workoutsTabFragment);
    }


    @Override
    public void inject(DashboardTabFragment dashboardTabFragment) {
      injectDashboardTabFragment(dashboardTabFragment);
    }


    @Override
    public void inject(TrainingTabFragment trainingTabFragment) {
      injectTrainingTabFragment(trainingTabFragment);
    }


    @Override
    public void inject(WorkoutDetailsFragment workoutDetailsFragment) {
      injectWorkoutDetailsFragment(workoutDetailsFragment);
    }


    @Override
    public void inject(RecordSaveFragment recordSaveFragment) {
      injectRecordSaveFragment(recordSaveFragment);
    }


    /**
     * Adapters are injected through the same component as fragments, so they share the
     * activity-level bindings rather than having their own scope.
     */
    @Override
    public void inject(RecordPhotoAdapter recordPhotoAdapter) {
      injectRecordPhotoAdapter(recordPhotoAdapter);
    }


    @Override
    public void inject(RecordSaveEditPhotoFragment recordSaveEditPhotoFragment) {
      injectRecordSaveEditPhotoFragment(recordSaveEditPhotoFragment);
    }


    @Override
    public void inject(SolvvySubmitWebViewFragment solvvySubmitWebViewFragment) {
      injectSolvvySubmitWebViewFragment(solvvySubmitWebViewFragment);
    }


    @Override
    public void inject(ZVAChatWebViewFragment zvaChatWebViewFragment) {
      injectZVAChatWebViewFragment(zvaChatWebViewFragment);
    }


    @Override
    public void inject(SocialShareFragment socialShareFragment) {
      injectSocialShareFragment(socialShareFragment);
    }


    @Override
    public void inject(RecentlyDeletedWorkoutsFragment recentlyDeletedWorkoutsFragment) {
      injectRecentlyDeletedWorkoutsFragment(recentlyDeletedWorkoutsFragment);
    }


    @Override
    public void inject(WorkoutSettingsFragment workoutSettingsFragment) {
      injectWorkoutSettingsFragment(workoutSettingsFragment);
    }


    @Override
    public void inject(FormCoachingSettingsFragment formCoachingSettingsFragment) {
      injectFormCoachingSettingsFragment(formCoachingSettingsFragment);
    }


    @Override
    public void inject(PhotoFragment photoFragment) {
      injectPhotoFragment(photoFragment);
    }


    @Override
    public void inject(DelayTimerSettingsFragment delayTimerSettingsFragment) {
      injectDelayTimerSettingsFragment(delayTimerSettingsFragment);
    }


    @Override
    public void inject(CoachingSetupFragment coachingSetupFragment) {
      injectCoachingSetupFragment(coachingSetupFragment);
    }


    @Override
    public void inject(CoachingIntervalSetupFragment coachingIntervalSetupFragment) {
      injectCoachingIntervalSetupFragment(coachingIntervalSetupFragment);
    }


    /**
     * The helper name and the parameter type must stay paired; overloads differ only by parameter
     * type, so a mismatched pairing would still compile but inject the wrong members.
     */
    @Override
    public void inject(CoachingTrainingPlanIntervalsFragment coachingTrainingPlanIntervalSetupFragment) {
      injectCoachingTrainingPlanIntervalsFragment(coachingTrainingPlanIntervalSetupFragment);
    }


    @Override
    public void inject(FeaturedChallengeAdapter featuredChallengeAdapter) {
      injectFeaturedChallengeAdapter(featuredChallengeAdapter);
    }


    @Override
    public void inject(FeaturedChallengeFragment featuredChallengeFragment) {
      injectFeaturedChallengeFragment(featuredChallengeFragment);
    }


    @Override
    public void inject(MyChallengesFragment myChallengesFragment) {
      injectMyChallengesFragment(myChallengesFragment);
    }


    @Override
    public void inject(MyChallengesAdapter myChallengesAdapter) {
      injectMyChallengesAdapter(myChallengesAdapter);
    }


    @Override
    public void inject(ExploreChallengeAdapter exploreChallengeAdapter) {
      injectExploreChallengeAdapter(exploreChallengeAdapter);
    }


    @Override
    public void inject(ExploreChallengeFragment exploreChallengeFragment) {
      injectExploreChallengeFragment(exploreChallengeFragment);
    }


    @Override
    public void inject(ChallengeHistoryFragment challengeHistoryFragment) {
      injectChallengeHistoryFragment(challengeHistoryFragment);
    }


    @Override
    public void inject(ChallengeHistoryAdapter challengeHistoryAdapter) {
      injectChallengeHistoryAdapter(challengeHistoryAdapter);
    }


    @Override
    public void inject(FriendChallengesFragment friendChallengesFragment) {
      injectFriendChallengesFragment(friendChallengesFragment);
    }


    @Override
    public void inject(HrConnectFragment hrConnectFragment) {
      injectHrConnectFragment(hrConnectFragment);
    }


    @Override
    public void inject(ChallengesContentFragment challengesContentFragment) {
      injectChallengesContentFragment(challengesContentFragment);
    }


    @Override
    public void inject(YouVsYearContentFragment youVsYearContentFragment) {
      injectYouVsYearContentFragment(youVsYearContentFragment);
    }


    @Override
    public void inject(ChallengeHomeFragment challengeHomeFragment) {
      injectChallengeHomeFragment(challengeHomeFragment);
    }


    @Override
    public void inject(BottomSheetContentFragment bottomSheetContentFragment) {
      injectBottomSheetContentFragment(bottomSheetContentFragment);
    }


    @Override
    public void inject(ChallengesInterstitialContentFragment challengesInterstitialContentFragment) {
      injectChallengesInterstitialContentFragment(challengesInterstitialContentFragment);
    }


    @Override
    public void inject(AddPhotosDialog addPhotosDialog) {
      injectAddPhotosDialog(addPhotosDialog);
    }


    @Override
    public void inject(GymWorkoutsPrivacyMessageDialog gymWorkoutsPrivacyMessageDialog) {
      injectGymWorkoutsPrivacyMessageDialog(gymWorkoutsPrivacyMessageDialog);
    }


    @Override
    public void inject(FriendChallengeCreateFragment friendChallengeCreateFragment) {
      injectFriendChallengeCreateFragment(friendChallengeCreateFragment);
    }


    @Override
    public void inject(FriendChallengeSelectWorkoutTypeFragment friendChallengeSelectWorkoutTypeFragment) {
      injectFriendChallengeSelectWorkoutTypeFragment(friendChallengeSelectWorkoutTypeFragment);
    }


    @Override
    public void inject(ChooseChallengeDatesDialogFragment chooseChallengeDatesDialogFragment) {
      injectChooseChallengeDatesDialogFragment(chooseChallengeDatesDialogFragment);
    }


    @Override
    public void inject(FriendChallengeSelectFriendsFragment friendChallengeSelectFriendsFragment) {
      injectFriendChallengeSelectFriendsFragment(friendChallengeSelectFriendsFragment);
    }


    @Override
    public void inject(FriendChallengeSelectFriendAdapter friendChallengeSelectFriendAdapter) {
      injectFriendChallengeSelectFriendAdapter(friendChallengeSelectFriendAdapter);
    }


    @Override
    public void inject(FriendChallengeReviewFragment friendChallengeReviewFragment) {
      injectFriendChallengeReviewFragment(friendChallengeReviewFragment);
    }


    @Override
    public void inject(FriendChallengeDetailsFragment friendChallengeDetailsFragment) {
      injectFriendChallengeDetailsFragment(friendChallengeDetailsFragment);
    }


    @Override
    public void inject(FriendChallengeLeaderboardFragment friendChallengeLeaderboardFragment) {
      injectFriendChallengeLeaderboardFragment(friendChallengeLeaderboardFragment);
    }


    @Override
    public void inject(FriendChallengeParticipantFragment friendChallengeParticipantFragment) {
      injectFriendChallengeParticipantFragment(friendChallengeParticipantFragment);
    }


    @Override
    public void inject(BatteryOptimizationFragment batteryOptimizationFragment) {
      injectBatteryOptimizationFragment(batteryOptimizationFragment);
    }


    @Override
    public void inject(LoyaltyUARewardLockerFragment loyaltyUARewardLockerFragment) {
      injectLoyaltyUARewardLockerFragment(loyaltyUARewardLockerFragment);
    }


    @Override
    public void inject(LoyaltyCongratulationsFragment loyaltyCongratulationsFragment) {
      injectLoyaltyCongratulationsFragment(loyaltyCongratulationsFragment);
    }


    @Override
    public void inject(LoyaltyFailureInterstitialFragment loyaltyFailureInterstitialFragment) {
      injectLoyaltyFailureInterstitialFragment(loyaltyFailureInterstitialFragment);
    }


    @Override
    public void inject(GoalsFragment goalsFragment) {
      injectGoalsFragment(goalsFragment);
    }


    /**
     * Every private builder from here down returns a new object on each call; nothing in these
     * methods caches the result. Two fragments injected one after another therefore never share an
     * instance produced by one of these methods.
     */
    private ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper() {
      // Two-step construction: newInstance() creates the object with no arguments, then the inject
      // helper fills its injected members. The object is incomplete until the helper returns, so
      // it must not be handed out before that.
      return injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper_Factory.newInstance());
    }


    private AgeRequirementManager ageRequirementManager() {
      return injectAgeRequirementManager(AgeRequirementManager_Factory.newInstance());
    }


    private AppStoreHelper appStoreHelper() {
      return injectAppStoreHelper(AppStoreHelper_Factory.newInstance());
    }


    private AutoPauseSettingStorage autoPauseSettingStorage() {
      return injectAutoPauseSettingStorage(AutoPauseSettingStorage_Factory.newInstance());
    }


    private BellIconManager bellIconManager() {
      return injectBellIconManager(BellIconManager_Factory.newInstance());
    }


    private CameraManager cameraManager() {
      return injectCameraManager(CameraManager_Factory.newInstance());
    }


    private ChallengesInterstitialManager challengesInterstitialManager() {
      // Constructor injection, unlike the two-step builders above. Arguments are positional and
      // must follow the constructor's parameter order: context, rollout manager, user manager,
      // configuration manager, image cache. If any parent binding returns null,
      // checkNotNullFromComponent throws before the constructor runs, so no half-built manager
      // escapes.
      return new ChallengesInterstitialManager(providesContextProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }


    private ChallengesRouter challengesRouter() {
      // Routers are built fresh per request like the other helpers, so any state a router keeps
      // lasts only as long as the object that received it.
      return injectChallengesRouter(ChallengesRouter_Factory.newInstance());
    }


    private CoachingInsightStorage coachingInsightStorage() {
      return injectCoachingInsightStorage(CoachingInsightStorage_Factory.newInstance());
    }


    private ContactSupportRouter contactSupportRouter() {
      return injectContactSupportRouter(ContactSupportRouter_Factory.newInstance());
    }


    private CustomUrlBuilder customUrlBuilder() {
      // Built by constructor from a single SDK config taken from the parent. A null config fails
      // here with NullPointerException instead of later inside URL building.
      return new CustomUrlBuilder(Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
    }


    private DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat() {
      // The three format helpers follow the no-argument-then-inject pattern. Each caller gets its
      // own formatter, so formatter state is never shared between fragments.
      return injectDateDurationDistanceSpeedFormat(DateDurationDistanceSpeedFormat_Factory.newInstance());
    }


    private DateTimeFormat dateTimeFormat() {
      return injectDateTimeFormat(DateTimeFormat_Factory.newInstance());
    }


    private DebugSettingsStorage debugSettingsStorage() {
      // Storage helpers are recreated per call. Any value they persist must live in the backing
      // store they are injected with, not in fields of this object, or it would not be seen by the
      // next instance.
      return injectDebugSettingsStorage(DebugSettingsStorage_Factory.newInstance());
    }


    private DeepLinkRoutesProvider deepLinkRoutesProvider() {
      // This method and the Provider field share a name but are separate members. Calling the
      // method always builds a new object and does not read or update the field.
      return injectDeepLinkRoutesProvider(DeepLinkRoutesProvider_Factory.newInstance());
    }


    private DeprecatedRoutineRouter deprecatedRoutineRouter() {
      return injectDeprecatedRoutineRouter(DeprecatedRoutineRouter_Factory.newInstance());
    }


    private DiagnosticInfoStorage diagnosticInfoStorage() {
      // Same two-step pattern as the other storage helpers; the returned object is ready only
      // after its inject helper has set its members.
      return injectDiagnosticInfoStorage(DiagnosticInfoStorage_Factory.newInstance());
    }


    private DownloadBitmapProcess downloadBitmapProcess() {
      // Each call yields an independent DownloadBitmapProcess, so concurrent downloads started
      // from different injection targets do not share one process object.
      return injectDownloadBitmapProcess(DownloadBitmapProcess_Factory.newInstance());
    }


    private DurationSpeedFormat durationSpeedFormat() {
      // Last of the per-call builders. New bindings added here must follow the same rule: a
      // non-null object whose injected members are all set before it is returned.
      return injectDurationSpeedFormat(DurationSpeedFormat_Factory.newInstance());
    }


    /**
     * This method and the others of the same shape below build a fresh instance with the factory's
     * newInstance. They pass it through the matching inject method before returning it, so callers
     * never receive the object before that step has run. Nothing here caches the result, and two
     * calls give two separate instances.
     */
    private EditCustomPlanController editCustomPlanController() {
      return injectEditCustomPlanController(EditCustomPlanController_Factory.newInstance());
    }


    private EditDynamicPlanController editDynamicPlanController() {
      return injectEditDynamicPlanController(EditDynamicPlanController_Factory.newInstance());
    }


    private EditPhotoController editPhotoController() {
      return injectEditPhotoController(EditPhotoController_Factory.newInstance());
    }


    private ElevationFormat elevationFormat() {
      return injectElevationFormat(ElevationFormat_Factory.newInstance());
    }


    private EmailFormat emailFormat() {
      return injectEmailFormat(EmailFormat_Factory.newInstance());
    }


    private EmailOptInFragmentController emailOptInFragmentController() {
      return injectEmailOptInFragmentController(EmailOptInFragmentController_Factory.newInstance());
    }


    private EntryPointPagerAdapter entryPointPagerAdapter() {
      return injectEntryPointPagerAdapter(EntryPointPagerAdapter_Factory.newInstance());
    }


    private ExploreRoutinesRouter exploreRoutinesRouter() {
      return injectExploreRoutinesRouter(ExploreRoutinesRouter_Factory.newInstance());
    }


    private FeedPreferencesStore feedPreferencesStore() {
      return injectFeedPreferencesStore(FeedPreferencesStore_Factory.newInstance());
    }


    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return injectFeedRecyclerAdapter(FeedRecyclerAdapter_Factory.newInstance());
    }


    private FeedStoryItemRouter feedStoryItemRouter() {
      return injectFeedStoryItemRouter(FeedStoryItemRouter_Factory.newInstance());
    }


    private FootStrikeAngleFormat footStrikeAngleFormat() {
      return injectFootStrikeAngleFormat(FootStrikeAngleFormat_Factory.newInstance());
    }


    private FormCoachingCalculatorController formCoachingCalculatorController() {
      return injectFormCoachingCalculatorController(FormCoachingCalculatorController_Factory.newInstance());
    }


    private FormCoachingEligibilityHelper formCoachingEligibilityHelper() {
      return injectFormCoachingEligibilityHelper(FormCoachingEligibilityHelper_Factory.newInstance());
    }


    private FormCoachingHelper formCoachingHelper() {
      return injectFormCoachingHelper(FormCoachingHelper_Factory.newInstance());
    }


    private FormCoachingManager formCoachingManager() {
      return injectFormCoachingManager(FormCoachingManager_Factory.newInstance());
    }


    private FormCoachingPreferences formCoachingPreferences() {
      return injectFormCoachingPreferences(FormCoachingPreferences_Factory.newInstance());
    }


    private FormCoachingProgressGraphController formCoachingProgressGraphController() {
      return injectFormCoachingProgressGraphController(FormCoachingProgressGraphController_Factory.newInstance());
    }


    private FormCoachingRecyclerAdapter formCoachingRecyclerAdapter() {
      return injectFormCoachingRecyclerAdapter(FormCoachingRecyclerAdapter_Factory.newInstance());
    }


    private FormCoachingRepository formCoachingRepository() {
      return injectFormCoachingRepository(FormCoachingRepository_Factory.newInstance());
    }


    private FormCoachingTargetRangeGraphController formCoachingTargetRangeGraphController() {
      return injectFormCoachingTargetRangeGraphController(FormCoachingTargetRangeGraphController_Factory.newInstance());
    }


    private FriendChallengeCreateRouter friendChallengeCreateRouter() {
      return injectFriendChallengeCreateRouter(FriendChallengeCreateRouter_Factory.newInstance());
    }


    private FriendChallengeJoinRouter friendChallengeJoinRouter() {
      return injectFriendChallengeJoinRouter(FriendChallengeJoinRouter_Factory.newInstance());
    }


    private FriendChallengeViewRouter friendChallengeViewRouter() {
      return injectFriendChallengeViewRouter(FriendChallengeViewRouter_Factory.newInstance());
    }


    private FriendChallengesMineRouter friendChallengesMineRouter() {
      return injectFriendChallengesMineRouter(FriendChallengesMineRouter_Factory.newInstance());
    }


    /**
     * Each call wraps the DAO from activityComponent in a new GearSettingsDatasource. A null DAO
     * fails at once through checkNotNullFromComponent.
     */
    private GearSettingsDatasource gearSettingsDatasource() {
      return new GearSettingsDatasource(Preconditions.checkNotNullFromComponent(activityComponent.providesGearSettingsDao()));
    }


    private GoalHelper goalHelper() {
      return injectGoalHelper(GoalHelper_Factory.newInstance());
    }


    /**
     * This object is built through its constructor rather than through an inject method, so all
     * four dependencies must be available from activityComponent when this runs.
     * checkNotNullFromComponent throws NullPointerException if any of them returns null, so a
     * missing binding fails here instead of leaving a null inside GoalsRepository. Every call
     * creates a new GoalsRepository.
     */
    private GoalsRepository goalsRepository() {
      return new GoalsRepository(Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalProgressManager()));
    }


    /**
     * Unlike the other arguments, the Context comes from providesContextProvider and is not passed
     * through checkNotNullFromComponent, so a null Context is not caught here. The four
     * activityComponent values are fetched left to right in constructor parameter order. The first
     * one that returns null throws NullPointerException, and no GoogleAdsManager is built.
     */
    private GoogleAdsManager googleAdsManager() {
      return new GoogleAdsManager(providesContextProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
    }


    private GoogleBillingHelper googleBillingHelper() {
      return injectGoogleBillingHelper(GoogleBillingHelper_Factory.newInstance());
    }


    private GoogleMapRoutePlugin googleMapRoutePlugin() {
      return injectGoogleMapRoutePlugin(GoogleMapRoutePlugin_Factory.newInstance());
    }


    private GoogleMapRouteTrimPlugin googleMapRouteTrimPlugin() {
      return injectGoogleMapRouteTrimPlugin(GoogleMapRouteTrimPlugin_Factory.newInstance());
    }


    private GpsStatusController gpsStatusController() {
      return injectGpsStatusController(GpsStatusController_Factory.newInstance());
    }


    private GroundContactTimeFormat groundContactTimeFormat() {
      return injectGroundContactTimeFormat(GroundContactTimeFormat_Factory.newInstance());
    }


    private GymWorkoutsFormatter gymWorkoutsFormatter() {
      return injectGymWorkoutsFormatter(GymWorkoutsFormatter_Factory.newInstance());
    }


    private HeightFormat heightFormat() {
      return injectHeightFormat(HeightFormat_Factory.newInstance());
    }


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


        /**
         * Builds the factory-backed providers for this component. Each create call stores the
         * provider references it is given at that moment. Any field passed in must already be
         * assigned before this runs: a field that is still null here stays null inside the factory
         * and only fails later, when get() is called.
         */
        private void initialize3(final FragmentModule fragmentModuleParam,
                final ActivityComponent activityComponentParam) {
            trainingPlanRecentWorkoutAdapterProvider = TrainingPlanRecentWorkoutAdapter_Factory.create(providesContextProvider, providesDurationFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider);
            trainingPlanCreateWarningDialogProvider = TrainingPlanCreateWarningDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
            entryPointPagerAdapterProvider = EntryPointPagerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider);
            // Must come after the trainingPlanCreateWarningDialogProvider and
            // entryPointPagerAdapterProvider assignments above, because this factory captures
            // both. DynamicPlanProgramsBuilder_Factory.create() takes no inputs, so it can be
            // built inline.
            trainingPlanEmptyStateRecyclerAdapterProvider = TrainingPlanEmptyStateRecyclerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, DynamicPlanProgramsBuilder_Factory.create(), trainingPlanCreateWarningDialogProvider, providesEcommManagerProvider, providesRolloutManagerProvider, entryPointPagerAdapterProvider);
            trainingPlanDistanceEstimateAdapterProvider = TrainingPlanDistanceEstimateAdapter_Factory.create(providesContextProvider);
            googleMapRoutePluginProvider = GoogleMapRoutePlugin_Factory.create(providesApplicationContextProvider);
            // Both map coordinators share the one googleMapRoutePluginProvider assigned just
            // before, so this pair has to stay below that line.
            socialShareMapCoordinatorProvider = SocialShareMapCoordinator_Factory.create(googleMapRoutePluginProvider);
            shareStyledMapCoordinatorProvider = ShareStyledMapCoordinator_Factory.create(googleMapRoutePluginProvider);
            downloadBitmapProcessProvider = DownloadBitmapProcess_Factory.create(providesApplicationContextProvider, providesDispatcherProvider, proivdesAppConfigProvider);
            // Captures both coordinator providers and downloadBitmapProcessProvider, so it has to
            // follow all three. Moving it up would hand the factory null providers.
            socialShareProcessProvider = SocialShareProcess_Factory.create(providesContextProvider, storyComposerHelperProvider, proivdesAppConfigProvider, providesImageCacheProvider, providesDispatcherProvider, socialShareMapCoordinatorProvider, shareStyledMapCoordinatorProvider, downloadBitmapProcessProvider);
            // Takes the same five inputs, in the same order, as the training plan warning dialog
            // above, plus the user manager.
            splitsPickerDialogProvider = SplitsPickerDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
            // Every SplitsGraphData factory below takes the same six providers in the same order:
            // application context, user manager, pace/speed format, stride length format,
            // elevation format, duration format. Keep the argument lists in step when one of the
            // data classes gains or loses a dependency.
            paceDataProvider = SplitsGraphData_PaceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            heartRateDataProvider2 = SplitsGraphData_HeartRateData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            cadenceDataProvider2 = SplitsGraphData_CadenceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            distanceHeaderDataProvider = SplitsGraphData_DistanceHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            timeHeaderDataProvider = SplitsGraphData_TimeHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            strideLengthDataProvider2 = SplitsGraphData_StrideLengthData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            elevationDataProvider2 = SplitsGraphData_ElevationData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            footStrikeAngleSplitsDataProvider = SplitsGraphData_FootStrikeAngleSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            groundContactTimeSplitsDataProvider = SplitsGraphData_GroundContactTimeSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            powerSplitsDataProvider = SplitsGraphData_PowerSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            navigationDrawerMenuAdapterProvider = NavigationDrawerMenuAdapter_Factory.create(providesUserManagerProvider, userProfilePhotoHackProvider, providesAnalyticsManagerProvider);
        }


        /**
         * Fills the helper's fields in place and returns the same object, so callers may ignore
         * the result.
         */
        @CanIgnoreReturnValue
        private ActivityFeedAnalyticsHelper injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper instance) {
            // checkNotNullFromComponent throws a NullPointerException when the activity component
            // hands back null. A missing binding therefore fails here, during injection, rather
            // than on first use inside the helper.
            ActivityFeedAnalyticsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            ActivityFeedAnalyticsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
            ActivityFeedAnalyticsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
            return instance;
        }


        /**
         * Base fragment fields are set first, then the feed-specific ones. The six BaseFragment
         * calls are repeated in every fragment injector, so a change to the base fragment's fields
         * has to be made in each of them.
         */
        @CanIgnoreReturnValue
        private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ActivityFeedFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            ActivityFeedFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            // Resolved once here, so the fragment keeps the storage object obtained at injection
            // time rather than a provider for it.
            ActivityFeedFragment_MembersInjector.injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
            ActivityFeedFragment_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
            ActivityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }


        /**
         * Same base fragment block as the other injectors, followed by the story fragment's own
         * fields.
         */
        @CanIgnoreReturnValue
        private ActivityStoryFragment injectActivityStoryFragment(ActivityStoryFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ActivityStoryFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            ActivityStoryFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
            ActivityStoryFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            ActivityStoryFragment_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelper());
            // The Provider itself is injected rather than an instance, so the fragment decides
            // when and how often to call get() for feed items. The same holds for the status post
            // items and the privacy dialog below.
            ActivityStoryFragment_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
            ActivityStoryFragment_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
            ActivityStoryFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            ActivityStoryFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
            ActivityStoryFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
            ActivityStoryFragment_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
            ActivityStoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            ActivityStoryFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }


        /**
         * Same base fragment block as the other injectors, followed by the activity types
         * fragment's own fields.
         */
        @CanIgnoreReturnValue
        private ActivityTypesFragment injectActivityTypesFragment(ActivityTypesFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // The analytics manager is requested from the activity component a second time here,
            // for the subclass field. Both fields hold the same object only if the activity
            // component returns the same one on each call.
            ActivityTypesFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            ActivityTypesFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            ActivityTypesFragment_MembersInjector.injectAdapter(instance, simpleActivityTypesAdapter());
            ActivityTypesFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
            return instance;
        }


    /**
     * Returning the argument lets callers chain the call. Ignoring the result is harmless because
     * the fields are set on the caller's object.
     */
    @CanIgnoreReturnValue
    private AppStoreHelper injectAppStoreHelper(AppStoreHelper instance) {
      // checkNotNullFromComponent throws NullPointerException if the activity component returns
      // null. A null dependency therefore stops injection at that step. Fields set by earlier
      // steps stay set and later ones stay unset.
      AppStoreHelper_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      return instance;
    }


    /**
     * The BaseFragment field set is six members. Subclass methods below repeat these six calls
     * rather than calling this method. A field added to BaseFragment must be added to every
     * subclass method as well.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      // Unlike the upstream values, the progress controller and bell icon manager come from this
      // component's own methods, with no null check at this level.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }


    /**
     * The dialog base set differs from BaseFragment: it takes a LayoutInflater and has no sync
     * emitter or bell icon manager. Each dialog subclass below repeats these five calls, so all of
     * them must stay in step with this method.
     */
    @CanIgnoreReturnValue
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      // LayoutInflater comes from the activity component, so a dialog injected here uses whatever
      // inflater that component exposes.
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Context is the only member here taken from providesContextProvider without
     * checkNotNullFromComponent. The other four members go through the upstream null check.
     */
    @CanIgnoreReturnValue
    private CameraManager injectCameraManager(CameraManager instance) {
      CameraManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      CameraManager_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      CameraManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      CameraManager_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPermissionsManager()));
      CameraManager_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordStatsStorage()));
      return instance;
    }


    /**
     * The list base takes four members: no sync emitter, bell icon manager or layout inflater. It
     * is not interchangeable with the BaseFragment set.
     */
    @CanIgnoreReturnValue
    private BaseListFragment injectBaseListFragment(BaseListFragment instance) {
      BaseListFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseListFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseListFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * The pending-count cache is built locally. The SDK, version, analytics and sync members come
     * from the activity component. The bell icon manager handed to fragments comes from
     * bellIconManager(), not from this method's argument.
     */
    @CanIgnoreReturnValue
    private BellIconManager injectBellIconManager(BellIconManager instance) {
      BellIconManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      BellIconManager_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      BellIconManager_MembersInjector.injectNotificationSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfNotificationSdk()));
      BellIconManager_MembersInjector.injectVersionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesVersionManager()));
      BellIconManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BellIconManager_MembersInjector.injectSyncDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataConsumer()));
      return instance;
    }


    /**
     * Base members go first, then subclass members, matching the class hierarchy. A subclass field
     * that reads a base field during assignment can rely on the base field already being set.
     */
    @CanIgnoreReturnValue
    private ActivityTypesListFragment injectActivityTypesListFragment(
        ActivityTypesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Both adapter types are passed as Providers. Repeated get() calls inside the fragment can
      // yield fresh instances or shared ones, depending on the binding behind each provider.
      ActivityTypesListFragment_MembersInjector.injectSimpleActivityTypesAdapterProvider(instance, simpleActivityTypesAdapterProvider);
      ActivityTypesListFragment_MembersInjector.injectFullAdapterProvider(instance, fullActivityTypesAdapterProvider);
      // This is a second analytics field, separate from the one set by BaseFragment's
      // injectAnalytics. Both are filled from providesAnalyticsManager(), and both must be set.
      ActivityTypesListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * Same six base calls as BaseFragment, then two members for the battery optimization screen.
     */
    @CanIgnoreReturnValue
    private BatteryOptimizationFragment injectBatteryOptimizationFragment(
        BatteryOptimizationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // System settings come from a local method, while the optimization manager comes upstream
      // with a null check.
      BatteryOptimizationFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      BatteryOptimizationFragment_MembersInjector.injectBatteryOptimizationManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesBatteryOptimizationManager()));
      return instance;
    }


    /**
     * Five members after the base set. All except the shop navigation helper come from the
     * activity component and are null-checked.
     */
    @CanIgnoreReturnValue
    private ChallengeHomeFragment injectChallengeHomeFragment(ChallengeHomeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ChallengeHomeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      ChallengeHomeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      ChallengeHomeFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLoyaltyStorage()));
      ChallengeHomeFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserManager()));
      // Built locally by shopNavigationHelper(), so no upstream null check applies to it.
      ChallengeHomeFragment_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
      return instance;
    }


    @CanIgnoreReturnValue
    private ChallengeHistoryFragment injectChallengeHistoryFragment(
        ChallengeHistoryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ChallengeHistoryFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUacfSdkConfig()));
      ChallengeHistoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * An adapter, not a fragment, so no base members are set. Only the image cache is injected.
     */
    @CanIgnoreReturnValue
    private ChallengeHistoryAdapter injectChallengeHistoryAdapter(
        ChallengeHistoryAdapter instance) {
      ChallengeHistoryAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      return instance;
    }


    @CanIgnoreReturnValue
    private BottomSheetContentFragment injectBottomSheetContentFragment(
        BottomSheetContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      return instance;
    }


    /**
     * Only the five BaseDialogFragment members. A new AudioTypeDialog field needs its own call
     * here.
     */
    @CanIgnoreReturnValue
    private AudioTypeDialog injectAudioTypeDialog(AudioTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Base dialog members first, then the camera manager. The dialog's own member comes last.
     */
    @CanIgnoreReturnValue
    private AddPhotosDialog injectAddPhotosDialog(AddPhotosDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // Obtained from cameraManager() on each injection. The same call feeds
      // BottomSheetAttachmentDialog.
      AddPhotosDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }


    @CanIgnoreReturnValue
    private BottomSheetAttachmentDialog injectBottomSheetAttachmentDialog(
        BottomSheetAttachmentDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BottomSheetAttachmentDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }


    /**
     * Not a fragment, so no base members. All four values come from the activity component and are
     * null-checked.
     */
    @CanIgnoreReturnValue
    private AutoPauseSettingStorage injectAutoPauseSettingStorage(
        AutoPauseSettingStorage instance) {
      AutoPauseSettingStorage_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      AutoPauseSettingStorage_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      AutoPauseSettingStorage_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      // Uses the application context, not providesContextProvider, so this storage never receives
      // the fragment-scope Context binding.
      AutoPauseSettingStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private AnalyticsToolFragment injectAnalyticsToolFragment(AnalyticsToolFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      AnalyticsToolFragment_MembersInjector.injectAnalyticsDebugCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsCache()));
      return instance;
    }


    /**
     * Four upstream members, all null-checked. A null from any of them leaves the later fields
     * unset.
     */
    @CanIgnoreReturnValue
    private AgeRequirementManager injectAgeRequirementManager(AgeRequirementManager instance) {
      AgeRequirementManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      AgeRequirementManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserCreationModelManager()));
      AgeRequirementManager_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDataPrivacyConsentsManager()));
      // The upstream method is named provideUacfConsentServiceSdk, without the trailing s used by
      // the other provider methods.
      AgeRequirementManager_MembersInjector.injectUacfConsentServiceSdk(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.provideUacfConsentServiceSdk()));
      return instance;
    }


        /**
         * Returns the same object it was given, so callers may drop the result.
         */
        @CanIgnoreReturnValue
        private ChallengeWebViewFragment injectChallengeWebViewFragment(
                ChallengeWebViewFragment instance) {
            // checkNotNullFromComponent throws NullPointerException as soon as a provision method
            // returns null. Injection then stops partway, leaving fields set by earlier lines
            // populated and later ones unset.
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            // This value comes from a method of this class rather than from activityComponent, so
            // it is not wrapped in a null check here.
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Superclass members (BaseFragment, then WebViewFragment) are set before the
            // fragment's own members. Keep this order so subclass fields are written after the
            // fields they extend.
            WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
            WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
            ChallengeWebViewFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }


        /**
         * Bottom-sheet content fragment: gets the BaseFragment members, then the
         * BottomSheetContentFragment image cache, then its own rollout manager.
         */
        @CanIgnoreReturnValue
        private ChallengesContentFragment injectChallengesContentFragment(
                ChallengesContentFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Set by the BottomSheetContentFragment injector, between the BaseFragment members and
            // this fragment's own field.
            BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            ChallengesContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }


        /**
         * Same BaseFragment and bottom-sheet members as injectChallengesContentFragment. It adds
         * configuration, deep-link handling and an interstitial manager instead of a rollout
         * manager.
         */
        @CanIgnoreReturnValue
        private ChallengesInterstitialContentFragment injectChallengesInterstitialContentFragment(
                ChallengesInterstitialContentFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            ChallengesInterstitialContentFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()));
            // The link handler and interstitial manager come from methods of this class, so
            // neither is null-checked here.
            ChallengesInterstitialContentFragment_MembersInjector.injectLinkHandler(instance, internalDeepLinkHandler());
            ChallengesInterstitialContentFragment_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
            return instance;
        }


        /**
         * Not a fragment: only its own rollout manager is set, with none of the BaseFragment
         * members.
         */
        @CanIgnoreReturnValue
        private ChallengesRouter injectChallengesRouter(ChallengesRouter instance) {
            ChallengesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }


        /**
         * Dialog fragments use BaseDialogFragment_MembersInjector. That base receives a
         * LayoutInflater but no sync data emitter or bell icon manager.
         */
        @CanIgnoreReturnValue
        private ChooseChallengeDatesDialogFragment injectChooseChallengeDatesDialogFragment(
                ChooseChallengeDatesDialogFragment instance) {
            // Base dialog members are set before the subclass view model factory, matching
            // superclass-first order.
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            // Taken from the activity component, so an inflater missing from it fails here with
            // NullPointerException.
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            ChooseChallengeDatesDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }


        /**
         * Not a fragment: receives only the application context, under the name injectContext.
         */
        @CanIgnoreReturnValue
        private CoachingInsightStorage injectCoachingInsightStorage(CoachingInsightStorage instance) {
            CoachingInsightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            return instance;
        }


        /**
         * BaseFragment members, then a view model factory and duration format. This is the same
         * set as injectCoachingTrainingPlanIntervalsFragment.
         */
        @CanIgnoreReturnValue
        private CoachingIntervalSetupFragment injectCoachingIntervalSetupFragment(
                CoachingIntervalSetupFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CoachingIntervalSetupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            CoachingIntervalSetupFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            return instance;
        }


        /**
         * Like injectCoachingIntervalSetupFragment, plus pace/speed and distance formats; all four
         * own members come from activityComponent.
         */
        @CanIgnoreReturnValue
        private CoachingSetupFragment injectCoachingSetupFragment(CoachingSetupFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CoachingSetupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            CoachingSetupFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            CoachingSetupFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            CoachingSetupFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            return instance;
        }


        @CanIgnoreReturnValue
        private CoachingTrainingPlanIntervalsFragment injectCoachingTrainingPlanIntervalsFragment(
                CoachingTrainingPlanIntervalsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CoachingTrainingPlanIntervalsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            CoachingTrainingPlanIntervalsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            return instance;
        }


        /**
         * Receives only the BaseDialogFragment members, with no fields of its own.
         */
        @CanIgnoreReturnValue
        private CoachingTypeDialog injectCoachingTypeDialog(CoachingTypeDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            return instance;
        }


        /**
         * Has the longest chain: BaseFragment members, then BaseFeedListFragment members, then
         * CommunityFeedFragment members, in that order.
         */
        @CanIgnoreReturnValue
        private CommunityFeedFragment injectCommunityFeedFragment(CommunityFeedFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // From here to the legacy share line, all fields belong to BaseFeedListFragment and
            // must stay ahead of the CommunityFeedFragment lines.
            BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
            // The adapter is built by a method of this class for this injection call rather than
            // read from activityComponent.
            BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
            BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
            BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            // Passes the Provider, so the fragment can request a PrivacyDialog each time it needs
            // one instead of holding one fixed instance.
            BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
            BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            // Passes the Provider, not a WorkoutFeedItem, so feed items are obtained per get()
            // call as the list needs them.
            BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
            BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
            // Passes the Provider, not a LegacySocialShareProcess, so the share process is
            // obtained only when the fragment asks for it.
            BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
            CommunityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            // This is a second, separate feedPreferencesStore() call. The base-class field and
            // this field refer to one object only if that method returns the same one each time.
            CommunityFeedFragment_MembersInjector.injectFeedPrefs(instance, feedPreferencesStore());
            return instance;
        }


        /**
         * BaseFragment members, then account-completion members, including a Provider for the
         * consent-failure alert dialog.
         */
        @CanIgnoreReturnValue
        private CompleteAccountFragment injectCompleteAccountFragment(CompleteAccountFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CompleteAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            // Passes the Provider, so an alert dialog is only obtained when the fragment calls
            // get(), such as when a consent save fails.
            CompleteAccountFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
            CompleteAccountFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
            CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }


        /**
         * BaseFragment members, then an image cache and a photo helper.
         */
        @CanIgnoreReturnValue
        private ConnectIntroFragment injectConnectIntroFragment(ConnectIntroFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ConnectIntroFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            // A new AppsDevicesPhotoHelper is built on every injection, so no two fragments share
            // one.
            ConnectIntroFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
            return instance;
        }


        /**
         * BaseFragment members plus the OAuth2 web view helper. It does not receive the ToS
         * manager that injectChallengeWebViewFragment gets through
         * WebViewFragment_MembersInjector.
         */
        @CanIgnoreReturnValue
        private ConnectWebFragment injectConnectWebFragment(ConnectWebFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ConnectWebFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
            return instance;
        }


    /**
     * The analytics manager is requested twice: once for the base analytics field and once for
     * DashboardFragment's own analyticsManager. These are two separate parent calls, so whether
     * both fields hold one object depends on the parent's binding.
     */
    @CanIgnoreReturnValue
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own factory
      // methods, not the parent. They are not null-checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * This follows the same base-first order as the dashboard. The weekly summary helper, goal
     * helper and module adapter are built by this component rather than read from the parent.
     */
    @CanIgnoreReturnValue
    private DashboardTabFragment injectDashboardTabFragment(DashboardTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardTabFragment_MembersInjector.injectWeeklySummaryHelper(instance, weeklySummaryHelper());
      DashboardTabFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      DashboardTabFragment_MembersInjector.injectModuleAdapter(instance, moduleRecyclerAdapter());
      DashboardTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      DashboardTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }


    /**
     * The consents fragment gets the save-failure dialog as a Provider. It can therefore obtain a
     * dialog instance only when it asks, instead of one being built at injection time.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentsFragment injectDataPrivacyConsentsFragment(
        DataPrivacyConsentsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider field is typed to PrivacyConsentSaveFailureAlertDialogFragment, not
      // DataPrivacyConsentSaveFailureAlertDialogFragment.
      DataPrivacyConsentsFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      DataPrivacyConsentsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      DataPrivacyConsentsFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      DataPrivacyConsentsFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
      return instance;
    }


    /**
     * This target is not a fragment, so it receives no BaseFragment fields, only its own six.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentsManager injectDataPrivacyConsentsManager(
        DataPrivacyConsentsManager instance) {
      DataPrivacyConsentsManager_MembersInjector.injectConsentSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUacfConsentServiceSdk()));
      DataPrivacyConsentsManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      DataPrivacyConsentsManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      // userLocationStore() is built by this component and is the only unchecked value among
      // these.
      DataPrivacyConsentsManager_MembersInjector.injectUserLocationStore(instance, userLocationStore());
      DataPrivacyConsentsManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      DataPrivacyConsentsManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }


    /**
     * Dialog targets go through BaseDialogFragment_MembersInjector. They receive a layout inflater
     * in place of the sync data emitter and bell icon manager that fragment targets get.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentSaveFailureAlertDialogFragment injectDataPrivacyConsentSaveFailureAlertDialogFragment(
        DataPrivacyConsentSaveFailureAlertDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }


    /**
     * The connection fragment gets its adapter as a Provider, so it can obtain an adapter whenever
     * it needs one. Every other dependency is a resolved value.
     */
    @CanIgnoreReturnValue
    private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      ConnectionFragment_MembersInjector.injectConnectionAdapterProvider(instance, connectionAdapterProvider);
      // systemSettings() is built by this component and is not null-checked.
      ConnectionFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      ConnectionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ConnectionFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      ConnectionFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ConnectionFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }


    /**
     * This follows the same base-first order. Most fields below come from the parent and are
     * null-checked; the photo helper and date-time format do not.
     */
    @CanIgnoreReturnValue
    private ConnectionDetailsFragment injectConnectionDetailsFragment(
        ConnectionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionDetailsFragment_MembersInjector.injectRemoteConnectionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteConnectionManager()));
      ConnectionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      ConnectionDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ConnectionDetailsFragment_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      ConnectionDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // A new AppsDevicesPhotoHelper is created on every injection, so two fragments never share
      // one.
      ConnectionDetailsFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
      // dateTimeFormat() is built by this component rather than read from the parent.
      ConnectionDetailsFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }


    /**
     * The course graph fragment gets CourseGraphData as a Provider, under the setter name
     * injectElevationDataProvider.
     */
    @CanIgnoreReturnValue
    private CourseGraphFragment injectCourseGraphFragment(CourseGraphFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CourseGraphFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      CourseGraphFragment_MembersInjector.injectElevationDataProvider(instance, courseGraphDataProvider);
      return instance;
    }


    /**
     * The goal helper comes from this component; the other goal fields are read from the parent.
     */
    @CanIgnoreReturnValue
    private CreateGoalFragment injectCreateGoalFragment(CreateGoalFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateGoalFragment_MembersInjector.injectUserGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      CreateGoalFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      CreateGoalFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CreateGoalFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      CreateGoalFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }


    /**
     * This is a dialog target, so it uses the BaseDialogFragment path, and its only own field is
     * Resources.
     */
    @CanIgnoreReturnValue
    private CustomizeStatDialog injectCustomizeStatDialog(CustomizeStatDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      CustomizeStatDialog_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }


    /**
     * The account fragment receives the analytics manager twice, through the base analytics field
     * and its own analyticsManager. It also receives the app config twice, at the base step and
     * again below.
     */
    @CanIgnoreReturnValue
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateAccountFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // userCreateProcessManager(), userProfilePhotoHack() and userCreationAndLoginHelper() are
      // built by this component and are not null-checked.
      CreateAccountFragment_MembersInjector.injectUserCreateProcessManager(instance, userCreateProcessManager());
      CreateAccountFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      CreateAccountFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      CreateAccountFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      CreateAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The cloud messaging register task is injected as a Provider, under the name notification
      // register task provider.
      CreateAccountFragment_MembersInjector.injectNotificationRegisterTaskProvider(instance, cloudMessagingRegisterTaskProvider);
      CreateAccountFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // The app config is read from the parent again here. It is a separate call from the
      // base-class one, so a binding that builds a new object each time gives the two fields
      // different instances.
      CreateAccountFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      CreateAccountFragment_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      return instance;
    }


    /**
     * The router is not a fragment and takes only the authentication manager. It has no base-class
     * fields.
     */
    @CanIgnoreReturnValue
    private ContactSupportRouter injectContactSupportRouter(ContactSupportRouter instance) {
      ContactSupportRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }


    /**
     * Fills the BaseFragment fields first, then the two fields specific to the privacy location
     * screen, and returns the same instance it was given.
     */
    @CanIgnoreReturnValue
    private DataPrivacyLocationSelectionFragment injectDataPrivacyLocationSelectionFragment(
        DataPrivacyLocationSelectionFragment instance) {
      // checkNotNullFromComponent throws NullPointerException when activityComponent returns null
      // for a non-nullable binding, so a missing dependency fails here instead of as a null field
      // later.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The fragment receives a Provider, not a dialog instance, so nothing is obtained during
      // injection; an instance comes only when the fragment calls get().
      DataPrivacyLocationSelectionFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      DataPrivacyLocationSelectionFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      return instance;
    }


    /**
     * BaseFormat fields are set first, then the duration, distance and speed formats this subtype
     * combines.
     */
    @CanIgnoreReturnValue
    private DateDurationDistanceSpeedFormat injectDateDurationDistanceSpeedFormat(
        DateDurationDistanceSpeedFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The context comes from this component's own provider, not from
      // activityComponent.providesApplicationContext() as the base-class fields and
      // DateTimeFormat's context do, so the two format types can hold different Context objects.
      DateDurationDistanceSpeedFormat_MembersInjector.injectContext(instance, providesContextProvider.get());
      DateDurationDistanceSpeedFormat_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      DateDurationDistanceSpeedFormat_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      DateDurationDistanceSpeedFormat_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }


    /**
     * Sets the BaseFormat fields, then a second context field on the subtype that also comes from
     * providesApplicationContext().
     */
    @CanIgnoreReturnValue
    private DateTimeFormat injectDateTimeFormat(DateTimeFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // Uses the same provision method as the BaseFormat applicationContext field on line 95, but
      // through a separate call.
      DateTimeFormat_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    /**
     * Injects the BaseFragment fields and then every manager the debug screen touches; those built
     * by local methods (customUrlBuilder(), debugSettingsStorage() and the like) are created
     * through this class, the rest come from activityComponent.
     */
    @CanIgnoreReturnValue
    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DebugSettingsFragment_MembersInjector.injectCoreStudioDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCoreStudioDataEmitter()));
      // The application field receives the value of providesApplicationContext(), the same
      // provision method used for the base appContext on line 105.
      DebugSettingsFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      DebugSettingsFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      DebugSettingsFragment_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsStatusManager()));
      DebugSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      DebugSettingsFragment_MembersInjector.injectWorkoutDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutDebugSettingsManager()));
      DebugSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      DebugSettingsFragment_MembersInjector.injectCustomUrlBuilder(instance, customUrlBuilder());
      DebugSettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      DebugSettingsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      DebugSettingsFragment_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      DebugSettingsFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      DebugSettingsFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
      DebugSettingsFragment_MembersInjector.injectSyncOpDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncOpDelegate()));
      DebugSettingsFragment_MembersInjector.injectSyncScheduler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncScheduler()));
      DebugSettingsFragment_MembersInjector.injectUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      DebugSettingsFragment_MembersInjector.injectFusedLocationDeviceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
      DebugSettingsFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      DebugSettingsFragment_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
      DebugSettingsFragment_MembersInjector.injectAnalyticsLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsLogHarness()));
      DebugSettingsFragment_MembersInjector.injectEmailVerificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEmailVerificationManager()));
      DebugSettingsFragment_MembersInjector.injectGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGearManager()));
      DebugSettingsFragment_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      DebugSettingsFragment_MembersInjector.injectDebugSettingsStorage(instance, debugSettingsStorage());
      DebugSettingsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      DebugSettingsFragment_MembersInjector.injectGaitCoachingTestManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingTestManager()));
      DebugSettingsFragment_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      DebugSettingsFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      DebugSettingsFragment_MembersInjector.injectLocationDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLocationDebugSettingsManager()));
      DebugSettingsFragment_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      DebugSettingsFragment_MembersInjector.injectStudioFormCoachingStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFormCoachingStateStorage()));
      DebugSettingsFragment_MembersInjector.injectStudioManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioManager()));
      DebugSettingsFragment_MembersInjector.injectUserSettingsHelper(instance, userSettingsHelper());
      DebugSettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      DebugSettingsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      DebugSettingsFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
      DebugSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      DebugSettingsFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      // The subclass has its own syncDataEmitter injection besides the base one on line 108; both
      // are filled from providesSyncDataEmitter().
      DebugSettingsFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      return instance;
    }


    /**
     * Only the context is injected; the storage has no other members set here.
     */
    @CanIgnoreReturnValue
    private DebugSettingsStorage injectDebugSettingsStorage(DebugSettingsStorage instance) {
      DebugSettingsStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    /**
     * Each call builds its own set of routers: those made with new, or with
     * AtlasDetailRouter_Factory.newInstance(), are never shared with any other
     * DeepLinkRoutesProvider instance.
     */
    @CanIgnoreReturnValue
    private DeepLinkRoutesProvider injectDeepLinkRoutesProvider(DeepLinkRoutesProvider instance) {
      DeepLinkRoutesProvider_MembersInjector.injectActivityFeedRouter(instance, new ActivityFeedRouter());
      DeepLinkRoutesProvider_MembersInjector.injectAtlasConnectRouter(instance, new AtlasConnectRouter());
      DeepLinkRoutesProvider_MembersInjector.injectChallengesRouter(instance, challengesRouter());
      DeepLinkRoutesProvider_MembersInjector.injectConnectRouter(instance, new ConnectRouter());
      DeepLinkRoutesProvider_MembersInjector.injectConnectTypeRouter(instance, new ConnectTypeRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeCreateRouter(instance, friendChallengeCreateRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeJoinRouter(instance, friendChallengeJoinRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeViewRouter(instance, friendChallengeViewRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengesMineRouter(instance, friendChallengesMineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendsRouter(instance, new FriendsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectLinkRouter(instance, new LinkRouter());
      DeepLinkRoutesProvider_MembersInjector.injectLiveTrackingRouter(instance, new LiveTrackingRouter());
      DeepLinkRoutesProvider_MembersInjector.injectMvpRouter(instance, mvpRouter());
      DeepLinkRoutesProvider_MembersInjector.injectNutritionRouter(instance, new NutritionRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsCreateRouter(instance, new PersonalGoalsCreateRouter());
      // Built through its factory instead of new, yet still creates a fresh router on each call.
      DeepLinkRoutesProvider_MembersInjector.injectAtlasDetailRouter(instance, AtlasDetailRouter_Factory.newInstance());
      DeepLinkRoutesProvider_MembersInjector.injectRecordRouter(instance, recordRouter());
      DeepLinkRoutesProvider_MembersInjector.injectStoreRouter(instance, storeRouter());
      DeepLinkRoutesProvider_MembersInjector.injectInternalLinkRouter(instance, new InternalLinkRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFeedStoryItemRouter(instance, feedStoryItemRouter());
      DeepLinkRoutesProvider_MembersInjector.injectTrainingSessionRouter(instance, trainingSessionRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsDetailsRouter(instance, new PersonalGoalsDetailsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsRouter(instance, new PersonalGoalsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectProfileRouter(instance, new ProfileRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRouteDetailsRouter(instance, new RouteDetailsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutesBookmarkedRouter(instance, new RoutesBookmarkedRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutesMineRouter(instance, new RoutesMineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutesRouter(instance, new RoutesRouter());
      DeepLinkRoutesProvider_MembersInjector.injectSettingsRouter(instance, new SettingsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectTrainingSessionsRouter(instance, new TrainingSessionsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectWorkoutCommentsRouter(instance, workoutCommentsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectWorkoutLogRouter(instance, workoutLogRouter());
      // Workouts and insights routers come from activityComponent; the others are built inside
      // this class.
      DeepLinkRoutesProvider_MembersInjector.injectWorkoutsRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutsRouter()));
      DeepLinkRoutesProvider_MembersInjector.injectCourseRouter(instance, new CourseRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPurchaseRouter(instance, purchaseRouter());
      DeepLinkRoutesProvider_MembersInjector.injectDeleteAccountRouter(instance, new DeleteAccountRouter());
      DeepLinkRoutesProvider_MembersInjector.injectInsightsRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightsRouter()));
      DeepLinkRoutesProvider_MembersInjector.injectExploreRoutinesRouter(instance, exploreRoutinesRouter());
      DeepLinkRoutesProvider_MembersInjector.injectDeprecatedRoutineRouter(instance, deprecatedRoutineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutineRouter(instance, routineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectContactSupportRouter(instance, contactSupportRouter());
      DeepLinkRoutesProvider_MembersInjector.injectBrandChallengeRouter(instance, new BrandChallengeRouter());
      return instance;
    }


    /**
     * The deep link test screen receives the controller as a Provider but the routes provider as
     * an object, so only the controller is obtained later, on demand.
     */
    @CanIgnoreReturnValue
    private DeeplinksTestFragment injectDeeplinksTestFragment(DeeplinksTestFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DeeplinksTestFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      // Passed as a Provider like the dialog provider above, so the controller is obtained when
      // the fragment calls get(), not at injection time.
      DeeplinksTestFragment_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      DeeplinksTestFragment_MembersInjector.injectInternalDeepLinkHandler(instance, internalDeepLinkHandler());
      // Calls the method of the same name, not the Provider field declared on line 59; the
      // fragment gets an object from that method, while the field stays unused here.
      DeeplinksTestFragment_MembersInjector.injectDeepLinkRoutesProvider(instance, deepLinkRoutesProvider());
      return instance;
    }


    /**
     * Sets the four BaseFormat fields and no ElevationFormat-specific ones. EmailFormat below
     * receives the same four values.
     */
    @CanIgnoreReturnValue
    private ElevationFormat injectElevationFormat(ElevationFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private EmailFormat injectEmailFormat(EmailFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    /**
     * The router gets the rollout manager and the auth manager, both taken from the parent.
     */
    @CanIgnoreReturnValue
    private ExploreRoutinesRouter injectExploreRoutinesRouter(ExploreRoutinesRouter instance) {
      ExploreRoutinesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ExploreRoutinesRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }


    /**
     * Context comes from providesContextProvider, not the application context. The stat helper
     * comes from this component's photoComposerStatHelper(), not from the parent.
     */
    @CanIgnoreReturnValue
    private EditPhotoController injectEditPhotoController(EditPhotoController instance) {
      EditPhotoController_MembersInjector.injectContext(instance, providesContextProvider.get());
      EditPhotoController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      EditPhotoController_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      EditPhotoController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      EditPhotoController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      EditPhotoController_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      EditPhotoController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      EditPhotoController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      EditPhotoController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      EditPhotoController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      EditPhotoController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // The record settings field is filled from providesWorkoutSettingStorage().
      EditPhotoController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      EditPhotoController_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      return instance;
    }


    @CanIgnoreReturnValue
    private FeedStoryItemRouter injectFeedStoryItemRouter(FeedStoryItemRouter instance) {
      FeedStoryItemRouter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }


    /**
     * BaseRecyclerAdapter and ViewTrackingRecyclerAdapter fields are set before the
     * FeedRecyclerAdapter ones.
     */
    @CanIgnoreReturnValue
    private FeedRecyclerAdapter injectFeedRecyclerAdapter(FeedRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      FeedRecyclerAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      // The base adapter's image cache was set above. This sets FeedRecyclerAdapter's own image
      // cache field from a second call to providesImageCache().
      FeedRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // The seven item Providers are stored, not resolved. No feed item exists until the adapter
      // calls get().
      FeedRecyclerAdapter_MembersInjector.injectWorkoutItemProvider(instance, workoutFeedItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupItemProvider(instance, groupItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectAdItemProvider(instance, adItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      FeedRecyclerAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // The accessor name proivdesAppConfig is used as the ActivityComponent declares it. Renaming
      // it means changing every call in this file.
      FeedRecyclerAdapter_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      FeedRecyclerAdapter_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      FeedRecyclerAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The ads manager comes from this component's googleAdsManager(), not from the parent.
      FeedRecyclerAdapter_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }


    /**
     * BaseUserCreationFlowViewController fields come first, then the EmailOptInFragmentController
     * ones.
     */
    @CanIgnoreReturnValue
    private EmailOptInFragmentController injectEmailOptInFragmentController(
        EmailOptInFragmentController instance) {
      BaseUserCreationFlowViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      BaseUserCreationFlowViewController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // Stores the task Provider itself, so each consent check can obtain its task at that point.
      BaseUserCreationFlowViewController_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      EmailOptInFragmentController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      EmailOptInFragmentController_MembersInjector.injectUaExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      EmailOptInFragmentController_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      EmailOptInFragmentController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * The six BaseFragment calls here recur in every fragment injector below. A new BaseFragment
     * field has to be added to all five of them.
     */
    @CanIgnoreReturnValue
    private ExploreChallengeFragment injectExploreChallengeFragment(
        ExploreChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's methods, not from
      // activityComponent.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The challenge fragments take their SDK config and view model factory from the parent. The
      // two fields are independent, so their order differs between the two fragments without
      // effect.
      ExploreChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      ExploreChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FeaturedChallengeAdapter injectFeaturedChallengeAdapter(
        FeaturedChallengeAdapter instance) {
      FeaturedChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }


    /**
     * Context comes from providesContextProvider, the same source as EditPhotoController and the
     * email opt-in controller.
     */
    @CanIgnoreReturnValue
    private EntryPointPagerAdapter injectEntryPointPagerAdapter(EntryPointPagerAdapter instance) {
      EntryPointPagerAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      EntryPointPagerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }


    @CanIgnoreReturnValue
    private EmailOptInFragment injectEmailOptInFragment(EmailOptInFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller comes from emailOptInFragmentController(). That controller's own fields are
      // filled by injectEmailOptInFragmentController, not here.
      EmailOptInFragment_MembersInjector.injectController(instance, emailOptInFragmentController());
      return instance;
    }


    /**
     * Only the application Context is set. The store takes nothing else from this component.
     */
    @CanIgnoreReturnValue
    private FeedPreferencesStore injectFeedPreferencesStore(FeedPreferencesStore instance) {
      FeedPreferencesStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FeaturedChallengeFragment injectFeaturedChallengeFragment(
        FeaturedChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FeaturedChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FeaturedChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }


    /**
     * Besides the BaseFragment fields, this fragment gets the dispatcher provider, consent
     * repository and navigation controller from the parent.
     */
    @CanIgnoreReturnValue
    private ExistingUserTosFragment injectExistingUserTosFragment(ExistingUserTosFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ExistingUserTosFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      ExistingUserTosFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
      ExistingUserTosFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      // The dialog Provider is stored unresolved, so no dialog instance exists unless the fragment
      // asks for one.
      ExistingUserTosFragment_MembersInjector.injectSaveFailedDialogProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      return instance;
    }


    @CanIgnoreReturnValue
    private ExploreChallengeAdapter injectExploreChallengeAdapter(ExploreChallengeAdapter instance) {
      ExploreChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }


    /**
     * The plan controller and analytic helper come from this component's methods. The program
     * manager and repository come from the parent.
     */
    @CanIgnoreReturnValue
    private EditDynamicPlanFragment injectEditDynamicPlanFragment(EditDynamicPlanFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      EditDynamicPlanFragment_MembersInjector.injectEditDynamicPlanController(instance, editDynamicPlanController());
      // Stored as a Provider, so the long-day selector dialog is obtained only when the fragment
      // calls get().
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProvider);
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRepository()));
      return instance;
    }


    /**
     * Returns the same instance it was given, so callers may drop the result.
     */
    @CanIgnoreReturnValue
    private FeedbackDistanceDialog injectFeedbackDistanceDialog(FeedbackDistanceDialog instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent returns null. Fields
      // set on earlier lines stay set, so a failure partway through leaves the instance partly
      // injected.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // multiProgressController() is built by this component, not taken from activityComponent.
      // Its result is passed in without a null check.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDistanceDialog_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FeedbackDurationDialog injectFeedbackDurationDialog(FeedbackDurationDialog instance) {
      // Same base-dialog set and order as the distance dialog. Only the last field differs: a
      // duration format in place of a distance format.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDurationDialog_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FitFragment injectFitFragment(FitFragment instance) {
      // Fragments derived from BaseFragment get the sync data emitter and bell icon manager.
      // Dialogs derived from BaseDialogFragment get a layout inflater instead. Keep the two
      // base-class groups distinct when copying a block.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FitFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FootStrikeAngleFormat injectFootStrikeAngleFormat(FootStrikeAngleFormat instance) {
      // Formats get only the BaseFormat fields. FootStrikeAngleFormat has no fields of its own to
      // inject.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ForgotPasswordFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ForgotPasswordFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingCalculatorController injectFormCoachingCalculatorController(FormCoachingCalculatorController instance) {
      FormCoachingCalculatorController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      // The field named for a graph helper receives the FormCoachingHelper from
      // formCoachingHelper(), as the parameter type requires.
      FormCoachingCalculatorController_MembersInjector.injectFormCoachingGraphHelper(instance, formCoachingHelper());
      FormCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingCalculatorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingCalculatorController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // This Context comes from providesContextProvider, not from
      // activityComponent.providesApplicationContext(). The two are separate bindings, so using
      // one in place of the other changes which Context the controller holds.
      FormCoachingCalculatorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingEducationModalFragment injectFormCoachingEducationModalFragment(FormCoachingEducationModalFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FormCoachingEducationModalFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingEducationModalFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingEducationModalFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // Both the base analytics field and this one get a value from providesAnalyticsManager(),
      // through two separate calls. They hold the same object only if the parent returns the same
      // object each time.
      FormCoachingEducationModalFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingEligibilityHelper injectFormCoachingEligibilityHelper(FormCoachingEligibilityHelper instance) {
      FormCoachingEligibilityHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingFragment injectFormCoachingFragment(FormCoachingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FormCoachingFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      FormCoachingFragment_MembersInjector.injectEligibilityHelper(instance, formCoachingEligibilityHelper());
      FormCoachingFragment_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingFragment_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingFragment_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      FormCoachingFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      FormCoachingFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FormCoachingFragment_MembersInjector.injectFormCoachingRepository(instance, formCoachingRepository());
      // Each graph controller and the calculator controller comes from a method of this component.
      // Changing those methods changes what both this fragment and the education modal receive.
      FormCoachingFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingFragment_MembersInjector.injectFormCoachingTargetRangeGraphController(instance, formCoachingTargetRangeGraphController());
      FormCoachingFragment_MembersInjector.injectFormCoachingProgressGraphController(instance, formCoachingProgressGraphController());
      FormCoachingFragment_MembersInjector.injectAdapter(instance, formCoachingRecyclerAdapter());
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingHelper injectFormCoachingHelper(FormCoachingHelper instance) {
      FormCoachingHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      // The height and weight storage comes from this component's own method, as it does for
      // FormCoachingManager.
      FormCoachingHelper_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingManager injectFormCoachingManager(FormCoachingManager instance) {
      // This manager's Context is the application context from the parent. The education modal and
      // the calculator controller instead take theirs from providesContextProvider.
      FormCoachingManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingManager_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingManager_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingPreferences injectFormCoachingPreferences(FormCoachingPreferences instance) {
      FormCoachingPreferences_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingProgressGraphController injectFormCoachingProgressGraphController(FormCoachingProgressGraphController instance) {
      FormCoachingProgressGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingRecyclerAdapter injectFormCoachingRecyclerAdapter(FormCoachingRecyclerAdapter instance) {
      // BaseRecyclerAdapter fields are set first, then ViewTrackingRecyclerAdapter's, matching the
      // adapter's class hierarchy. Both values are null-checked.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingRepository injectFormCoachingRepository(FormCoachingRepository instance) {
      // All three values come from the parent and are null-checked, so the repository never
      // receives a null from the parent.
      FormCoachingRepository_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingRepository_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingRepository_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingSettingsFragment injectFormCoachingSettingsFragment(FormCoachingSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FormCoachingSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    @CanIgnoreReturnValue
    private FormCoachingTargetRangeGraphController injectFormCoachingTargetRangeGraphController(FormCoachingTargetRangeGraphController instance) {
      FormCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }


    /**
     * Returns the same object it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private FriendServerSearchFragment injectFriendServerSearchFragment(
        FriendServerSearchFragment instance) {
      // The base class members are injected before the subclass members. This matches the JSR-330
      // rule that supertype members are injected first, so subclass setters can rely on base
      // fields already being set.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() are called once for each injection.
      // Whether two fragments share one instance depends on those methods, not on this call site.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendServerSearchFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FriendServerSearchFragment_MembersInjector.injectFriendshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFriendshipManager()));
      FriendServerSearchFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      FriendServerSearchFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      // The Provider itself is injected, not one adapter. The fragment decides when and how often
      // to call get(), so it can create adapters lazily or more than once.
      FriendServerSearchFragment_MembersInjector.injectFriendSearchAdapterProvider(instance, friendSearchAdapterProvider);
      // providesAnalyticsManager() is called a second time here for the subclass field, after the
      // base injectAnalytics call. The two fields hold the same object only if that method returns
      // the same one each time.
      FriendServerSearchFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * Fills the members of the fragment's three injector levels in order: base fragment, feed list
     * base, then the fragment itself. The level order must be kept when adding members.
     */
    @CanIgnoreReturnValue
    private FriendsFeedFragment injectFriendsFeedFragment(FriendsFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // These members belong to the feed list base class. Any other subclass of that base needs
      // the same sequence in its own inject method.
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // privacyDialogProvider, workoutFeedItemProvider and legacySocialShareProcessProvider are
      // passed as Providers, so the fragment can obtain a dialog, feed item or share process each
      // time it needs one.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      // The subclass member goes last, after every base class member has been set.
      FriendsFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * goalHelper() supplies the helper here and in injectGoalsFragment. Whether the two fragments
     * share one helper is decided by that method.
     */
    @CanIgnoreReturnValue
    private GoalDetailFragment injectGoalDetailFragment(GoalDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      GoalDetailFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GoalDetailFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GoalDetailFragment_MembersInjector.injectGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      GoalDetailFragment_MembersInjector.injectGoalProgressManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalProgressManager()));
      GoalDetailFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      GoalDetailFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }


    /**
     * Dialogs use the dialog base injector. It sets a LayoutInflater but no sync emitter or bell
     * icon manager, unlike the fragment base.
     */
    @CanIgnoreReturnValue
    private GoalDurationDialog injectGoalDurationDialog(GoalDurationDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * A plain helper with no base injector. Only its own members are set, from the activity
     * component.
     */
    @CanIgnoreReturnValue
    private GoalHelper injectGoalHelper(GoalHelper instance) {
      GoalHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      GoalHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      GoalHelper_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoalHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GoalHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GoalHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      GoalHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      GoalHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private GoalsFragment injectGoalsFragment(GoalsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      GoalsFragment_MembersInjector.injectGoalsRepository(instance, goalsRepository());
      GoalsFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }


    /**
     * Every member here comes from activityComponent except the two Provider fields. Those let the
     * helper create product items and billing client builders on demand rather than receiving
     * single instances.
     */
    @CanIgnoreReturnValue
    private GoogleBillingHelper injectGoogleBillingHelper(GoogleBillingHelper instance) {
      GoogleBillingHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoogleBillingHelper_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      GoogleBillingHelper_MembersInjector.injectPremiumProductItemProvider(instance, premiumProductItemProvider);
      GoogleBillingHelper_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      GoogleBillingHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      GoogleBillingHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GoogleBillingHelper_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      // Passing the Provider means each get() call yields a BillingClient.Builder from this
      // component's binding. Whether that is a new builder each time depends on how the provider
      // was built.
      GoogleBillingHelper_MembersInjector.injectBillBuilderProvider(instance, providesBillingClientBuilderProvider);
      GoogleBillingHelper_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      GoogleBillingHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * Needs only the application context. A null from the parent component stops the injection
     * with NullPointerException.
     */
    @CanIgnoreReturnValue
    private GoogleMapRoutePlugin injectGoogleMapRoutePlugin(GoogleMapRoutePlugin instance) {
      GoogleMapRoutePlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private GoogleMapRouteTrimPlugin injectGoogleMapRouteTrimPlugin(
        GoogleMapRouteTrimPlugin instance) {
      GoogleMapRouteTrimPlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private GpsOverviewFragment injectGpsOverviewFragment(GpsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Like the FriendServerSearchFragment case, the analytics manager is requested again for the
      // subclass field on top of the base injectAnalytics call.
      GpsOverviewFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GpsOverviewFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Unlike the other inject methods, the Context here does not come from
     * activityComponent.providesApplicationContext().
     */
    @CanIgnoreReturnValue
    private GpsStatusController injectGpsStatusController(GpsStatusController instance) {
      // The Context is read from this component's providesContextProvider. get() runs right now,
      // so the field must already be set. The result is not passed through
      // checkNotNullFromComponent.
      GpsStatusController_MembersInjector.injectContext(instance, providesContextProvider.get());
      GpsStatusController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      GpsStatusController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      // packageFeatures() is a factory method of this component and is called on each injection.
      GpsStatusController_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      GpsStatusController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * The format uses only the BaseFormat injector, so all four members are base class members.
     */
    @CanIgnoreReturnValue
    private GroundContactTimeFormat injectGroundContactTimeFormat(GroundContactTimeFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private GymWorkoutsFormatter injectGymWorkoutsFormatter(GymWorkoutsFormatter instance) {
      GymWorkoutsFormatter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      // weightFormat() is produced by this component. The distance, duration and pace formats come
      // from activityComponent.
      GymWorkoutsFormatter_MembersInjector.injectWeightFormat(instance, weightFormat());
      GymWorkoutsFormatter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GymWorkoutsFormatter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GymWorkoutsFormatter_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }


    @CanIgnoreReturnValue
    private GymWorkoutsPrivacyMessageDialog injectGymWorkoutsPrivacyMessageDialog(
        GymWorkoutsPrivacyMessageDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * The base dialog members are set first, then the height format from this component's own
     * heightFormat().
     */
    @CanIgnoreReturnValue
    private HeightDialog injectHeightDialog(HeightDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      HeightDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      return instance;
    }


    /**
     * HeightFormat only receives the members declared on its BaseFormat superclass. It adds none
     * of its own here. The same instance is returned so the call can be used inline or its result
     * ignored.
     */
    @CanIgnoreReturnValue
    private HeightFormat injectHeightFormat(HeightFormat instance) {
      // checkNotNullFromComponent throws a NullPointerException if the activity component returns
      // null. A missing binding therefore stops injection at this line, and later members stay
      // unset.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    /**
     * Dialog injection always sets the BaseDialogFragment members first, then the dialog's own.
     * Each call assigns one member, so a failed null check leaves the later members unset.
     */
    @CanIgnoreReturnValue
    private HeightWeightInputDialog injectHeightWeightInputDialog(
        HeightWeightInputDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller comes from a method of this component, not from activityComponent,
      // so there is no null check here.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The context comes from this component's own provider and is resolved once, here. Unlike
      // the application context above, it is not taken from activityComponent.
      HeightWeightInputDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      HeightWeightInputDialog_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      HeightWeightInputDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Both format objects and the storage are built through methods of this component rather
      // than taken from activityComponent.
      HeightWeightInputDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      HeightWeightInputDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      HeightWeightInputDialog_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      return instance;
    }


    /**
     * Fragment injection always sets the six BaseFragment members first, then the subclass
     * members. Any fragment added to this component needs the same six base calls or it is left
     * partly injected.
     */
    @CanIgnoreReturnValue
    private HrConnectFragment injectHrConnectFragment(HrConnectFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The bell icon manager is built by this component for each fragment that extends
      // BaseFragment.
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrConnectFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      HrConnectFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      HrConnectFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      HrConnectFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      HrConnectFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      HrConnectFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      HrConnectFragment_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      HrConnectFragment_MembersInjector.injectHrDeviceStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHrDeviceStateStorage()));
      return instance;
    }


    /**
     * This fragment receives only the BaseFragment members and no subclass members.
     */
    @CanIgnoreReturnValue
    private JoinBetaWebViewFragment injectJoinBetaWebViewFragment(
        JoinBetaWebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }


    /**
     * This dialog receives only the BaseDialogFragment members. Unlike the fragments, dialogs get
     * a layout inflater and no sync emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private HikeRetirementDialog injectHikeRetirementDialog(HikeRetirementDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * BaseFragment members first, then a rollout manager and the fragment-level context.
     */
    @CanIgnoreReturnValue
    private HikeRetirementFragment injectHikeRetirementFragment(
        HikeRetirementFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HikeRetirementFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // Same fragment-level context provider as the height/weight dialog. It is resolved at
      // injection time and its value is stored.
      HikeRetirementFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    /**
     * The handler is not a fragment, so none of the base fragment members apply.
     */
    @CanIgnoreReturnValue
    private InternalDeepLinkHandler injectInternalDeepLinkHandler(
        InternalDeepLinkHandler instance) {
      // The Provider is handed over, not a DeepLinkController. The handler therefore resolves the
      // controller only when it calls get(), not at injection time. This is the handler's only
      // injected member.
      BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      return instance;
    }


    /**
     * BaseFragment members plus a view model factory from the activity component.
     */
    @CanIgnoreReturnValue
    private HrZonesSettingFragment injectHrZonesSettingFragment(
        HrZonesSettingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrZonesSettingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * Same dialog base members as the other dialogs, with nothing of its own.
     */
    @CanIgnoreReturnValue
    private HrZoneEditDialog injectHrZoneEditDialog(HrZoneEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * The live tracking plugin is built through this component, which also injects it. It is not
     * taken ready-made from activityComponent.
     */
    @CanIgnoreReturnValue
    private LiveTrackingFragment injectLiveTrackingFragment(LiveTrackingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // liveTrackingPlugin() is a method of this component, not of activityComponent, so there is
      // no null check on the value.
      LiveTrackingFragment_MembersInjector.injectLiveTrackingPlugin(instance, liveTrackingPlugin());
      return instance;
    }


    /**
     * Members of the plugin itself. It has no Android base class injector, so only these five are
     * set.
     */
    @CanIgnoreReturnValue
    private LiveTrackingPlugin injectLiveTrackingPlugin(LiveTrackingPlugin instance) {
      LiveTrackingPlugin_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LiveTrackingPlugin_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LiveTrackingPlugin_MembersInjector.injectRecordLiveTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      LiveTrackingPlugin_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingPlugin_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * Mixes lazily resolved adapters, held as a provider, with eagerly resolved managers and a
     * locally built premium buttons controller.
     */
    @CanIgnoreReturnValue
    private LiveTrackingListFragment injectLiveTrackingListFragment(
        LiveTrackingListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider itself is passed rather than an adapter. The fragment obtains a
      // LiveTrackingAdapter only when it calls get(). Whether each call yields a new adapter
      // depends on how the provider was built, not on this method.
      LiveTrackingListFragment_MembersInjector.injectLiveTrackingAdapterProvider(instance, liveTrackingAdapterProvider);
      LiveTrackingListFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      LiveTrackingListFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      // Built by this component, so it is not null-checked like the activity component values.
      LiveTrackingListFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      LiveTrackingListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      LiveTrackingListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * BaseFragment members plus formatters, an image cache and a clock from the activity
     * component.
     */
    @CanIgnoreReturnValue
    private LiveTrackingStatFragment injectLiveTrackingStatFragment(
        LiveTrackingStatFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingStatFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingStatFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LiveTrackingStatFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      LiveTrackingStatFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      // The system time source injected here is the one the activity component exposes as
      // providesNtpSystemTime.
      LiveTrackingStatFragment_MembersInjector.injectSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNtpSystemTime()));
      return instance;
    }


    /**
     * The helper's context member receives the application context, not the fragment-level context
     * provider.
     */
    @CanIgnoreReturnValue
    private LikeCommentHelper injectLikeCommentHelper(LikeCommentHelper instance) {
      LikeCommentHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      LikeCommentHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LikeCommentHelper_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeCommentHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LikeCommentHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * The image cache belongs to the BaseRecyclerAdapter superclass and is set before the
     * adapter's own member.
     */
    @CanIgnoreReturnValue
    private LikeSummaryAdapter injectLikeSummaryAdapter(LikeSummaryAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LikeSummaryAdapter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }


    /**
     * The helper and adapter are built through this component's own methods. The story manager
     * comes from the activity component, so the fragment and the adapter obtain it through the
     * same provision method.
     */
    @CanIgnoreReturnValue
    private LikeSummaryFragment injectLikeSummaryFragment(LikeSummaryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // likeCommentHelper() is a method of this component, so it receives no null check here.
      LikeSummaryFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      LikeSummaryFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeSummaryFragment_MembersInjector.injectLikeSummaryAdapter(instance, likeSummaryAdapter());
      return instance;
    }


    /**
     * Mutates the passed instance and returns it only for chaining, so callers may drop the
     * result.
     */
    @CanIgnoreReturnValue
    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException when an ActivityComponent method
      // returns null, so every value taken from activityComponent must be non-null. Fields are set
      // one by one, so a failure here leaves the earlier fields of the instance assigned and the
      // later ones unset.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods
      // rather than from activityComponent, so they skip the null check applied to the other base
      // members.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Subclass members are injected only after all six BaseFragment members, so the base fields
      // are already set when these run.
      LocationPermissionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // This field and injectAnalyticsManager below use the same provision methods as the base
      // fields above, called again, so the subclass holds its own reference next to the base one.
      LocationPermissionFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      LocationPermissionFragment_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LocationPermissionFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // The fragment receives the provider itself, not a task, so no task is created during
      // injection. One is obtained only when the fragment calls get(), and on every such call.
      LocationPermissionFragment_MembersInjector.injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      return instance;
    }


    /**
     * A controller, not a fragment, so it gets no BaseFragment members. The date-time formatter,
     * gym workout formatter and attribution helper come from this component; the rest comes from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private LogGymWorkoutController injectLogGymWorkoutController(
        LogGymWorkoutController instance) {
      // The context comes from this component's own provider and is read with get() at injection
      // time, unlike most dependencies here, which come from activityComponent.
      LogGymWorkoutController_MembersInjector.injectContext(instance, providesContextProvider.get());
      LogGymWorkoutController_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      LogGymWorkoutController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LogGymWorkoutController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      LogGymWorkoutController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LogGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      LogGymWorkoutController_MembersInjector.injectStatsDataManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStatsDataManager()));
      LogGymWorkoutController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      LogGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      LogGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatter());
      LogGymWorkoutController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      LogGymWorkoutController_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      return instance;
    }


    /**
     * After the base members, the fragment gets a controller produced by this component and a
     * popup coordinator from activityComponent.
     */
    @CanIgnoreReturnValue
    private LogGymWorkoutFragment injectLogGymWorkoutFragment(LogGymWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller comes from this component's own method, not from activityComponent.
      LogGymWorkoutFragment_MembersInjector.injectLogGymWorkoutController(instance, logGymWorkoutController());
      LogGymWorkoutFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      return instance;
    }


    /**
     * Besides the base members, every pairing dependency here comes from activityComponent and is
     * null-checked.
     */
    @CanIgnoreReturnValue
    private ManualAtlasPairingFragment injectManualAtlasPairingFragment(
        ManualAtlasPairingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ManualAtlasPairingFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      ManualAtlasPairingFragment_MembersInjector.injectShoeOobeGearCallback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasOobeGearCallback()));
      ManualAtlasPairingFragment_MembersInjector.injectAtlasFirmwareIntegrationCallback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareIntegrationCallback()));
      ManualAtlasPairingFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ManualAtlasPairingFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * Only the login helper is built by this component; the input method manager and view model
     * factory come from activityComponent.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoginFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      LoginFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * Besides the base members, the device manager wrapper comes from activityComponent and the
     * keyboard adjustment is a new object.
     */
    @CanIgnoreReturnValue
    private LoginIntroFragment injectLoginIntroFragment(LoginIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Filled from the same proivdesAppConfig call as the base app config, which is injected
      // separately above.
      LoginIntroFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      // A new KeyboardLayoutAdjustment is constructed on every injection, so no two fragments
      // share one.
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      return instance;
    }


    /**
     * The keyboard adjustment is new per injection. The navigation and shop navigation helpers are
     * built by this component.
     */
    @CanIgnoreReturnValue
    private LoyaltyCongratulationsFragment injectLoyaltyCongratulationsFragment(
        LoyaltyCongratulationsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyCongratulationsFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      LoyaltyCongratulationsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      LoyaltyCongratulationsFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      LoyaltyCongratulationsFragment_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
      return instance;
    }


    /**
     * The navigation helper is built by this component; the view model factory comes from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private LoyaltyFailureInterstitialFragment injectLoyaltyFailureInterstitialFragment(
        LoyaltyFailureInterstitialFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * The loyalty and user managers come from activityComponent; the navigation helper is built by
     * this component.
     */
    @CanIgnoreReturnValue
    private LoyaltyUARewardLockerFragment injectLoyaltyUARewardLockerFragment(
        LoyaltyUARewardLockerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyUARewardLockerFragment_MembersInjector.injectLoyaltyManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      LoyaltyUARewardLockerFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * Not a fragment, so no BaseFragment members are set. Five of the seven map plugins are new
     * objects per injection; every manager, consumer and emitter comes from activityComponent and
     * must be non-null.
     */
    @CanIgnoreReturnValue
    private MapController injectMapController(MapController instance) {
      // Same context provider as the gym workout controller, read again here.
      MapController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // Each plugin created with new belongs only to this controller. The route and route-trim
      // plugins below come from this component's own methods instead.
      MapController_MembersInjector.injectGoogleMapHeatmapPlugin(instance, new GoogleMapHeatmapPlugin());
      MapController_MembersInjector.injectGoogleMapLiveTrackingPlugin(instance, new GoogleMapLiveTrackingPlugin());
      MapController_MembersInjector.injectGoogleMapLocationPlugin(instance, new GoogleMapLocationPlugin());
      MapController_MembersInjector.injectGoogleMapRecordingPlugin(instance, new GoogleMapRecordingPlugin());
      MapController_MembersInjector.injectGoogleMapRoutePlugin(instance, googleMapRoutePlugin());
      MapController_MembersInjector.injectGoogleMapRouteTrimPlugin(instance, googleMapRouteTrimPlugin());
      MapController_MembersInjector.injectGoogleMapCameraPlugin(instance, new GoogleMapCameraPlugin());
      MapController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      MapController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      MapController_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      MapController_MembersInjector.injectSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorManager()));
      MapController_MembersInjector.injectRecordLiveTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      MapController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      MapController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      MapController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      MapController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      MapController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapController_MembersInjector.injectStudioDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioDataConsumer()));
      MapController_MembersInjector.injectMapConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapConsumer()));
      MapController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      MapController_MembersInjector.injectRecordConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordConsumer()));
      MapController_MembersInjector.injectPermissionDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionDataConsumer()));
      return instance;
    }


    /**
     * Receives no BaseFragment members and no context; only these six fields are set.
     */
    @CanIgnoreReturnValue
    private MapDetailsController injectMapDetailsController(MapDetailsController instance) {
      // Every value here except the route preference manager comes from activityComponent and must
      // be non-null.
      MapDetailsController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      MapDetailsController_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      // A new UserRoutePreferenceManager is constructed on every injection rather than taken from
      // activityComponent.
      MapDetailsController_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      MapDetailsController_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      MapDetailsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapDetailsController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      return instance;
    }


    /**
     * Returns the same instance it was given, fully injected, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private OldWeightPickerDialog injectOldWeightPickerDialog(OldWeightPickerDialog instance) {
      // Base class members are injected before subclass members, matching Dagger's supertype-first
      // order. Keep new base class fields above the subclass block.
      BaseDialogFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller and weight format come from local methods, not from
      // activityComponent, so they are not null-checked here.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      OldWeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }


    @CanIgnoreReturnValue
    private PaceDialog injectPaceDialog(PaceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // Unlike OldWeightPickerDialog, which gets its weight format from weightFormat(), the pace
      // format is taken straight from the parent component and null-checked.
      PaceDialog_MembersInjector.injectPaceSpeedFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }


    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      // Only the application context is injected. PackageFeatures gets no other members from this
      // component.
      PackageFeatures_MembersInjector.injectContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private PendingWorkoutsFragment injectPendingWorkoutsFragment(PendingWorkoutsFragment instance) {
      // Every BaseFragment subtype here gets the same six base members in the same order before
      // its own fields. Adding a base field means adding it to each fragment method.
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PendingWorkoutsFragment_MembersInjector.injectPendingWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      PendingWorkoutsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      PendingWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormat());
      PendingWorkoutsFragment_MembersInjector.injectWorkoutNameFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PendingWorkoutsFragment_MembersInjector.injectUaExceptionHandler(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      PendingWorkoutsFragment_MembersInjector.injectDispatcherProvider(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * PercentFormat and PowerFormat receive exactly the BaseFormat members and nothing of their
     * own. A field added to either subclass needs its own line here.
     */
    @CanIgnoreReturnValue
    private PercentFormat injectPercentFormat(PercentFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private PersonalizationUserFragment injectPersonalizationUserFragment(
        PersonalizationUserFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PersonalizationUserFragment_MembersInjector.injectPermissionsManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      PersonalizationUserFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      PersonalizationUserFragment_MembersInjector.injectDispatcherProvider(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      // The provider itself is handed over, not a task instance. Nothing is created here; each
      // task is obtained only when the fragment calls get() on it.
      PersonalizationUserFragment_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      // As with the consent task, the dialog fragment is passed as a Provider, so building it is
      // deferred until the fragment asks for one.
      PersonalizationUserFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, dataPrivacyConsentSaveFailureAlertDialogFragmentProvider);
      PersonalizationUserFragment_MembersInjector.injectHeightFormat(instance, heightFormat());
      PersonalizationUserFragment_MembersInjector.injectWeightFormat(instance, weightFormat());
      PersonalizationUserFragment_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }


    /**
     * Every dependency of this helper comes from the parent component. A null from any of the nine
     * bindings stops injection with a NullPointerException.
     */
    @CanIgnoreReturnValue
    private PhotoComposerStatHelper injectPhotoComposerStatHelper(PhotoComposerStatHelper instance) {
      PhotoComposerStatHelper_MembersInjector.injectContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      PhotoComposerStatHelper_MembersInjector.injectDistanceFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      PhotoComposerStatHelper_MembersInjector.injectDurationFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      PhotoComposerStatHelper_MembersInjector.injectActivityTypeManagerHelper(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      PhotoComposerStatHelper_MembersInjector.injectPaceSpeedFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      PhotoComposerStatHelper_MembersInjector.injectHeartRateZonesManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      PhotoComposerStatHelper_MembersInjector.injectCaloriesFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      // The setter is named injectRecordSettingsStorage but is fed
      // providesWorkoutSettingStorage(). The binding and the setter name differ, so search by both
      // when tracing it.
      PhotoComposerStatHelper_MembersInjector.injectRecordSettingsStorage(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      PhotoComposerStatHelper_MembersInjector.injectCadenceFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }


    @CanIgnoreReturnValue
    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PhotoFragment_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoFragment_MembersInjector.injectActivityStoryManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }


    /**
     * This dialog gets only the BaseDialogFragment members and no fields of its own.
     */
    @CanIgnoreReturnValue
    private PhotoOptionsBottomSheetDialog injectPhotoOptionsBottomSheetDialog(
        PhotoOptionsBottomSheetDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * This fragment has the longest chain here. A null from any parent binding aborts injection
     * partway, leaving earlier fields set and later ones unset.
     */
    @CanIgnoreReturnValue
    private PhotoViewerFragment injectPhotoViewerFragment(PhotoViewerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PhotoViewerFragment_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoViewerFragment_MembersInjector.injectActivityStoryManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      PhotoViewerFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      PhotoViewerFragment_MembersInjector.injectWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      PhotoViewerFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      PhotoViewerFragment_MembersInjector.injectWorkoutNameFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManagerHelper(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A fresh KeyboardLayoutAdjustment is built for every injected PhotoViewerFragment, so no
      // two fragments share one through this component.
      PhotoViewerFragment_MembersInjector.injectKeyboardLayoutAdjustment(
          instance, new KeyboardLayoutAdjustment());
      PhotoViewerFragment_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PhotoViewerFragment_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The setter named injectSocialShareHelper receives the LegacySocialShareProcess provider
      // itself. An instance is produced only when the fragment calls get().
      PhotoViewerFragment_MembersInjector.injectSocialShareHelper(instance, legacySocialShareProcessProvider);
      PhotoViewerFragment_MembersInjector.injectStoryPrivacyUpdateMonitor(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesShareStoryPrivacyListener()));
      return instance;
    }


    /**
     * The controller is built by pickYourPathFragmentController() and injected as a finished
     * object, after the base members.
     */
    @CanIgnoreReturnValue
    private PickYourPathFragment injectPickYourPathFragment(PickYourPathFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PickYourPathFragment_MembersInjector.injectPickYourPathFragmentController(instance, pickYourPathFragmentController());
      return instance;
    }


    /**
     * Mixes a context from the local provider field with the analytics manager and application
     * context from the parent component.
     */
    @CanIgnoreReturnValue
    private PickYourPathFragmentController injectPickYourPathFragmentController(
        PickYourPathFragmentController instance) {
      // This context comes from the providesContextProvider field, not from
      // activityComponent.providesApplicationContext(), which feeds injectBaseApplication below.
      // The controller therefore gets two contexts from two different bindings, and they must not
      // be swapped. The field must be assigned before this runs, or get() throws a
      // NullPointerException.
      PickYourPathFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PickYourPathFragmentController_MembersInjector.injectAnalyticsManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PickYourPathFragmentController_MembersInjector.injectBaseApplication(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    /**
     * The only member is the context from providesContextProvider. Calling this before that field
     * is assigned throws a NullPointerException.
     */
    @CanIgnoreReturnValue
    private PopupMenuHelper injectPopupMenuHelper(PopupMenuHelper instance) {
      PopupMenuHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    /**
     * Context comes from the local provider, five managers from the parent component, and the
     * challenges interstitial and ads managers from local methods. Only the parent values are
     * null-checked.
     */
    @CanIgnoreReturnValue
    private PostSaveContentManager injectPostSaveContentManager(PostSaveContentManager instance) {
      PostSaveContentManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PostSaveContentManager_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PostSaveContentManager_MembersInjector.injectTrainingPlanSettings(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSettings()));
      PostSaveContentManager_MembersInjector.injectPostWorkoutContentManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      PostSaveContentManager_MembersInjector.injectSelectedGearManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      PostSaveContentManager_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PostSaveContentManager_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
      PostSaveContentManager_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }


    /**
     * Identical to injectPercentFormat. Both rely only on the BaseFormat injector.
     */
    @CanIgnoreReturnValue
    private PowerFormat injectPowerFormat(PowerFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    /**
     * Returns the same instance it was given, so callers may drop the result. This dialog receives
     * only the five BaseDialogFragment members.
     */
    @CanIgnoreReturnValue
    private PremiumNagDialog injectPremiumNagDialog(PremiumNagDialog instance) {
      // checkNotNullFromComponent throws a NullPointerException if activityComponent returns null
      // here. A missing dependency therefore fails during injection, not later through a null
      // field in the dialog. Every wrapped activityComponent call in this class behaves the same
      // way.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    @CanIgnoreReturnValue
    private PremiumUpgradeDialog injectPremiumUpgradeDialog(PremiumUpgradeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // This is the second call to providesAnalyticsManager() for the same dialog. The base field
      // and this field hold one shared object only if the parent binding returns a single
      // instance.
      PremiumUpgradeDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // This context comes from providesContextProvider, not from the activityComponent
      // application context set above. The two may be different objects, so they are not
      // interchangeable.
      PremiumUpgradeDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    @CanIgnoreReturnValue
    private PremiumProductButtonsController injectPremiumProductButtonsController(
        PremiumProductButtonsController instance) {
      // The provider itself is passed, not a dialog taken from it. No PremiumUpgradeDialog is
      // built during this injection. Each get() the controller makes later builds and injects a
      // dialog at that moment, a new one unless the binding is scoped.
      PremiumProductButtonsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
      PremiumProductButtonsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumProductButtonsController_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumProductButtonsController_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      PremiumProductButtonsController_MembersInjector.injectGoogleBillingHelper(instance, googleBillingHelper());
      PremiumProductButtonsController_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PremiumProductButtonsController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumProductButtonsController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      PremiumProductButtonsController_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      PremiumProductButtonsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Needs only a context and the rollout manager.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeModelManager injectPremiumUpgradeModelManager(
        PremiumUpgradeModelManager instance) {
      PremiumUpgradeModelManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Only three members. The adapter and model manager passed in come from this component's own
     * helper methods, not straight from activityComponent.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragmentController injectPremiumUpgradeFragmentController(
        PremiumUpgradeFragmentController instance) {
      PremiumUpgradeFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeFragmentController_MembersInjector.injectAdapter(instance, premiumUpgradeRecyclerAdapter());
      PremiumUpgradeFragmentController_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      return instance;
    }


    /**
     * The BaseRecyclerAdapter image cache is set before the subclass context, following the
     * superclass-first order.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeRecyclerAdapter injectPremiumUpgradeRecyclerAdapter(
        PremiumUpgradeRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PremiumUpgradeRecyclerAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    /**
     * Six base members, then the nag-dialog provider, both controllers and the premium services.
     * Unlike the native variant, this fragment gets no upgrade-dialog provider.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragment injectPremiumUpgradeFragment(PremiumUpgradeFragment instance) {
      // Base-class fields are set before subclass fields, matching Dagger's superclass-first
      // member injection. New subclass members belong after the BaseFragment block.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Passed unresolved, so a nag dialog is created only when the fragment asks for one, and can
      // be created again each time.
      PremiumUpgradeFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeButtonsController(instance, premiumProductButtonsController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpgradeFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpgradeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PremiumUpgradeFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpgradeFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }


    /**
     * Same members as PremiumUpgradeFragment plus premiumUpgradeDialogProvider. A premium
     * dependency added to one of these two methods usually has to be added to the other.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeNativeFragment injectPremiumUpgradeNativeFragment(
        PremiumUpgradeNativeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentController());
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumUpgradeButtonsController(instance, premiumProductButtonsController());
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpgradeNativeFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpgradeNativeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PremiumUpgradeNativeFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpgradeNativeFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }


    /**
     * The six BaseFragment members plus the product helper only.
     */
    @CanIgnoreReturnValue
    private ProductFragment injectProductFragment(ProductFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ProductFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      return instance;
    }


    /**
     * Same five BaseDialogFragment members as PremiumNagDialog, with nothing subclass-specific.
     */
    @CanIgnoreReturnValue
    private PrivacyErrorDialog injectPrivacyErrorDialog(PrivacyErrorDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Same five BaseDialogFragment members as PremiumNagDialog, with nothing subclass-specific.
     */
    @CanIgnoreReturnValue
    private PrivacyAlertDialogFragment injectPrivacyAlertDialogFragment(
        PrivacyAlertDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Six base members, then the user manager and the unresolved privacy-dialog provider.
     */
    @CanIgnoreReturnValue
    private PrivacySettingsFragment injectPrivacySettingsFragment(PrivacySettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PrivacySettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // Passed unresolved, like the other dialog providers. No PrivacyDialog exists until the
      // fragment calls get().
      PrivacySettingsFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      return instance;
    }


    /**
     * The five BaseDialogFragment members, then the user manager the subclass needs.
     */
    @CanIgnoreReturnValue
    private PrivacyConsentSaveFailureAlertDialogFragment injectPrivacyConsentSaveFailureAlertDialogFragment(
        PrivacyConsentSaveFailureAlertDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      PrivacyConsentSaveFailureAlertDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }


    /**
     * Height and weight formats and userProfilePhotoHack come from this component's helper
     * methods. Every other member comes from activityComponent and is null-checked.
     */
    @CanIgnoreReturnValue
    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ProfileEditFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ProfileEditFragment_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      ProfileEditFragment_MembersInjector.injectHeightFormat(instance, heightFormat());
      ProfileEditFragment_MembersInjector.injectWeightFormat(instance, weightFormat());
      ProfileEditFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      ProfileEditFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ProfileEditFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      ProfileEditFragment_MembersInjector.injectEmailVerificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEmailVerificationManager()));
      ProfileEditFragment_MembersInjector.injectUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      ProfileEditFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ProfileEditFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * Each inject method returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private PurchaseRouter injectPurchaseRouter(PurchaseRouter instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent returns null for a
      // binding not marked nullable. Injection then stops at the first missing dependency instead
      // of leaving a null field behind.
      PurchaseRouter_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PurchaseRouter_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PurchaseRouter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    @CanIgnoreReturnValue
    private RecordRouter injectRecordRouter(RecordRouter instance) {
      // RecordRouter's members are set through SuperRoutesRouter's injector. Only these three
      // members are filled for a RecordRouter.
      SuperRoutesRouter_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      SuperRoutesRouter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A new UserRoutePreferenceManager is built for every router injected, and it is not the
      // instance RecordController receives.
      SuperRoutesRouter_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      return instance;
    }


    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // BaseFragment members are set before the fragment's own members, in superclass-first order.
      // The same six BaseFragment calls open every fragment injector here, so a new BaseFragment
      // member has to be added to each of them.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ProfileFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ProfileFragment_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      ProfileFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ProfileFragment_MembersInjector.injectWorkoutFormat(instance, workoutFormat());
      ProfileFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      ProfileFragment_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      ProfileFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      ProfileFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      ProfileFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      ProfileFragment_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ProfileFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    @CanIgnoreReturnValue
    private RecentlyDeletedWorkoutsFragment injectRecentlyDeletedWorkoutsFragment(RecentlyDeletedWorkoutsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecentlyDeletedWorkoutsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The date, duration, distance and speed formatter is built locally. The view model factory
      // comes from the parent.
      RecentlyDeletedWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormat());
      return instance;
    }


    @CanIgnoreReturnValue
    private RecordButtonsController injectRecordButtonsController(RecordButtonsController instance) {
      RecordButtonsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordButtonsController_MembersInjector.injectStudioManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioManager()));
      RecordButtonsController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordButtonsController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      RecordButtonsController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // mapController() and userLogoutPreferencesManager() are built locally. Every other
      // dependency except Context is fetched from the parent with a null check.
      RecordButtonsController_MembersInjector.injectMapController(instance, mapController());
      RecordButtonsController_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      RecordButtonsController_MembersInjector.injectStudioPlayback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioPlayback()));
      RecordButtonsController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordButtonsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordButtonsController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordButtonsController_MembersInjector.injectPlaybackDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPlaybackDataEmitter()));
      RecordButtonsController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordButtonsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private RecordController injectRecordController(RecordController instance) {
      // RecordController receives both the parent's application context and the fragment-level
      // Context from providesContextProvider. These are separate bindings and are set as two
      // separate members.
      RecordController_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      RecordController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RecordController_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      RecordController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      RecordController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordController_MembersInjector.injectCameraManager(instance, cameraManager());
      RecordController_MembersInjector.injectGoogleFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      RecordController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      RecordController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordController_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      RecordController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      RecordController_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsStatusManager()));
      // The location manager comes from providesGpsLocationManager. Provider names here do not
      // always match member names; another case is record settings, taken from
      // providesWorkoutSettingStorage. Match on type when renaming either side.
      RecordController_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      // As in injectRecordRouter, a separate UserRoutePreferenceManager is created here. Each
      // controller injection gets its own instance.
      RecordController_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      RecordController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordController_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      RecordController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordController_MembersInjector.injectWhatsNewHelper(instance, whatsNewHelper());
      RecordController_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordStatsStorage()));
      // The record settings storage is bound to the parent's workout setting storage provision,
      // not to a method named after record settings.
      RecordController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      RecordController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      RecordController_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      RecordController_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      RecordController_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      RecordController_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      RecordController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordController_MembersInjector.injectStudioPlayback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioPlayback()));
      RecordController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      RecordController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordController_MembersInjector.injectSystemSettings(instance, systemSettings());
      RecordController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordController_MembersInjector.injectPlaybackDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPlaybackDataEmitter()));
      RecordController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      RecordController_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDataEmitter()));
      RecordController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      RecordController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordController_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      RecordController_MembersInjector.injectWearDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWearDataEmitter()));
      RecordController_MembersInjector.injectLocationDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLocationDataEmitter()));
      return instance;
    }


    @CanIgnoreReturnValue
    private RecordFragment injectRecordFragment(RecordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // RecordButtonsController is also given mapController(). Whether both receive the same map
      // controller depends on that factory method.
      RecordFragment_MembersInjector.injectMapController(instance, mapController());
      // These controllers come from this component's own factory methods, not from the parent.
      // RecordHeaderController also receives recordStatsController(), so whether it shares a stats
      // controller with the fragment is decided by that method, not here.
      RecordFragment_MembersInjector.injectRecordController(instance, recordController());
      RecordFragment_MembersInjector.injectRecordHeaderController(instance, recordHeaderController());
      RecordFragment_MembersInjector.injectRecordButtonsController(instance, recordButtonsController());
      RecordFragment_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      // providesAnalyticsManager is called a second time for RecordFragment's own field, after the
      // BaseFragment analytics field. The two fields hold one object only if the parent scopes
      // that binding.
      RecordFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordFragment_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeHomeLoaderImpl()));
      RecordFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      RecordFragment_MembersInjector.injectShoeHomeController(instance, shoeHomeController());
      RecordFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      RecordFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      RecordFragment_MembersInjector.injectGpsStatusController(instance, gpsStatusController());
      RecordFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      RecordFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }


    @CanIgnoreReturnValue
    private RecordHeaderController injectRecordHeaderController(RecordHeaderController instance) {
      // The header controller gets the fragment-level Context from providesContextProvider, not
      // the parent's application context that BaseFragment members receive.
      RecordHeaderController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordHeaderController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordHeaderController_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordHeaderController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordHeaderController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      RecordHeaderController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordHeaderController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordHeaderController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordHeaderController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      return instance;
    }


    @CanIgnoreReturnValue
    private RecordPhotoAdapter injectRecordPhotoAdapter(RecordPhotoAdapter instance) {
      // The adapter needs only the image cache. No context or emitter is set on it.
      RecordPhotoAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }


    /**
     * Injects the fields declared on BaseFragment first, then those declared on
     * RecordSaveBaseFragment. This is the superclass-before-subclass order that JSR-330 member
     * injection uses. The same instance is returned, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private RecordSaveEditPhotoFragment injectRecordSaveEditPhotoFragment(
        RecordSaveEditPhotoFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the activity component returns
      // null. A missing binding therefore fails here, at injection time, not later when the
      // fragment uses the field.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      return instance;
    }


    /**
     * Same base and RecordSaveBaseFragment steps as the edit-photo fragment, followed by the
     * fields only RecordSaveFragment declares. A new field on RecordSaveBaseFragment has to be
     * added to both methods.
     */
    @CanIgnoreReturnValue
    private RecordSaveFragment injectRecordSaveFragment(RecordSaveFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      RecordSaveFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      RecordSaveFragment_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordStatsStorage()));
      RecordSaveFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      RecordSaveFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RecordSaveFragment_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordSaveFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordSaveFragment_MembersInjector.injectAppStoreHelper(instance, appStoreHelper());
      RecordSaveFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      RecordSaveFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      RecordSaveFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      RecordSaveFragment_MembersInjector.injectPostSaveContentManager(instance, postSaveContentManager());
      // The provider itself is stored, not a dialog. The fragment obtains a PrivacyDialog only
      // when it calls get(), so no dialog is created while the fragment is being injected.
      RecordSaveFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      RecordSaveFragment_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordSaveFragment_MembersInjector.injectPendingWorkoutDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutDataEmitter()));
      RecordSaveFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      RecordSaveFragment_MembersInjector.injectPhotoAdapter(instance, recordPhotoAdapter());
      return instance;
    }


    /**
     * RecordStatsController gets no BaseFragment injection, only its own fields. Most stat items
     * arrive as providers, so the controller decides when and how many items to obtain. None of
     * them are fetched here.
     */
    @CanIgnoreReturnValue
    private RecordStatsController injectRecordStatsController(RecordStatsController instance) {
      // Unlike the item providers, the context is resolved immediately. The controller keeps the
      // single Context returned at this moment.
      RecordStatsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordStatsController_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSource());
      // Each stat-item field receives the shared provider field as is. All controllers injected by
      // this component therefore draw from the same provider objects.
      RecordStatsController_MembersInjector.injectDistanceStatItemProvider(instance, distanceStatItemProvider);
      RecordStatsController_MembersInjector.injectDurationStatItemProvider(instance, durationStatItemProvider);
      RecordStatsController_MembersInjector.injectVelocityStatItemProvider(instance, velocityStatItemProvider);
      RecordStatsController_MembersInjector.injectCaloriesStatItemProvider(instance, caloriesStatItemProvider);
      RecordStatsController_MembersInjector.injectHeartRateStatItemProvider(instance, heartRateStatItemProvider);
      RecordStatsController_MembersInjector.injectIntensityStatItemProvider(instance, intensityStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceStatItemProvider(instance, cadenceStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceGaugeItemProvider(instance, cadenceGaugeItemProvider);
      RecordStatsController_MembersInjector.injectCoachingTipItemProvider(instance, coachingTipItemProvider);
      RecordStatsController_MembersInjector.injectStepsStatItemProvider(instance, stepsStatItemProvider);
      RecordStatsController_MembersInjector.injectStrideLengthStatItemProvider(instance, strideLengthStatItemProvider);
      // From here on, values come straight from the activity component and are null-checked as
      // they are fetched.
      RecordStatsController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordStatsController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      RecordStatsController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordStatsController_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      RecordStatsController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordStatsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordStatsController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordStatsController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      RecordStatsController_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordStatsController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      RecordStatsController_MembersInjector.injectScreenGlanceCountStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesScreenGlanceCountStorage()));
      RecordStatsController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordStatsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordStatsController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordStatsController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      RecordStatsController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordStatsController_MembersInjector.injectSensorEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      RecordStatsController_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }


    /**
     * Dialog fragments use the BaseDialogFragment injector. It sets a layout inflater but, unlike
     * BaseFragment, no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private RecurrenceDialog injectRecurrenceDialog(RecurrenceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Same five base dialog fields as RecurrenceDialog, with nothing class-specific added.
     */
    @CanIgnoreReturnValue
    private ReportContentDialogFragment injectReportContentDialogFragment(
        ReportContentDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Base fragment fields come first, then the route-details fields. Two of the route-details
     * fields are built with new, not taken from a graph.
     */
    @CanIgnoreReturnValue
    private RouteDetailsFragment injectRouteDetailsFragment(RouteDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RouteDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RouteDetailsFragment_MembersInjector.injectDistanceText(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RouteDetailsFragment_MembersInjector.injectElevationText(instance, elevationFormat());
      RouteDetailsFragment_MembersInjector.injectDurationSpeedFormat(instance, durationSpeedFormat());
      // A new RoutePlugin is constructed for every injection, so no two RouteDetailsFragment
      // instances share one.
      RouteDetailsFragment_MembersInjector.injectRoutePlugin(instance, new RoutePlugin());
      RouteDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A new UserRoutePreferenceManager is likewise constructed for each injection and belongs to
      // this fragment instance alone.
      RouteDetailsFragment_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      // The analytics manager is fetched from the activity component a second time, for a
      // different field than the BaseFragment analytics field. Both fields hold the same object
      // only if the activity component returns the same instance on each call.
      RouteDetailsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RouteDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * The factory is a plain object, not a fragment. It receives only the distance format and no
     * base-class fields.
     */
    @CanIgnoreReturnValue
    private RouteLengthDialog.RouteLengthDialogFactory injectRouteLengthDialogFactory(
        RouteLengthDialog.RouteLengthDialogFactory instance) {
      RouteLengthDialog_RouteLengthDialogFactory_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }


    /**
     * RoutesFragment gets a RouteLengthDialogFactory through routeLengthDialogFactory(), not by
     * constructing one itself.
     */
    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RoutesFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      RoutesFragment_MembersInjector.injectRouteLengthDialogFactory(instance, routeLengthDialogFactory());
      return instance;
    }


    /**
     * Base fragment fields come first, then the list's formatting, location, rollout, view-model,
     * image-cache and UI-emitter fields. Each value from the activity component is null-checked as
     * it is fetched.
     */
    @CanIgnoreReturnValue
    private RoutesListFragment injectRoutesListFragment(RoutesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesListFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RoutesListFragment_MembersInjector.injectElevationFormat(instance, elevationFormat());
      RoutesListFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      RoutesListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutesListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RoutesListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RoutesListFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }


    /**
     * Returns the same instance it was given, so callers may ignore the result. RoutineRouter gets
     * no base-class fields, only these three.
     */
    @CanIgnoreReturnValue
    private RoutineRouter injectRoutineRouter(RoutineRouter instance) {
      RoutineRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutineRouter_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      RoutineRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private SHealthIntroFragment injectSHealthIntroFragment(SHealthIntroFragment instance) {
      // The six BaseFragment fields are set before the subclass fields, following Dagger's
      // supertype-first order. These six calls are repeated in every fragment injector here, so a
      // change to BaseFragment's injected fields must be made in each of them.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods, not
      // from activityComponent.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SHealthIntroFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
      SHealthIntroFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      // The read process is built inside this component rather than fetched from the parent.
      SHealthIntroFragment_MembersInjector.injectSHealthReadProcess(instance, sHealthReadExercisesProcess());
      SHealthIntroFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      SHealthIntroFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
      return instance;
    }


    @CanIgnoreReturnValue
    private SHealthJobHelper injectSHealthJobHelper(SHealthJobHelper instance) {
      // The same parent binding is also injected into SHealthReadExercisesProcess. Whether both
      // receive one instance depends on the parent's scoping, not on this class.
      SHealthJobHelper_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }


    /**
     * The fields are set in the order listed. The job helper at injectSHealthJobHelper is built
     * locally, and the rest come from the parent.
     */
    @CanIgnoreReturnValue
    private SHealthReadExercisesProcess injectSHealthReadExercisesProcess(
        SHealthReadExercisesProcess instance) {
      SHealthReadExercisesProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      SHealthReadExercisesProcess_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      SHealthReadExercisesProcess_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      SHealthReadExercisesProcess_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      // The job helper comes from this component's own method, not from activityComponent.
      SHealthReadExercisesProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelper());
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }


    @CanIgnoreReturnValue
    private ScreenOnManager injectScreenOnManager(ScreenOnManager instance) {
      // The name injectTestContext is kept as the injector declares it. The value comes from
      // providesContextProvider, not from the application context.
      ScreenOnManager_MembersInjector.injectTestContext(instance, providesContextProvider.get());
      ScreenOnManager_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      return instance;
    }


    /**
     * Only a Context is injected. It comes from providesContextProvider, so the controller never
     * receives the application context binding.
     */
    @CanIgnoreReturnValue
    private SelectEditTrainingPlanController injectSelectEditTrainingPlanController(
        SelectEditTrainingPlanController instance) {
      SelectEditTrainingPlanController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    @CanIgnoreReturnValue
    private SelectEditTrainingPlanFragment injectSelectEditTrainingPlanFragment(
        SelectEditTrainingPlanFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller is built by this component's own method before being handed to the
      // fragment.
      SelectEditTrainingPlanFragment_MembersInjector.injectSelectEditTrainingPlanController(instance, selectEditTrainingPlanController());
      return instance;
    }


    /**
     * This injector has the most parent lookups. Each lookup throws if the parent returns null, so
     * a missing binding stops the fragment from being injected.
     */
    @CanIgnoreReturnValue
    private SessionDetailsFragment injectSessionDetailsFragment(SessionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SessionDetailsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      // The same parent binding also fills injectTrainingPlanSessionManager below. Each call asks
      // the parent again, so both fields hold one object only if the parent scopes that binding.
      SessionDetailsFragment_MembersInjector.injectTpSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
      SessionDetailsFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      SessionDetailsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      SessionDetailsFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      SessionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      SessionDetailsFragment_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      // The workout converter, feed analytics helper and training plan analytic helper are built
      // locally. All other SessionDetails fields come from the parent.
      SessionDetailsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      SessionDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      SessionDetailsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      SessionDetailsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      SessionDetailsFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The factory's newInstance builds a new controller on every call, so each injected fragment
      // gets its own instance rather than a shared one.
      SessionDetailsFragment_MembersInjector.injectSessionDetailsController(instance, SessionActionViewController_Factory.newInstance());
      SessionDetailsFragment_MembersInjector.injectTrainingPlanSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      SessionDetailsFragment_MembersInjector.injectTrainingPlanConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanConsumer()));
      SessionDetailsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Settings receives only parent bindings beyond the base fields. None of its subclass fields
     * is built locally.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SettingsFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      // The Google Fit manager is supplied through the parent's providesGoogleFitManager binding.
      SettingsFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      SettingsFragment_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
      SettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      SettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      SettingsFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      SettingsFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPreferenceManager()));
      SettingsFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyStorage()));
      SettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      SettingsFragment_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      return instance;
    }


    @CanIgnoreReturnValue
    private ShareOptionsBottomSheetDialog injectShareOptionsBottomSheetDialog(
        ShareOptionsBottomSheetDialog instance) {
      // Dialogs use BaseDialogFragment's injector. It takes a LayoutInflater and, unlike
      // BaseFragment, gets no sync data emitter or bell icon manager.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * The image cache is set before the Context. Each call on the parent or the provider is made
     * once per injection.
     */
    @CanIgnoreReturnValue
    private ShoeConnectionDrawerController injectShoeConnectionDrawerController(
        ShoeConnectionDrawerController instance) {
      ShoeConnectionDrawerController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // The Context comes from providesContextProvider, unlike the fragments, which use the
      // application context.
      ShoeConnectionDrawerController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // Both Atlas bindings are taken from their Impl providers on the parent.
      ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeHomeLoaderImpl()));
      ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeManagerImpl(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      ShoeConnectionDrawerController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      ShoeConnectionDrawerController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      ShoeConnectionDrawerController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      ShoeConnectionDrawerController_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }


    @CanIgnoreReturnValue
    private ShoeGuideWebFragment injectShoeGuideWebFragment(ShoeGuideWebFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This field receives the same application context binding already passed to the base
      // injectAppContext above.
      ShoeGuideWebFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    /**
     * The controller's Context comes from providesContextProvider. The nested drawer controller is
     * built by this component.
     */
    @CanIgnoreReturnValue
    private ShoeHomeController injectShoeHomeController(ShoeHomeController instance) {
      ShoeHomeController_MembersInjector.injectContext(instance, providesContextProvider.get());
      ShoeHomeController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      ShoeHomeController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      ShoeHomeController_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      // This is the same parent binding ShoeConnectionDrawerController receives. The controller
      // injected below gets its own reference from the parent.
      ShoeHomeController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      ShoeHomeController_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      ShoeHomeController_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      // The drawer controller is built by this component, not taken from activityComponent. Its
      // fields are filled by its own injector before it is handed to ShoeHomeController.
      ShoeHomeController_MembersInjector.injectShoeConnectionDrawerController(instance, shoeConnectionDrawerController());
      ShoeHomeController_MembersInjector.injectDeviceDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataConsumer()));
      ShoeHomeController_MembersInjector.injectAtlasDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasDataConsumer()));
      ShoeHomeController_MembersInjector.injectSensorDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataConsumer()));
      return instance;
    }


        /**
         * Returns the instance it received, so callers may ignore the result. The same holds for
         * every inject method in this class.
         */
        @CanIgnoreReturnValue
        private ShopNavigationHelper injectShopNavigationHelper(ShopNavigationHelper instance) {
            // checkNotNullFromComponent throws NullPointerException when the activity component
            // returns null. Calls already made stay applied, so a failure partway through leaves
            // the instance partly injected.
            ShopNavigationHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            // packageFeatures() is a local helper, and its result is passed without a null check.
            ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeatures());
            ShopNavigationHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }


        /**
         * Base-class members are injected first, then SignUpFragment's own. Every BaseFragment
         * subclass in this class repeats the same six base calls, so a new base member has to be
         * added to each of them.
         */
        @CanIgnoreReturnValue
        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            // multiProgressController() and bellIconManager() are local helpers rather than
            // activity component calls, so they skip the null check.
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SignUpFragment_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager()));
            SignUpFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
            SignUpFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            SignUpFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }


        @CanIgnoreReturnValue
        private SimpleActivityTypesAdapter injectSimpleActivityTypesAdapter(
                SimpleActivityTypesAdapter instance) {
            // The context here comes from providesContextProvider, not from the application
            // context that the fragments receive.
            SimpleActivityTypesAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
            SimpleActivityTypesAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            return instance;
        }


        /**
         * Dialogs get the BaseDialogFragment set. It includes a layout inflater but no sync
         * emitter and no bell icon manager.
         */
        @CanIgnoreReturnValue
        private SocialPrivacyUpdateDialog injectSocialPrivacyUpdateDialog(
                SocialPrivacyUpdateDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            return instance;
        }


        @CanIgnoreReturnValue
        private SocialShareFragment injectSocialShareFragment(SocialShareFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SocialShareFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            SocialShareFragment_MembersInjector.injectSocialShareProcess(instance, socialShareProcess());
            SocialShareFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
            SocialShareFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            // The analytics manager is injected twice: once through BaseFragment and once as
            // SocialShareFragment's own member. Each call asks the activity component separately.
            SocialShareFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            return instance;
        }


        /**
         * Half of these members come from local helpers: the story composer, both map coordinators
         * and the bitmap process. Their results are not null-checked here.
         */
        @CanIgnoreReturnValue
        private SocialShareProcess injectSocialShareProcess(SocialShareProcess instance) {
            SocialShareProcess_MembersInjector.injectContext(instance, providesContextProvider.get());
            SocialShareProcess_MembersInjector.injectStoryComposerHelper(instance, storyComposerHelper());
            SocialShareProcess_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            SocialShareProcess_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            SocialShareProcess_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
            SocialShareProcess_MembersInjector.injectRegularMapCoordinator(instance, socialShareMapCoordinator());
            SocialShareProcess_MembersInjector.injectStyledRouteMapCoordinator(instance, shareStyledMapCoordinator());
            SocialShareProcess_MembersInjector.injectDownloadBitmapProcess(instance, downloadBitmapProcess());
            return instance;
        }


        @CanIgnoreReturnValue
        private SolvvySubmitWebViewFragment injectSolvvySubmitWebViewFragment(
                SolvvySubmitWebViewFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            return instance;
        }


        @CanIgnoreReturnValue
        private SpeedDialog injectSpeedDialog(SpeedDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            // SpeedDialog sits under three injector levels that each take a context.
            // BaseDialogFragment gets the application context from the activity component.
            // AbstractInputDialog and AbstractNumberDialog each get their own
            // providesContextProvider.get() call.
            AbstractInputDialog_MembersInjector.injectAppContext(instance, providesContextProvider.get());
            AbstractNumberDialog_MembersInjector.injectAppContext(instance, providesContextProvider.get());
            // The format comes from providesPaceSpeedFormat, the same binding StoryComposerHelper
            // uses for its pace/speed format.
            SpeedDialog_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            return instance;
        }


        /**
         * The first five members come from the activity component and are null-checked. The line
         * graph helper is resolved once per call, and the ten data providers are passed
         * unresolved.
         */
        @CanIgnoreReturnValue
        private SplitsGraphController injectSplitsGraphController(SplitsGraphController instance) {
            SplitsGraphController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            SplitsGraphController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            // The record settings member is filled from providesWorkoutSettingStorage, so the two
            // sides use different names for it.
            SplitsGraphController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
            SplitsGraphController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
            SplitsGraphController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            SplitsGraphController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
            SplitsGraphController_MembersInjector.injectPaceDataProvider(instance, paceDataProvider);
            SplitsGraphController_MembersInjector.injectHeartRateDataProvider(instance, heartRateDataProvider2);
            SplitsGraphController_MembersInjector.injectCadenceDataProvider(instance, cadenceDataProvider2);
            // Each call names its target member, so the order of these provider calls does not
            // decide which provider lands where.
            SplitsGraphController_MembersInjector.injectDistanceHeaderDataProvider(instance, distanceHeaderDataProvider);
            SplitsGraphController_MembersInjector.injectTimeHeaderDataProvider(instance, timeHeaderDataProvider);
            SplitsGraphController_MembersInjector.injectStrideLengthDataProvider(instance, strideLengthDataProvider2);
            SplitsGraphController_MembersInjector.injectElevationDataProvider(instance, elevationDataProvider2);
            SplitsGraphController_MembersInjector.injectFootStrikeAngleDataProvider(instance, footStrikeAngleSplitsDataProvider);
            SplitsGraphController_MembersInjector.injectGroundContactTimeDataProvider(instance, groundContactTimeSplitsDataProvider);
            SplitsGraphController_MembersInjector.injectPowerDataProvider(instance, powerSplitsDataProvider);
            return instance;
        }


        @CanIgnoreReturnValue
        private SplitsPickerDialog injectSplitsPickerDialog(SplitsPickerDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            SplitsPickerDialog_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }


        @CanIgnoreReturnValue
        private StatTypeDialog injectStatTypeDialog(StatTypeDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            // The dialog-specific resources come from providesResources and are null-checked like
            // the base members.
            StatTypeDialog_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
            return instance;
        }


        @CanIgnoreReturnValue
        private StoreRouter injectStoreRouter(StoreRouter instance) {
            // StoreRouter gets whatever the local shopNavigationHelper() returns, with no null
            // check.
            StoreRouter_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
            return instance;
        }


        /**
         * All members come from the activity component except the context, which comes from
         * providesContextProvider.
         */
        @CanIgnoreReturnValue
        private StoryComposerHelper injectStoryComposerHelper(StoryComposerHelper instance) {
            StoryComposerHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
            StoryComposerHelper_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
            StoryComposerHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            StoryComposerHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            StoryComposerHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            StoryComposerHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
            StoryComposerHelper_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
            StoryComposerHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
            StoryComposerHelper_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            StoryComposerHelper_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
            StoryComposerHelper_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
            return instance;
        }


        @CanIgnoreReturnValue
        private StrideLengthFormat injectStrideLengthFormat(StrideLengthFormat instance) {
            BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
            BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            // providesUserManager() is called a second time, now for StrideLengthFormat's own
            // member. BaseFormat's copy was set just above by a separate call.
            StrideLengthFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }


        @CanIgnoreReturnValue
        private SuggestedFriendsFragment injectSuggestedFriendsFragment(
                SuggestedFriendsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SuggestedFriendsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            SuggestedFriendsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }


        @CanIgnoreReturnValue
        private SystemSettings injectSystemSettings(SystemSettings instance) {
            // Unlike the adapter and the helpers, SystemSettings takes its context from the
            // activity component's application context.
            SystemSettings_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            SystemSettings_MembersInjector.injectAndroidNotificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager()));
            SystemSettings_MembersInjector.injectPowerManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPowerManager()));
            SystemSettings_MembersInjector.injectActivityManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideActivityManager()));
            return instance;
        }


    // The view controller type is not visible here, so it is handled as Object.
    @CanIgnoreReturnValue
    private Object injectTrainingPlanChooseDistanceViewController(
        Object instance) {
      // `Context` goes in first, then the parent's singletons. No step depends on an earlier one,
      // so the order only mirrors the injector's member order.
      TrainingPlanChooseDistanceViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // `checkNotNullFromComponent` throws `NullPointerException` when the parent returns null. A
      // null user manager therefore stops injection here instead of surfacing later inside the
      // controller.
      TrainingPlanChooseDistanceViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      TrainingPlanChooseDistanceViewController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingPlanChooseDistanceViewController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // The same instance goes back so callers can chain. `@CanIgnoreReturnValue` marks that
      // dropping the result is fine, because the fields are already set on the argument.
      return instance;
    }


    /**
     * `TemperatureFormat` gets only the four `BaseFormat` members, with no members of its own.
     * Adding an injected field to the subclass would need a matching line here.
     */
    @CanIgnoreReturnValue
    private TemperatureFormat injectTemperatureFormat(TemperatureFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    /**
     * Needs only the analytics manager. No base-class injector runs, so nothing from
     * `BaseFragment` is available to this helper.
     */
    @CanIgnoreReturnValue
    private TrainingPlanAnalyticHelper injectTrainingPlanAnalyticHelper(
        TrainingPlanAnalyticHelper instance) {
      TrainingPlanAnalyticHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * Base-class members go in first, then the subclass's own, following the supertype-down order
     * Dagger uses. A subclass field set here may therefore rely on `BaseFragment` fields being
     * present.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomActivityFragment injectTrainingPlanCustomActivityFragment(
        TrainingPlanCustomActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // These two values come from methods of this component, not from the parent, and they are
      // not null-checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Four parent bindings specific to this fragment. Each one is null-checked the same way as
      // the base members above.
      TrainingPlanCustomActivityFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
      TrainingPlanCustomActivityFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingPlanCustomActivityFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      TrainingPlanCustomActivityFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * Adapter chain: `BaseRecyclerAdapter` members, then `ViewTrackingRecyclerAdapter`, then the
     * adapter's own. No `BaseFragment` members apply because this is not a fragment.
     */
    @CanIgnoreReturnValue
    private TrainingPlanInProgressAdapter injectTrainingPlanInProgressAdapter(
        TrainingPlanInProgressAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      // The pager adapter is built by this component per call. It is not taken from the parent.
      TrainingPlanInProgressAdapter_MembersInjector.injectEntryPointPagerAdapter(instance, entryPointPagerAdapter());
      return instance;
    }


    /**
     * Same base-fragment block as the other fragments, plus a lazily used adapter provider and the
     * view model factory.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEmptyStateCreateFragment injectTrainingPlanEmptyStateCreateFragment(
        TrainingPlanEmptyStateCreateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider object itself is passed without calling `get()`, so no adapter is created
      // during injection.
      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);
      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    /**
     * Controller with formatting and user state only. It gets no `Context` and no analytics.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorViewController injectTrainingPlanPaceCalculatorViewController(
        TrainingPlanPaceCalculatorViewController instance) {
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }


    /**
     * Only a `Context` is injected. It is read from the provider at the moment of injection.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleController injectTrainingPlanCustomScheduleController(
        TrainingPlanCustomScheduleController instance) {
      TrainingPlanCustomScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }


    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleFragment injectTrainingPlanCustomScheduleFragment(
        TrainingPlanCustomScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller instance comes from a local method of this component, which is expected to
      // produce an already injected controller.
      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomScheduleController());
      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
      return instance;
    }


    /**
     * The only dependency is the weekday selector controller, supplied by this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityController injectTrainingPlanCustomRepeatActivityController(
        TrainingPlanCustomRepeatActivityController instance) {
      // The selector controller comes from a local method, not from the parent.
      TrainingPlanCustomRepeatActivityController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());
      return instance;
    }


    /**
     * The subclass member receives the object returned by
     * `trainingPlanCustomRepeatActivityController()`.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityFragment injectTrainingPlanCustomRepeatActivityFragment(
        TrainingPlanCustomRepeatActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanCustomRepeatActivityFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomRepeatActivityController());
      return instance;
    }


    /**
     * Base-fragment block plus one view controller supplied by this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanDistanceEstimateFragment injectTrainingPlanDistanceEstimateFragment(
        TrainingPlanDistanceEstimateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanDistanceEstimateFragment_MembersInjector.injectTrainingPlanPaceViewController(instance, trainingPlanPaceEstimatorViewController());
      return instance;
    }


    /**
     * Base-fragment block plus the pace calculator view controller from this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorFragment injectTrainingPlanPaceCalculatorFragment(
        TrainingPlanPaceCalculatorFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanPaceCalculatorFragment_MembersInjector.injectTrainingPlanPaceCalculatorViewController(instance, trainingPlanPaceCalculatorViewController());
      return instance;
    }


    /**
     * Base-fragment block plus the choose-distance view controller from this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanChooseDistanceFragment injectTrainingPlanChooseDistanceFragment(
        TrainingPlanChooseDistanceFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The returned view controller is stored under the member named `ChooseGoalViewController`.
      TrainingPlanChooseDistanceFragment_MembersInjector.injectChooseGoalViewController(instance, trainingPlanChooseDistanceViewController());
      return instance;
    }


    /**
     * Dialogs use `BaseDialogFragment_MembersInjector`. Compared with fragments they get a
     * `LayoutInflater`, and they get no sync emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditWorkoutDialogFragment injectTrainingPlanEditWorkoutDialogFragment(
        TrainingPlanEditWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      // The inflater comes from the parent and is null-checked like the other parent bindings.
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Only the base-dialog members are injected. This dialog type has no injected fields of its
     * own.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditDialogFragment injectTrainingPlanEditDialogFragment(
        TrainingPlanEditDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Only the base-dialog members are injected, in the same order as the other dialogs.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCoachInfoDialog injectTrainingPlanCoachInfoDialog(
        TrainingPlanCoachInfoDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Only the base-dialog members are injected. Adding a subclass field needs its own injector
     * call after these.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCreateWarningDialog injectTrainingPlanCreateWarningDialog(
        TrainingPlanCreateWarningDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Injects supertype members before TrainingTabFragment's own members. A subclass field that
     * depends on a base field therefore sees it already set.
     */
    @CanIgnoreReturnValue
    private TrainingTabFragment injectTrainingTabFragment(TrainingTabFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException naming the component method if the
      // activity component returns null. Injection stops partway, leaving later fields unset.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Comes from a method of this class rather than from activityComponent, unlike the
      // surrounding base members.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingTabFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      TrainingTabFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      TrainingTabFragment_MembersInjector.injectTpAdapter(instance, trainingPlanInProgressAdapter());
      TrainingTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      // Builds a new LocalDateUtil for every injection, so no instance is shared between tab
      // fragments.
      TrainingTabFragment_MembersInjector.injectLocalDateUtil(instance, LocalDateUtil_Factory.newInstance());
      return instance;
    }


    /**
     * Base members first, then a single view controller that the fragment delegates to.
     */
    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutFragment injectTrainingPlanRecentWorkoutFragment(
        TrainingPlanRecentWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanRecentWorkoutFragment_MembersInjector.injectTrainingPlanRecentWorkoutViewController(instance, trainingPlanRecentWorkoutViewController());
      return instance;
    }


    /**
     * Mixes values resolved now (context, controllers, rollout manager) with a Provider for the
     * long-day dialog that is resolved later.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleFragment injectTrainingPlanScheduleFragment(
        TrainingPlanScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Calls get() immediately, so the context is fixed at injection time. The fragment receives
      // an instance, not the provider.
      TrainingPlanScheduleFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanScheduleController(instance, trainingPlanScheduleController());
      TrainingPlanScheduleFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      // Injects the Provider itself, so each dialog is obtained on demand rather than once here.
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProvider);
      TrainingPlanScheduleFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * The selection view controller built below receives its own context, image cache and
     * managers. The fragment only holds the controller.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionFragment injectTrainingPlanSelectionFragment(
        TrainingPlanSelectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanSelectionFragment_MembersInjector.injectTrainingPlanSelectionViewController(instance, trainingPlanSelectionViewController());
      return instance;
    }


    /**
     * Dialog fragments use the BaseDialogFragment injector. They receive a layout inflater instead
     * of the sync emitter and bell icon manager used by plain fragments.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPairWorkoutDialogFragment injectTrainingPlanPairWorkoutDialogFragment(
        TrainingPlanPairWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }


    /**
     * Same base dialog members as the pair-workout dialog, plus the training plan manager.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSessionSkipDialogFragment injectTrainingPlanSessionSkipDialogFragment(
        TrainingPlanSessionSkipDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanSessionSkipDialogFragment_MembersInjector.injectTpManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }


    /**
     * Not a fragment, so no base-class members are injected, only the training plan manager.
     */
    @CanIgnoreReturnValue
    private TrainingSessionRouter injectTrainingSessionRouter(TrainingSessionRouter instance) {
      TrainingSessionRouter_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }


    /**
     * Beyond the base dialog members, needs both the training plan and popup data emitters along
     * with the popup settings.
     */
    @CanIgnoreReturnValue
    private TrainingPlanTodayDialog injectTrainingPlanTodayDialog(TrainingPlanTodayDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDataEmitter()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }


    /**
     * The analytics manager is set twice, through the base injector and the subclass injector.
     * Both values come from separate calls to the same provision method.
     */
    @CanIgnoreReturnValue
    private TrainingPlanViewProgramFragment injectTrainingPlanViewProgramFragment(
        TrainingPlanViewProgramFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanViewProgramFragment_MembersInjector.injectTrainingPlanProgramViewController(instance, trainingPlanProgramController());
      TrainingPlanViewProgramFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * The adapter is passed as a Provider, so the controller can obtain adapters after injection.
     * Context and managers are resolved now.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceEstimatorViewController injectTrainingPlanPaceEstimatorViewController(
        TrainingPlanPaceEstimatorViewController instance) {
      // Resolved through providesContextProvider rather than
      // activityComponent.providesApplicationContext(), so this context can differ from the base
      // fragments' app context.
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAdapterProvider(instance, trainingPlanDistanceEstimateAdapterProvider);
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }


    /**
     * Only context and image cache are needed. A null image cache from the activity component
     * fails here.
     */
    @CanIgnoreReturnValue
    private TrainingPlanProgramController injectTrainingPlanProgramController(
        TrainingPlanProgramController instance) {
      TrainingPlanProgramController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanProgramController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }


    /**
     * Receives the adapter Provider, not an adapter, so nothing is created until the controller
     * calls get().
     */
    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutViewController injectTrainingPlanRecentWorkoutViewController(
        TrainingPlanRecentWorkoutViewController instance) {
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectTrainingPlanRecentWorkoutAdapterProvider(instance, trainingPlanRecentWorkoutAdapterProvider);
      return instance;
    }


    /**
     * The order of these calls does not matter for correctness, because each one only assigns a
     * field. Any failing checkNotNullFromComponent leaves the later managers unset.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleController injectTrainingPlanScheduleController(
        TrainingPlanScheduleController instance) {
      TrainingPlanScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // The weekday selector controller comes from a method of this class, not from
      // activityComponent.
      TrainingPlanScheduleController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());
      TrainingPlanScheduleController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      TrainingPlanScheduleController_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
      TrainingPlanScheduleController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      TrainingPlanScheduleController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      TrainingPlanScheduleController_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      return instance;
    }


    /**
     * The selection card Provider is passed through untouched, so the controller obtains cards on
     * demand.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionViewController injectTrainingPlanSelectionViewController(
        TrainingPlanSelectionViewController instance) {
      TrainingPlanSelectionViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanSelectionViewController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanSelectionCardProvider(instance, trainingPlanSelectionCardProvider);
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanWorkoutStatsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanWorkoutStatsManager()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      return instance;
    }


    /**
     * Leaf injection with only context and analytics, and no further controllers or providers.
     */
    @CanIgnoreReturnValue
    private TrainingPlanWeekdaySelectorController injectTrainingPlanWeekdaySelectorController(
        TrainingPlanWeekdaySelectorController instance) {
      TrainingPlanWeekdaySelectorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanWeekdaySelectorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * CanIgnoreReturnValue lets callers drop the result, since it is the argument itself. If a
     * provision call throws partway through, the fields set by earlier lines stay set and the
     * instance is left partly injected. The same holds for every inject method below.
     */
    @CanIgnoreReturnValue
    private WebViewUrlBuilder injectWebViewUrlBuilder(WebViewUrlBuilder instance) {
      WebViewUrlBuilder_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      WebViewUrlBuilder_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      return instance;
    }


    @CanIgnoreReturnValue
    private WeeklySummaryHelper injectWeeklySummaryHelper(WeeklySummaryHelper instance) {
      // This context comes from the provider kept in this class, not from
      // activityComponent.providesApplicationContext(). It is also not passed through the non-null
      // check, so a null from the provider reaches the field unchanged.
      WeeklySummaryHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      WeeklySummaryHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WeeklySummaryHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WeeklySummaryHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WeeklySummaryHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      WeeklySummaryHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      return instance;
    }


    /**
     * The six BaseFragment calls here are repeated in every fragment injector in this class. A new
     * BaseFragment field has to be added to each copy, or some fragments are left with it unset.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller, bell icon manager and WebView helper come from this component's
      // own methods, not from the activity component. They do not go through the non-null check.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
      return instance;
    }


    /**
     * Only the BaseFormat fields are set here, and all four come from the activity component
     * through the non-null check.
     */
    @CanIgnoreReturnValue
    private WeightFormat injectWeightFormat(WeightFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private VoiceFeedbackFragment injectVoiceFeedbackFragment(VoiceFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      VoiceFeedbackFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      VoiceFeedbackFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      VoiceFeedbackFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      VoiceFeedbackFragment_MembersInjector.injectTextToSpeechManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTextToSpeechManager()));
      VoiceFeedbackFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    @CanIgnoreReturnValue
    private UserProfilePhotoHack injectUserProfilePhotoHack(UserProfilePhotoHack instance) {
      UserProfilePhotoHack_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserProfilePhotoHack_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      UserProfilePhotoHack_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      UserProfilePhotoHack_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * This helper has the most fields of any object here. The gear settings datasource,
     * notifications cache, logout preferences manager, workout data source and coaching insight
     * storage come from this component's own methods. Everything else comes from the activity
     * component.
     */
    @CanIgnoreReturnValue
    private UserSettingsHelper injectUserSettingsHelper(UserSettingsHelper instance) {
      UserSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserSettingsHelper_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      UserSettingsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      UserSettingsHelper_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
      UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      UserSettingsHelper_MembersInjector.injectAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
      UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      // A new object is made on every injection, so each UserSettingsHelper gets its own route
      // preference manager and none is shared.
      UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareUpdateManager()));
      UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao()));
      UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
      UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      // Also made fresh per injection, so each helper holds its own MmfDateTime.
      UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, new MmfDateTime());
      return instance;
    }


    @CanIgnoreReturnValue
    private UserLocationStore injectUserLocationStore(UserLocationStore instance) {
      // The only field set is the application context from the activity component. The logout
      // preferences manager and the height/weight storage below follow the same one-field pattern.
      UserLocationStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private UserLogoutPreferencesManager injectUserLogoutPreferencesManager(UserLogoutPreferencesManager instance) {
      UserLogoutPreferencesManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private UserCreateProcessManager injectUserCreateProcessManager(
        UserCreateProcessManager instance) {
      UserCreateProcessManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      // The manager receives the provider, not a built UserCreateProcess. Nothing is constructed
      // during injection, and the manager decides when to call get().
      UserCreateProcessManager_MembersInjector.injectUserCreateProcessProvider(instance, userCreateProcessProvider);
      UserCreateProcessManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      UserCreateProcessManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      UserCreateProcessManager_MembersInjector.injectAgeRequirementManager(instance, ageRequirementManager());
      UserCreateProcessManager_MembersInjector.injectUserProfilePhotoManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      UserCreateProcessManager_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      UserCreateProcessManager_MembersInjector.injectPromotionalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPromotionalManager()));
      // Passed as a provider for the same reason as the create process: no UserLoginProcess is
      // built at injection time.
      UserCreateProcessManager_MembersInjector.injectUserLoginProcessProvider(instance, userLoginProcessProvider);
      UserCreateProcessManager_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      UserCreateProcessManager_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      return instance;
    }


    @CanIgnoreReturnValue
    private UserHeightWeightStorage injectUserHeightWeightStorage(UserHeightWeightStorage instance) {
      UserHeightWeightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    /**
     * Fields are set level by level: BaseFragment first, then BaseFeedListFragment, then
     * UserFeedFragment. The BaseFeedListFragment injector accepts this instance, so a
     * UserFeedFragment is a BaseFeedListFragment.
     */
    @CanIgnoreReturnValue
    private UserFeedFragment injectUserFeedFragment(UserFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The privacy dialog, workout feed item and share process are all handed over as providers.
      // The fragment calls get() when it needs one, so injection creates none of them.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      // The subclass field is set last, after all base-class fields are in place.
      UserFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }


    @CanIgnoreReturnValue
    private UserCreationAndLoginHelper injectUserCreationAndLoginHelper(
        UserCreationAndLoginHelper instance) {
      // Same context source as the weekly summary helper: the local provider, without the non-null
      // check. The other injectors use the activity component's application context instead.
      UserCreationAndLoginHelper_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      UserCreationAndLoginHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      UserCreationAndLoginHelper_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }


    /**
     * A dialog gets the BaseDialogFragment fields instead: a layout inflater and a progress
     * controller, but no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private WeightPickerDialog injectWeightPickerDialog(WeightPickerDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      WeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }


    /**
     * Returns the same instance it received once its fields are set, so callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private WhatsNewCarouselFragment injectWhatsNewCarouselFragment(
        WhatsNewCarouselFragment whatsNewCarouselFragment) {
      // Each value read from activityComponent passes through checkNotNullFromComponent, which
      // throws NullPointerException here if the parent returns null. A missing dependency
      // therefore fails during injection rather than later inside the fragment. Fields set before
      // the failing step stay set, and the ones after it stay unset.
      BaseFragment_MembersInjector.injectAppContext(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from local methods rather than from
      // activityComponent, so they skip the null check applied to values from the parent.
      BaseFragment_MembersInjector.injectProgressController(whatsNewCarouselFragment, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(whatsNewCarouselFragment, bellIconManager());
      WhatsNewCarouselFragment_MembersInjector.injectImageCache(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WhatsNewCarouselFragment_MembersInjector.injectViewModelFactory(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return whatsNewCarouselFragment;
    }


    /**
     * Combines values resolved now (graph helper, model manager) with a provider the fragment
     * resolves later (adapter).
     */
    @CanIgnoreReturnValue
    private WorkoutAnalysisFragment injectWorkoutAnalysisFragment(
        WorkoutAnalysisFragment workoutAnalysisFragment) {
      BaseFragment_MembersInjector.injectAppContext(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(workoutAnalysisFragment, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(workoutAnalysisFragment, bellIconManager());
      // The graph helper is resolved now with get(), unlike the adapter on the next line. This
      // means lineGraphHelperProvider must already be assigned when this method runs.
      WorkoutAnalysisFragment_MembersInjector.injectGraphHelper(workoutAnalysisFragment, lineGraphHelperProvider.get());
      // The Provider itself is handed over, so no WorkoutAnalysisAdapter is built during
      // injection. The fragment creates one each time it calls get().
      WorkoutAnalysisFragment_MembersInjector.injectAdapterProvider(workoutAnalysisFragment, workoutAnalysisAdapterProvider);
      WorkoutAnalysisFragment_MembersInjector.injectActivityTypeManagerHelper(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // Resolved once, here, so the fragment keeps the instance obtained during this call for as
      // long as the field is not reassigned.
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutDetailModelManager(workoutAnalysisFragment, workoutDetailModelManagerProvider.get());
      WorkoutAnalysisFragment_MembersInjector.injectDateTimeFormat(workoutAnalysisFragment, dateTimeFormat());
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutNameFormat(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutAnalysisFragment_MembersInjector.injectUserManager(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutAnalysisFragment_MembersInjector.injectHeartRateZonesManager(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutMemoryCache(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      WorkoutAnalysisFragment_MembersInjector.injectDispatcherProvider(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return workoutAnalysisFragment;
    }


    /**
     * Both fields come from the parent component, so a null from either throws before the helper
     * is returned.
     */
    @CanIgnoreReturnValue
    private WorkoutAttributionHelper injectWorkoutAttributionHelper(
        WorkoutAttributionHelper workoutAttributionHelper) {
      WorkoutAttributionHelper_MembersInjector.injectActivityTypeManagerHelper(workoutAttributionHelper, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutAttributionHelper_MembersInjector.injectRolloutManager(workoutAttributionHelper, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return workoutAttributionHelper;
    }


    /**
     * The analytics helper comes from a local method. Only the rollout manager is read from the
     * parent and null-checked.
     */
    @CanIgnoreReturnValue
    private WorkoutCommentsRouter injectWorkoutCommentsRouter(
        WorkoutCommentsRouter workoutCommentsRouter) {
      WorkoutCommentsRouter_MembersInjector.injectActivityFeedAnalyticsHelper(workoutCommentsRouter, activityFeedAnalyticsHelper());
      WorkoutCommentsRouter_MembersInjector.injectRolloutManager(workoutCommentsRouter, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return workoutCommentsRouter;
    }


    /**
     * Only the workout manager is set, and it comes from the parent component.
     */
    @CanIgnoreReturnValue
    private WorkoutConverter injectWorkoutConverter(WorkoutConverter workoutConverter) {
      WorkoutConverter_MembersInjector.injectWorkoutManager(workoutConverter, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      return workoutConverter;
    }


    /**
     * The largest injector. The BaseFragment fields come first, then about forty fields of
     * WorkoutDetailsFragment drawn from the parent, local methods and providers.
     */
    @CanIgnoreReturnValue
    private WorkoutDetailsFragment injectWorkoutDetailsFragment(
        WorkoutDetailsFragment workoutDetailsFragment) {
      BaseFragment_MembersInjector.injectAppContext(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(workoutDetailsFragment, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(workoutDetailsFragment, bellIconManager());
      WorkoutDetailsFragment_MembersInjector.injectImageCache(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutDetailsFragment_MembersInjector.injectViewModelFactory(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The fragment receives providesAnalyticsManager() twice: once into the BaseFragment field
      // at 113 and once here. Each is a separate call, so the two fields hold the same object only
      // if the activity component returns the same one each time.
      WorkoutDetailsFragment_MembersInjector.injectAnalyticsManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutDetailsFragment_MembersInjector.injectElevationFormat(workoutDetailsFragment, elevationFormat());
      WorkoutDetailsFragment_MembersInjector.injectDistanceFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutDetailsFragment_MembersInjector.injectDurationFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutDetailsFragment_MembersInjector.injectPowerFormat(workoutDetailsFragment, powerFormat());
      WorkoutDetailsFragment_MembersInjector.injectCaloriesFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      WorkoutDetailsFragment_MembersInjector.injectCadenceFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      WorkoutDetailsFragment_MembersInjector.injectLineGraphHelper(workoutDetailsFragment, lineGraphHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPaceSpeedFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // workoutAttributionHelper() is called again at 174 for the repository. Whether the fragment
      // and the repository share one helper depends on that method, not on this one.
      WorkoutDetailsFragment_MembersInjector.injectWorkoutAttributionHelper(workoutDetailsFragment, workoutAttributionHelper());
      WorkoutDetailsFragment_MembersInjector.injectGroundContactTimeFormat(workoutDetailsFragment, groundContactTimeFormat());
      WorkoutDetailsFragment_MembersInjector.injectFootStrikeAngleFormat(workoutDetailsFragment, footStrikeAngleFormat());
      WorkoutDetailsFragment_MembersInjector.injectStrideLengthFormat(workoutDetailsFragment, strideLengthFormat());
      WorkoutDetailsFragment_MembersInjector.injectPremiumManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutDetailsFragment_MembersInjector.injectTemperatureFormat(workoutDetailsFragment, temperatureFormat());
      WorkoutDetailsFragment_MembersInjector.injectPercentFormat(workoutDetailsFragment, percentFormat());
      WorkoutDetailsFragment_MembersInjector.injectEcommManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      WorkoutDetailsFragment_MembersInjector.injectWorkoutNameFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutDetailsFragment_MembersInjector.injectDateTimeFormat(workoutDetailsFragment, dateTimeFormat());
      WorkoutDetailsFragment_MembersInjector.injectMapController(workoutDetailsFragment, mapController());
      WorkoutDetailsFragment_MembersInjector.injectModerationHelper(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      WorkoutDetailsFragment_MembersInjector.injectInputMethodManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      WorkoutDetailsFragment_MembersInjector.injectPopupMenuHelper(workoutDetailsFragment, popupMenuHelper());
      // This provider and the ones at 146, 147 and 154 are passed on unresolved. A share process
      // or dialog is built only when the fragment asks for it. Nothing here checks these fields
      // for null, so a missing provider surfaces only when the fragment calls get().
      WorkoutDetailsFragment_MembersInjector.injectSocialShareHelper(workoutDetailsFragment, socialShareProcessProvider);
      WorkoutDetailsFragment_MembersInjector.injectLikeCommentHelper(workoutDetailsFragment, likeCommentHelper());
      WorkoutDetailsFragment_MembersInjector.injectSplitsPickerDialogProvider(workoutDetailsFragment, splitsPickerDialogProvider);
      WorkoutDetailsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(workoutDetailsFragment, premiumUpgradeDialogProvider);
      WorkoutDetailsFragment_MembersInjector.injectWorkoutDetailsRepository(workoutDetailsFragment, workoutDetailsRepository());
      WorkoutDetailsFragment_MembersInjector.injectRolloutManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      WorkoutDetailsFragment_MembersInjector.injectSocialBarViewHelper(workoutDetailsFragment, workoutDetailsSocialBarViewHelper());
      // workoutConverter() is also called at 186 for the repository. Whether they share one
      // instance depends on that method, not on this one.
      WorkoutDetailsFragment_MembersInjector.injectWorkoutConverter(workoutDetailsFragment, workoutConverter());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutInfoMemoryCache(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
      WorkoutDetailsFragment_MembersInjector.injectUserManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutDetailsFragment_MembersInjector.injectLegacySocialShareHelper(workoutDetailsFragment, legacySocialShareProcessProvider);
      WorkoutDetailsFragment_MembersInjector.injectFormCoachingManager(workoutDetailsFragment, formCoachingManager());
      WorkoutDetailsFragment_MembersInjector.injectPostWorkoutContentManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      WorkoutDetailsFragment_MembersInjector.injectSocialHelper(workoutDetailsFragment, socialPhotoHelper());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutPhotoDeleteHelper(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutPhotoDeleteHelper()));
      WorkoutDetailsFragment_MembersInjector.injectGoogleAdsManager(workoutDetailsFragment, googleAdsManager());
      return workoutDetailsFragment;
    }


    /**
     * Fills about thirty-five repository fields. A null from the parent at any step throws
     * immediately and leaves the later fields unset.
     */
    @CanIgnoreReturnValue
    private WorkoutDetailsRepository injectWorkoutDetailsRepository(
        WorkoutDetailsRepository workoutDetailsRepository) {
      WorkoutDetailsRepository_MembersInjector.injectAppContext(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      WorkoutDetailsRepository_MembersInjector.injectRouteManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      WorkoutDetailsRepository_MembersInjector.injectWeatherManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherManager()));
      WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherAssociationManager()));
      WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(workoutDetailsRepository, workoutAttributionHelper());
      WorkoutDetailsRepository_MembersInjector.injectRolloutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(workoutDetailsRepository, formCoachingEligibilityHelper());
      WorkoutDetailsRepository_MembersInjector.injectPremiumManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(workoutDetailsRepository, dateTimeFormat());
      WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesFitnessSessionServiceSdk()));
      WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutDetailsRepository_MembersInjector.injectUserManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(workoutDetailsRepository, workoutConverter());
      WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(workoutDetailsRepository, likeCommentHelper());
      WorkoutDetailsRepository_MembersInjector.injectModerationManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationManager()));
      WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGearManager()));
      WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(workoutDetailsRepository, splitsGraphController());
      WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
      WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(workoutDetailsRepository, workoutDataSource());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      WorkoutDetailsRepository_MembersInjector.injectGaitCoachingManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      // The injector and the parent method have different names. The value stored is whatever
      // providesGymWorkoutTemplateModelManager() returns.
      WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(workoutDetailsRepository, voiceSettingsDataSource());
      WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
      WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      return workoutDetailsRepository;
    }


    /**
     * BaseFragment fields are always set before WorkoutEditFragment's own fields, so nothing in
     * the subclass injector can find a base field still unset. The same instance is returned, so
     * callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private WorkoutEditFragment injectWorkoutEditFragment(WorkoutEditFragment instance) {
      // Each value taken from activityComponent passes through checkNotNullFromComponent, so a
      // null from the parent component throws NullPointerException here and injection stops with
      // the fragment only partly filled. It never leaves a null field behind.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // These two values come from this component's own methods, not from activityComponent. They
      // are not wrapped in a null check at this call site.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutEditFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      WorkoutEditFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutEditFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutEditFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutEditFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      WorkoutEditFragment_MembersInjector.injectPowerFormat(instance, powerFormat());
      WorkoutEditFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutEditFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutEditFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      WorkoutEditFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
      WorkoutEditFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      // The fragment receives the provider itself rather than a dialog. No PrivacyDialog is built
      // during injection; one is obtained only when the fragment calls get().
      WorkoutEditFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      WorkoutEditFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      WorkoutEditFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutEditFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * This keeps a separate binding list from WorkoutEditFragment. It takes weightFormat and has
     * no cadence or power format, so a change to one list does not carry over to the other.
     */
    @CanIgnoreReturnValue
    private WorkoutEditFragmentOld injectWorkoutEditFragmentOld(WorkoutEditFragmentOld instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutEditFragmentOld_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      WorkoutEditFragmentOld_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectWeightFormat(instance, weightFormat());
      WorkoutEditFragmentOld_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutEditFragmentOld_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      WorkoutEditFragmentOld_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
      WorkoutEditFragmentOld_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      WorkoutEditFragmentOld_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      WorkoutEditFragmentOld_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      WorkoutEditFragmentOld_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutEditFragmentOld_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Only the BaseFormat fields are injected, since WorkoutFormat has no members injector of its
     * own. A field added to WorkoutFormat itself stays unset unless it gets one.
     */
    @CanIgnoreReturnValue
    private WorkoutFormat injectWorkoutFormat(WorkoutFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }


    /**
     * The router has a single injected field and no base-class injection.
     */
    @CanIgnoreReturnValue
    private WorkoutLogRouter injectWorkoutLogRouter(WorkoutLogRouter instance) {
      WorkoutLogRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    @CanIgnoreReturnValue
    private WorkoutSettingsFragment injectWorkoutSettingsFragment(WorkoutSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This base context comes from this component's providesContextProvider, not from
      // activityComponent.providesApplicationContext() as appContext does. The two fields need not
      // hold the same Context. The value is passed without a null check.
      WorkoutSettingsFragment_MembersInjector.injectBaseContext(instance, providesContextProvider.get());
      WorkoutSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutSettingsFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      WorkoutSettingsFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      WorkoutSettingsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // The base analytics field was already set from providesAnalyticsManager() above. This fills
      // a second, subclass field from a second call to the same provision method, so both fields
      // must be kept when either is removed.
      WorkoutSettingsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutSettingsFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      WorkoutSettingsFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      WorkoutSettingsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The helper is obtained through this component's workoutSettingsHelper() method, not from
      // activityComponent.
      WorkoutSettingsFragment_MembersInjector.injectWorkoutSettingsHelper(instance, workoutSettingsHelper());
      WorkoutSettingsFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      WorkoutSettingsFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      WorkoutSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }


    /**
     * Every field here comes from activityComponent, and each one is null-checked. The context is
     * the application context, not providesContextProvider.
     */
    @CanIgnoreReturnValue
    private WorkoutSettingsHelper injectWorkoutSettingsHelper(WorkoutSettingsHelper instance) {
      WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      WorkoutSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }


    @CanIgnoreReturnValue
    private WorkoutTrimmerFragment injectWorkoutTrimmerFragment(WorkoutTrimmerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The context here comes from providesContextProvider rather than from the parent's
      // application context.
      WorkoutTrimmerFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectMapController(instance, mapController());
      WorkoutTrimmerFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutTrimmerFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      // The helper is taken from the component-held provider at injection time, so the fragment
      // keeps the single instance returned by this one get() call.
      WorkoutTrimmerFragment_MembersInjector.injectGraphHelper(instance, lineGraphHelperProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      WorkoutTrimmerFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      WorkoutTrimmerFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * BaseRecyclerAdapter's image cache is set first, before the adapter's own fields. The
     * application context comes from the parent component, not from providesContextProvider.
     */
    @CanIgnoreReturnValue
    private WorkoutsListAdapter injectWorkoutsListAdapter(WorkoutsListAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutsListAdapter_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutsListAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutsListAdapter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      WorkoutsListAdapter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutsListAdapter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutsListAdapter_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutsListAdapter_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutsListAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutsListAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * The base fragment fields are set first, then the view model factory, adapter and rollout
     * manager.
     */
    @CanIgnoreReturnValue
    private WorkoutsTabFragment injectWorkoutsTabFragment(WorkoutsTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutsTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The adapter comes from this component's workoutsListAdapter() method, while every other
      // binding in this method after the base fields comes from activityComponent.
      WorkoutsTabFragment_MembersInjector.injectWorkoutsAdapter(instance, workoutsListAdapter());
      WorkoutsTabFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Members are set in class-hierarchy order: the BaseFragment fields first, then
     * BottomSheetContentFragment, then YouVsYearContentFragment's own field. Like the other inject
     * methods, it returns the instance it was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private YouVsYearContentFragment injectYouVsYearContentFragment(YouVsYearContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Each injected fragment gets its own MultiProgressController, because
      // multiProgressController() constructs a new one on every call.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The image cache belongs to the BottomSheetContentFragment layer, so it is set after every
      // BaseFragment field and before the YouVsYearContentFragment field.
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      YouVsYearContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }


    /**
     * Only the six BaseFragment members are set here. No ZVAChatWebViewFragment-specific injector
     * runs.
     */
    @CanIgnoreReturnValue
    private ZVAChatWebViewFragment injectZVAChatWebViewFragment(ZVAChatWebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }


    /**
     * The BaseFragment fields come first, then the fragment's own members. emailFormat(),
     * zendeskCreateTicketProcess() and diagnosticInfoStorage() are evaluated inside this call, so
     * they run once for each fragment injected.
     */
    @CanIgnoreReturnValue
    private ZendeskCreateTicketFragment injectZendeskCreateTicketFragment(ZendeskCreateTicketFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // From here on every member belongs to ZendeskCreateTicketFragment. Values taken from
      // activityComponent are null-checked one by one, and the locally built ones are not wrapped.
      ZendeskCreateTicketFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ZendeskCreateTicketFragment_MembersInjector.injectFusedDebugManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
      ZendeskCreateTicketFragment_MembersInjector.injectCreateZendeskTicketProcess(instance, zendeskCreateTicketProcess());
      // The field receives the shared Provider, so every fragment injected here holds the same
      // Provider object and calls get() on it itself.
      ZendeskCreateTicketFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      ZendeskCreateTicketFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketFragment_MembersInjector.injectDiagnosticInfoStorage(instance, diagnosticInfoStorage());
      ZendeskCreateTicketFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }


    /**
     * This type is not a fragment, so none of the BaseFragment members are set. Its context comes
     * straight from activityComponent.providesApplicationContext() and is null-checked like the
     * other parent values.
     */
    @CanIgnoreReturnValue
    private ZendeskCreateTicketProcess injectZendeskCreateTicketProcess(ZendeskCreateTicketProcess instance) {
      // The app config is read through proivdesAppConfig, the same parent method that supplies the
      // fragments' app config.
      ZendeskCreateTicketProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      ZendeskCreateTicketProcess_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      ZendeskCreateTicketProcess_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      ZendeskCreateTicketProcess_MembersInjector.injectUserLocationStore(instance, userLocationStore());
      ZendeskCreateTicketProcess_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
      ZendeskCreateTicketProcess_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketProcess_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketProcess_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorage());
      ZendeskCreateTicketProcess_MembersInjector.injectSystemSettings(instance, systemSettings());
      return instance;
    }


    /**
     * The BaseFragment members are set first, then the four ZendeskMenuFragment members.
     */
    @CanIgnoreReturnValue
    private ZendeskMenuFragment injectZendeskMenuFragment(ZendeskMenuFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This ZendeskMenuFragment member is filled from providesContextProvider.get(). The
      // BaseFragment app context set above comes from
      // activityComponent.providesApplicationContext(). Both injections always run, in this order,
      // and this value is not passed through checkNotNullFromComponent.
      ZendeskMenuFragment_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      ZendeskMenuFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskMenuFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // This is the same Provider instance handed to ZendeskCreateTicketFragment. Only the
      // Provider is shared; which task each get() returns depends on that Provider.
      ZendeskMenuFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      return instance;
    }


    /**
     * This follows the pattern of most methods below. Factory.newInstance() constructs the object
     * with no arguments, then the matching inject method sets its fields. Each call yields a new,
     * fully injected object.
     */
    private InternalDeepLinkHandler internalDeepLinkHandler() {
      return injectInternalDeepLinkHandler(InternalDeepLinkHandler_Factory.newInstance());
    }


    private LikeCommentHelper likeCommentHelper() {
      return injectLikeCommentHelper(LikeCommentHelper_Factory.newInstance());
    }


    private LikeSummaryAdapter likeSummaryAdapter() {
      return injectLikeSummaryAdapter(LikeSummaryAdapter_Factory.newInstance());
    }


    private LiveTrackingPlugin liveTrackingPlugin() {
      return injectLiveTrackingPlugin(LiveTrackingPlugin_Factory.newInstance());
    }


    private LogGymWorkoutController logGymWorkoutController() {
      return injectLogGymWorkoutController(LogGymWorkoutController_Factory.newInstance());
    }


    private MapController mapController() {
      return injectMapController(MapController_Factory.newInstance());
    }


    private MapDetailsController mapDetailsController() {
      return injectMapDetailsController(MapDetailsController_Factory.newInstance());
    }


    /**
     * This one uses constructor injection instead of member injection. Each adapter gets a newly
     * built ModuleViewHolderHelper, and through it a new goalHelper() result.
     */
    private ModuleRecyclerAdapter moduleRecyclerAdapter() {
      return new ModuleRecyclerAdapter(moduleViewHolderHelper());
    }


    /**
     * The two values taken from activityComponent are null-checked. goalHelper() is built locally
     * and passed unchecked.
     */
    private ModuleViewHolderHelper moduleViewHolderHelper() {
      return new ModuleViewHolderHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()), Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()), goalHelper());
    }


    /**
     * This is called once per fragment injection, so each fragment's progress controller wraps the
     * Context that providesContextProvider returns at that moment.
     */
    private MultiProgressController multiProgressController() {
      return new MultiProgressController(providesContextProvider.get());
    }


    private MvpRouter mvpRouter() {
      return injectMvpRouter(MvpRouter_Factory.newInstance());
    }


    private NavigationHelper navigationHelper() {
      return injectNavigationHelper(NavigationHelper_Factory.newInstance());
    }


    // Typed as Object because the controller type is not visible from this package.
    private Object newUserUpsellController() {
      // The injected instance is returned unchanged, typed as Object to match the method's
      // declared type.
      return injectNewUserUpsellController(NewUserUpsellController_Factory.newInstance());
    }


    private NotificationsPendingCountCache notificationsPendingCountCache() {
      return injectNotificationsPendingCountCache(NotificationsPendingCountCache_Factory.newInstance());
    }


    private Oauth2WebViewHelper oauth2WebViewHelper() {
      return injectOauth2WebViewHelper(Oauth2WebViewHelper_Factory.newInstance());
    }


    private PackageFeatures packageFeatures() {
      return injectPackageFeatures(PackageFeatures_Factory.newInstance());
    }


    private PercentFormat percentFormat() {
      return injectPercentFormat(PercentFormat_Factory.newInstance());
    }


    private PhotoComposerStatHelper photoComposerStatHelper() {
      return injectPhotoComposerStatHelper(PhotoComposerStatHelper_Factory.newInstance());
    }


    private PickYourPathFragmentController pickYourPathFragmentController() {
      return injectPickYourPathFragmentController(PickYourPathFragmentController_Factory.newInstance());
    }


    private PopupMenuHelper popupMenuHelper() {
      return injectPopupMenuHelper(PopupMenuHelper_Factory.newInstance());
    }


    private PostSaveContentManager postSaveContentManager() {
      return injectPostSaveContentManager(PostSaveContentManager_Factory.newInstance());
    }


    private PowerFormat powerFormat() {
      return injectPowerFormat(PowerFormat_Factory.newInstance());
    }


    private PremiumProductButtonsController premiumProductButtonsController() {
      return injectPremiumProductButtonsController(PremiumProductButtonsController_Factory.newInstance());
    }


    private PremiumUpgradeFragmentController premiumUpgradeFragmentController() {
      return injectPremiumUpgradeFragmentController(PremiumUpgradeFragmentController_Factory.newInstance());
    }


    private PremiumUpgradeModelManager premiumUpgradeModelManager() {
      return injectPremiumUpgradeModelManager(PremiumUpgradeModelManager_Factory.newInstance());
    }


    private PremiumUpgradeRecyclerAdapter premiumUpgradeRecyclerAdapter() {
      return injectPremiumUpgradeRecyclerAdapter(PremiumUpgradeRecyclerAdapter_Factory.newInstance());
    }


    private PurchaseRouter purchaseRouter() {
      return injectPurchaseRouter(PurchaseRouter_Factory.newInstance());
    }


    private RecordButtonsController recordButtonsController() {
      return injectRecordButtonsController(RecordButtonsController_Factory.newInstance());
    }


    private RecordController recordController() {
      return injectRecordController(RecordController_Factory.newInstance());
    }


    private RecordHeaderController recordHeaderController() {
      return injectRecordHeaderController(RecordHeaderController_Factory.newInstance());
    }


    private RecordPhotoAdapter recordPhotoAdapter() {
      return injectRecordPhotoAdapter(RecordPhotoAdapter_Factory.newInstance());
    }


    private RecordRouter recordRouter() {
      return injectRecordRouter(RecordRouter_Factory.newInstance());
    }


    private RecordStatsController recordStatsController() {
      return injectRecordStatsController(RecordStatsController_Factory.newInstance());
    }


    private RouteLengthDialog.RouteLengthDialogFactory routeLengthDialogFactory() {
      return injectRouteLengthDialogFactory(RouteLengthDialog_RouteLengthDialogFactory_Factory.newInstance());
    }


    private RoutineRouter routineRouter() {
      return injectRoutineRouter(RoutineRouter_Factory.newInstance());
    }


    private SHealthJobHelper sHealthJobHelper() {
      return injectSHealthJobHelper(SHealthJobHelper_Factory.newInstance());
    }


    private SHealthReadExercisesProcess sHealthReadExercisesProcess() {
      return injectSHealthReadExercisesProcess(SHealthReadExercisesProcess_Factory.newInstance());
    }


    private ScreenOnManager screenOnManager() {
      return injectScreenOnManager(ScreenOnManager_Factory.newInstance());
    }


    private SelectEditTrainingPlanController selectEditTrainingPlanController() {
      return injectSelectEditTrainingPlanController(SelectEditTrainingPlanController_Factory.newInstance());
    }


    /**
     * This uses constructor injection with a googleMapRoutePlugin() built for this coordinator
     * alone. Repeated calls never share a plugin.
     */
    private ShareStyledMapCoordinator shareStyledMapCoordinator() {
      return new ShareStyledMapCoordinator(googleMapRoutePlugin());
    }


    private ShoeConnectionDrawerController shoeConnectionDrawerController() {
      return injectShoeConnectionDrawerController(ShoeConnectionDrawerController_Factory.newInstance());
    }


    private ShoeHomeController shoeHomeController() {
      return injectShoeHomeController(ShoeHomeController_Factory.newInstance());
    }


    private ShopNavigationHelper shopNavigationHelper() {
      return injectShopNavigationHelper(ShopNavigationHelper_Factory.newInstance());
    }


    /**
     * Members injection here does nothing. The argument is returned to the caller untouched and no
     * field on it is set. Adding an injected field to this view model therefore needs a matching
     * binding in this component.
     */
    @Override
    public void inject(ChallengeHomeViewModel challengeHomeViewModel) {
    }


    @Override
    public void inject(ChallengeWebDetailViewModel challengeWebDetailViewModel) {
    }


    @Override
    public void inject(FriendChallengeCreateViewModel friendChallengeCreateViewModel) {
    }


    @Override
    public void inject(FriendChallengeParticipantViewModel friendChallengeParticipantViewModel) {
    }


    @Override
    public void inject(FriendChallengeReviewViewModel friendChallengeReviewViewModel) {
    }


    @Override
    public void inject(FriendChallengeSelectFriendsViewModel friendChallengeSelectFriendsViewModel) {
    }


    @Override
    public void inject(FriendChallengesViewModel friendChallengesViewModel) {
    }


    /**
     * No-op like the view model injectors above. A CommentsView passed here keeps whatever field
     * values it already had.
     */
    @Override
    public void inject(CommentsView commentsView) {
    }


    @Override
    public void inject(CommentsViewNew commentsViewNew) {
    }


    @Override
    public void inject(DeeplinksTestAdapter deeplinksTestAdapter) {
    }


    @Override
    public void inject(SessionListItemView sessionListItemView) {
    }


    /**
     * Exposed to consumers of this component. Each call goes through the provider, so callers
     * should not assume two calls return the same object.
     */
    @Override
    public ActivityFeedStorage providesActivityFeedStorage() {
      return activityFeedStorageProvider.get();
    }


    /**
     * Same rule as above: identity across calls follows the provider's scoping.
     */
    @Override
    public WorkoutDetailModelManager providesWorkoutDetailModelManager() {
      return workoutDetailModelManagerProvider.get();
    }


    /**
     * Same rule as above: identity across calls follows the provider's scoping.
     */
    @Override
    public LineGraphHelper providesLineGraphHelper() {
      return lineGraphHelperProvider.get();
    }


    /**
     * Pattern used by most builders below. The factory creates the instance first, then the inject
     * step fills its fields. The constructor therefore must not read injected fields, because they
     * are still unset when it runs. Nothing is cached, so every call yields a separate object.
     */
    private SimpleActivityTypesAdapter simpleActivityTypesAdapter() {
      return injectSimpleActivityTypesAdapter(SimpleActivityTypesAdapter_Factory.newInstance());
    }


    /**
     * Built by direct constructor call rather than a factory. Its only dependency comes from
     * googleMapRoutePlugin(), which is requested again on every call.
     */
    private SocialShareMapCoordinator socialShareMapCoordinator() {
      return new SocialShareMapCoordinator(googleMapRoutePlugin());
    }


    private SocialShareProcess socialShareProcess() {
      return injectSocialShareProcess(SocialShareProcess_Factory.newInstance());
    }


    private SplitsGraphController splitsGraphController() {
      return injectSplitsGraphController(SplitsGraphController_Factory.newInstance());
    }


    private StoryComposerHelper storyComposerHelper() {
      return injectStoryComposerHelper(StoryComposerHelper_Factory.newInstance());
    }


    private StrideLengthFormat strideLengthFormat() {
      return injectStrideLengthFormat(StrideLengthFormat_Factory.newInstance());
    }


    private SystemSettings systemSettings() {
      return injectSystemSettings(SystemSettings_Factory.newInstance());
    }


    private TemperatureFormat temperatureFormat() {
      return injectTemperatureFormat(TemperatureFormat_Factory.newInstance());
    }


    private TrainingPlanAnalyticHelper trainingPlanAnalyticHelper() {
      return injectTrainingPlanAnalyticHelper(TrainingPlanAnalyticHelper_Factory.newInstance());
    }


    /**
     * Declared as Object, so code in this class gets no typed access to the controller. Only the
     * factory is imported, never the controller class itself.
     */
    private Object trainingPlanChooseDistanceViewController() {
      return injectTrainingPlanChooseDistanceViewController(TrainingPlanChooseDistanceViewController_Factory.newInstance());
    }


    private TrainingPlanCustomRepeatActivityController trainingPlanCustomRepeatActivityController() {
      return injectTrainingPlanCustomRepeatActivityController(TrainingPlanCustomRepeatActivityController_Factory.newInstance());
    }


    private TrainingPlanCustomScheduleController trainingPlanCustomScheduleController() {
      return injectTrainingPlanCustomScheduleController(TrainingPlanCustomScheduleController_Factory.newInstance());
    }


    private TrainingPlanInProgressAdapter trainingPlanInProgressAdapter() {
      return injectTrainingPlanInProgressAdapter(TrainingPlanInProgressAdapter_Factory.newInstance());
    }


    private TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController() {
      return injectTrainingPlanPaceCalculatorViewController(TrainingPlanPaceCalculatorViewController_Factory.newInstance());
    }


    private TrainingPlanPaceEstimatorViewController trainingPlanPaceEstimatorViewController() {
      return injectTrainingPlanPaceEstimatorViewController(TrainingPlanPaceEstimatorViewController_Factory.newInstance());
    }


    private TrainingPlanProgramController trainingPlanProgramController() {
      return injectTrainingPlanProgramController(TrainingPlanProgramController_Factory.newInstance());
    }


    private TrainingPlanRecentWorkoutViewController trainingPlanRecentWorkoutViewController() {
      return injectTrainingPlanRecentWorkoutViewController(TrainingPlanRecentWorkoutViewController_Factory.newInstance());
    }


    private TrainingPlanScheduleController trainingPlanScheduleController() {
      return injectTrainingPlanScheduleController(TrainingPlanScheduleController_Factory.newInstance());
    }


    private TrainingPlanSelectionViewController trainingPlanSelectionViewController() {
      return injectTrainingPlanSelectionViewController(TrainingPlanSelectionViewController_Factory.newInstance());
    }


    private TrainingPlanWeekdaySelectorController trainingPlanWeekdaySelectorController() {
      return injectTrainingPlanWeekdaySelectorController(TrainingPlanWeekdaySelectorController_Factory.newInstance());
    }


    private TrainingSessionRouter trainingSessionRouter() {
      return injectTrainingSessionRouter(TrainingSessionRouter_Factory.newInstance());
    }


    private UserCreateProcessManager userCreateProcessManager() {
      return injectUserCreateProcessManager(UserCreateProcessManager_Factory.newInstance());
    }


    private UserCreationAndLoginHelper userCreationAndLoginHelper() {
      return injectUserCreationAndLoginHelper(UserCreationAndLoginHelper_Factory.newInstance());
    }


    private UserHeightWeightStorage userHeightWeightStorage() {
      return injectUserHeightWeightStorage(UserHeightWeightStorage_Factory.newInstance());
    }


    private UserLocationStore userLocationStore() {
      return injectUserLocationStore(UserLocationStore_Factory.newInstance());
    }


    private UserLogoutPreferencesManager userLogoutPreferencesManager() {
      return injectUserLogoutPreferencesManager(UserLogoutPreferencesManager_Factory.newInstance());
    }


    private UserProfilePhotoHack userProfilePhotoHack() {
      return injectUserProfilePhotoHack(UserProfilePhotoHack_Factory.newInstance());
    }


    private UserSettingsHelper userSettingsHelper() {
      return injectUserSettingsHelper(UserSettingsHelper_Factory.newInstance());
    }


    /**
     * Constructor injection with a single dependency from the parent. A null DAO throws here,
     * before a VoiceSettingsDataSource exists.
     */
    private VoiceSettingsDataSource voiceSettingsDataSource() {
      return new VoiceSettingsDataSource(Preconditions.checkNotNullFromComponent(activityComponent.providesVoiceSettingsDao()));
    }


    private WebViewUrlBuilder webViewUrlBuilder() {
      return injectWebViewUrlBuilder(WebViewUrlBuilder_Factory.newInstance());
    }


    private WeeklySummaryHelper weeklySummaryHelper() {
      return injectWeeklySummaryHelper(WeeklySummaryHelper_Factory.newInstance());
    }


    private WeightFormat weightFormat() {
      return injectWeightFormat(WeightFormat_Factory.newInstance());
    }


    private WorkoutCommentsRouter workoutCommentsRouter() {
      return injectWorkoutCommentsRouter(WorkoutCommentsRouter_Factory.newInstance());
    }


    private WorkoutConverter workoutConverter() {
      return injectWorkoutConverter(WorkoutConverter_Factory.newInstance());
    }


    /**
     * The arguments are positional and must match the WorkoutDataSource constructor order: six
     * DAOs, the converter, then the system time. Swapping two DAOs of compatible types would
     * compile but wire the wrong tables. The converter is built fresh by this component on each
     * call; the other seven arguments come from the parent.
     */
    private WorkoutDataSource workoutDataSource() {
      return new WorkoutDataSource(Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesTimeSeriesDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesRecentActivityDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutPhotoUriDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao()),
          workoutConverter(),
          Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
    }


    /**
     * Two parent dependencies, each null-checked separately. The one that is null determines which
     * provision method the resulting exception names.
     */
    private WorkoutDetailsSocialBarViewHelper workoutDetailsSocialBarViewHelper() {
      return new WorkoutDetailsSocialBarViewHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
    }


    private WorkoutLogRouter workoutLogRouter() {
      return injectWorkoutLogRouter(WorkoutLogRouter_Factory.newInstance());
    }


    private WorkoutsListAdapter workoutsListAdapter() {
      return injectWorkoutsListAdapter(WorkoutsListAdapter_Factory.newInstance());
    }


    private ZendeskCreateTicketProcess zendeskCreateTicketProcess() {
      return injectZendeskCreateTicketProcess(ZendeskCreateTicketProcess_Factory.newInstance());
    }


    /**
     * Factory-then-inject like the others. A new repository is returned on each call, so state
     * kept in one instance is not seen through another.
     */
    private WorkoutDetailsRepository workoutDetailsRepository() {
      return injectWorkoutDetailsRepository(WorkoutDetailsRepository_Factory.newInstance());
    }


    private WorkoutAttributionHelper workoutAttributionHelper() {
      return injectWorkoutAttributionHelper(WorkoutAttributionHelper_Factory.newInstance());
    }


    /**
     * Mixes a locally built dependency with three parent ones. userProfilePhotoHack() runs first,
     * so its injection completes before any parent lookup. A null from the parent then discards
     * that freshly built object.
     */
    private SocialPhotoHelper socialPhotoHelper() {
      return new SocialPhotoHelper(userProfilePhotoHack(), Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }


    /**
     * Takes only the application context, which is checked for null at each call.
     */
    private WhatsNewHelper whatsNewHelper() {
      return new WhatsNewHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
    }


    private WorkoutFormat workoutFormat() {
      return injectWorkoutFormat(WorkoutFormat_Factory.newInstance());
    }


    private StoreRouter storeRouter() {
      return injectStoreRouter(StoreRouter_Factory.newInstance());
    }


    private WorkoutSettingsHelper workoutSettingsHelper() {
      return injectWorkoutSettingsHelper(WorkoutSettingsHelper_Factory.newInstance());
    }


    /**
     * Lazy bridge to the parent. Nothing is looked up when this provider is created; each get()
     * asks the parent again at call time. Repeated get() calls share an instance only if the
     * parent's binding does.
     */
    private static final class ProvidesActivityTypeManagerHelperProvider implements Provider<ActivityTypeManagerHelper> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManagerHelper get() {
        // Throws if the parent returns null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper());
      }
    }


    private static final class ProvidesActivityStoryManagerProvider implements Provider<ActivityStoryManager> {
      private final ActivityComponent activityComponent;

      ProvidesActivityStoryManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityStoryManager get() {
        // Same deferred lookup and null rule as the provider above.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager());
      }
    }


    /**
     * Exposes the application context typed as BaseApplication, the type returned by
     * providesApplicationContext(). Consumers get the concrete application class, not a plain
     * Context.
     */
    private static final class ProvidesApplicationContextProvider implements Provider<BaseApplication> {
      private final ActivityComponent activityComponent;

      ProvidesApplicationContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BaseApplication get() {
        // Resolved on every get(). The null check runs each time, not once.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext());
      }
    }


    private static final class ProvidesDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final ActivityComponent activityComponent;

      ProvidesDispatcherProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DispatcherProvider get() {
        // Each get() returns whatever the parent hands out at that moment, checked for null.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider());
      }
    }


    private static final class ProvidesUserManagerProvider implements Provider<UserManager> {
      private final ActivityComponent activityComponent;

      ProvidesUserManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UserManager get() {
        // Same deferred lookup as the other bridges. Holding this provider does not fix which
        // UserManager instance later calls receive.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager());
      }
    }


    private static final class ProvidesAnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final ActivityComponent activityComponent;

      ProvidesAnalyticsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AnalyticsManager get() {
        // Deferred, null-checked lookup of the parent's analytics manager.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager());
      }
    }


    /**
     * Resources are fetched from the parent on demand rather than captured when the provider is
     * built. A get() therefore sees whatever the parent currently returns.
     */
    private static final class ProvidesResourcesProvider implements Provider<Resources> {
      private final ActivityComponent activityComponent;

      ProvidesResourcesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Resources get() {
        // Throws instead of returning null if the parent has no Resources to give.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesResources());
      }
    }


    /**
     * Static nested, so it keeps no link to the enclosing FragmentComponentImpl, only to the
     * activity component it was given. Every provider below repeats this shape: one stored
     * component, one delegating get().
     */
    private static final class ProvidesImageCacheProvider implements Provider<ImageCache> {
      private final ActivityComponent activityComponent;

      /**
       * The reference is stored without a check. A null component is only noticed as a
       * NullPointerException on the first get(), not here.
       */
      ProvidesImageCacheProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ImageCache get() {
        // checkNotNullFromComponent throws a NullPointerException when providesImageCache returns
        // null. A missing dependency therefore fails when it is injected, not later when the
        // fragment first uses it. Every get() below calls through again and keeps nothing, so
        // repeat calls return a new or shared instance as the activity component's binding
        // decides.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache());
      }
    }


    private static final class ProvidesMmfSystemTimeProvider implements Provider<MmfSystemTime> {
      private final ActivityComponent activityComponent;

      ProvidesMmfSystemTimeProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MmfSystemTime get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime());
      }
    }


    private static final class ProvidesDistanceFormatProvider
        implements Provider<DistanceFormat> {
      private final ActivityComponent activityComponent;

      ProvidesDistanceFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DistanceFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat());
      }
    }


    private static final class ProvidesPaceSpeedFormatProvider
        implements Provider<PaceSpeedFormat> {
      private final ActivityComponent activityComponent;

      ProvidesPaceSpeedFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PaceSpeedFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat());
      }
    }


    private static final class ProvidesDurationFormatProvider
        implements Provider<DurationFormat> {
      private final ActivityComponent activityComponent;

      ProvidesDurationFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DurationFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat());
      }
    }


    private static final class ProvidesCaloriesFormatProvider
        implements Provider<CaloriesFormat> {
      private final ActivityComponent activityComponent;

      ProvidesCaloriesFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CaloriesFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat());
      }
    }


    private static final class ProvidesCadenceFormatProvider
        implements Provider<CadenceFormat> {
      private final ActivityComponent activityComponent;

      ProvidesCadenceFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CadenceFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat());
      }
    }


    private static final class ProvidesWorkoutNameFormatProvider
        implements Provider<WorkoutNameFormat> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutNameFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutNameFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat());
      }
    }


    /**
     * The sdk ActivityTypeManager. The helper of a similar name has its own provider further down.
     */
    private static final class ProvidesActivityTypeManagerProvider
        implements Provider<ActivityTypeManager> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager());
      }
    }


    private static final class ProvidesHeartRateZonesManagerProvider
        implements Provider<HeartRateZonesManager> {
      private final ActivityComponent activityComponent;

      ProvidesHeartRateZonesManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public HeartRateZonesManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager());
      }
    }


    private static final class ProvidesAttachmentCompositionManagerProvider
        implements Provider<AttachmentCompositionManager> {
      private final ActivityComponent activityComponent;

      ProvidesAttachmentCompositionManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AttachmentCompositionManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAttachmentCompositionManager());
      }
    }


    /**
     * UacfAuthProvider is a distinct type from AuthenticationManager, which
     * ProvidesAuthAuthenticationManagerProvider binds separately.
     */
    private static final class ProvidesUacfAuthProviderProvider
        implements Provider<UacfAuthProvider> {
      private final ActivityComponent activityComponent;

      ProvidesUacfAuthProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UacfAuthProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider());
      }
    }


    /**
     * The type is fully qualified because WorkoutManager on its own names the imported dal class,
     * which ProvidesDalWorkoutManagerProvider supplies. Both bindings exist side by side, so an
     * injection site gets the sdk or the dal manager purely by which type it declares.
     */
    private static final class ProvidesWorkoutManagerProvider
        implements Provider<com.ua.zenvenix.workout.WorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public com.ua.zenvenix.workout.WorkoutManager get() {
        // Returns the sdk workout manager. Swapping this call with providesDalWorkoutManager would
        // still compile only if the types matched, so the two calls must stay with their own
        // provider.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager());
      }
    }


    /**
     * The class name follows the activity component method providesGymWorkoutTemplateModelManager,
     * while the bound type is GymWorkoutManager. Code that injects it asks for GymWorkoutManager.
     */
    private static final class ProvidesGymWorkoutTemplateModelManagerProvider
        implements Provider<GymWorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesGymWorkoutTemplateModelManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public GymWorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager());
      }
    }


    private static final class ProvidesWorkoutPhotoDeleteHelperProvider
        implements Provider<WorkoutPhotoDeleteHelper> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutPhotoDeleteHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutPhotoDeleteHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutPhotoDeleteHelper());
      }
    }


    private static final class ProvidesPremiumManagerProvider
        implements Provider<PremiumManager> {
      private final ActivityComponent activityComponent;

      ProvidesPremiumManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PremiumManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager());
      }
    }


    /**
     * The class and the call use the spelling proivdesAppConfig. The call must match the method
     * name declared on ActivityComponent exactly, so renaming either side alone breaks the build.
     */
    private static final class ProivdesAppConfigProvider implements Provider<AppConfig> {
      private final ActivityComponent activityComponent;

      ProivdesAppConfigProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AppConfig get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig());
      }
    }


    /**
     * The platform LayoutInflater is fetched from the activity component like any other binding
     * and is null-checked the same way.
     */
    private static final class ProvidesLayoutInflaterProvider
        implements Provider<LayoutInflater> {
      private final ActivityComponent activityComponent;

      ProvidesLayoutInflaterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public LayoutInflater get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater());
      }
    }


    private static final class ProvidesPermissionsManagerProvider
        implements Provider<PermissionsManager> {
      private final ActivityComponent activityComponent;

      ProvidesPermissionsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PermissionsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager());
      }
    }


    private static final class ProvidesShareStoryPrivacyListenerProvider
        implements Provider<ShareStoryPrivacyListener> {
      private final ActivityComponent activityComponent;

      ProvidesShareStoryPrivacyListenerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ShareStoryPrivacyListener get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesShareStoryPrivacyListener());
      }
    }


    private static final class ProvidesPermissionDataConsumerProvider
        implements Provider<PermissionDataConsumer> {
      private final ActivityComponent activityComponent;

      ProvidesPermissionDataConsumerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PermissionDataConsumer get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionDataConsumer());
      }
    }


    /**
     * Binds the app's own AuthenticationManager from the auth package. It is distinct from
     * UacfAuthProvider.
     */
    private static final class ProvidesAuthAuthenticationManagerProvider
        implements Provider<AuthenticationManager> {
      private final ActivityComponent activityComponent;

      ProvidesAuthAuthenticationManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AuthenticationManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager());
      }
    }


    private static final class ProvidesSyncDataEmitterProvider
        implements Provider<SyncDataEmitter> {
      private final ActivityComponent activityComponent;

      ProvidesSyncDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public SyncDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter());
      }
    }


    /**
     * The user identity SDK and the user session identity SDK are separate types with separate
     * bindings. One cannot be injected where the other is declared.
     */
    private static final class ProvidesUserIdentitySdkProvider
        implements Provider<UacfUserIdentitySdk> {
      private final ActivityComponent activityComponent;

      ProvidesUserIdentitySdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UacfUserIdentitySdk get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk());
      }
    }


    /**
     * The session counterpart of ProvidesUserIdentitySdkProvider, fetched through its own activity
     * component method.
     */
    private static final class ProvidesUserSessionIdentitySdkProvider
        implements Provider<UacfUserSessionIdentitySdk> {
      private final ActivityComponent activityComponent;

      ProvidesUserSessionIdentitySdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UacfUserSessionIdentitySdk get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserSessionIdentitySdk());
      }
    }


    private static final class ProvidesRecordManagerProvider
        implements Provider<RecordManager> {
      private final ActivityComponent activityComponent;

      ProvidesRecordManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecordManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager());
      }
    }


    /**
     * Supplies the dal WorkoutManager from the imports, not com.ua.zenvenix.workout.WorkoutManager.
     * Changing the import would silently retarget this binding to a different class.
     */
    private static final class ProvidesDalWorkoutManagerProvider
        implements Provider<WorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesDalWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager());
      }
    }


    private static final class ProvidesGearSettingsDaoProvider
        implements Provider<GearSettingsDao> {
      private final ActivityComponent activityComponent;

      ProvidesGearSettingsDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public GearSettingsDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGearSettingsDao());
      }
    }


    private static final class ProvidesDeviceManagerWrapperProvider
        implements Provider<DeviceManagerWrapper> {
      private final ActivityComponent activityComponent;

      ProvidesDeviceManagerWrapperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DeviceManagerWrapper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper());
      }
    }


    private static final class ProvidesSystemFeaturesProvider
        implements Provider<SystemFeatures> {
      private final ActivityComponent activityComponent;

      ProvidesSystemFeaturesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public SystemFeatures get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures());
      }
    }


    private static final class ProvidesHwSensorManagerProvider
        implements Provider<HwSensorManager> {
      private final ActivityComponent activityComponent;

      ProvidesHwSensorManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public HwSensorManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager());
      }
    }


    private static final class ProvidesCloudMessagingManagerProvider
        implements Provider<CloudMessagingManager> {
      private final ActivityComponent activityComponent;

      ProvidesCloudMessagingManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CloudMessagingManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager());
      }
    }


    private static final class ProvidesMfpApiManagerProvider
        implements Provider<MfpApiManager> {
      private final ActivityComponent activityComponent;

      ProvidesMfpApiManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MfpApiManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager());
      }
    }


    /**
     * Named after providesWorkoutSettingStorage, but the bound type is RecordSettingsStorage.
     * Injection sites ask for RecordSettingsStorage.
     */
    private static final class ProvidesWorkoutSettingStorageProvider
        implements Provider<RecordSettingsStorage> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutSettingStorageProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecordSettingsStorage get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage());
      }
    }


    /**
     * Binds the concrete AtlasShoeManagerImpl type, so only injection sites that declare that
     * exact class receive it.
     */
    private static final class ProvidesAtlasShoeManagerImplProvider
        implements Provider<AtlasShoeManagerImpl> {
      private final ActivityComponent activityComponent;

      ProvidesAtlasShoeManagerImplProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AtlasShoeManagerImpl get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl());
      }
    }


    private static final class ProvidesSelectedGearManagerProvider
        implements Provider<SelectedGearManager> {
      private final ActivityComponent activityComponent;

      ProvidesSelectedGearManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public SelectedGearManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager());
      }
    }


    private static final class ProvidesAtlasFirmwareUpdateManagerProvider
        implements Provider<AtlasFirmwareUpdateManager> {
      private final ActivityComponent activityComponent;

      ProvidesAtlasFirmwareUpdateManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AtlasFirmwareUpdateManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareUpdateManager());
      }
    }


    /**
     * The data access objects from here through ProvidesPendingWorkoutPhotoUriDaoProvider each
     * come from their own activity component method. None is shared through another provider.
     */
    private static final class ProvidesRecentlyDeletedDaoProvider
        implements Provider<RecentlyDeletedDao> {
      private final ActivityComponent activityComponent;

      ProvidesRecentlyDeletedDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecentlyDeletedDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao());
      }
    }


    private static final class ProvidesWorkoutInfoDaoProvider
        implements Provider<WorkoutInfoDao> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutInfoDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutInfoDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao());
      }
    }


    private static final class ProvidesPendingWorkoutsDaoProvider
        implements Provider<PendingWorkoutsDao> {
      private final ActivityComponent activityComponent;

      ProvidesPendingWorkoutsDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PendingWorkoutsDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao());
      }
    }


    private static final class ProvidesTimeSeriesDaoProvider
        implements Provider<TimeSeriesDao> {
      private final ActivityComponent activityComponent;

      ProvidesTimeSeriesDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public TimeSeriesDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesTimeSeriesDao());
      }
    }


    private static final class ProvidesRecentActivityDaoProvider
        implements Provider<RecentActivityDao> {
      private final ActivityComponent activityComponent;

      ProvidesRecentActivityDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecentActivityDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecentActivityDao());
      }
    }


    private static final class ProvidesPendingWorkoutPhotoUriDaoProvider
        implements Provider<PendingWorkoutPhotoUriDao> {
      private final ActivityComponent activityComponent;

      ProvidesPendingWorkoutPhotoUriDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PendingWorkoutPhotoUriDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutPhotoUriDao());
      }
    }




    private static final class ProvidesRolloutManagerProvider
        implements Provider<RolloutManager> {
      private final ActivityComponent activityComponent;

      ProvidesRolloutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RolloutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager());
      }
    }


    /**
     * Pattern shared by every provider below. It is a static nested class, so it keeps no hidden
     * link to an enclosing instance, only the ActivityComponent it was given. get() asks the
     * parent on every call and caches nothing, so whether callers share one UserDataEmitter
     * depends solely on how ActivityComponent supplies it. Adding a binding here means adding both
     * a provider class and the matching method on ActivityComponent.
     */
    private static final class ProvidesUserDataEmitterProvider implements Provider<UserDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public UserDataEmitter get() {
        // checkNotNullFromComponent turns a null from the parent into a NullPointerException at
        // this call, instead of letting null reach the injected field. The check runs on every
        // get(), not once at construction, so a parent that returns null only sometimes fails only
        // on those calls.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter());
      }

      /**
       * The argument is not checked for null. A null ActivityComponent is accepted here and fails
       * with a NullPointerException only on the first get().
       */
      ProvidesUserDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesPendingWorkoutManagerProvider implements Provider<PendingWorkoutManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PendingWorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager());
      }

      ProvidesPendingWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesUaExceptionHandlerProvider implements Provider<UaExceptionHandler> {
      private final ActivityComponent activityComponent;

      @Override
      public UaExceptionHandler get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler());
      }

      ProvidesUaExceptionHandlerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * LocationManager here is com.velvadex.android.sensor.gps.LocationManager, not
     * android.location.LocationManager. Switching the import would no longer match the return type
     * of providesGpsLocationManager and would not compile.
     */
    private static final class ProvidesGpsLocationManagerProvider implements Provider<LocationManager> {
      private final ActivityComponent activityComponent;

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager());
      }

      ProvidesGpsLocationManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * ActivityManager, PowerManager and NotificationManager are platform service types. They come
     * through the parent component like every other binding, so nothing in this class needs a
     * Context to obtain them.
     */
    private static final class ProvideActivityManagerProvider implements Provider<ActivityManager> {
      private final ActivityComponent activityComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideActivityManager());
      }

      ProvideActivityManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * DeviceDataEmitter and the stride length, speed, heart rate, cadence and core emitters are
     * io.uacf.studio.data types. SensorDataEmitter, UserDataEmitter and RecordEmitter are app
     * types, and their names alone do not show which package they come from.
     */
    private static final class ProvidesDeviceDataEmitterProvider implements Provider<DeviceDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public DeviceDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter());
      }

      ProvidesDeviceDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesSensorDataEmitterProvider implements Provider<SensorDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public SensorDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter());
      }

      ProvidesSensorDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesUacfNotificationSdkProvider implements Provider<UacfNotificationSdk> {
      private final ActivityComponent activityComponent;

      @Override
      public UacfNotificationSdk get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUacfNotificationSdk());
      }

      ProvidesUacfNotificationSdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesStrideLengthDataEmitterProvider implements Provider<StrideLengthDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public StrideLengthDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesStrideLengthDataEmitter());
      }

      ProvidesStrideLengthDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesSpeedDataEmitterProvider implements Provider<SpeedDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public SpeedDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSpeedDataEmitter());
      }

      ProvidesSpeedDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesHeartRateDataEmitterProvider implements Provider<HeartRateDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public HeartRateDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateDataEmitter());
      }

      ProvidesHeartRateDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesCadenceDataEmitterProvider implements Provider<CadenceDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public CadenceDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceDataEmitter());
      }

      ProvidesCadenceDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesCoreStudioDataEmitterProvider implements Provider<CoreStudioDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public CoreStudioDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCoreStudioDataEmitter());
      }

      ProvidesCoreStudioDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesZendeskAuthManagerProvider implements Provider<ZendeskAuthManager> {
      private final ActivityComponent activityComponent;

      @Override
      public ZendeskAuthManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesZendeskAuthManager());
      }

      ProvidesZendeskAuthManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * Like the other platform services, the parent is asked again on each get(). Holding the
     * result across calls is up to the injected class.
     */
    private static final class ProvidesPowerManagerProvider implements Provider<PowerManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PowerManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPowerManager());
      }

      ProvidesPowerManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesRemoteConnectionManagerProvider implements Provider<RemoteConnectionManager> {
      private final ActivityComponent activityComponent;

      @Override
      public RemoteConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteConnectionManager());
      }

      ProvidesRemoteConnectionManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesNotificationManagerProvider implements Provider<NotificationManager> {
      private final ActivityComponent activityComponent;

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager());
      }

      ProvidesNotificationManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * This PreferenceManager is the loyalty repository type from
     * com.velvadex.android.loyalty.repository.preference, not
     * android.preference.PreferenceManager. Mixing up the imports changes which binding the
     * fragment receives.
     */
    private static final class ProvidesPreferenceManagerProvider implements Provider<PreferenceManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PreferenceManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPreferenceManager());
      }

      ProvidesPreferenceManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * GroupUserManager and GroupManager further down are separate bindings with separate parent
     * methods. A class that needs both gets two independent forwards.
     */
    private static final class ProvidesGroupUserManagerProvider implements Provider<GroupUserManager> {
      private final ActivityComponent activityComponent;

      @Override
      public GroupUserManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGroupUserManager());
      }

      ProvidesGroupUserManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesSHealthConnectManagerProvider implements Provider<SHealthConnectManager> {
      private final ActivityComponent activityComponent;

      @Override
      public SHealthConnectManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager());
      }

      ProvidesSHealthConnectManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesRecordTimerProvider implements Provider<RecordTimer> {
      private final ActivityComponent activityComponent;

      @Override
      public RecordTimer get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer());
      }

      ProvidesRecordTimerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesUserStatsManagerProvider implements Provider<UserStatsManager> {
      private final ActivityComponent activityComponent;

      @Override
      public UserStatsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserStatsManager());
      }

      ProvidesUserStatsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesTrainingPlanManagerProvider implements Provider<TrainingPlanManager> {
      private final ActivityComponent activityComponent;

      @Override
      public TrainingPlanManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager());
      }

      ProvidesTrainingPlanManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesPremiumProductHelperProvider implements Provider<PremiumProductHelper> {
      private final ActivityComponent activityComponent;

      @Override
      public PremiumProductHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper());
      }

      ProvidesPremiumProductHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesRecordEmitterProvider implements Provider<RecordEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public RecordEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter());
      }

      ProvidesRecordEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesLoyaltyEnrollmentManagerProvider implements Provider<LoyaltyEnrollmentManager> {
      private final ActivityComponent activityComponent;

      @Override
      public LoyaltyEnrollmentManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyEnrollmentManager());
      }

      ProvidesLoyaltyEnrollmentManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesPremiumStatusManagerProvider implements Provider<PremiumStatusManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PremiumStatusManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumStatusManager());
      }

      ProvidesPremiumStatusManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * Hands out a BillingClient.Builder, not a built BillingClient. Each get() returns whatever
     * the parent supplies, and configuring and building the client is left to the caller.
     */
    private static final class ProvidesBillingClientBuilderProvider implements Provider<BillingClient.Builder> {
      private final ActivityComponent activityComponent;

      @Override
      public BillingClient.Builder get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesBillingClientBuilder());
      }

      ProvidesBillingClientBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesRemoteManagerProvider implements Provider<RemoteManager> {
      private final ActivityComponent activityComponent;

      @Override
      public RemoteManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteManager());
      }

      ProvidesRemoteManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesRouteManagerProvider implements Provider<RouteManager> {
      private final ActivityComponent activityComponent;

      @Override
      public RouteManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager());
      }

      ProvidesRouteManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesHwSensorControllerProvider implements Provider<HwSensorController> {
      private final ActivityComponent activityComponent;

      @Override
      public HwSensorController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController());
      }

      ProvidesHwSensorControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesBranchManagerProvider implements Provider<BranchManager> {
      private final ActivityComponent activityComponent;

      @Override
      public BranchManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager());
      }

      ProvidesBranchManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesDataPrivacyConsentsManagerProvider implements Provider<DataPrivacyConsentsManager> {
      private final ActivityComponent activityComponent;

      @Override
      public DataPrivacyConsentsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager());
      }

      ProvidesDataPrivacyConsentsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesGroupManagerProvider implements Provider<GroupManager> {
      private final ActivityComponent activityComponent;

      @Override
      public GroupManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGroupManager());
      }

      ProvidesGroupManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesUserCreationModelManagerProvider implements Provider<UserCreationModelManager> {
      private final ActivityComponent activityComponent;

      @Override
      public UserCreationModelManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager());
      }

      ProvidesUserCreationModelManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesEcommManagerProvider implements Provider<EcommManager> {
      private final ActivityComponent activityComponent;

      @Override
      public EcommManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager());
      }

      ProvidesEcommManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    /**
     * The deep-link routers follow the same forwarding as the managers. InsightsRouter and
     * WorkoutsRouter each need their own method on ActivityComponent.
     */
    private static final class ProvidesInsightsRouterProvider implements Provider<InsightsRouter> {
      private final ActivityComponent activityComponent;

      @Override
      public InsightsRouter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesInsightsRouter());
      }

      ProvidesInsightsRouterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }


    private static final class ProvidesWorkoutsRouterProvider implements Provider<WorkoutsRouter> {
      private final ActivityComponent activityComponent;

      @Override
      public WorkoutsRouter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutsRouter());
      }

      ProvidesWorkoutsRouterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }
  }
}
