/*
 * Builds the application-wide object graph for Hilt's singleton component: each @Provides method
 * creates or looks up one dependency, and those marked @Singleton are built on first injection and
 * then reused. Many SDK managers are not constructed here. They are read from two shared provider
 * objects: CustomUaProviderImpl on the base OkHttpClient, and GzipUaProviderImpl on a copy of that
 * client with a gzip interceptor. Many REST managers are instead built around one
 * AuthenticatedRetrofitClient. Room database objects are built here and their DAOs are read from
 * them, emitter singletons are shared with the consumers that wrap them, and the sync stack is
 * assembled from engine to delegate to scheduler. Dagger orders construction by parameters, so
 * UacfSdkConfig finishes its setup chain before any SDK is created from it.
 */
package com.velvadex.android.config.module;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorageImpl;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.UacfSessionTracker;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.GzipHttpInterceptor;
import com.velvadex.android.common.GzipUaProviderImpl;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.RequestHeadersHttpInterceptor;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.battery.BatteryOptimizationManager;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CoreAppDataEmitter;
import com.velvadex.android.config.CustomAuthenticationProviderImpl;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.CustomUrlBuilderProviderImpl;
import com.velvadex.android.config.ForceUpdate;
import com.velvadex.android.config.NetworkConnectionStatusProviderImpl;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.consent.DidomiAuthProviderImpl;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDao;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorage;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorageImpl;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer;
import com.velvadex.android.dataconsumer.consumers.TrainingPlanConsumer;
import com.velvadex.android.device.BluetoothBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.velvadex.android.device.managers.ConnectionStateManager;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.onesignal.OneSignalIAMManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.MmfSyncSchedulerDelegate;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.trainingplan.DynamicPlanDao;
import com.velvadex.android.trainingplan.RecurringPlanDao;
import com.velvadex.android.trainingplan.TrainingPlanDatabase;
import com.velvadex.android.trainingplan.TrainingPlanSessionDao;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.android.ui.UIDataEmitter;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.velvadex.android.versionstatus.VersionStatusManager;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.privacy.presentation.didomi.DidomiAuthProvider;
import com.jalrino.android.sdk.JalriNo;
import com.ua.dalnelia.ConnectionStateCallback;
import com.ua.dalnelia.ble.feature.fota.ti.TiFirmware;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.zenvenix.actigraphy.ActigraphyManager;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.authentication.InternalTokenCredentialManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.invite.GroupInviteManager;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;
import com.ua.zenvenix.internal.feature.FeatureManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.page.PageManager;
import com.ua.zenvenix.page.association.PageAssociationManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.tos.TosManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.PreferredLanguage;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.ChallengesManagerImpl;
import com.ua.jalriro.api.loyalty.LoyaltyManager;
import com.ua.jalriro.api.loyalty.LoyaltyManagerImpl;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManagerImpl;
import com.ua.jalriro.api.didomiAuth.DidomiAuthManager;
import com.ua.jalriro.api.didomiAuth.DidomiAuthManagerImpl;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManagerImpl;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManagerImpl;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManagerImpl;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManagerImpl;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient;
import com.ua.jalriro.api.routeCourses.RouteCoursesManager;
import com.ua.jalriro.api.routeCourses.RouteCoursesManagerImpl;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusManagerImpl;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManagerImpl;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.jalriro.api.studio.StudioUploadManagerImpl;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManager;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManagerImpl;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.versionStatus.VersionStatus;
import com.ua.jalriro.api.versionStatus.VersionStatusImpl;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.workout.InsightConfigManagerImpl;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManagerImpl;
import com.fennora.core.preferences.KeyedSharedPreferences;
import com.fennora.core.util.Strings;
import com.fennora.sync.engine.UacfSchedulerEngine;
import com.fennora.sync.engine.UacfSchedulerEngineBase;
import com.fennora.sync.provider.internal.model.SyncOpBase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;
import io.uacf.algorithms.sdk.UacfAlgorithmsSdkFactory;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.consentservices.sdk.UacfConsentServiceSdkFactory;
import io.uacf.consentservices.sdk.UacfConsentsAppDomain;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkInitParams;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.studio.Studio;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.storage.StudioTape;
import io.uacf.studio.time.StudioClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.apache.commons.io.IOUtils;

