/*
 * Fills the dependency fields of an existing VoiceFeedbackManager, which receives its
 * collaborators through fields rather than through its constructor. create captures one provider
 * per field. injectMembers then asks each provider for a value once and passes it to the matching
 * static inject method, which assigns the field directly. Because the assignment is direct, each
 * target field must be visible to this package and keep the name recorded in its
 * InjectedFieldSignature. The static methods are public, so a single field can also be set without
 * building a MembersInjector.
 */
package com.velvadex.android.voice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The ApplicationContext qualifier is listed because the Context dependency carries it, and it is
 * the only qualified dependency here; the suppressed warnings cover the generic provider fields.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceFeedbackManager_MembersInjector implements MembersInjector<com.velvadex.android.voice.VoiceFeedbackManager> {
  // Holds the Context source; injectContext repeats the ApplicationContext qualifier, so the
  // application-wide Context binding is the one meant.
  private final Provider<android.content.Context> contextProvider;

  // The 27 provider fields are kept in the same order as the constructor parameters, the create
  // parameters, the injectMembers steps and the inject methods. Adding a dependency means adding
  // it in all five places, in that same order.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  // The coaching, feedback and voice settings sources are separate dependencies, and each is asked
  // for its value once per injectMembers call.
  private final Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider;

  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  // The record timer, its storage and the stats and settings storages come from four independent
  // providers; injection sets up no link between them.
  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> recordConsumerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<com.ua.zenvenix.heartrate.HeartRateZonesManager> heartRateZonesManagerProvider;

  // This provider yields a javax.inject.Provider rather than a MyVoiceInstance. The manager
  // therefore receives a factory and can ask for MyVoiceInstance values later, after injection has
  // finished.
  private final Provider<javax.inject.Provider<com.velvadex.android.voice.MyVoiceInstance>> myVoiceInstanceProviderProvider;

  private final Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<com.velvadex.android.voice.VoiceFeedbackQueue> voiceFeedbackQueueProvider;

  // VoiceFeedbackDebugCache is a Singleton, so within its component this provider hands out the
  // same cache that every other injected user receives.
  private final Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // The provider for the coroutine dispatcher source; nothing here calls the dispatchers
  // themselves.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider;

  // The constructor is private, so instances come only from create. It stores the providers
  // without calling any of them, so no dependency is built until injectMembers runs. A null
  // provider is stored as it is and fails with a NullPointerException only when injectMembers
  // calls get on it.
  private VoiceFeedbackManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider, Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider, Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider, Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> recordConsumerProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.ua.zenvenix.heartrate.HeartRateZonesManager> heartRateZonesManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.voice.MyVoiceInstance>> myVoiceInstanceProviderProvider, Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.velvadex.android.voice.VoiceFeedbackQueue> voiceFeedbackQueueProvider, Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider) {
    // Each assignment matches its parameter by position; because all 27 types differ, swapping two
    // arguments in a caller fails to compile instead of injecting the wrong value.
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.formCoachingPreferencesProvider = formCoachingPreferencesProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordConsumerProvider = recordConsumerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.myVoiceInstanceProviderProvider = myVoiceInstanceProviderProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.voiceFeedbackQueueProvider = voiceFeedbackQueueProvider;
    this.voiceFeedbackDebugCacheProvider = voiceFeedbackDebugCacheProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.tpSessionManagerProvider = tpSessionManagerProvider;
  }

  // The parameters are the same 27 providers in the same order as the constructor's. This is the
  // only public way to build the injector; it returns it typed as MembersInjector, so callers see
  // only injectMembers.
  public static MembersInjector<com.velvadex.android.voice.VoiceFeedbackManager> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider, Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider, Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider, Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> recordConsumerProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.ua.zenvenix.heartrate.HeartRateZonesManager> heartRateZonesManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.voice.MyVoiceInstance>> myVoiceInstanceProviderProvider, Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.velvadex.android.voice.VoiceFeedbackQueue> voiceFeedbackQueueProvider, Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider) {
    // Arguments are forwarded in order with no checks, so any validation of the providers has to
    // happen before create is called.
    return new VoiceFeedbackManager_MembersInjector(contextProvider, analyticsProvider, coachingSettingsDataSourceProvider, coachingInsightStorageProvider, feedbackSettingsDataSourceProvider, voiceSettingsDataSourceProvider, formCoachingPreferencesProvider, premiumManagerProvider, recordTimerProvider, recordConsumerProvider, recordStatsStorageProvider, recordSettingsStorageProvider, recordTimerStorageProvider, userManagerProvider, deviceManagerWrapperProvider, heartRateZonesManagerProvider, myVoiceInstanceProviderProvider, studioDataConsumerProvider, activityTypeManagerHelperProvider, ntpSystemTimeProvider, cadenceFormatProvider, strideLengthFormatProvider, voiceFeedbackQueueProvider, voiceFeedbackDebugCacheProvider, rolloutManagerProvider, dispatcherProviderProvider, tpSessionManagerProvider);
  }

  // Calls get on each provider exactly once per call, in field order, and assigns each result
  // before asking the next provider. If a get throws, the fields before it are already set and
  // those after it keep their old values. Calling this twice on one instance overwrites every
  // field with fresh provider results.
  @Override
  public void injectMembers(com.velvadex.android.voice.VoiceFeedbackManager instance) {
    // Context is set first, but no step reads a field set earlier, so the order matters only for
    // which fields are filled when a provider throws part way through.
    injectContext(instance, contextProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The three settings sources are read at this point, one get each, before the preferences and
    // premium state.
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectFormCoachingPreferences(instance, formCoachingPreferencesProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    // The record timer is set here, ahead of the stats, settings and timer storages that follow
    // it.
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordConsumer(instance, recordConsumerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    // The user and device dependencies come after all the record storages; each is still a single
    // get call.
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    // The provider object itself is passed on, so no MyVoiceInstance is created during injection.
    injectMyVoiceInstanceProvider(instance, myVoiceInstanceProviderProvider.get());
    injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The time source and both formatters are taken here, each from its own provider.
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    // The queue and the debug cache are injected one after the other; each comes from its own
    // provider.
    injectVoiceFeedbackQueue(instance, voiceFeedbackQueueProvider.get());
    injectVoiceFeedbackDebugCache(instance, voiceFeedbackDebugCacheProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    // Last step: once this returns, every one of the 27 fields has been assigned from its
    // provider.
    injectTpSessionManager(instance, tpSessionManagerProvider.get());
  }

  // The qualifier is repeated on the method so the Context it accepts matches the qualified
  // binding. The assignment has no null check, so a null value becomes a null field.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.voice.VoiceFeedbackManager instance, android.content.Context context) {
    instance.context = context;
  }

  // Each inject method follows this shape: a public static setter whose InjectedFieldSignature
  // names the target as class and field. Renaming or hiding that field in VoiceFeedbackManager
  // breaks this assignment at compile time.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.analytics")
  public static void injectAnalytics(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  // This sets only the coaching settings field; calling it alone leaves every other field
  // untouched.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.coachingInsightStorage")
  public static void injectCoachingInsightStorage(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.record.prefs.CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  // The feedback settings source is stored exactly as given; nothing here copies or wraps it.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.feedbackSettingsDataSource")
  public static void injectFeedbackSettingsDataSource(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  // Called from injectMembers with the value that formCoachingPreferencesProvider has just
  // produced.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.formCoachingPreferences")
  public static void injectFormCoachingPreferences(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.formcoaching.FormCoachingPreferences formCoachingPreferences) {
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  // This overwrites any premium manager already held by the instance, so calling it later swaps
  // the dependency.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  // The timer instance goes straight to the field, with no check that it matches the timer storage
  // set further down.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  // This sets the record consumer field; nothing here subscribes it to anything.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.recordConsumer")
  public static void injectRecordConsumer(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.dataconsumer.consumers.RecordConsumer recordConsumer) {
    instance.recordConsumer = recordConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.recordSettingsStorage")
  public static void injectRecordSettingsStorage(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.recordTimerStorage")
  public static void injectRecordTimerStorage(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.record.prefs.RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  // The user manager field is set directly; callers of this static method must pass a non-null
  // instance if the manager relies on it.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.userManager")
  public static void injectUserManager(com.velvadex.android.voice.VoiceFeedbackManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.heartRateZonesManager")
  public static void injectHeartRateZonesManager(com.velvadex.android.voice.VoiceFeedbackManager instance, com.ua.zenvenix.heartrate.HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  // A provider is stored, so each later get by the manager yields whatever its MyVoiceInstance
  // binding supplies.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.myVoiceInstanceProvider")
  public static void injectMyVoiceInstanceProvider(com.velvadex.android.voice.VoiceFeedbackManager instance, javax.inject.Provider<com.velvadex.android.voice.MyVoiceInstance> myVoiceInstanceProvider) {
    instance.myVoiceInstanceProvider = myVoiceInstanceProvider;
  }

  // The studio consumer field is assigned as given, without any ordering link to the record
  // consumer set earlier.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.studioDataConsumer")
  public static void injectStudioDataConsumer(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.studio.config.StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // This only stores the time source; nothing reads the time during injection.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.ntpSystemTime")
  public static void injectNtpSystemTime(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.time.NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  // Cadence and stride length each use their own formatter type, so each has its own setter and
  // field.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.cadenceFormat")
  public static void injectCadenceFormat(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.strideLengthFormat")
  public static void injectStrideLengthFormat(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.activity.format.StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  // This sets the queue field only; playback is left to the manager.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.voiceFeedbackQueue")
  public static void injectVoiceFeedbackQueue(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.voice.VoiceFeedbackQueue voiceFeedbackQueue) {
    instance.voiceFeedbackQueue = voiceFeedbackQueue;
  }

  // The cache passed in is stored by reference, so messages the manager adds show up for everyone
  // holding the same cache.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.voiceFeedbackDebugCache")
  public static void injectVoiceFeedbackDebugCache(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.voice.VoiceFeedbackDebugCache voiceFeedbackDebugCache) {
    instance.voiceFeedbackDebugCache = voiceFeedbackDebugCache;
  }

  // The rollout manager is set just before the dispatcher source and the training plan session
  // manager, as the last steps of injectMembers.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.voice.VoiceFeedbackManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // This is the last field injectMembers sets.
  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackManager.tpSessionManager")
  public static void injectTpSessionManager(com.velvadex.android.voice.VoiceFeedbackManager instance, com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager tpSessionManager) {
    instance.tpSessionManager = tpSessionManager;
  }
}
