/*
 * Writes RemoteManager's six @Inject fields, each from its own Dagger provider, on an instance
 * that already exists. RemoteManager's constructor is empty, so every one of these fields stays
 * null until injectMembers runs; calls such as init or remoteStoppedWorkout would fail before
 * that. create captures the providers once. Each injectMembers call asks all six for a value and
 * passes it to a static setter that assigns the field directly, which is why those fields are
 * package-private.
 */
package com.velvadex.android.remote;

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
public final class RemoteManager_MembersInjector implements MembersInjector<com.velvadex.android.remote.RemoteManager> {
  // The outer provider yields a javax.inject.Provider<RecordManager>. RemoteManager keeps that
  // provider and calls get at each use, so a RecordManager is obtained when a remote command
  // arrives, not when RemoteManager is built.
  private final Provider<javax.inject.Provider<com.velvadex.android.record.RecordManager>> recordManagerProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordAnalyticsManagerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider;

  private final Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider;

  private RemoteManager_MembersInjector(Provider<javax.inject.Provider<com.velvadex.android.record.RecordManager>> recordManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordAnalyticsManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider) {
    this.recordManagerProvider = recordManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.recordAnalyticsManagerProvider = recordAnalyticsManagerProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.remote.RemoteManager> create(Provider<javax.inject.Provider<com.velvadex.android.record.RecordManager>> recordManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordAnalyticsManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider) {
    return new RemoteManager_MembersInjector(recordManagerProvider, recordTimerProvider, pendingWorkoutManagerProvider, recordAnalyticsManagerProvider, recordEmitterProvider, workoutNameFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.remote.RemoteManager instance) {
    // Fields are written in declaration order. If a provider throws, the earlier fields stay set
    // and the later ones stay null. A null instance throws NullPointerException at the first field
    // write.
    injectRecordManager(instance, recordManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectRecordAnalyticsManager(instance, recordAnalyticsManagerProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.remote.RemoteManager.recordManager")
  public static void injectRecordManager(com.velvadex.android.remote.RemoteManager instance, javax.inject.Provider<com.velvadex.android.record.RecordManager> recordManager) {
    // Stores the provider, not a RecordManager; every recordManager.get() call in RemoteManager
    // goes through it.
    instance.recordManager = recordManager;
  }

  @InjectedFieldSignature("com.velvadex.android.remote.RemoteManager.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.remote.RemoteManager instance, com.velvadex.android.record.RecordTimer recordTimer) {
    // recordTimer is read by init, the pause and resume checks, remoteStoppedWorkout and the post
    // step of loadPendingWorkout, so it has to be set before any of those run.
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.remote.RemoteManager.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(com.velvadex.android.remote.RemoteManager instance, com.velvadex.android.dal.workouts.pending.PendingWorkoutManager pendingWorkoutManager) {
    // Used by the discard, save and load paths, partly on ExecutorTask background threads.
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.remote.RemoteManager.recordAnalyticsManager")
  public static void injectRecordAnalyticsManager(com.velvadex.android.remote.RemoteManager instance, com.velvadex.android.analytics.RecordAnalyticsManager recordAnalyticsManager) {
    instance.recordAnalyticsManager = recordAnalyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.remote.RemoteManager.recordEmitter")
  public static void injectRecordEmitter(com.velvadex.android.remote.RemoteManager instance, com.velvadex.android.dataconsumer.consumers.RecordEmitter recordEmitter) {
    // The recordEmitter sends the discard and saved events after those background steps finish.
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.remote.RemoteManager.workoutNameFormat")
  public static void injectWorkoutNameFormat(com.velvadex.android.remote.RemoteManager instance, com.velvadex.android.activity.format.WorkoutNameFormat workoutNameFormat) {
    // Supplies the default name when a workout saved from the remote has none.
    instance.workoutNameFormat = workoutNameFormat;
  }
}
