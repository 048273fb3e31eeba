/*
 * Supplies PopupCoordinator with its eighteen injected fields: ten popups it can offer and eight
 * services. The services are an application context, the sync, popup and training plan data
 * emitters, the popup settings, the record timer, the device manager wrapper and a coroutine
 * dispatcher provider. create stores one provider per field. injectMembers calls every provider
 * once per call and writes each value through a static setter, in declaration order. The
 * coordinator only receives finished popup objects; each popup's own fields are set by that
 * popup's own injectors, not here.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Only the context field is qualified, with ApplicationContext, unlike the popup injectors, which
 * record ActivityContext for their context fields; so the coordinator holds the application's
 * context, while AtlasAutoDetectPopup, for one, starts its pairing activity from its own activity
 * context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupCoordinator_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.PopupCoordinator> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.sync.engine.SyncDataEmitter> syncDataEmitterProvider;

  // The same type that CommunityMetricsPopup reports its finish through in showPopup.
  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  // The same PopupSettings type that the FragmentPopup base reads in shouldShow and writes in
  // launchPopup; the popups get theirs from the base-class injector, not from this provider.
  private final Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  // Each popup provider from here on yields one popup object per injectMembers call.
  // AtlasAutoDetectPopup, EmailVerificationPopup and CommunityMetricsPopup have @Inject
  // constructors, so their providers construct them, and their member injectors set their fields.
  private final Provider<com.velvadex.android.record.popups.NotificationPermissionsPopup> notificationPermissionsPopupProvider;

  private final Provider<com.velvadex.android.record.popups.LocationPermissionsPopup> locationPermissionsPopupProvider;

  private final Provider<com.velvadex.android.record.popups.BatteryOptimizationPopup> batteryOptimizationPopupProvider;

  private final Provider<com.velvadex.android.record.popups.MvpNagPopup> mvpNagPopupProvider;

  private final Provider<com.velvadex.android.record.popups.TrainingPlanTodayPopup> trainingPlanTodayPopupProvider;

  private final Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<com.velvadex.android.record.popups.ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider;

  private final Provider<com.velvadex.android.record.popups.AtlasAutoDetectPopup> atlasAutoDetectPopupProvider;

  private final Provider<com.velvadex.android.record.popups.EmailVerificationPopup> emailVerificationPopupProvider;

  private final Provider<com.velvadex.android.record.popups.CommunityMetricsPopup> communityMetricsPopupProvider;

  // The same wrapper type whose baseDeviceManager AtlasAutoDetectPopup hands to AtlasUiManager
  // before opening pairing.
  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  // The doubled name follows the field-plus-Provider pattern of every field here: it is a Provider
  // of a DispatcherProvider.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.record.popups.RecordIntroCarouselPopup> recordIntroCarouselPopupProvider;

  // Private, so create is the only entry point. Parameters follow the field declaration order, and
  // create forwards them unchanged, so a new dependency must go in at the same position in the
  // fields, both parameter lists, the assignments and injectMembers.
  private PopupCoordinator_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.sync.engine.SyncDataEmitter> syncDataEmitterProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.popups.NotificationPermissionsPopup> notificationPermissionsPopupProvider, Provider<com.velvadex.android.record.popups.LocationPermissionsPopup> locationPermissionsPopupProvider, Provider<com.velvadex.android.record.popups.BatteryOptimizationPopup> batteryOptimizationPopupProvider, Provider<com.velvadex.android.record.popups.MvpNagPopup> mvpNagPopupProvider, Provider<com.velvadex.android.record.popups.TrainingPlanTodayPopup> trainingPlanTodayPopupProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider, Provider<com.velvadex.android.record.popups.ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider, Provider<com.velvadex.android.record.popups.AtlasAutoDetectPopup> atlasAutoDetectPopupProvider, Provider<com.velvadex.android.record.popups.EmailVerificationPopup> emailVerificationPopupProvider, Provider<com.velvadex.android.record.popups.CommunityMetricsPopup> communityMetricsPopupProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.record.popups.RecordIntroCarouselPopup> recordIntroCarouselPopupProvider) {
    this.contextProvider = contextProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.notificationPermissionsPopupProvider = notificationPermissionsPopupProvider;
    this.locationPermissionsPopupProvider = locationPermissionsPopupProvider;
    this.batteryOptimizationPopupProvider = batteryOptimizationPopupProvider;
    this.mvpNagPopupProvider = mvpNagPopupProvider;
    this.trainingPlanTodayPopupProvider = trainingPlanTodayPopupProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.shoeConnectionDrawerPopupProvider = shoeConnectionDrawerPopupProvider;
    this.atlasAutoDetectPopupProvider = atlasAutoDetectPopupProvider;
    this.emailVerificationPopupProvider = emailVerificationPopupProvider;
    this.communityMetricsPopupProvider = communityMetricsPopupProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.recordIntroCarouselPopupProvider = recordIntroCarouselPopupProvider;
  }

  // All eighteen parameter types differ in their type argument, so passing typed providers in the
  // wrong order fails to compile rather than wiring the wrong object into a field.
  public static MembersInjector<com.velvadex.android.record.popups.PopupCoordinator> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.sync.engine.SyncDataEmitter> syncDataEmitterProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.popups.NotificationPermissionsPopup> notificationPermissionsPopupProvider, Provider<com.velvadex.android.record.popups.LocationPermissionsPopup> locationPermissionsPopupProvider, Provider<com.velvadex.android.record.popups.BatteryOptimizationPopup> batteryOptimizationPopupProvider, Provider<com.velvadex.android.record.popups.MvpNagPopup> mvpNagPopupProvider, Provider<com.velvadex.android.record.popups.TrainingPlanTodayPopup> trainingPlanTodayPopupProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider, Provider<com.velvadex.android.record.popups.ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider, Provider<com.velvadex.android.record.popups.AtlasAutoDetectPopup> atlasAutoDetectPopupProvider, Provider<com.velvadex.android.record.popups.EmailVerificationPopup> emailVerificationPopupProvider, Provider<com.velvadex.android.record.popups.CommunityMetricsPopup> communityMetricsPopupProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.record.popups.RecordIntroCarouselPopup> recordIntroCarouselPopupProvider) {
    return new PopupCoordinator_MembersInjector(contextProvider, syncDataEmitterProvider, popupDataEmitterProvider, popupSettingsProvider, recordTimerProvider, notificationPermissionsPopupProvider, locationPermissionsPopupProvider, batteryOptimizationPopupProvider, mvpNagPopupProvider, trainingPlanTodayPopupProvider, trainingPlanDataEmitterProvider, shoeConnectionDrawerPopupProvider, atlasAutoDetectPopupProvider, emailVerificationPopupProvider, communityMetricsPopupProvider, deviceManagerWrapperProvider, dispatcherProviderProvider, recordIntroCarouselPopupProvider);
  }

  // Calls each provider exactly once and assigns in declaration order. No setter reads another
  // field, so the order does not affect the result. A provider that throws leaves every field
  // after it unassigned on this instance.
  @Override
  public void injectMembers(com.velvadex.android.record.popups.PopupCoordinator instance) {
    // Gets the application context, per the qualifier on injectContext below, not an activity
    // context.
    injectContext(instance, contextProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    // Popup providers are called here, in the middle of the sequence; a popup whose construction
    // fails stops injection before the device manager wrapper, dispatcher provider and carousel
    // popup are set.
    injectNotificationPermissionsPopup(instance, notificationPermissionsPopupProvider.get());
    injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    injectBatteryOptimizationPopup(instance, batteryOptimizationPopupProvider.get());
    injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
    injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
  }

  // The ApplicationContext annotation on this setter matches the qualifier of the coordinator's
  // context field, recorded beside its field signature.
  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.record.popups.PopupCoordinator instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.syncDataEmitter")
  public static void injectSyncDataEmitter(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.sync.engine.SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.popupSettings")
  public static void injectPopupSettings(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.PopupSettings popupSettings) {
    // Stores the settings instance the coordinator itself holds; it does not touch the
    // popupSettings field inside any popup.
    instance.popupSettings = popupSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.notificationPermissionsPopup")
  public static void injectNotificationPermissionsPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.NotificationPermissionsPopup notificationPermissionsPopup) {
    // Stores the reference only; the popup's own dependencies come from its own injector.
    instance.notificationPermissionsPopup = notificationPermissionsPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.locationPermissionsPopup")
  public static void injectLocationPermissionsPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.LocationPermissionsPopup locationPermissionsPopup) {
    instance.locationPermissionsPopup = locationPermissionsPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.batteryOptimizationPopup")
  public static void injectBatteryOptimizationPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.BatteryOptimizationPopup batteryOptimizationPopup) {
    instance.batteryOptimizationPopup = batteryOptimizationPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.mvpNagPopup")
  public static void injectMvpNagPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.MvpNagPopup mvpNagPopup) {
    instance.mvpNagPopup = mvpNagPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.trainingPlanTodayPopup")
  public static void injectTrainingPlanTodayPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.TrainingPlanTodayPopup trainingPlanTodayPopup) {
    instance.trainingPlanTodayPopup = trainingPlanTodayPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.trainingPlanDataEmitter")
  public static void injectTrainingPlanDataEmitter(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter trainingPlanDataEmitter) {
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.shoeConnectionDrawerPopup")
  public static void injectShoeConnectionDrawerPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.ShoeConnectionDrawerPopup shoeConnectionDrawerPopup) {
    instance.shoeConnectionDrawerPopup = shoeConnectionDrawerPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.atlasAutoDetectPopup")
  public static void injectAtlasAutoDetectPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.AtlasAutoDetectPopup atlasAutoDetectPopup) {
    // Stores the popup as built; its context, wrapper and gear callback come from
    // AtlasAutoDetectPopup_MembersInjector, not from this setter.
    instance.atlasAutoDetectPopup = atlasAutoDetectPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.emailVerificationPopup")
  public static void injectEmailVerificationPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.EmailVerificationPopup emailVerificationPopup) {
    // The stored popup reads its verification manager in shouldShow, so that manager must have
    // been injected into the popup before the coordinator asks it.
    instance.emailVerificationPopup = emailVerificationPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.communityMetricsPopup")
  public static void injectCommunityMetricsPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.CommunityMetricsPopup communityMetricsPopup) {
    // The stored popup only reports itself finished when launched, so the coordinator moves on to
    // the next popup through the popup data emitter.
    instance.communityMetricsPopup = communityMetricsPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    // A separate field from the wrapper inside AtlasAutoDetectPopup; both are filled from
    // providers of the same DeviceManagerWrapper type.
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.recordIntroCarouselPopup")
  public static void injectRecordIntroCarouselPopup(com.velvadex.android.record.popups.PopupCoordinator instance, com.velvadex.android.record.popups.RecordIntroCarouselPopup recordIntroCarouselPopup) {
    // Last write of injectMembers; once it returns without throwing, all eighteen fields are set.
    instance.recordIntroCarouselPopup = recordIntroCarouselPopup;
  }
}
