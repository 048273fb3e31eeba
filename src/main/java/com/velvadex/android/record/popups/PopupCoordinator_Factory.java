/*
 * Builds PopupCoordinator by calling its no-argument constructor, then field-injecting eighteen
 * values. Eight are services: context, popup settings, device manager wrapper, record timer,
 * dispatcher provider, and the training-plan, popup and sync data emitters. The other ten are
 * popup instances. Each get() resolves every provider once in a fixed order, so all ten popups and
 * their dependencies are obtained when the coordinator is built, not when one is shown. The scope
 * metadata marks the coordinator as activity scoped, but the factory itself caches nothing, so any
 * reuse rests on the component holding it.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The popup factories here carry empty scope metadata, so of these only the coordinator is marked
 * for reuse per activity.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopupCoordinator_Factory implements Factory<PopupCoordinator> {
  private final Provider<Context> contextProvider;

  // PopupSettings goes into the coordinator and, through FragmentPopup_MembersInjector, into
  // popups that extend FragmentPopup. Whether these are one object depends on how PopupSettings is
  // bound.
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  // Ten popup providers follow, one per popup type. Each is resolved once per coordinator, and the
  // coordinator receives the popup instance, not the provider.
  private final Provider<LocationPermissionsPopup> locationPermissionsPopupProvider;

  // The popup this yields already holds its constructor dependencies, including its own
  // PopupDataEmitter and DispatcherProvider. Whether those match the coordinator's objects depends
  // on their bindings.
  private final Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider;

  private final Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider;

  private final Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider;

  private final Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider;

  // The MvpNagPopup this yields must already have its context and premium manager set, or its
  // shouldShow and showPopup calls cannot work.
  private final Provider<MvpNagPopup> mvpNagPopupProvider;

  private final Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider;

  private final Provider<CommunityMetricsPopup> communityMetricsPopupProvider;

  private final Provider<EmailVerificationPopup> emailVerificationPopupProvider;

  private final Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider;

  // Every provider has a distinct type, so a misordered argument here or in create() fails to
  // compile instead of wiring the wrong value.
  private PopupCoordinator_Factory(Provider<Context> contextProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider,
      Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider) {
    this.contextProvider = contextProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.locationPermissionsPopupProvider = locationPermissionsPopupProvider;
    this.notificationPermissionsPopupProvider = notificationPermissionsPopupProvider;
    this.recordIntroCarouselPopupProvider = recordIntroCarouselPopupProvider;
    this.trainingPlanTodayPopupProvider = trainingPlanTodayPopupProvider;
    this.shoeConnectionDrawerPopupProvider = shoeConnectionDrawerPopupProvider;
    this.mvpNagPopupProvider = mvpNagPopupProvider;
    this.atlasAutoDetectPopupProvider = atlasAutoDetectPopupProvider;
    this.communityMetricsPopupProvider = communityMetricsPopupProvider;
    this.emailVerificationPopupProvider = emailVerificationPopupProvider;
    this.batteryOptimizationPopupProvider = batteryOptimizationPopupProvider;
  }

  @Override
  public PopupCoordinator get() {
    // The coordinator's fields stay null until the calls below. Nothing reads it in between, and
    // it is returned only after every field is set.
    PopupCoordinator instance = newInstance();
    // Services are injected before popups. If any provider throws, the exception leaves get() and
    // the partly filled coordinator is never returned.
    PopupCoordinator_MembersInjector.injectContext(instance, contextProvider.get());
    PopupCoordinator_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    PopupCoordinator_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    PopupCoordinator_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    PopupCoordinator_MembersInjector.injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    PopupCoordinator_MembersInjector.injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    PopupCoordinator_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    PopupCoordinator_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    // Each popup provider is resolved here. An error building any popup therefore surfaces while
    // the coordinator is built, not when that popup would show.
    PopupCoordinator_MembersInjector.injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    PopupCoordinator_MembersInjector.injectNotificationPermissionsPopup(instance, notificationPermissionsPopupProvider.get());
    PopupCoordinator_MembersInjector.injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
    PopupCoordinator_MembersInjector.injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    PopupCoordinator_MembersInjector.injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    PopupCoordinator_MembersInjector.injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    PopupCoordinator_MembersInjector.injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    PopupCoordinator_MembersInjector.injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    PopupCoordinator_MembersInjector.injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
    PopupCoordinator_MembersInjector.injectBatteryOptimizationPopup(instance, batteryOptimizationPopupProvider.get());
    // Each call returns a new coordinator, and the factory keeps no reference to it.
    return instance;
  }

  // Keeps the providers exactly as passed. None is resolved until get() is called, so creating the
  // factory builds nothing.
  public static PopupCoordinator_Factory create(Provider<Context> contextProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider,
      Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider) {
    return new PopupCoordinator_Factory(contextProvider, popupSettingsProvider, deviceManagerWrapperProvider, recordTimerProvider, trainingPlanDataEmitterProvider, popupDataEmitterProvider, dispatcherProvider, syncDataEmitterProvider, locationPermissionsPopupProvider, notificationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider, batteryOptimizationPopupProvider);
  }

  // Returns an uninjected coordinator. All eighteen fields still need setting, for example through
  // the PopupCoordinator_MembersInjector setters used in get().
  public static PopupCoordinator newInstance() {
    return new PopupCoordinator();
  }
}
