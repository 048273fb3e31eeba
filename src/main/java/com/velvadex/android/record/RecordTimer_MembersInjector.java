/*
 * Fills the dependency fields of a RecordTimer that already exists, following Dagger's
 * MembersInjector contract. create stores one Provider per field, and each later injectMembers
 * call asks all 19 providers for a value and writes each value into its field through a matching
 * public static setter. The providers are the only state; they are fixed at construction and
 * shared by every injectMembers call, so one injector can serve any number of RecordTimer
 * instances. Code in RecordTimer that reads these fields has to run after injection, since nothing
 * here writes them earlier.
 */
package com.velvadex.android.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordTimer_MembersInjector implements MembersInjector<com.velvadex.android.record.RecordTimer> {
  // Holds a Provider rather than a CalorieCalculator, so a value is taken only when injectMembers
  // runs. Whether repeated get calls return one shared object or a new one is decided by the
  // binding behind the Provider, not by this class.
  private final Provider<com.velvadex.android.common.CalorieCalculator> calorieCalculatorProvider;

  private final Provider<com.velvadex.android.record.RecordStatsManager> recordStatsManagerProvider;

  // Each field is named after its target field plus the suffix Provider, which keeps the fields,
  // the constructor parameters, create and injectMembers lined up by name.
  private final Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  // PowerManager is an Android framework type, but this injector does not look it up from the
  // system; it writes whatever object the Provider returns.
  private final Provider<android.os.PowerManager> powerManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // RecordStatsStorage is also written into RecordSaveRepository, from a separate Provider held by
  // that type's injector.
  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<com.velvadex.android.record.RecordFormStatsManager> recordFormStatsManagerProvider;

  // The same name-plus-Provider pattern applied to a target field that is itself called
  // dispatcherProvider.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // The last seven fields hold providers for types from io.uacf.studio.data. They are injected
  // last, in the order declared here.
  private final Provider<io.uacf.studio.data.HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<io.uacf.studio.data.LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<io.uacf.studio.data.CadenceDataEmitter> cadenceDataEmitterProvider;

  private final Provider<io.uacf.studio.data.CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private final Provider<io.uacf.studio.data.SpeedDataEmitter> speedDataEmitterProvider;

  private final Provider<io.uacf.studio.data.StrideLengthDataEmitter> strideLengthDataEmitterProvider;

  private final Provider<io.uacf.studio.data.DeviceDataEmitter> deviceDataEmitterProvider;

  // Private, so create is the only way to build an injector. The 19 providers are stored without a
  // null check, so a null Provider fails only later, with a NullPointerException at its get call
  // inside injectMembers.
  private RecordTimer_MembersInjector(Provider<com.velvadex.android.common.CalorieCalculator> calorieCalculatorProvider, Provider<com.velvadex.android.record.RecordStatsManager> recordStatsManagerProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<android.os.PowerManager> powerManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.record.RecordFormStatsManager> recordFormStatsManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<io.uacf.studio.data.HeartRateDataEmitter> heartRateDataEmitterProvider, Provider<io.uacf.studio.data.LocationDataEmitter> locationDataEmitterProvider, Provider<io.uacf.studio.data.CadenceDataEmitter> cadenceDataEmitterProvider, Provider<io.uacf.studio.data.CoreStudioDataEmitter> coreStudioDataEmitterProvider, Provider<io.uacf.studio.data.SpeedDataEmitter> speedDataEmitterProvider, Provider<io.uacf.studio.data.StrideLengthDataEmitter> strideLengthDataEmitterProvider, Provider<io.uacf.studio.data.DeviceDataEmitter> deviceDataEmitterProvider) {
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.recordStatsManagerProvider = recordStatsManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordFormStatsManagerProvider = recordFormStatsManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.cadenceDataEmitterProvider = cadenceDataEmitterProvider;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
    this.speedDataEmitterProvider = speedDataEmitterProvider;
    this.strideLengthDataEmitterProvider = strideLengthDataEmitterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
  }

  // Forwards its arguments to the private constructor in the same order. Every parameter has a
  // different Provider type, so two arguments passed in swapped positions do not compile. A new
  // dependency has to be added to the fields, this parameter list, the constructor and
  // injectMembers together.
  public static MembersInjector<com.velvadex.android.record.RecordTimer> create(Provider<com.velvadex.android.common.CalorieCalculator> calorieCalculatorProvider, Provider<com.velvadex.android.record.RecordStatsManager> recordStatsManagerProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<android.os.PowerManager> powerManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.record.RecordFormStatsManager> recordFormStatsManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<io.uacf.studio.data.HeartRateDataEmitter> heartRateDataEmitterProvider, Provider<io.uacf.studio.data.LocationDataEmitter> locationDataEmitterProvider, Provider<io.uacf.studio.data.CadenceDataEmitter> cadenceDataEmitterProvider, Provider<io.uacf.studio.data.CoreStudioDataEmitter> coreStudioDataEmitterProvider, Provider<io.uacf.studio.data.SpeedDataEmitter> speedDataEmitterProvider, Provider<io.uacf.studio.data.StrideLengthDataEmitter> strideLengthDataEmitterProvider, Provider<io.uacf.studio.data.DeviceDataEmitter> deviceDataEmitterProvider) {
    return new RecordTimer_MembersInjector(calorieCalculatorProvider, recordStatsManagerProvider, recordSettingsStorageProvider, recordTimerStorageProvider, recordEmitterProvider, mmfSystemTimeProvider, powerManagerProvider, analyticsProvider, activityTypeManagerHelperProvider, recordStatsStorageProvider, recordFormStatsManagerProvider, dispatcherProviderProvider, heartRateDataEmitterProvider, locationDataEmitterProvider, cadenceDataEmitterProvider, coreStudioDataEmitterProvider, speedDataEmitterProvider, strideLengthDataEmitterProvider, deviceDataEmitterProvider);
  }

  // Calls get on each provider and passes the result to the matching static setter, one field at a
  // time from calorieCalculator to deviceDataEmitter. If a get call throws, the fields before it
  // are already set and the rest keep their previous values. Calling it again on the same instance
  // overwrites every field with new get results, and values are written as returned, with no null
  // check.
  @Override
  public void injectMembers(com.velvadex.android.record.RecordTimer instance) {
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    injectRecordStatsManager(instance, recordStatsManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectRecordFormStatsManager(instance, recordFormStatsManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    injectCadenceDataEmitter(instance, cadenceDataEmitterProvider.get());
    injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    injectSpeedDataEmitter(instance, speedDataEmitterProvider.get());
    injectStrideLengthDataEmitter(instance, strideLengthDataEmitterProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
  }

  // Public and static, so a Dagger component or a test can set this single field without building
  // an injector. It writes the field directly, so RecordTimer.calorieCalculator must not be
  // private; it has to be visible from this package.
  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.calorieCalculator")
  public static void injectCalorieCalculator(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.common.CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.recordStatsManager")
  public static void injectRecordStatsManager(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.record.RecordStatsManager recordStatsManager) {
    instance.recordStatsManager = recordStatsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.recordSettingsStorage")
  public static void injectRecordSettingsStorage(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.recordTimerStorage")
  public static void injectRecordTimerStorage(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.record.prefs.RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.recordEmitter")
  public static void injectRecordEmitter(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.dataconsumer.consumers.RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  // Like every setter here it assigns the value as given, so a PowerManager obtained some other
  // way can be passed in directly.
  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.powerManager")
  public static void injectPowerManager(com.velvadex.android.record.RecordTimer instance, android.os.PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.analytics")
  public static void injectAnalytics(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.recordFormStatsManager")
  public static void injectRecordFormStatsManager(com.velvadex.android.record.RecordTimer instance, com.velvadex.android.record.RecordFormStatsManager recordFormStatsManager) {
    instance.recordFormStatsManager = recordFormStatsManager;
  }

  // RecordSaveRepository has a field of the same name and type, set by its own injector from its
  // own Provider; whether both receive one instance depends on the binding's scope.
  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.record.RecordTimer instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // The setters from here down write the io.uacf.studio.data emitter fields. Each one is
  // independent, so calling one leaves the other fields untouched.
  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.heartRateDataEmitter")
  public static void injectHeartRateDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.HeartRateDataEmitter heartRateDataEmitter) {
    instance.heartRateDataEmitter = heartRateDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.locationDataEmitter")
  public static void injectLocationDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.LocationDataEmitter locationDataEmitter) {
    instance.locationDataEmitter = locationDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.cadenceDataEmitter")
  public static void injectCadenceDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.CadenceDataEmitter cadenceDataEmitter) {
    instance.cadenceDataEmitter = cadenceDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.coreStudioDataEmitter")
  public static void injectCoreStudioDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.CoreStudioDataEmitter coreStudioDataEmitter) {
    instance.coreStudioDataEmitter = coreStudioDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.speedDataEmitter")
  public static void injectSpeedDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.SpeedDataEmitter speedDataEmitter) {
    instance.speedDataEmitter = speedDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.strideLengthDataEmitter")
  public static void injectStrideLengthDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.StrideLengthDataEmitter strideLengthDataEmitter) {
    instance.strideLengthDataEmitter = strideLengthDataEmitter;
  }

  // This is the last setter injectMembers calls. If this field holds the injected value after a
  // call, every earlier get call returned without throwing.
  @InjectedFieldSignature("com.velvadex.android.record.RecordTimer.deviceDataEmitter")
  public static void injectDeviceDataEmitter(com.velvadex.android.record.RecordTimer instance, io.uacf.studio.data.DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }
}
