/*
 * Builds fully wired WorkoutSettingsController objects for Dagger's Factory contract. The
 * constructor or create stores fifteen providers. Each get() call makes a new controller through
 * its no-argument constructor, then sets its fields one at a time through
 * WorkoutSettingsController_MembersInjector. Fourteen of the dependencies are resolved with get()
 * at that moment. The premium upgrade dialog provider is handed over itself, so the controller can
 * pull a dialog later. Because injection comes after construction, the controller's constructor
 * runs with all of these fields still unset.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutSettingsController_Factory implements Factory<WorkoutSettingsController> {
  private final Provider<Context> contextProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Unlike the other fields, this provider reaches the controller as a provider. No dialog is
   * created while the controller is built, and the controller decides when, and how often, to ask
   * for one.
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
   * Only stores the providers. No dependency is resolved and no controller is built until get() is
   * called.
   */
  public WorkoutSettingsController_Factory(Provider<Context> contextProvider,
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
   * Creates a new controller on every call, and this factory keeps no cached instance. Field
   * injection runs in declaration order, and each provider except the dialog one is asked once per
   * call. For example, two calls to get() produce two controllers and fifteen fresh lookups each,
   * except that the dialog provider itself is shared between them.
   */
  @Override
  public WorkoutSettingsController get() {
    WorkoutSettingsController instance = newInstance();
    WorkoutSettingsController_MembersInjector.injectContext(instance, contextProvider.get());
    WorkoutSettingsController_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    WorkoutSettingsController_MembersInjector.injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    WorkoutSettingsController_MembersInjector.injectWorkoutSettingsHelper(instance, workoutSettingsHelperProvider.get());
    WorkoutSettingsController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Passes the provider object rather than a resolved dialog, so this line does not call get().
    // Changing it to premiumUpgradeDialogProvider.get() would create one dialog up front and would
    // not match the setter's parameter type.
    WorkoutSettingsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    WorkoutSettingsController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    WorkoutSettingsController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    WorkoutSettingsController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    WorkoutSettingsController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    // The controller is handed out only after every setter has run, so a caller never sees a
    // partly injected instance from this method.
    return instance;
  }

  /**
   * Static shorthand for the constructor that keeps the same parameter order. Because each
   * provider has a different type argument, passing them out of order is a compile error.
   */
  public static WorkoutSettingsController_Factory create(Provider<Context> contextProvider,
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
    return new WorkoutSettingsController_Factory(contextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, workoutSettingsHelperProvider, premiumManagerProvider, eventBusProvider, premiumUpgradeDialogProvider, recordTimerProvider, recordSettingsStorageProvider, analyticsManagerProvider, rolloutManagerProvider, deviceManagerWrapperProvider, userManagerProvider, formCoachingManagerProvider, autoPauseSettingStorageProvider);
  }

  /**
   * Returns a bare controller from the no-argument constructor with none of its injected fields
   * set. get() relies on this method and then fills the fields, so a direct caller must do its own
   * injection before using the result.
   */
  public static WorkoutSettingsController newInstance() {
    return new WorkoutSettingsController();
  }
}
