/*
 * Fills the dependency fields of an already constructed WorkoutSettingsController through Dagger's
 * MembersInjector interface. The constructor or create() captures fifteen javax.inject providers.
 * injectMembers then walks them in a fixed order, resolving each through get() and handing the
 * value to a matching static setter that writes one field on the controller. One dependency, the
 * premium upgrade dialog, is handed over as its provider rather than as a resolved value. Each
 * static setter can also be called on its own to set a single field.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkoutSettingsController_MembersInjector implements MembersInjector<WorkoutSettingsController> {
  /**
   * Each provider field is final and set once in the constructor. Nothing here caches what get()
   * returns, so whether the controller shares an instance with other objects depends on how that
   * provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Unlike the other fourteen, this provider is never resolved here; injectMembers passes it to
   * the controller unchanged.
   */
  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  /**
   * Stores the providers without null checks. A null argument goes unnoticed until injectMembers
   * calls get() on it, which throws NullPointerException, while a null dialog provider is simply
   * stored as is.
   */
  public WorkoutSettingsController_MembersInjector(Provider<Context> contextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider) {
    this.contextProvider = contextProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.workoutSettingsHelperProvider = workoutSettingsHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userManagerProvider = userManagerProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
  }

  /**
   * Static entry point that forwards to the constructor. The argument order must match the
   * constructor's; the generic Provider types catch a swap at compile time because no two
   * arguments share a type.
   */
  public static MembersInjector<WorkoutSettingsController> create(
      Provider<Context> contextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider) {
    return new WorkoutSettingsController_MembersInjector(contextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, workoutSettingsHelperProvider, premiumManagerProvider, eventBusProvider, premiumUpgradeDialogProvider, recordTimerProvider, recordSettingsStorageProvider, analyticsManagerProvider, rolloutManagerProvider, deviceManagerWrapperProvider, userManagerProvider, formCoachingManagerProvider, autoPauseSettingStorageProvider);
  }

  /**
   * Runs the fifteen setters in declaration order and calls get() once per provider per call, so
   * injecting two controllers asks every provider twice. If a get() throws, the fields set before
   * it stay set and the rest keep their prior values, leaving the controller partly injected.
   */
  @Override
  public void injectMembers(WorkoutSettingsController instance) {
    // No setter here reads another field, so this order matters only for which fields end up set
    // when a later provider throws.
    injectContext(instance, contextProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectWorkoutSettingsHelper(instance, workoutSettingsHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // The provider object itself is stored, so any dialog is obtained later through get() rather
    // than at injection time.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and does nothing else, so callers can use it
   * alone; the annotation records the fully qualified field it targets.
   */
  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.context")
  public static void injectContext(WorkoutSettingsController instance, Context context) {
    // The plain field assignment from this class means the target field cannot be private. The
    // field is overwritten without checks, and that includes null.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(WorkoutSettingsController instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(WorkoutSettingsController instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.workoutSettingsHelper")
  public static void injectWorkoutSettingsHelper(WorkoutSettingsController instance,
      WorkoutSettingsHelper workoutSettingsHelper) {
    // If the helper binding goes through WorkoutSettingsHelper_Factory, each injection receives a
    // freshly built helper, because that factory creates a new one on every get().
    instance.workoutSettingsHelper = workoutSettingsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.premiumManager")
  public static void injectPremiumManager(WorkoutSettingsController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.eventBus")
  public static void injectEventBus(WorkoutSettingsController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.premiumUpgradeDialogProvider")
  public static void injectPremiumUpgradeDialogProvider(WorkoutSettingsController instance,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    // Keeps the Provider, not a dialog, so every later get() on it is answered by whatever binding
    // stands behind it.
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.recordTimer")
  public static void injectRecordTimer(WorkoutSettingsController instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.recordSettingsStorage")
  public static void injectRecordSettingsStorage(WorkoutSettingsController instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.analyticsManager")
  public static void injectAnalyticsManager(WorkoutSettingsController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.rolloutManager")
  public static void injectRolloutManager(WorkoutSettingsController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(WorkoutSettingsController instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.userManager")
  public static void injectUserManager(WorkoutSettingsController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.formCoachingManager")
  public static void injectFormCoachingManager(WorkoutSettingsController instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsController.autoPauseSettingStorage")
  public static void injectAutoPauseSettingStorage(WorkoutSettingsController instance,
      AutoPauseSettingStorage autoPauseSettingStorage) {
    // This is the last assignment in injectMembers, so once this field is set, every earlier one
    // has been set in the same pass.
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }
}