/**
 * Hilt installs these bindings in SingletonComponent, so scoped objects live as long as the
 * application's component. Static providers need no module object. The instance providers make
 * Hilt create one ApplicationModule through its implicit no-argument constructor, so adding a
 * constructor that takes parameters would stop Hilt from building this module.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ApplicationModule {

    @BaseApplicationQualifier
    @Provides
    public static BaseApplication provideBaseApplication(@ApplicationContext Context context) {
        return (BaseApplication) context;
    }

    /**
     * Builds the second provider object, from which ActivityStoryManager, ActivityTypeManager and
     * WorkoutManager are read. Taking UserManager makes Dagger build CustomUaProviderImpl first,
     * because UserManager is read from that provider. As a result, AuthenticationManager has
     * already been given its user manager before this object exists.
     */
    @Provides
    @Singleton
    public static GzipUaProviderImpl provideGzipUaProvider(@BaseApplicationQualifier BaseApplication app, CustomUrlBuilder customUrlBuilder,
                                                    ClientId clientId, OkHttpClient okHttpClient,
                                                    AuthenticationManager authenticationManager, UserManager userManager){
        // newBuilder() starts from the shared client's interceptors, timeouts and cache and shares
        // its connection pool. GzipHttpInterceptor is then appended after the header and logging
        // interceptors. Building a new client leaves the shared OkHttpClient without the gzip step
        // for every other user.
        OkHttpClient client = okHttpClient.newBuilder()
                .addInterceptor(new GzipHttpInterceptor()).build();

        return new GzipUaProviderImpl(app, customUrlBuilder, clientId, client, authenticationManager, userManager);
    }

    @Provides
    @Singleton
    public static LoyaltyStorage providesLoyaltyStorage(@ApplicationContext Context context) {
        return new LoyaltyStorage(context);
    }

    @Provides
    @Singleton
    public static GoogleApiClient providesGoogleFitClient(@ApplicationContext Context context) {
        return new GoogleApiClient.Builder(context).addApi(Fitness.SESSIONS_API).build();
    }

    /**
     * Reads the bundled raw firmware resource fully into memory the first time this binding is
     * injected. The result is kept for the life of the component, so later firmware checks reuse
     * the same byte array instead of reopening the resource.
     */
    @Provides
    @Singleton
    public static ShoeFirmwareUpdateData provideLatestFirmwareData(@ApplicationContext Context app) {
        // try-with-resources closes the resource stream on both the normal return and the
        // IOException path.
        try (InputStream inputStream = app.getResources().openRawResource(R.raw.ua_footpod1310)) {
            // Both lists are immutable one-element lists: one firmware name string and one
            // TiFirmware built from every byte IOUtils.toByteArray reads from the stream.
            return new ShoeFirmwareUpdateData(
                    Collections.singletonList("ua_footpod_1_3_10"),
                    Collections.singletonList(new TiFirmware(IOUtils.toByteArray(inputStream))),
                    true
            );
        } catch (IOException e) {
            // Only IOException is caught, and the exception object is not handed to the logger, so
            // just this message is recorded. The method then returns null in place of the data.
            MmfLogger.error("Could not read firmware from resource");
            return null;
        }
    }

    /**
     * Builds the main provider object on the base OkHttpClient, without the gzip step. Most
     * manager getters in this module read from it.
     */
    @Provides
    @Singleton
    public static CustomUaProviderImpl provideUaProvider(@BaseApplicationQualifier BaseApplication app, CustomUrlBuilder customUrlBuilder,
                                                  ClientId clientId, OkHttpClient okHttpClient,
                                                  AuthenticationManager authenticationManager) {
        CustomUaProviderImpl impl = new CustomUaProviderImpl(app, customUrlBuilder, clientId, okHttpClient,
                                                         authenticationManager);
        // This call must stay before the return. Since the object is a singleton, every later
        // injection of CustomUaProviderImpl, and of each manager read from it, comes after
        // AuthenticationManager has been handed this provider's UserManager.
        authenticationManager.initUserManager(impl.getUserManager());
        return impl;
    }

    @Provides
    @Singleton
    public static BluetoothBroadcastReceiver providesBluetoothBroadcastReceiver(@BaseApplicationQualifier BaseApplication context) {
        return new BluetoothBroadcastReceiver(context);
    }

    @Provides
    @Singleton
    public static TrainingPlanSettings providesTrainingPlanSettings(@BaseApplicationQualifier BaseApplication app) {
        return TrainingPlanSettings.getInstance(app);
    }

    /**
     * Consumer and emitter are both singletons, so this consumer is attached to the same
     * ActivityFeedSyncEmitter instance that any other class injecting the emitter publishes
     * through. The other consumer and emitter pairs below follow the same pattern.
     */
    @Provides
    @Singleton
    public ActivityFeedSyncConsumer activityFeedSyncConsumer(
            DispatcherProvider dispatcherProvider,
            ActivityFeedSyncEmitter activityFeedSyncEmitter
    ) {
        return new ActivityFeedSyncConsumer(dispatcherProvider,activityFeedSyncEmitter);
    }

    @Provides
    @Singleton
    public ActivityFeedSyncEmitter activityFeedSyncEmitter(DispatcherProvider dispatcherProvider) {
        return new ActivityFeedSyncEmitter(dispatcherProvider);
    }

    /**
     * Besides the dispatcher it takes AuthenticationManager and the UserDataEmitter singleton.
     * That emitter is built with no dispatcher at the end of this module.
     */
    @Provides
    @Singleton
    public AuthConsumer authConsumer(
            DispatcherProvider dispatcherProvider,
            AuthenticationManager authenticationManager,
            UserDataEmitter userDataEmitter
    ) {
        return new AuthConsumer(dispatcherProvider,authenticationManager,userDataEmitter);
    }

    /**
     * The constructor takes the dispatcher first and the emitter second, the reverse of this
     * method's parameter list; keep that order when editing.
     */
    @Provides
    @Singleton
    public CoreAppDataConsumer coreAppDataConsumer(CoreAppDataEmitter coreAppDataEmitter,DispatcherProvider dispatcherProvider) {
        return new CoreAppDataConsumer(dispatcherProvider,coreAppDataEmitter);
    }

    /**
     * As with the other uaProvider getters in this module, the getter runs once, on the first
     * injection of this type. Its result is then cached by the singleton scope, so later changes
     * to what the provider holds are not seen through this binding.
     */
    @Provides
    @Singleton
    public ActigraphyManager provideActigraphyManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getActigraphyManager();
    }

    /**
     * Read from the provider built on the gzip client rather than from CustomUaProviderImpl.
     * ActivityTypeManager and WorkoutManager are read the same way further down.
     */
    @Provides
    @Singleton
    public ActivityStoryManager provideActivityStoryManager(GzipUaProviderImpl uaProvider) {
        return uaProvider.getActivityStoryManager();
    }

    /**
     * Combines the firmware update manager, the firmware data read once from the raw resource, the
     * record timer and the dispatcher. All four are singletons, so every holder of this callback
     * sees the same firmware bytes and timer state.
     */
    @Provides
    @Singleton
    public ShoeFirmwareIntegrationCallback provideAtlasFirmwareIntegrationCallback(
            AtlasFirmwareUpdateManager atlasFirmwareUpdateManager,
            ShoeFirmwareUpdateData atlasFirmwareData,
            RecordTimer recordTimer,
            DispatcherProvider dispatcherProvider) {
        return new ShoeFirmwareIntegrationCallback(
                atlasFirmwareUpdateManager,
                atlasFirmwareData,
                recordTimer,
                dispatcherProvider
        );
    }

    /**
     * The declared return type is the ShoeOobeGearCallback interface, so injectors see only that
     * interface, not ShoeOobeGearCreationCallback. It is handed a Provider of
     * AtlasGearCreationTask rather than an instance, so it can ask Dagger for a task each time it
     * calls get(). Whether those calls yield new tasks depends on that type's own scope.
     */
    @Provides
    @Singleton
    public ShoeOobeGearCallback provideAtlasOobeGearCallback(
            DeviceManagerWrapper deviceManagerWrapper,
            Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
            GearManager gearManager,
            AnalyticsManager analyticsManager,
            AtlasDataEmitter atlasDataEmitter
    ) {
        return new ShoeOobeGearCreationCallback(
                deviceManagerWrapper,
                atlasGearCreationTaskProvider,
                gearManager,
                analyticsManager,
                atlasDataEmitter
        );
    }

    @Provides
    @Singleton
    public BrandChallengeManager provideBrandChallengeManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getBrandChallengeManager();
    }

    /**
     * Four DAOs here (coaching, feedback, gear and voice settings) are read from the same
     * SettingsDatabase singleton, so they share one Room database backed by the file settings.db.
     */
    @Provides
    @Singleton
    public CoachingSettingsDao provideCoachingSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getCoachingSettingsDao();
    }

    @Provides
    @Singleton
    public DataSourceManager provideDataSourceManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getDataSourceManager();
    }

    @Provides
    @Singleton
    public DeviceFirmwareManager provideDeviceFirmwareManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getDeviceFirmwareManager();
    }

    /**
     * The dynamic, recurring and session plan DAOs all come from the one TrainingPlanDatabase
     * singleton and share its training_plan.db file.
     */
    @Provides
    @Singleton
    public DynamicPlanDao provideDynamicPlanDao(TrainingPlanDatabase database) {
        return database.dynamicPlanDao();
    }
    @Provides
    @Singleton
    public EmailMarketingManager provideEmailMarketingManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getEmailMarketingManager();
    }

    @Provides
    @Singleton
    public FeedbackSettingsDao provideFeedbackSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getFeedbackSettingsDao();
    }

    @Provides
    @Singleton
    public FileDigestUtil provideFileDigestUtil() {
        return new FileDigestUtil();
    }

    @Provides
    @Singleton
    public FilemobileCredentialManager provideFilemobileCredentialManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getFilemobileCredentialManager();
    }

    @Provides
    @Singleton
    public FriendshipManager provideFriendshipManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getFriendshipManager();
    }

    @Provides
    @Singleton
    public GearManager provideGearManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGearManager();
    }

    @Provides
    @Singleton
    public GearSettingsDao provideGearSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getGearSettingsDao();
    }

    @Provides
    @Singleton
    public GroupLeaderboardManager provideGroupLeaderBoardManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupLeaderboardManager();
    }

    @Provides
    @Singleton
    public HeartRateZonesManager provideHearRateZoneManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getHeartRateZonesManager();
    }

    @Provides
    @Singleton
    public InternalTokenCredentialManager provideInternalTokenCredentialManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getInternalTokenCredentialManager();
    }

    @Provides
    @Singleton
    public LiveTrackingManager provideLiveTrackingManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getLiveTrackingManager();
    }

    /**
     * The arguments go to the constructor as context, remote connection internal manager, JalriNo
     * and user manager.
     */
    @Provides
    @Singleton
    public MfpApiManager provideMfpApiManager(CustomUaProviderImpl uaProvider, @ApplicationContext Context context) {
        // This calls the sibling provider methods directly instead of injecting their results.
        // Dagger does not intercept these calls, so provideJalriNo() builds a JalriNo
        // that is separate from the injected singleton. The manager getters still return whatever
        // the uaProvider already holds.
        return new MfpApiManager(context,
                                 provideRemoteConnectionInternalManager(uaProvider),
                                 provideJalriNo(),
                                 provideUserManager(uaProvider));
    }

    @Provides
    @Singleton
    public ModerationManager provideModerationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getModerationManager();
    }

    @Provides
    @Singleton
    public JalriNo provideJalriNo() {
        return new JalriNo("velvadex");
    }

    /**
     * Injecting this DAO forces the notification database object to be built first, including its
     * migration set.
     */
    @Provides
    @Singleton
    public NotificationSettingsDao provideNotificationSettingsDao(NotificationSettingsDatabase database) {
        return database.getNotificationSettingsDao();
    }

    /**
     * Room opens the file lazily on first access, not in build(). The upgrade from version 1 to 2
     * keeps rows through MIGRATION_1_2. For any version change that no added migration covers,
     * fallbackToDestructiveMigration drops and recreates the tables, and stored notification
     * settings are lost.
     */
    @Provides
    @Singleton
    public NotificationSettingsDatabase provideNotificationSettingsDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, NotificationSettingsDatabase.class, "notification_settings.db")
                   .addMigrations(NotificationSettingsDatabase.Companion.getMIGRATION_1_2())
                   .fallbackToDestructiveMigration()
                   .build();
    }


    /**
     * Its subscription manager is read from CustomUaProviderImpl and its DAO from
     * notification_settings.db. Building this store therefore forces the main provider object and
     * that database object into existence first.
     */
    @Provides
    @Singleton
    public NotificationSettingsStore provideNotificationSettingsStore(
            NotificationSubscriptionManager notificationSubscriptionManager,
            CloudMessagingManager cloudMessagingManager,
            NotificationSettingsDao notificationSettingsDao,
            DispatcherProvider dispatcherProvider) {
        return new NotificationSettingsStore(
                notificationSubscriptionManager,
                cloudMessagingManager,
                notificationSettingsDao,
                dispatcherProvider
        );
    }

    @Provides
    @Singleton
    public PageAssociationManager providePageAssociationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getPageAssociationManager();
    }

    /**
     * The getter is named getPageSuperManager, and every PageManager injection receives whatever
     * that getter returned the first time.
     */
    @Provides
    @Singleton
    public PageManager providePageManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getPageSuperManager();
    }

    /**
     * Five DAOs in this module (pending photo URIs, pending workouts, recent activity, time series
     * and workout info) come from the same WorkoutDatabase singleton and share workout.db.
     */
    @Provides
    @Singleton
    public PendingWorkoutPhotoUriDao providePendingWorkoutPhotoUriDao(WorkoutDatabase database) {
        return database.getPendingWorkoutPhotoUriDao();
    }

    @Provides
    @Singleton
    public PendingWorkoutsDao providePendingWorkoutsDao(WorkoutDatabase database) {
        return database.getPendingWorkoutDao();
    }

    @Provides
    @Singleton
    public PromotionalManager providePromotionalManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getPromotionalManager();
    }

    @Provides
    @Singleton
    public RecentActivityDao provideRecentActivityDao(WorkoutDatabase database) {
        return database.getRecentActivityDao();
    }

    /**
     * The recently deleted DAO has its own database file, separate from workout.db, so deleting
     * rows in one never touches the other.
     */
    @Provides
    @Singleton
    public RecentlyDeletedDao provideRecentlyDeletedDao(RecentlyDeletedWorkoutsDatabase databaseProvider){
        return databaseProvider.getRecentlyDeletedDao();
    }

    /**
     * The file name is kept exactly as written; changing even its spelling makes Room open a
     * different, empty file. No migrations are added, so any schema version change falls back to
     * dropping and recreating the tables.
     */
    @Provides
    @Singleton
    public RecentlyDeletedWorkoutsDatabase provideRecentlyDeletedWorkoutsDatabase(@ApplicationContext Context context){
        RecentlyDeletedWorkoutsDatabase db = Room.databaseBuilder(
                        context,
                        RecentlyDeletedWorkoutsDatabase.class,
                        "recentltyDeletedworkout.db")
                .fallbackToDestructiveMigration()
                .build();
        return db;
    }

    @Provides
    @Singleton
    public RecurringPlanDao provideRecurringPlanDao(TrainingPlanDatabase database) {
        return database.recurringPlanDao();
    }

    @Provides
    @Singleton
    public RemoteConnectionInternalManager provideRemoteConnectionInternalManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRemoteConnectionInternalManager();
    }

    @Provides
    @Singleton
    public RemoteConnectionManager provideRemoteConnectionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRemoteConnectionManager();
    }

    @Provides
    @Singleton
    public RemoteConnectionTypeManager provideRemoteConnectionTypeManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRemoteConnectionTypeManager();
    }

    /**
     * The legacy migration set is built with FeedPreferencesStore, so Dagger constructs that store
     * before this database object and passes it into the migrations. Versions no migration covers
     * are handled destructively, which clears every DAO's data in settings.db.
     */
    @Provides
    @Singleton
    public SettingsDatabase provideSettingsDatabase(@ApplicationContext Context context, FeedPreferencesStore feedPreferencesStore) {
        return Room.databaseBuilder(context, SettingsDatabase.class, "settings.db")
                   .addMigrations(SettingsDatabase.buildLegacyMigrations(feedPreferencesStore))
                   .fallbackToDestructiveMigration()
                   .build();
    }

    @Provides
    @Singleton
    public SponsorCampaignManager provideSponsorCampaignManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getSponsorCampaignManager();
    }

    @Provides
    @Singleton
    public TimeSeriesDao provideTimeSeriesDao(WorkoutDatabase database) {
        return database.getTimeSeriesDao();
    }

    /**
     * The getters for the dynamic, program, recurring, session and workout stats training plan
     * managers all read from the same CustomUaProviderImpl. Their method names on the provider
     * differ from the bound type names, for example getTrainingPlanTrainingPlanProgramManager.
     */
    @Provides
    @Singleton
    public TrainingPlanDynamicManager provideTrainingPlanDynamicManager(
            CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanDynamicManager();
    }

    @Provides
    @Singleton
    public TrainingPlanProgramManager provideTrainingPlanProgramManager(
            CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanTrainingPlanProgramManager();
    }

    @Provides
    @Singleton
    public TrainingPlanRecurringManager provideTrainingPlanRecurringManager(
            CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanRecurringManager();
    }

    @Provides
    @Singleton
    public TrainingPlanSessionDao provideTrainingPlanSessionDao(TrainingPlanDatabase database) {
        return database.trainingPlanSessionDao();
    }

    @Provides
    @Singleton
    public TrainingPlanSessionManager provideTrainingPlanSessionManager(
            CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanSessionManager();
    }

    @Provides
    @Singleton
    public TrainingPlanWorkoutStatsManager provideTrainingPlanWorkoutStatsManager(
            CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanTrainingPlanWorkoutStatsManager();
    }

    /**
     * Every create call in this group reads from the same UacfSdkConfig singleton. That object has
     * already run its whole setup chain in providesUasdkConfig, so each SDK is created after
     * identity, variant, notification, configuration and thumbprint setup.
     */
    @Provides
    @Singleton
    public UacfConfigurationSdk provideUacfConfigurationSdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createConfigurationSdk();
    }

    @Provides
    @Singleton
    public UacfPasswordIdentitySdk provideUacfPasswordIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createPasswordIdentitySdk();
    }

    /**
     * Built on the qualified BaseApplication rather than a plain Context, so it depends on the
     * cast in provideBaseApplication succeeding.
     */
    @Provides
    @Singleton
    public UacfSessionTracker provideUacfSessionTracker(@BaseApplicationQualifier BaseApplication context) {
        return new UacfSessionTracker(context);
    }

    @Provides
    @Singleton
    public UacfTokenIdentitySdk provideUacfTokenIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createTokenIdentitySdk();
    }

    @Provides
    @Singleton
    public UacfUserIdentitySdk provideUacfUserIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createUserIdentitySdk();
    }

    @Provides
    @Singleton
    public UacfUserSessionIdentitySdk provideUacfUserSessionIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createUserSessionIdentitySdk();
    }

    @Provides
    @Singleton
    public UacfVerifierIdentitySdk provideUacfVerifierIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createVerifierIdentitySdk();
    }

    /**
     * One CustomUrlBuilder is shared by the whole app. The REST managers below each wrap it in
     * their own CustomUrlBuilderProviderImpl, but all of those wrappers hold this single instance.
     */
    @Provides
    @Singleton
    public CustomUrlBuilder provideUrlBuilder(UacfSdkConfig sdkConfig) {
        return new CustomUrlBuilder(sdkConfig);
    }

    @Provides
    @Singleton
    public UserGearManager provideUserGearManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserGearManager();
    }

    @Provides
    @Singleton
    public UserGoalManager provideUserGoalManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserGoalManager();
    }

    @Provides
    @Singleton
    public UserGoalProgressManager provideUserGoalProgressManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserGoalProgressManager();
    }

    /**
     * GzipUaProviderImpl, ChallengeInterstitialManager, GoogleAdsManager, OneSignalManager and
     * PostSaveContentManager take this binding. Building any of them therefore builds
     * CustomUaProviderImpl first.
     */
    @Provides
    @Singleton
    public UserManager provideUserManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserManager();
    }

    @Provides
    @Singleton
    public UserProfilePhotoManager provideUserProfilePictureManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserProfilePhotoManager();
    }

    @Provides
    @Singleton
    public UserStatsManager provideUserStatsManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserStatsManager();
    }

    @Provides
    @Singleton
    public VoiceSettingsDao provideVoiceSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getVoiceSettingsDao();
    }

    @Provides
    @Singleton
    public WeatherAssociationManager provideWeatherAssociationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getWeatherAssociationManager();
    }

    @Provides
    @Singleton
    public WeatherManager provideWeatherManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getWeatherManager();
    }

    /**
     * Both the legacy migrations and the callback from addRecentActivityCallback are registered
     * here but run only when Room first opens workout.db. If no migration path exists for a
     * version change, the tables are dropped and recreated.
     */
    @Provides
    @Singleton
    public WorkoutDatabase provideWorkoutDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, WorkoutDatabase.class, "workout.db")
                   .addMigrations(WorkoutDatabase.buildLegacyMigrations())
                   .addCallback(WorkoutDatabase.addRecentActivityCallback(context))
                   .fallbackToDestructiveMigration()
                   .build();
    }

    @Provides
    @Singleton
    public WorkoutInfoDao provideWorkoutInfoDao(WorkoutDatabase database) {
        return database.getWorkoutInfoDao();
    }

    /**
     * Read from the gzip provider. RecordQualityAnalyticsCoordinator takes this binding, so it
     * receives the manager held by that provider.
     */
    @Provides
    @Singleton
    public ActivityTypeManager providesActivityTypeManager(GzipUaProviderImpl uaProvider) {
        return uaProvider.getActivityTypeManager();
    }

    /**
     * The AtlasDataEmitter passed in is the same singleton that ShoeOobeGearCreationCallback
     * receives, so events that callback emits reach this consumer.
     */
    @Provides
    @Singleton
    public AtlasDataConsumer providesAtlasDataConsumer(
            DispatcherProvider dispatcherProvider,
            AtlasDataEmitter atlasDataEmitter
    ){
        return new AtlasDataConsumer(dispatcherProvider,atlasDataEmitter);
    }

    @Provides
    @Singleton
    public AtlasDataEmitter providesAtlasDataEmitter(DispatcherProvider dispatcherProvider){
        return new AtlasDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public AttachmentCompositionManager providesAttachmentCompositionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getAttachmentCompositionManger();
    }

    /**
     * The single auth provider is generated from the SDK config. It is shared by the fitness
     * session SDK, the consent SDK, the sync scheduler delegate and the key provider of the sync
     * settings preferences.
     */
    @Provides
    @Singleton
    public UacfAuthProvider providesAuthProvider(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.generateUacfAuthProvider();
    }

    /**
     * Reuses the base OkHttpClient, so requests pass through its header and logging interceptors,
     * timeouts and cache, but not the gzip interceptor. AuthenticationManager is wrapped in a
     * CustomAuthenticationProviderImpl here. A new NetworkConnectionStatusProviderImpl is created
     * for this client, and another one for the unauthenticated client, so the two clients do not
     * share that object.
     */
    @Provides
    @Singleton
    public AuthenticatedRetrofitClient providesAuthenticatedRetrofitClient(
            AuthenticationManager authenticationManager,
            OkHttpClient okHttpClient,
            @ApplicationContext Context context
    ){
        return new AuthenticatedRetrofitClient(
                new CustomAuthenticationProviderImpl(authenticationManager),
                okHttpClient,
                new NetworkConnectionStatusProviderImpl(context)
        );
    }

    @Provides
    @Singleton
    public BatteryOptimizationManager providesBatteryOptimizationManager(
            @BaseApplicationQualifier BaseApplication context,
            SystemSettings systemSettings,
            PopupSettings popupSettings,
            DispatcherProvider dispatcherProvider
    ){
        return new BatteryOptimizationManager(context,systemSettings,popupSettings,dispatcherProvider);
    }

    /**
     * The builder itself is the singleton, so every injector gets the same mutable
     * BillingClient.Builder with pending purchases enabled for one-time products. Anything one
     * caller sets on it, such as a listener, stays on it for the next caller. Each build() call
     * makes a separate BillingClient.
     */
    @Provides
    @Singleton
    public BillingClient.Builder providesBillingClientBuilder(@ApplicationContext Context context){
        return BillingClient.newBuilder(context).enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    }

    /**
     * Takes the ChallengesManager REST singleton and the shared ImageCache, so images cached by
     * other users of ImageCache are visible here.
     */
    @Provides
    @Singleton
    public ChallengeInterstitialManager providesChallengeInterstitialManager(
        @BaseApplicationQualifier BaseApplication context,
            UserManager userManager,
            ChallengesManager challengesManager,
            ImageCache imageCache,
            DispatcherProvider dispatcherProvider
    ){
        return new ChallengeInterstitialManager(
                context,
                userManager,
                challengesManager,
                imageCache,
                dispatcherProvider
        );
    }

    /**
     * Like the other REST managers that take CustomUrlBuilder, it gets its own
     * CustomUrlBuilderProviderImpl around the shared builder, so URL changes made on that builder
     * apply to all of them.
     */
    @Provides
    @Singleton
    public ChallengesManager providesChallengesManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new ChallengesManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public LoyaltyManager providesLoyaltyManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new LoyaltyManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public CommunityMetricsManager providesCommunityMetricsManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ) {
        return new CommunityMetricsManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    /**
     * Returns the ConnectionStateManager singleton under its callback interface. State reported
     * through this callback is therefore visible through the ConnectionStateProvider binding,
     * which is the same object.
     */
    @Provides
    @Singleton
    public ConnectionStateCallback providesConnectionStateCallback(
            ConnectionStateManager connectionStateManager
    ){
        return connectionStateManager;
    }

    /**
     * The single ConnectionStateManager instance is created here and exposed under three types:
     * this one, ConnectionStateCallback and ConnectionStateProvider.
     */
    @Provides
    @Singleton
    public ConnectionStateManager providesConnectionStateManager(){
        return new ConnectionStateManager();
    }

    @Provides
    @Singleton
    public ConnectionStateProvider providesConnectionStateProvider(ConnectionStateManager connectionStateManager){
        return connectionStateManager;
    }

    @Provides
    @Singleton
    public CoreAppDataEmitter providesCoreAppDataEmitter(DispatcherProvider dispatcherProvider){
        return new CoreAppDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public DeviceDataConsumer providesDeviceDataConsumer(
            DispatcherProvider dispatcherProvider,
            DeviceDataEmitter deviceDataEmitter
    ){
        return new DeviceDataConsumer(dispatcherProvider,deviceDataEmitter);
    }

    /**
     * Like PremiumStatusManager and SupportSessionUploadManager, it is built on
     * ServerApiUrlBuilder rather than on a CustomUrlBuilder adapter, so it resolves URLs through a
     * different builder from the REST managers above.
     */
    @Provides
    @Singleton
    public DidomiAuthManager providesDidomiAuthManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            ServerApiUrlBuilder serverApiUrlBuilder
    ) {
        return new DidomiAuthManagerImpl(
                authenticatedRetrofitClient,
                serverApiUrlBuilder
        );
    }

    /**
     * Exposes the manager above under the DidomiAuthProvider interface together with the
     * FeatureLogger, so the consent code reaches the REST call only through this wrapper.
     */
    @Provides
    @Singleton
    public DidomiAuthProvider providesDidomiAuthProvider(
            DidomiAuthManager didomiAuthManager,
            FeatureLogger featureLogger
    ){
        return new DidomiAuthProviderImpl(
                didomiAuthManager,
                featureLogger
        );
    }

    @Provides
    @Singleton
    public FeatureManager providesFeatureManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getFeatureManager();
    }

    /**
     * FirebaseAnalytics, FirebaseCrashlytics and FirebaseMessaging already hand out process-wide
     * instances. The singleton scope here only caches the first lookup for injection.
     */
    @Provides
    @Singleton
    public FirebaseAnalytics providesFirebaseAnalytics(@ApplicationContext Context context){
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    public FirebaseCrashlytics providesFirebaseCrashlytics(){
        return FirebaseCrashlytics.getInstance();
    }

    @Provides
    @Singleton
    public FirebaseMessaging providesFirebaseMessaging(){
        return FirebaseMessaging.getInstance();
    }

    /**
     * getInstance is called only after initializeSdk has been given the built parameters. The
     * singleton scope makes that initialisation run once per component, not once per injection.
     */
    @Provides
    @Singleton
    public FitnessSessionServiceSdk providesFitnessSessionServiceSdk(
            @ApplicationContext Context context,
            OkHttpClient okHttpClient,
            UacfAuthProvider authProvider,
            UacfSdkConfig uacfSdkConfig
    ){
        FitnessSessionServiceSdkInitParams.Builder paramsBuilder = new FitnessSessionServiceSdkInitParams.Builder();
        // The app version literal is also written separately in the consent SDK provider; the two
        // strings are not linked, so both must be changed together.
        paramsBuilder.setAppId(UacfAppId.getUacfAppId())
                .setContext(context)
                .setAppVersion("26.6.0")
                .setUacfAuthProvider(authProvider)
                .setDeviceIdProvider(uacfSdkConfig.getDeviceIdProvider())
                .setEnvironmentProvider(uacfSdkConfig.getMobileBffEnvironment())
                .setOKHttpClient(okHttpClient);
        FitnessSessionServiceSdkInitParams params = paramsBuilder.build();
        FitnessSessionServiceSdkManager.initializeSdk(params);
        return FitnessSessionServiceSdkManager.getInstance();
    }

    /**
     * The version check behind VersionStatusManager goes through the unauthenticated Retrofit
     * client, so building ForceUpdate does not require AuthenticationManager through that path.
     */
    @Provides
    @Singleton
    public ForceUpdate providesForceUpdate(
            @BaseApplicationQualifier BaseApplication context,
            VersionStatusManager versionStatusManager,
            RolloutManager rolloutManager,
            UacfVariantSdk uacfVariantSdk,
            DispatcherProvider dispatcherProvider
    ){
        return new ForceUpdate(
                context,
                versionStatusManager,
                rolloutManager,
                dispatcherProvider
        );
    }

    @Provides
    @Singleton
    public GaitCoachingManager providesGaitCoachingManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new GaitCoachingManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public GaitCoachingTestManager providesGaitCoachingTestManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new GaitCoachingTestManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    /**
     * Takes PremiumManager, RolloutManager and the SDK config together with UserManager, so
     * creating it also builds CustomUaProviderImpl through the UserManager binding.
     */
    @Provides
    @Singleton
    public GoogleAdsManager providesGoogleAdsManager(
            @BaseApplicationQualifier BaseApplication context,
            RolloutManager rolloutManager,
            UserManager userManager,
            PremiumManager premiumManager,
            AnalyticsManager analyticsManager,
            UacfSdkConfig uacfSdkConfig
    ){
        return new GoogleAdsManager(
                context,
                rolloutManager,
                userManager,
                premiumManager,
                analyticsManager,
                uacfSdkConfig
        );
    }

    @Provides
    @Singleton
    public GroupInviteManager providesGroupInviteManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupInviteManager();
    }

    @Provides
    @Singleton
    public GroupManager providesGroupManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupManager();
    }

    @Provides
    @Singleton
    public GroupUserManager providesGroupUserManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupUserManager();
    }

    @Provides
    @Singleton
    public HrDeviceStateStorage providesHrDeviceStateStorage(@BaseApplicationQualifier BaseApplication context){
        return new HrDeviceStateStorageImpl(context);
    }

    @Provides
    @Singleton
    public HrZonesSettingsStorage providesHrZonesSettingsStorage(@BaseApplicationQualifier BaseApplication context){
        return new HrZonesSettingsStorageImpl(context);
    }

    @Provides
    @Singleton
    public ImageCache providesImageCache(@BaseApplicationQualifier BaseApplication context) {
        return new ImageCache(context);
    }

    @Provides
    @Singleton
    public InsightConfigManager providesInsightConfigManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new InsightConfigManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public MapConsumer providesMapConsumer(
            DispatcherProvider dispatcherProvider,
            MapDataEmitter mapDataEmitter
    ){
        return new MapConsumer(dispatcherProvider,mapDataEmitter);
    }

    @Provides
    @Singleton
    public MapDataEmitter providesMapDataEmitter(DispatcherProvider dispatcherProvider){
        return new MapDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public MediaEmitter providesMediaEmitter(DispatcherProvider dispatcherProvider){
        return new MediaEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public ModerationHelper providesModerationHelper(){
        return new ModerationHelper();
    }

    @Provides
    @Singleton
    public NotificationRegistrationManager providesNotificationRegistrationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getNotificationRegistrationManager();
    }

    @Provides
    @Singleton
    public UacfNotificationSdk providesNotificationSdk(UacfSdkConfig uacfSdkConfig){
        return uacfSdkConfig.createNotificationSdk();
    }

    @Provides
    @Singleton
    public NotificationSubscriptionManager providesNotificationSubscriptionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getNotificationSubscriptionManager();
    }

    /**
     * Builds the one base HTTP client shared by the main provider, both Retrofit clients and the
     * fitness session and consent SDKs. The gzip provider gets a derived copy of it.
     */
    @Provides
    @Singleton
    public OkHttpClient providesOkHttpClient(
            @ApplicationContext Context appContext,
            RequestHeadersHttpInterceptor requestHeadersHttpInterceptor,
            MmfLoggerHttpInterceptor mmfLoggerHttpInterceptor
    ){
        // OkHttp runs application interceptors in the order they were added. The logging
        // interceptor therefore sees each request as the headers interceptor passed it on.
        // Timeouts are 20 seconds to connect, 40 seconds to read and 20 seconds to write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(requestHeadersHttpInterceptor)
            .addInterceptor(mmfLoggerHttpInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS);

        // When the cache directory is null, the client is built with no HTTP cache at all rather
        // than failing.
        File cacheDir = appContext.getCacheDir();
        if (cacheDir != null) {
            File cacheSubDir = new File(cacheDir, "http_cache");
            // 10 * 1024 * 1024 = 10,485,760 bytes. The cache files go into the http_cache
            // subfolder of the app cache directory.
            final int cacheSize = 10 * 1024 * 1024; // 10 MB
            builder.cache(new Cache(cacheSubDir, cacheSize));
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public OneSignalIAMManager providesOneSignalIAMManager(
            AnalyticsManager analyticsManager,
            @BaseApplicationQualifier BaseApplication context,
            ExternalActivityLaunchManager externalActivityLaunchManager,
            DispatcherProvider dispatcherProvider
    ){
        // Its arguments are passed in the order they are declared: analytics, context, external
        // activity launcher, dispatcher.
        return new OneSignalIAMManager(
                analyticsManager,
                context,
                externalActivityLaunchManager,
                dispatcherProvider
        );
    }

    /**
     * Takes the IAM manager singleton above and NotificationSettingsStore. Building it therefore
     * also builds notification_settings.db's database object and CustomUaProviderImpl.
     */
    @Provides
    @Singleton
    public OneSignalManager providesOneSignalManager(
            @BaseApplicationQualifier BaseApplication context,
            UserManager userManager,
            PermissionsManager permissionsManager,
            NotificationSettingsStore notificationSettingsStore,
            AnalyticsManager analyticsManager,
            OneSignalIAMManager oneSignalIAMManager,
            DispatcherProvider dispatcherProvider,
            NotificationManager notificationManager

    ){
        // The constructor takes notificationManager before dispatcherProvider, the opposite of
        // this method's parameter list; keep that order when editing either side.
        return new OneSignalManager(
                context,
                userManager,
                permissionsManager,
                notificationSettingsStore,
                analyticsManager,
                oneSignalIAMManager,
                notificationManager,
                dispatcherProvider
        );
    }

    @Provides
    @Singleton
    public PendingWorkoutConsumer providesPendingWorkoutConsumer(DispatcherProvider dispatcherProvider,
            PendingWorkoutDataEmitter dataEmitter){
        return new PendingWorkoutConsumer(dispatcherProvider,dataEmitter);
    }

    @Provides
    @Singleton
    public PendingWorkoutDataEmitter providesPendingWorkoutDataEmitter(DispatcherProvider dispatcherProvider){
        return new PendingWorkoutDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public PermissionDataConsumer providesPermissionDataConsumer(
            DispatcherProvider dispatcherProvider,
            PermissionsManager permissionsManager
    ){
        return new PermissionDataConsumer(dispatcherProvider,permissionsManager);
    }

    @Provides
    @Singleton
    public PopupDataEmitter providesPopupDataEmitter(DispatcherProvider dispatcherProvider){
        return new PopupDataEmitter(dispatcherProvider);
    }

    /**
     * Depends on the ChallengeInterstitialManager and GoogleAdsManager singletons, so both are
     * constructed before it and are shared with every other class that injects them.
     */
    @Provides
    @Singleton
    public PostSaveContentManager providesPostSaveContentManager(
            @BaseApplicationQualifier BaseApplication context,
            PostWorkoutContentManager postWorkoutContentManager,
            SelectedGearManager selectedGearManager,
            UserManager userManager,
            ChallengeInterstitialManager challengeInterstitialManager,
            GoogleAdsManager googleAdsManager
    ){
        return new PostSaveContentManager(
                context,
                postWorkoutContentManager,
                selectedGearManager,
                userManager,
                challengeInterstitialManager,
                googleAdsManager
        );
    }

    @Provides
    @Singleton
    public PremiumStatusManager providesPremiumStatusManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            ServerApiUrlBuilder serverApiUrlBuilder
    ) {
        return new PremiumStatusManagerImpl(
                authenticatedRetrofitClient,
                serverApiUrlBuilder
        );
    }

    @Provides
    @Singleton
    public RecordConsumer providesRecordConsumer(DispatcherProvider dispatcherProvider,RecordEmitter recordEmitter){
        return new RecordConsumer(dispatcherProvider,recordEmitter);
    }

    @Provides
    @Singleton
    public RecordEmitter providesRecordEmitter(DispatcherProvider dispatcherProvider){
        return new RecordEmitter(dispatcherProvider);
    }

    /**
     * Passes all fifteen dependencies to the constructor in the same order as declared here.
     * RecordEmitter is the same singleton RecordConsumer wraps, and ActivityTypeManager comes from
     * the gzip provider.
     */
    @Provides
    @Singleton
    public RecordQualityAnalyticsCoordinator providesRecordQualityAnalyticsCoordinator(
            DispatcherProvider dispatcherProvider,
            RecordTimer recordTimer,
            ActivityTypeManager activityTypeManager,
            VoiceSettingsDataSource voiceSettingsDataSource,
            DeviceManagerWrapper deviceManagerWrapper,
            PermissionsManager permissionsManager,
            HwSensorController hwSensorController,
            AnalyticsManager analyticsManager,
            RecordQualityDataEmitter recordQualityDataEmitter,
            @BaseApplicationQualifier BaseApplication application,
            ConnectivityManager connectivityManager,
            LocationDataEmitter locationDataEmitter,
            AppStateManager appStateManager,
            SystemSettings systemSettings,
            RecordEmitter recordEmitter
    ){
        return new RecordQualityAnalyticsCoordinator(
                dispatcherProvider,
                recordTimer,
                activityTypeManager,
                voiceSettingsDataSource,
                deviceManagerWrapper,
                permissionsManager,
                hwSensorController,
                analyticsManager,
                recordQualityDataEmitter,
                application,
                connectivityManager,
                locationDataEmitter,
                appStateManager,
                systemSettings,
                recordEmitter
        );
    }

    @Provides
    @Singleton
    public RouteCoursesManager providesRouteCoursesManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new RouteCoursesManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    /**
     * Takes only the authenticated client, without any URL builder adapter, unlike the other route
     * managers here.
     */
    @Provides
    @Singleton
    public RouteGeniusManager providesRouteGeniusManager(AuthenticatedRetrofitClient authenticatedRetrofitClient){
        return new RouteGeniusManagerImpl(authenticatedRetrofitClient);
    }

    @Provides
    @Singleton
    public RouteLeaderboardManager providesRouteLeaderboardManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new RouteLeaderboardManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public RouteManager providesRouteManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRouteManager();
    }

    /**
     * Built on the qualified BaseApplication. The managers built on ServerApiUrlBuilder share this
     * one instance.
     */
    @Provides
    @Singleton
    public ServerApiUrlBuilder providesServerApiUrlBuilder(@BaseApplicationQualifier BaseApplication context){
        return new ServerApiUrlBuilder(context);
    }

    /**
     * Like RouteGeniusManager, it is built from the authenticated client alone.
     */
    @Provides
    @Singleton
    public ServerEnvironmentManager providesServerEnvironmentManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient
    ) {
        return new ServerEnvironmentManagerImpl(
                authenticatedRetrofitClient
        );
    }

    @Provides
    @Singleton
    public ShareStoryPrivacyListener providesShareStoryPrivacyListener(){
        return new ShareStoryPrivacyListener();
    }

    /**
     * The clock and the single-thread dispatcher go into the constructor. The tape is set before
     * the object is returned, so every injector receives a Studio that already has its tape
     * attached.
     */
    @Provides
    @Singleton
    public Studio providesStudio(StudioClock clock,StudioTape tape,DispatcherProvider dispatcherProvider){
        Studio studio = new Studio(clock,dispatcherProvider.singleThreadDispatcher());
        studio.setTape(tape);
        return studio;
    }

    @Provides
    @Singleton
    public StudioUploadManager providesStudioUploadManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new StudioUploadManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public SupportSessionUploadManager providesSupportSessionUploadManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            ServerApiUrlBuilder serverApiUrlBuilder
    ){
        return new SupportSessionUploadManagerImpl(
                authenticatedRetrofitClient,
                serverApiUrlBuilder
        );
    }

    @Provides
    @Singleton
    public SyncDataConsumer providesSyncDataConsumer(DispatcherProvider dispatcherProvider,
            SyncDataEmitter syncDataEmitter){
        return new SyncDataConsumer(dispatcherProvider,syncDataEmitter);
    }

    @Provides
    @Singleton
    public SyncDataEmitter providesSyncDataEmitter(DispatcherProvider dispatcherProvider){
        return new SyncDataEmitter(dispatcherProvider);
    }

    /**
     * Bottom of the sync stack: the engine is created with MmfSyncEngineDelegate, wrapped by
     * MmfSyncSchedulerDelegate, and that is wrapped by MmfSyncScheduler. Each layer is a
     * singleton, so the whole app drives one engine.
     */
    @Provides
    @Singleton
    public UacfSchedulerEngine<MmfSyncGroup> providesSyncEngine(@ApplicationContext Context context,
            MmfSyncEngineDelegate delegate) {

        return new UacfSchedulerEngineBase<>(context, delegate);
    }

    /**
     * The scheduler is handed the SyncDataConsumer singleton. That consumer wraps the same
     * SyncDataEmitter that any other class injects.
     */
    @Provides
    @Singleton
    public MmfSyncScheduler providesSyncScheduler(
            MmfSyncSchedulerDelegate delegate,
            SyncDataConsumer syncDataConsumer)

    {
        return new MmfSyncScheduler(delegate, syncDataConsumer );
    }

    /**
     * Combines the single engine with the shared auth provider.
     */
    @Provides
    @Singleton
    public MmfSyncSchedulerDelegate providesSyncSchedulerDelegate(
            UacfSchedulerEngine<MmfSyncGroup> mmfSyncService,
            UacfAuthProvider authProvider) {
        return new MmfSyncSchedulerDelegate(mmfSyncService, authProvider);
    }

    @Provides
    @Singleton
    @Named("sync-settings")
    public SharedPreferences providesSyncSettingsPrefs(@ApplicationContext Context context, UacfAuthProvider authProvider) {
        // Each key in the "sync-settings" file is scoped by the current user id, so values written
        // for one account are not read back for another.
        return new KeyedSharedPreferences(
                context.getSharedPreferences("sync-settings", Context.MODE_PRIVATE),
                new KeyedSharedPreferences.KeyProvider() {
                    // The user id is read from authProvider on every getKey call rather than
                    // captured once. A later sign-in as another user therefore changes the key
                    // without rebuilding this singleton.
                    @Override
                    public String getKey() {
                        return Strings.toString(authProvider.getUacfUserId());
                    }
                }
        );
    }


    /**
     * The op is built on MmfSyncOpDelegate, which holds the user-scoped "sync-settings"
     * preferences. Its stored values therefore follow whichever user is signed in at call time.
     */
    @Provides
    @Singleton
    public SyncOpBase providesSyncV2Op(final MmfSyncOpDelegate delegate) {
        return new SyncOpBase(delegate);
    }

    @Provides
    @Singleton
    public MmfSyncOpDelegate providesSyncV2OpDelegate(@Named("sync-settings") SharedPreferences prefs) {
        return new MmfSyncOpDelegate(prefs);
    }

    @Provides
    @Singleton
    public TosManager providesTosManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTosManager();
    }

    @Provides
    @Singleton
    public TrainingPlanOfferingManager providesTrainingOfferingManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ) {
        return new TrainingPlanOfferingManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    /**
     * Wraps the TrainingPlanDataEmitter singleton built just below.
     */
    @Provides
    @Singleton
    public TrainingPlanConsumer providesTrainingPlanConsumer(DispatcherProvider dispatcherProvider,
                                              TrainingPlanDataEmitter dataEmitter){
        return new TrainingPlanConsumer(dispatcherProvider,dataEmitter);
    }
    @Provides
    @Singleton
    public TrainingPlanDataEmitter providesTrainingPlanDataEmitter(DispatcherProvider dispatcherProvider){
        return new TrainingPlanDataEmitter(dispatcherProvider);
    }

    /**
     * No migrations are registered, so any schema version change drops and recreates the tables in
     * training_plan.db, deleting the data behind all three plan DAOs.
     */
    @Provides
    @Singleton
    public TrainingPlanDatabase providesTrainingPlanDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, TrainingPlanDatabase.class, "training_plan.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public TrainingPlanProgramCategoriesManager providesTrainingPlanProgramCategoriesManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new TrainingPlanProgramCategoriesManagerImpl(
                authenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public UIDataEmitter providesUIDataEmitter(DispatcherProvider dispatcherProvider){
        return new UIDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public UacfAlgorithmsSdk providesUacfAlgorithmsSdk(){
        return UacfAlgorithmsSdkFactory.getInstance();
    }

    /**
     * Uses the base OkHttpClient and the shared auth provider, and takes its environment from the
     * config's consents API setting.
     */
    @Provides
    @Singleton
    public UacfConsentServiceSdk providesUacfConsentServiceSdk(
            @ApplicationContext Context context,
            OkHttpClient okHttpClient,
            UacfAuthProvider authProvider,
            UacfSdkConfig uacfSdkConfig,
            UserPreferredLanguageHelper userPreferredLanguageHelper
    ){
        UacfConsentServiceSdkFactory.Builder builder = new UacfConsentServiceSdkFactory.Builder(context)
                .withAppId(UacfAppId.getUacfAppId())
                .withAppVersion("26.6.0")
                .withAuthProvider(authProvider)
                .withDeviceIdProvider(uacfSdkConfig.getDeviceIdProvider())
                .withDomain(UacfUserAccountDomain.MMF)
                .withConsentsAppDomain(UacfConsentsAppDomain.MMF)
                .withEnvironmentProvider(uacfSdkConfig.getConsentsApiEnvironment())
                .withOkHttpClient(okHttpClient);

        // The helper's result is used only as a yes/no test. When it finds a match, the device
        // locale itself is passed on, not the matched language. For example, if the device locale
        // has no match and the helper returns null, the SDK gets Locale.ENGLISH.
        PreferredLanguage bestMatchedLanguage = userPreferredLanguageHelper.findPreferredLanguage( Locale.getDefault());
        if(bestMatchedLanguage!=null){
            builder.withLocale(Locale.getDefault());
        }else{
            builder.withLocale(Locale.ENGLISH);
        }


        return builder.build();
    }

    /**
     * Each setup call returns the config so the calls can chain, and they run in the order
     * written: identity, variant, notification, configuration, thumbprint. Every create call made
     * on this object elsewhere in the module happens after the whole chain has finished.
     */
    @Provides
    @Singleton
    public UacfSdkConfig providesUasdkConfig(
            @BaseApplicationQualifier BaseApplication context,
            ClientId clientId,
            OkHttpClient okHttpClient,
            EnvironmentAlignmentHelper alignmentHelper
    ){
        return new UacfSdkConfig(context,clientId,okHttpClient,alignmentHelper)
            .setupUacfIdentitySdk()
            .setupUacfVariantSdk()
            .setupUacfNotificationSdk()
            .setupUacfConfigurationSdk()
            .setupUacfThumbprintUiSdk();
    }

    /**
     * Shares the base OkHttpClient but has no authentication provider. VersionStatus is built on
     * it, so version checks do not depend on the sign-in state.
     */
    @Provides
    @Singleton
    public UnauthenticatedRetrofitClient providesUnauthenticatedRetrofitClient(
            OkHttpClient okHttpClient,
            @ApplicationContext Context context
    ){
        return new UnauthenticatedRetrofitClient(okHttpClient,new NetworkConnectionStatusProviderImpl(context));
    }

    @Provides
    @Singleton
    public UacfVariantSdk providesVariantSdk(UacfSdkConfig uacfSdkConfig){
        return uacfSdkConfig.createVariantSdk();
    }

    /**
     * Built on the unauthenticated client and its own CustomUrlBuilderProviderImpl around the
     * shared CustomUrlBuilder.
     */
    @Provides
    @Singleton
    public VersionStatus providesVersionStatus(
            UnauthenticatedRetrofitClient unauthenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder
    ){
        return new VersionStatusImpl(
                unauthenticatedRetrofitClient,
                new CustomUrlBuilderProviderImpl(customUrlBuilder)
        );
    }

    @Provides
    @Singleton
    public VersionStatusManager providesVersionStatusManager(VersionStatus versionStatus){
        return new VersionStatusManager(versionStatus);
    }

    @Provides
    @Singleton
    public WearDataEmitter providesWearDataEmitter(DispatcherProvider dispatcherProvider){
        return new WearDataEmitter(dispatcherProvider);
    }

    /**
     * Read from the gzip provider, alongside ActivityStoryManager and ActivityTypeManager.
     */
    @Provides
    @Singleton
    public WorkoutManager providesWorkoutManager(GzipUaProviderImpl uaProvider) {
        return uaProvider.getWorkoutManager();
    }

    @Provides
    @Singleton
    public WorkoutPhotoDeleteHelper providesWorkoutPhotoDeleteHelper(){
        return new WorkoutPhotoDeleteHelper();
    }

    @Provides
    @Singleton
    public ZendeskAuthManager providesZendeskAuthManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient,
            ServerApiUrlBuilder serverApiUrlBuilder
    ){
        return new ZendeskAuthManagerImpl(
                authenticatedRetrofitClient,
                serverApiUrlBuilder
        );
    }

    /**
     * Built with no arguments and no dispatcher, unlike most emitters in this module.
     */
    @Provides
    @Singleton
    public SHealthDataEmitter sHealthDataEmitter() {
        return new SHealthDataEmitter();
    }

    /**
     * Wraps the SensorDataEmitter singleton built just below, so readings sent through that
     * emitter reach this consumer.
     */
    @Provides
    @Singleton
    public SensorDataConsumer sensorDataConsumer(
            DispatcherProvider dispatcherProvider,
            SensorDataEmitter sensorDataEmitter
    ){
        return new SensorDataConsumer(dispatcherProvider,sensorDataEmitter);
    }

    @Provides
    @Singleton
    public SensorDataEmitter sensorDataEmitter(DispatcherProvider dispatcherProvider){
        return new SensorDataEmitter(dispatcherProvider);
    }

    /**
     * Built with no arguments. The one instance is passed to AuthConsumer and to every other class
     * that injects UserDataEmitter.
     */
    @Provides
    @Singleton
    public UserDataEmitter userDataEmitter() {
        return new UserDataEmitter();
    }
}
