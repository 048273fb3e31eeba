/*
 * Assigns the ten injected fields of a RecordLiveTrackingManager, among them a
 * LiveTrackingManager, a RecordLiveTrackingHandler, an NtpSystemTime, timer and stats storage, a
 * WorkoutManager, a UserManager, a DispatcherProvider and a RecordTimer. create keeps one Provider
 * per field, and injectMembers fetches from each in turn and passes the value to the matching
 * static setter, which writes the field directly. RecordLiveTrackingHandler has a
 * DispatcherProvider field of its own, and RecordLiveTrackingHandler_MembersInjector fills it, not
 * this class. Nothing here reads a field back, so the order of assignment only matters when a
 * provider fails.
 */
package com.velvadex.android.activity.livetracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No qualifiers are recorded, so each field is matched by its type only.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordLiveTrackingManager_MembersInjector implements MembersInjector<com.velvadex.android.activity.livetracking.RecordLiveTrackingManager> {
  private final Provider<com.ua.zenvenix.premium.livetracking.LiveTrackingManager> liveTrackingManagerProvider;

  // The field named context receives whatever BaseApplication the component binds, not the
  // caller's own context.
  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  // Each injectMembers call takes one RecordLiveTrackingHandler from this provider and stores it
  // as given.
  private final Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler> handlerProvider;

  // The same NtpSystemTime type that LiveTrackingStatFragment_MembersInjector supplies; whether
  // both get one instance depends on its scope.
  private final Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider;

  // Timer storage and stats storage come from separate providers and land in separate fields, so
  // each can be bound or replaced on its own.
  private final Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<com.velvadex.android.dal.workouts.WorkoutManager> workoutManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // RecordTimer is the tenth and last provider; injectMembers sets it after every other field.
  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  // Private, so create is the only way in; its ten parameters must arrive in this order, and their
  // distinct types make a swapped pair fail to compile.
  private RecordLiveTrackingManager_MembersInjector(Provider<com.ua.zenvenix.premium.livetracking.LiveTrackingManager> liveTrackingManagerProvider, Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler> handlerProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.dal.workouts.WorkoutManager> workoutManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    this.liveTrackingManagerProvider = liveTrackingManagerProvider;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  // Only forwards its ten providers to the private constructor; nothing is fetched until
  // injectMembers runs.
  public static MembersInjector<com.velvadex.android.activity.livetracking.RecordLiveTrackingManager> create(Provider<com.ua.zenvenix.premium.livetracking.LiveTrackingManager> liveTrackingManagerProvider, Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler> handlerProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.dal.workouts.WorkoutManager> workoutManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    return new RecordLiveTrackingManager_MembersInjector(liveTrackingManagerProvider, contextProvider, handlerProvider, ntpSystemTimeProvider, recordTimerStorageProvider, recordStatsStorageProvider, workoutManagerProvider, userManagerProvider, dispatcherProviderProvider, recordTimerProvider);
  }

  // Values are fetched one by one, interleaved with the assignments, so a throwing provider leaves
  // the earlier fields set and the later ones unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance) {
    injectLiveTrackingManager(instance, liveTrackingManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  // The annotation records which field this setter writes. The direct assignment needs
  // liveTrackingManager to stay visible from this package, and the same rule applies to each
  // setter below.
  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.liveTrackingManager")
  public static void injectLiveTrackingManager(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.ua.zenvenix.premium.livetracking.LiveTrackingManager liveTrackingManager) {
    instance.liveTrackingManager = liveTrackingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.context")
  public static void injectContext(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.config.BaseApplication context) {
    // Overwrites any earlier value, so calling injectMembers twice leaves the second batch of
    // objects in place.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.handler")
  public static void injectHandler(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler handler) {
    // The handler passed in is stored as given; this setter does nothing to inject it.
    instance.handler = handler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.ntpSystemTime")
  public static void injectNtpSystemTime(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.time.NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.recordTimerStorage")
  public static void injectRecordTimerStorage(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.record.prefs.RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.dal.workouts.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.userManager")
  public static void injectUserManager(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    // Fetched through this injector's own provider, apart from the one
    // RecordLiveTrackingHandler_MembersInjector uses for the handler.
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.RecordLiveTrackingManager.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.activity.livetracking.RecordLiveTrackingManager instance, com.velvadex.android.record.RecordTimer recordTimer) {
    // Last field written; once this returns, all ten fields this injector knows are assigned.
    instance.recordTimer = recordTimer;
  }
}
