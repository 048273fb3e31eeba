/*
 * Fills the injectable fields of an existing SettingsFragment from twenty-two providers passed in
 * at construction. Each injectMembers call first gives the six shared fragment fields to
 * BaseFragment_MembersInjector, then writes the sixteen fields declared on SettingsFragment
 * through the public static setters below. Fifteen of those sixteen receive the value from their
 * provider's get(); the PremiumUpgradeDialog field receives the provider itself, so no dialog is
 * produced during injection. The injector holds no per-fragment state, so re-injecting a fragment
 * calls every provider again and overwrites each field.
 */
package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.user.UserSettingsHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * MembersInjector's single method, injectMembers, works on a SettingsFragment that already exists,
 * so the fragment's constructor plays no part in filling these fields.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * These first six providers back fields inherited from the base fragment and are read only by
   * the BaseFragment_MembersInjector calls at the start of injectMembers.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here to the last field, each provider backs a field of SettingsFragment itself, listed in
   * the same order as injectMembers calls the setters.
   */
  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<GoogleFitManager> fitManagerProvider;

  private final Provider<CloudMessagingManager> gcmManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserSettingsHelper> userSettingsHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * The only provider never resolved in this class; injectMembers hands it to the fragment
   * unchanged so the fragment can call get() itself when it needs a dialog.
   */
  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  /**
   * Only stores the references; no provider is asked for a value yet, so building the injector
   * creates no dependency. Parameter order matches the field list, with the base providers first.
   */
  public SettingsFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<GoogleFitManager> fitManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider) {
    // The fields are final, so these providers stay fixed for the injector's lifetime and are
    // reused on every injectMembers call.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.userManagerProvider = userManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.fitManagerProvider = fitManagerProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userSettingsHelperProvider = userSettingsHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
  }

  /**
   * Static factory forwarding all twenty-two arguments, in order, to the constructor. Each
   * parameter has its own Provider type argument, so passing two of them in swapped positions
   * fails at compile time instead of wiring the wrong field.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<GoogleFitManager> fitManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider) {
    return new SettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, mmfSystemTimeProvider, userManagerProvider, voiceSettingsDataSourceProvider, fitManagerProvider, gcmManagerProvider, uaExceptionHandlerProvider, workoutDataSourceProvider, deviceManagerWrapperProvider, userSettingsHelperProvider, premiumManagerProvider, recordTimerProvider, premiumUpgradeDialogProvider, rolloutManagerProvider, supportManagerProvider, recordSettingsStorageProvider, pendingWorkoutManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are filled strictly in sequence with no error handling. If any get() throws,
    // injection stops there, leaving the earlier fields set and every later one untouched. For
    // example, a failure at the fitManager step leaves nine fields set: the six base ones plus
    // mmfSystemTime, userManager and voiceSettingsDataSource.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Sixteen subclass fields follow, written through this class's static setters because they
    // belong to SettingsFragment, not the base type.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectFitManager(instance, fitManagerProvider.get());
    injectGcmManager(instance, gcmManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    // Each setter touches only its own field, so the order of these subclass steps changes nothing
    // unless a get() throws partway.
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserSettingsHelper(instance, userSettingsHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    // There is no get() on this line. The fragment stores the provider, and what each of its later
    // get() calls yields, a new dialog or a shared one, depends on the binding behind that
    // provider.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    // After this last assignment returns, every field listed above has been written for this
    // fragment.
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
  }

  /**
   * Each setter below names the field it writes, by fully qualified name, in its annotation and
   * assigns that field directly, so the field must be visible to this package and cannot be
   * private. A null instance makes the assignment throw NullPointerException.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.mmfSystemTime")
  public static void injectMmfSystemTime(SettingsFragment instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.userManager")
  public static void injectUserManager(SettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(SettingsFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.fitManager")
  public static void injectFitManager(SettingsFragment instance, GoogleFitManager fitManager) {
    instance.fitManager = fitManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.gcmManager")
  public static void injectGcmManager(SettingsFragment instance, CloudMessagingManager gcmManager) {
    instance.gcmManager = gcmManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.uaExceptionHandler")
  public static void injectUaExceptionHandler(SettingsFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.workoutDataSource")
  public static void injectWorkoutDataSource(SettingsFragment instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(SettingsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.userSettingsHelper")
  public static void injectUserSettingsHelper(SettingsFragment instance,
      UserSettingsHelper userSettingsHelper) {
    instance.userSettingsHelper = userSettingsHelper;
  }

  /**
   * Like every setter here, it is public and static, so code holding a SettingsFragment can set
   * this single field without an injector instance or any provider.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.premiumManager")
  public static void injectPremiumManager(SettingsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Accepts whatever RecordTimer the caller passes; through injectMembers, that is the value
   * recordTimerProvider.get() returned at injection time.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.recordTimer")
  public static void injectRecordTimer(SettingsFragment instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  /**
   * Stores the provider reference itself, so the fragment and this injector share one provider
   * object.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.premiumUpgradeDialogProvider")
  public static void injectPremiumUpgradeDialogProvider(SettingsFragment instance,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.rolloutManager")
  public static void injectRolloutManager(SettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.supportManager")
  public static void injectSupportManager(SettingsFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.recordSettingsStorage")
  public static void injectRecordSettingsStorage(SettingsFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * A null argument is stored as is; none of these setters check the value they receive.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.SettingsFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(SettingsFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }
}
