/*
 * Dagger members injector that fills seven fields of RecentlyDeletedWorkoutRepository: its
 * data-access and workout collaborators plus its dispatcher provider. create only stores one
 * provider per field. injectMembers asks each provider for a value and passes it to the matching
 * static method, which assigns the field directly. Each static method can also be called alone
 * with a ready value, changing only its own field.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted;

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
public final class RecentlyDeletedWorkoutRepository_MembersInjector implements MembersInjector<com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository> {
  // Held unresolved: nothing is obtained from any provider until injectMembers runs, and each run
  // calls get() again.
  private final Provider<com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao> recentlyDeletedDaoProvider;

  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider;

  private final Provider<com.velvadex.android.dal.workouts.WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider;

  // Like the other six, resolved afresh on every injectMembers call.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Private so that instances come only from create.
  private RecentlyDeletedWorkoutRepository_MembersInjector(Provider<com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao> recentlyDeletedDaoProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider, Provider<com.velvadex.android.dal.workouts.WorkoutInfoDao> workoutInfoDaoProvider, Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.recentlyDeletedDaoProvider = recentlyDeletedDaoProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutInfoDaoProvider = workoutInfoDaoProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Stores the providers without calling them, so building the injector creates none of the
  // repository's dependencies.
  public static MembersInjector<com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository> create(Provider<com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao> recentlyDeletedDaoProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider, Provider<com.velvadex.android.dal.workouts.WorkoutInfoDao> workoutInfoDaoProvider, Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new RecentlyDeletedWorkoutRepository_MembersInjector(recentlyDeletedDaoProvider, workoutManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, workoutInfoDaoProvider, workoutDataSourceProvider, dispatcherProviderProvider);
  }

  // Fields are set in declaration order. If a get() throws, the fields already set stay set and
  // the remaining ones keep their earlier values. Calling this again on the same repository
  // replaces all seven fields with fresh provider results.
  @Override
  public void injectMembers(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance) {
    injectRecentlyDeletedDao(instance, recentlyDeletedDaoProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.recentlyDeletedDao")
  public static void injectRecentlyDeletedDao(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao recentlyDeletedDao) {
    // Direct assignment, so the repository's field must be visible from this package; no null
    // check is made, so a null value is stored as given.
    instance.recentlyDeletedDao = recentlyDeletedDao;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    // Stores whatever WorkoutManager the caller passes; when called from injectMembers, that is
    // the provider's current result.
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.velvadex.android.dal.workouts.pending.PendingWorkoutManager pendingWorkoutManager) {
    // Called by injectMembers right after the workout manager is set; called alone, it changes
    // only this field.
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutConverter")
  public static void injectWorkoutConverter(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.velvadex.android.dal.workouts.pending.WorkoutConverter workoutConverter) {
    // Set before the workout info DAO and the data source, which follow in injectMembers.
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutInfoDao")
  public static void injectWorkoutInfoDao(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.velvadex.android.dal.workouts.WorkoutInfoDao workoutInfoDao) {
    // Same direct write as the others; it does not check or replace any other field.
    instance.workoutInfoDao = workoutInfoDao;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutDataSource")
  public static void injectWorkoutDataSource(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.velvadex.android.dal.workouts.WorkoutDataSource workoutDataSource) {
    // Set next to last by injectMembers, so at that point only the dispatcher provider is still
    // unset.
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    // Last in injectMembers, so if it runs, the other six fields were already set in that same
    // call.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
