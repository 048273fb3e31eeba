/*
 * Fills the six injected fields of an SHealthSyncManager after the instance exists. create stores
 * one Provider per field, and injectMembers asks each provider for a value and hands it to the
 * matching static inject method, which assigns the field directly. The fields are set in a fixed
 * order, from the dispatcher provider first to the write-workouts process last, and each provider
 * is asked once per injectMembers call. The injector holds nothing but the providers, so one
 * injector can fill many managers. Because the assignment is direct, each target field must be
 * visible from this package.
 */
package com.velvadex.android.sync.shealth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No qualifier names are listed, so each field here is filled from the unqualified binding of its
 * type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SHealthSyncManager_MembersInjector implements MembersInjector<com.velvadex.android.sync.shealth.SHealthSyncManager> {
  // Final and set only in the constructor, like the other Provider fields; each of them is read
  // again on every injectMembers call.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess> sHealthDeleteExerciseProcessProvider;

  private final Provider<com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess> sHealthReadExercisesProcessProvider;

  private final Provider<com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess> sHealthWriteExerciseProcessProvider;

  private final Provider<com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess> sHealthWriteWorkoutsProcessProvider;

  // Private, so instances come only from create; it stores the providers without calling any, so
  // building the injector resolves nothing yet.
  private SHealthSyncManager_MembersInjector(Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess> sHealthDeleteExerciseProcessProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess> sHealthReadExercisesProcessProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess> sHealthWriteExerciseProcessProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess> sHealthWriteWorkoutsProcessProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthDeleteExerciseProcessProvider = sHealthDeleteExerciseProcessProvider;
    this.sHealthReadExercisesProcessProvider = sHealthReadExercisesProcessProvider;
    this.sHealthWriteExerciseProcessProvider = sHealthWriteExerciseProcessProvider;
    this.sHealthWriteWorkoutsProcessProvider = sHealthWriteWorkoutsProcessProvider;
  }

  // Arguments must follow the constructor's order; each Provider has a different type argument, so
  // a swapped argument does not type-check.
  public static MembersInjector<com.velvadex.android.sync.shealth.SHealthSyncManager> create(Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess> sHealthDeleteExerciseProcessProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess> sHealthReadExercisesProcessProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess> sHealthWriteExerciseProcessProvider, Provider<com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess> sHealthWriteWorkoutsProcessProvider) {
    return new SHealthSyncManager_MembersInjector(dispatcherProviderProvider, sHealthConnectManagerProvider, sHealthDeleteExerciseProcessProvider, sHealthReadExercisesProcessProvider, sHealthWriteExerciseProcessProvider, sHealthWriteWorkoutsProcessProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.shealth.SHealthSyncManager instance) {
    // Each get() runs just before its own field is set, so if one throws, the fields after it keep
    // their old values. A null instance fails with NullPointerException, but only after the first
    // provider has already been asked.
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthDeleteExerciseProcess(instance, sHealthDeleteExerciseProcessProvider.get());
    injectSHealthReadExercisesProcess(instance, sHealthReadExercisesProcessProvider.get());
    injectSHealthWriteExerciseProcess(instance, sHealthWriteExerciseProcessProvider.get());
    injectSHealthWriteWorkoutsProcess(instance, sHealthWriteWorkoutsProcessProvider.get());
  }

  // Static and public so a single field can be set without building an injector;
  // InjectedFieldSignature records which field it fills.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthSyncManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.sync.shealth.SHealthSyncManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // Assigns whatever value it is given, null included; no check is made here.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthSyncManager.sHealthConnectManager")
  public static void injectSHealthConnectManager(com.velvadex.android.sync.shealth.SHealthSyncManager instance, com.velvadex.android.sync.shealth.SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  // Overwrites any value the field already holds, so calling injectMembers twice replaces all six
  // fields with fresh provider results.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthSyncManager.sHealthDeleteExerciseProcess")
  public static void injectSHealthDeleteExerciseProcess(com.velvadex.android.sync.shealth.SHealthSyncManager instance, com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess sHealthDeleteExerciseProcess) {
    instance.sHealthDeleteExerciseProcess = sHealthDeleteExerciseProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthSyncManager.sHealthReadExercisesProcess")
  public static void injectSHealthReadExercisesProcess(com.velvadex.android.sync.shealth.SHealthSyncManager instance, com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess sHealthReadExercisesProcess) {
    instance.sHealthReadExercisesProcess = sHealthReadExercisesProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthSyncManager.sHealthWriteExerciseProcess")
  public static void injectSHealthWriteExerciseProcess(com.velvadex.android.sync.shealth.SHealthSyncManager instance, com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess sHealthWriteExerciseProcess) {
    instance.sHealthWriteExerciseProcess = sHealthWriteExerciseProcess;
  }

  // Last step of injectMembers; by the time it runs, the other five fields are already in place.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthSyncManager.sHealthWriteWorkoutsProcess")
  public static void injectSHealthWriteWorkoutsProcess(com.velvadex.android.sync.shealth.SHealthSyncManager instance, com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess sHealthWriteWorkoutsProcess) {
    instance.sHealthWriteWorkoutsProcess = sHealthWriteWorkoutsProcess;
  }
}
