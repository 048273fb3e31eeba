/*
 * Fills the dependency fields of a DebugSettingsFragment from fifty Dagger Provider objects held
 * by one injector. The static create method is the only way to build the injector from outside; it
 * passes the providers to a private constructor, which stores each one in a matching final field.
 * When injectMembers runs, it calls get on every provider once, in a fixed order. The first six
 * values go to BaseFragment_MembersInjector for fields the fragment inherits. The other forty-four
 * go to this class's static inject methods, each of which assigns one field of the fragment
 * directly. The providers are the only state and are reused for every fragment this injector
 * fills, so whether two fragments receive the same object depends on how each binding is scoped,
 * not on this class.
 */
package com.velvadex.android.debug;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.studio.StudioManager;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.logging.EventLogHarness;

/**
 * Records BaseApplicationQualifier, the one qualifier this injector relies on. It marks the
 * application value written by injectApplication, so applicationProvider must come from a
 * BaseApplication binding that carries the same qualifier.
 */
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSettingsFragment_MembersInjector implements MembersInjector<DebugSettingsFragment> {
  // Supplies the Context passed to BaseFragment_MembersInjector.injectAppContext. This provider
  // and the five declared after it all feed fields that DebugSettingsFragment inherits from its
  // superclass rather than declares itself.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  // The first of two Provider<SyncDataEmitter> fields. This one fills the inherited field through
  // BaseFragment_MembersInjector, while syncDataEmitterProvider2 fills the fragment's own field of
  // the same name.
  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  // Last of the six providers whose values go to the superclass fields; every provider declared
  // after it feeds a field that DebugSettingsFragment declares.
  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  // Must resolve to the BaseApplication bound under BaseApplicationQualifier, matching the
  // qualifier placed on injectApplication; an unqualified BaseApplication binding does not satisfy
  // this field.
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CustomUrlBuilder> customUrlBuilderProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<UacfSdkConfig> uacfSdkConfigProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<MmfSyncOpDelegate> syncOpDelegateProvider;

  private final Provider<MmfSyncScheduler> syncSchedulerProvider;

  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private final Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;

  // Holds a provider of com.velvadex.android.sensor.gps.LocationManager, the type imported at the
  // top, not the platform android.location.LocationManager.
  private final Provider<LocationManager> locationManagerProvider;

  // EventLogHarness comes from the io.uacf.studio.logging package, while
  // analyticsLogHarnessProvider below supplies the app's own AnalyticsLogHarness; the two are
  // separate types and separate fields.
  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

  private final Provider<EmailVerificationManager> emailVerificationManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

  private final Provider<DebugSettingsStorage> debugSettingsStorageProvider;

  // Supplies android.app.NotificationManager, the platform notification service, so the fragment
  // receives it from the dependency graph instead of looking it up from a Context itself.
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<GaitCoachingTestManager> gaitCoachingTestManagerProvider;

  private final Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  private final Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

  private final Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  // Its type is FormCoachingStateStorage from io.uacf.studio.gaitcoaching, which is unrelated to
  // the FormCoachingPreferences type from the app's formcoaching package supplied by
  // formCoachingPreferencesProvider.
  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<UserSettingsHelper> userSettingsHelperProvider;

  // A Provider wrapping a DispatcherProvider. The field shares its name with the fragment's
  // dispatcherProvider field, but that field holds the unwrapped value that injectMembers obtains
  // by calling get on this one.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<SHealthDataEmitter> sHealthDataEmitterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  // Second provider of SyncDataEmitter, separate from syncDataEmitterProvider. Both have the same
  // type, so if their positions are swapped in create or the constructor, the code still compiles
  // but each value is written to the other field.
  private final Provider<SyncDataEmitter> syncDataEmitterProvider2;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  // The last provider in the fixed order shared by the field list, the constructor, create and
  // injectMembers; a new dependency has to be added at matching positions in all four.
  private final Provider<ChallengesManager> challengesManagerProvider;

  // Private, so outside code must build the injector through create. The constructor stores each
  // provider without calling it and without checking for null, so a null provider only fails, with
  // a NullPointerException, when injectMembers reaches its get call.
  private DebugSettingsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<MmfSyncOpDelegate> syncOpDelegateProvider,
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GaitCoachingTestManager> gaitCoachingTestManagerProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<FormCoachingPreferences> formCoachingPreferencesProvider,
      Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider2,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<ChallengesManager> challengesManagerProvider) {
    // Each assignment copies a parameter into the field of the same name. The order of the
    // assignments does not matter, but the field a provider lands in decides which fragment member
    // its value later reaches.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    // Keeps the first SyncDataEmitter provider apart from syncDataEmitterProvider2, which is
    // assigned near the end; they are two parameters and two fields even though they share a type.
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
    this.applicationProvider = applicationProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.customUrlBuilderProvider = customUrlBuilderProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.syncOpDelegateProvider = syncOpDelegateProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.fusedLocationDeviceManagerProvider = fusedLocationDeviceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.analyticsLogHarnessProvider = analyticsLogHarnessProvider;
    this.emailVerificationManagerProvider = emailVerificationManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.gearSettingsDatasourceProvider = gearSettingsDatasourceProvider;
    this.debugSettingsStorageProvider = debugSettingsStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.gaitCoachingTestManagerProvider = gaitCoachingTestManagerProvider;
    this.userLogoutPreferencesManagerProvider = userLogoutPreferencesManagerProvider;
    this.consentSdkProvider = consentSdkProvider;
    this.formCoachingPreferencesProvider = formCoachingPreferencesProvider;
    this.locationDebugSettingsManagerProvider = locationDebugSettingsManagerProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.userSettingsHelperProvider = userSettingsHelperProvider;
    // Stores the Provider of DispatcherProvider itself; no DispatcherProvider is created until
    // injectMembers calls get.
    this.dispatcherProvider = dispatcherProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.sHealthDataEmitterProvider = sHealthDataEmitterProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    // The second SyncDataEmitter provider, used only for the fragment's own syncDataEmitter field.
    this.syncDataEmitterProvider2 = syncDataEmitterProvider2;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
    this.challengesManagerProvider = challengesManagerProvider;
  }

  // Builds an injector by passing its fifty arguments straight to the private constructor,
  // position for position. The two lists must stay aligned because several parameters share a
  // generic type and Java does not report a swap between them. No provider is called here, so
  // building the injector creates none of the dependencies.
  public static MembersInjector<DebugSettingsFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<MmfSyncOpDelegate> syncOpDelegateProvider,
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GaitCoachingTestManager> gaitCoachingTestManagerProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<FormCoachingPreferences> formCoachingPreferencesProvider,
      Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider2,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<ChallengesManager> challengesManagerProvider) {
    // The argument order mirrors the constructor's parameter list exactly; a change to one list
    // has to be repeated in the other.
    return new DebugSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, coreStudioDataEmitterProvider, applicationProvider, pendingWorkoutManagerProvider, gpsStatusManagerProvider, premiumManagerProvider, workoutDebugSettingsManagerProvider, userManagerProvider, customUrlBuilderProvider, permissionsManagerProvider, sponsorshipManagerProvider, uacfSdkConfigProvider, sHealthConnectManagerProvider, sHealthSyncManagerProvider, syncOpDelegateProvider, syncSchedulerProvider, userIdentitySdkProvider, fusedLocationDeviceManagerProvider, locationManagerProvider, eventLogHarnessProvider, analyticsLogHarnessProvider, emailVerificationManagerProvider, gearManagerProvider, gearSettingsDatasourceProvider, debugSettingsStorageProvider, notificationManagerProvider, notificationChannelHelperProvider, workoutAttributionHelperProvider, gaitCoachingTestManagerProvider, userLogoutPreferencesManagerProvider, consentSdkProvider, formCoachingPreferencesProvider, locationDebugSettingsManagerProvider, userHeightWeightStorageProvider, studioFormCoachingStateStorageProvider, studioManagerProvider, userSettingsHelperProvider, dispatcherProvider, recordTimerProvider, sHealthDataEmitterProvider, rolloutManagerProvider, systemSettingsProvider, syncDataEmitterProvider2, googleAdsManagerProvider, challengesManagerProvider);
  }

  // Calls get on each of the fifty providers exactly once per call and writes each result into
  // instance, inherited fields first and then the fragment's own fields in the order below. A
  // second call on the same fragment calls every provider again and overwrites every field. If any
  // get throws, the method stops at that point: fields already written keep their new values and
  // the rest keep whatever they held before.
  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    // Inherited fields are set through BaseFragment_MembersInjector's static methods, called
    // directly without creating an instance of that injector, because those fields belong to the
    // superclass.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // Fills the inherited SyncDataEmitter field from syncDataEmitterProvider, the first of the two
    // providers of that type.
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, unqualified inject calls resolve to this class's own static methods, which
    // write fields declared by DebugSettingsFragment.
    injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    // The value comes from the qualified BaseApplication binding described at applicationProvider.
    injectApplication(instance, applicationProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCustomUrlBuilder(instance, customUrlBuilderProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectUacfSdkConfig(instance, uacfSdkConfigProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectSyncOpDelegate(instance, syncOpDelegateProvider.get());
    injectSyncScheduler(instance, syncSchedulerProvider.get());
    injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    injectFusedLocationDeviceManager(instance, fusedLocationDeviceManagerProvider.get());
    // Passes the app's own gps LocationManager, not the platform location service.
    injectLocationManager(instance, locationManagerProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectAnalyticsLogHarness(instance, analyticsLogHarnessProvider.get());
    injectEmailVerificationManager(instance, emailVerificationManagerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectGearSettingsDatasource(instance, gearSettingsDatasourceProvider.get());
    injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    // The platform NotificationManager is stored like any other dependency, with no lookup or null
    // check here.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectGaitCoachingTestManager(instance, gaitCoachingTestManagerProvider.get());
    injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManagerProvider.get());
    injectConsentSdk(instance, consentSdkProvider.get());
    injectFormCoachingPreferences(instance, formCoachingPreferencesProvider.get());
    injectLocationDebugSettingsManager(instance, locationDebugSettingsManagerProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    injectStudioFormCoachingStateStorage(instance, studioFormCoachingStateStorageProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectUserSettingsHelper(instance, userSettingsHelperProvider.get());
    // The first dispatcherProvider is the Provider field; get unwraps it, and
    // injectDispatcherProvider stores the resulting DispatcherProvider in the fragment field of
    // the same name.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectSHealthDataEmitter(instance, sHealthDataEmitterProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    // This unqualified call goes to this class's injectSyncDataEmitter, not to the
    // BaseFragment_MembersInjector method used earlier, and it reads from
    // syncDataEmitterProvider2. Whether the inherited field and this field end up holding the same
    // object depends on how the two providers are bound.
    injectSyncDataEmitter(instance, syncDataEmitterProvider2.get());
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
    // Final step; when it returns normally, all fifty fields have been assigned once from their
    // providers.
    injectChallengesManager(instance, challengesManagerProvider.get());
  }

  // Each static inject method assigns the one field named in its InjectedFieldSignature string and
  // can be called on its own, because it is public and static. The assignment does not check for
  // null, so passing null stores null. The field must be accessible from this package for the
  // direct assignment to compile.
  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.application")
  @BaseApplicationQualifier
  public static void injectApplication(DebugSettingsFragment instance, BaseApplication application) {
    // Because of BaseApplicationQualifier on this method, the stored object is the qualified
    // application binding, the same qualifier listed in QualifierMetadata on the class.
    instance.application = application;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.coreStudioDataEmitter")
  public static void injectCoreStudioDataEmitter(DebugSettingsFragment instance,
      CoreStudioDataEmitter coreStudioDataEmitter) {
    // First of the fragment's own fields in injectMembers order; its position in that order only
    // matters if one provider's get depends on another having run.
    instance.coreStudioDataEmitter = coreStudioDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(DebugSettingsFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.gpsStatusManager")
  public static void injectGpsStatusManager(DebugSettingsFragment instance,
      GpsStatusManager gpsStatusManager) {
    instance.gpsStatusManager = gpsStatusManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.premiumManager")
  public static void injectPremiumManager(DebugSettingsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.workoutDebugSettingsManager")
  public static void injectWorkoutDebugSettingsManager(DebugSettingsFragment instance,
      WorkoutDebugSettingsManager workoutDebugSettingsManager) {
    instance.workoutDebugSettingsManager = workoutDebugSettingsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.userManager")
  public static void injectUserManager(DebugSettingsFragment instance, UserManager userManager) {
    // UserManager here is the type imported from com.ua.zenvenix.premium.user, and it is stored
    // separately from premiumManager even though both are injected into the same fragment.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.customUrlBuilder")
  public static void injectCustomUrlBuilder(DebugSettingsFragment instance,
      CustomUrlBuilder customUrlBuilder) {
    instance.customUrlBuilder = customUrlBuilder;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.permissionsManager")
  public static void injectPermissionsManager(DebugSettingsFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.sponsorshipManager")
  public static void injectSponsorshipManager(DebugSettingsFragment instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.uacfSdkConfig")
  public static void injectUacfSdkConfig(DebugSettingsFragment instance,
      UacfSdkConfig uacfSdkConfig) {
    instance.uacfSdkConfig = uacfSdkConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.sHealthConnectManager")
  public static void injectSHealthConnectManager(DebugSettingsFragment instance,
      SHealthConnectManager sHealthConnectManager) {
    // SHealthConnectManager and SHealthSyncManager, the next method, are separate types with
    // separate providers, so replacing one binding leaves the other field unchanged.
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.sHealthSyncManager")
  public static void injectSHealthSyncManager(DebugSettingsFragment instance,
      SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.syncOpDelegate")
  public static void injectSyncOpDelegate(DebugSettingsFragment instance,
      MmfSyncOpDelegate syncOpDelegate) {
    instance.syncOpDelegate = syncOpDelegate;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.syncScheduler")
  public static void injectSyncScheduler(DebugSettingsFragment instance,
      MmfSyncScheduler syncScheduler) {
    // The scheduler and syncOpDelegate, the previous method, are independent fields; injectMembers
    // sets the delegate first, but neither method reads the other.
    instance.syncScheduler = syncScheduler;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.userIdentitySdk")
  public static void injectUserIdentitySdk(DebugSettingsFragment instance,
      UacfUserIdentitySdk userIdentitySdk) {
    instance.userIdentitySdk = userIdentitySdk;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.fusedLocationDeviceManager")
  public static void injectFusedLocationDeviceManager(DebugSettingsFragment instance,
      FusedLocationDeviceManager fusedLocationDeviceManager) {
    instance.fusedLocationDeviceManager = fusedLocationDeviceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.locationManager")
  public static void injectLocationManager(DebugSettingsFragment instance,
      LocationManager locationManager) {
    // Writes the app's gps LocationManager; a caller holding the platform
    // android.location.LocationManager cannot pass it here, because the types differ.
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.eventLogHarness")
  public static void injectEventLogHarness(DebugSettingsFragment instance,
      EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.analyticsLogHarness")
  public static void injectAnalyticsLogHarness(DebugSettingsFragment instance,
      AnalyticsLogHarness analyticsLogHarness) {
    instance.analyticsLogHarness = analyticsLogHarness;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.emailVerificationManager")
  public static void injectEmailVerificationManager(DebugSettingsFragment instance,
      EmailVerificationManager emailVerificationManager) {
    instance.emailVerificationManager = emailVerificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.gearManager")
  public static void injectGearManager(DebugSettingsFragment instance, GearManager gearManager) {
    // GearManager comes from com.ua.zenvenix.gear, while gearSettingsDatasource, the next method,
    // is the app's own data source type; each is supplied and assigned separately.
    instance.gearManager = gearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.gearSettingsDatasource")
  public static void injectGearSettingsDatasource(DebugSettingsFragment instance,
      GearSettingsDatasource gearSettingsDatasource) {
    instance.gearSettingsDatasource = gearSettingsDatasource;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.debugSettingsStorage")
  public static void injectDebugSettingsStorage(DebugSettingsFragment instance,
      DebugSettingsStorage debugSettingsStorage) {
    // Stores the DebugSettingsStorage instance from its provider as is, with no copy, so if the
    // binding is shared, every fragment filled by this injector sees the same storage object.
    instance.debugSettingsStorage = debugSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.notificationManager")
  public static void injectNotificationManager(DebugSettingsFragment instance,
      NotificationManager notificationManager) {
    // Assigns the platform android.app.NotificationManager supplied by
    // notificationManagerProvider.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.notificationChannelHelper")
  public static void injectNotificationChannelHelper(DebugSettingsFragment instance,
      NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(DebugSettingsFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.gaitCoachingTestManager")
  public static void injectGaitCoachingTestManager(DebugSettingsFragment instance,
      GaitCoachingTestManager gaitCoachingTestManager) {
    instance.gaitCoachingTestManager = gaitCoachingTestManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.userLogoutPreferencesManager")
  public static void injectUserLogoutPreferencesManager(DebugSettingsFragment instance,
      UserLogoutPreferencesManager userLogoutPreferencesManager) {
    instance.userLogoutPreferencesManager = userLogoutPreferencesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.consentSdk")
  public static void injectConsentSdk(DebugSettingsFragment instance, ConsentSdk consentSdk) {
    // ConsentSdk is imported from com.pelritor.privacy.presentation.sdk; like every other method
    // here, this one only assigns the reference and calls nothing on it.
    instance.consentSdk = consentSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.formCoachingPreferences")
  public static void injectFormCoachingPreferences(DebugSettingsFragment instance,
      FormCoachingPreferences formCoachingPreferences) {
    // Holds the app's FormCoachingPreferences; the studio FormCoachingStateStorage is written
    // separately by injectStudioFormCoachingStateStorage.
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.locationDebugSettingsManager")
  public static void injectLocationDebugSettingsManager(DebugSettingsFragment instance,
      LocationDebugSettingsManager locationDebugSettingsManager) {
    instance.locationDebugSettingsManager = locationDebugSettingsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.userHeightWeightStorage")
  public static void injectUserHeightWeightStorage(DebugSettingsFragment instance,
      UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.studioFormCoachingStateStorage")
  public static void injectStudioFormCoachingStateStorage(DebugSettingsFragment instance,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    // The parameter type is io.uacf.studio.gaitcoaching.FormCoachingStateStorage, stored in the
    // field named studioFormCoachingStateStorage.
    instance.studioFormCoachingStateStorage = studioFormCoachingStateStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.studioManager")
  public static void injectStudioManager(DebugSettingsFragment instance,
      StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.userSettingsHelper")
  public static void injectUserSettingsHelper(DebugSettingsFragment instance,
      UserSettingsHelper userSettingsHelper) {
    instance.userSettingsHelper = userSettingsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.dispatcherProvider")
  public static void injectDispatcherProvider(DebugSettingsFragment instance,
      DispatcherProvider dispatcherProvider) {
    // Here the parameter is the resolved DispatcherProvider, not a Dagger Provider; it shares its
    // name with the injector's field, but the two are different things.
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.recordTimer")
  public static void injectRecordTimer(DebugSettingsFragment instance, RecordTimer recordTimer) {
    // Stores the RecordTimer reference as is; this method does not start, stop or read the timer.
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.sHealthDataEmitter")
  public static void injectSHealthDataEmitter(DebugSettingsFragment instance,
      SHealthDataEmitter sHealthDataEmitter) {
    // SHealthDataEmitter is a separate type from both SyncDataEmitter fields and has its own
    // provider.
    instance.sHealthDataEmitter = sHealthDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.rolloutManager")
  public static void injectRolloutManager(DebugSettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.systemSettings")
  public static void injectSystemSettings(DebugSettingsFragment instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.syncDataEmitter")
  public static void injectSyncDataEmitter(DebugSettingsFragment instance,
      SyncDataEmitter syncDataEmitter) {
    // Writes the fragment's own syncDataEmitter field, which injectMembers fills from
    // syncDataEmitterProvider2. BaseFragment_MembersInjector has a method with the same name for
    // the inherited field, so the class named in the call decides which field is set.
    instance.syncDataEmitter = syncDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.googleAdsManager")
  public static void injectGoogleAdsManager(DebugSettingsFragment instance,
      GoogleAdsManager googleAdsManager) {
    // GoogleAdsManager is imported from the app's record.finish package; the method only stores
    // the reference given.
    instance.googleAdsManager = googleAdsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.debug.DebugSettingsFragment.challengesManager")
  public static void injectChallengesManager(DebugSettingsFragment instance,
      ChallengesManager challengesManager) {
    // Last field written by injectMembers. Adding a dependency means adding a provider field, a
    // constructor parameter and a create parameter, an assignment, a get call in injectMembers and
    // a method like this one, all at matching positions.
    instance.challengesManager = challengesManager;
  }
}
