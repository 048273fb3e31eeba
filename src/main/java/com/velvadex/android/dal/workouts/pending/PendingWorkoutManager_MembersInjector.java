/*
 * Sets the dependencies of a PendingWorkoutManager that already exists by writing straight into
 * its fields. create stores eight providers. injectMembers later resolves five of them to concrete
 * objects and hands the other three over as providers, so the manager can ask for a fresh task
 * object each time it needs one. Each static inject method sets a single field and can be called
 * on its own, and injectMembers does its work through these methods. The manager's fields must be
 * reachable from this package, since they are assigned directly.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds no state besides the eight providers, all final and set once in the constructor, so one
 * injector can fill any number of managers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PendingWorkoutManager_MembersInjector implements MembersInjector<PendingWorkoutManager> {
  // Resolved with get() each time injectMembers runs; the manager keeps the resulting object, not
  // this provider.
  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  // Unlike the data source, this provider itself is stored on the manager, as are the two
  // delete-task providers below.
  private final Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider;

  private final Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

  private final Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider;

  private final Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private, so create is the only way to build an injector; the arguments are stored as given,
  // with no null checks.
  private PendingWorkoutManager_MembersInjector(
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider,
      Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider,
      Provider<UserManager> userManagerProvider, Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.createPendingWorkoutProvider = createPendingWorkoutProvider;
    this.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
    this.deleteAllCompletePendingWorkoutProvider = deleteAllCompletePendingWorkoutProvider;
    this.pendingWorkoutProcessorProvider = pendingWorkoutProcessorProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Argument order must match the constructor; the eight providers have distinct generic types, so
  // a swapped pair fails to compile rather than being misrouted.
  public static MembersInjector<PendingWorkoutManager> create(
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider,
      Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PendingWorkoutManager_MembersInjector(workoutDataSourceProvider, createPendingWorkoutProvider, deletePendingWorkoutProvider, deleteAllCompletePendingWorkoutProvider, pendingWorkoutProcessorProvider, userManagerProvider, recordStatsStorageProvider, dispatcherProvider);
  }

  // Fields are written in this fixed order; if any get() throws, the fields already set stay set
  // and the rest keep their old values.
  @Override
  public void injectMembers(PendingWorkoutManager instance) {
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // Passed without get(): the internal Provider is accepted where a javax.inject.Provider is
    // expected, so no task is built until the manager asks for one.
    injectCreatePendingWorkoutProvider(instance, createPendingWorkoutProvider);
    injectDeletePendingWorkoutProvider(instance, deletePendingWorkoutProvider);
    injectDeleteAllCompletePendingWorkoutProvider(instance, deleteAllCompletePendingWorkoutProvider);
    // From here on each dependency is resolved at once, so these objects exist as soon as
    // injection ends.
    injectPendingWorkoutProcessor(instance, pendingWorkoutProcessorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  // The string names the target field; the method only assigns, so passing null leaves the field
  // null.
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.workoutDataSource")
  public static void injectWorkoutDataSource(PendingWorkoutManager instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  // Takes the javax.inject form of Provider, so callers other than injectMembers can pass any
  // provider, not only the internal kind held in the fields above.
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.createPendingWorkoutProvider")
  public static void injectCreatePendingWorkoutProvider(PendingWorkoutManager instance,
      javax.inject.Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider) {
    instance.createPendingWorkoutProvider = createPendingWorkoutProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.deletePendingWorkoutProvider")
  public static void injectDeletePendingWorkoutProvider(PendingWorkoutManager instance,
      javax.inject.Provider<DeletePendingWorkout> deletePendingWorkoutProvider) {
    instance.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.deleteAllCompletePendingWorkoutProvider")
  public static void injectDeleteAllCompletePendingWorkoutProvider(PendingWorkoutManager instance,
      javax.inject.Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider) {
    instance.deleteAllCompletePendingWorkoutProvider = deleteAllCompletePendingWorkoutProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.pendingWorkoutProcessor")
  public static void injectPendingWorkoutProcessor(PendingWorkoutManager instance,
      PendingWorkoutProcessor pendingWorkoutProcessor) {
    instance.pendingWorkoutProcessor = pendingWorkoutProcessor;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.userManager")
  public static void injectUserManager(PendingWorkoutManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.recordStatsStorage")
  public static void injectRecordStatsStorage(PendingWorkoutManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  // Like the other setters, this overwrites whatever the field held, so calling it after
  // injectMembers replaces the dispatcher source.
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager.dispatcherProvider")
  public static void injectDispatcherProvider(PendingWorkoutManager instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
