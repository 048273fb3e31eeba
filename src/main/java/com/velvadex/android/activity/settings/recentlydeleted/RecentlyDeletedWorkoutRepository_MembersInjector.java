/*
 * Writes the seven dependency fields of an existing RecentlyDeletedWorkoutRepository. The
 * constructor stores the Providers. injectMembers then fetches one value from each and assigns it
 * through a static setter per field, in the same order RecentlyDeletedWorkoutRepository_Factory
 * uses. The static setters are public, and that factory calls them directly instead of going
 * through an instance of this class.
 */
package com.velvadex.android.activity.settings.recentlydeleted;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds the same seven Providers as the repository factory, so a repository created elsewhere can
 * be filled in the same way.
 */
public final class RecentlyDeletedWorkoutRepository_MembersInjector implements MembersInjector<RecentlyDeletedWorkoutRepository> {
  /**
   * None of the Provider fields is read before injectMembers, so constructing the injector
   * resolves nothing.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  /**
   * Stores each Provider in the field of the same name without calling it.
   */
  public RecentlyDeletedWorkoutRepository_MembersInjector(
      Provider<DispatcherProvider> dispatcherProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider, Provider<WorkoutConverter> workoutConverterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.recentlyDeletedDaoProvider = recentlyDeletedDaoProvider;
    this.workoutInfoDaoProvider = workoutInfoDaoProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.workoutConverterProvider = workoutConverterProvider;
  }

  /**
   * Forwards to the constructor with the Providers in unchanged order.
   */
  public static MembersInjector<RecentlyDeletedWorkoutRepository> create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider, Provider<WorkoutConverter> workoutConverterProvider) {
    return new RecentlyDeletedWorkoutRepository_MembersInjector(dispatcherProvider, pendingWorkoutManagerProvider, workoutManagerProvider, recentlyDeletedDaoProvider, workoutInfoDaoProvider, workoutDataSourceProvider, workoutConverterProvider);
  }

  @Override
  public void injectMembers(RecentlyDeletedWorkoutRepository instance) {
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectRecentlyDeletedDao(instance, recentlyDeletedDaoProvider.get());
    injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
  }

  /**
   * The annotation names the field written. The direct assignment needs that field to be visible
   * from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.dispatcherProvider")
  public static void injectDispatcherProvider(RecentlyDeletedWorkoutRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Sets the pending workout manager, the second field in injection order.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(RecentlyDeletedWorkoutRepository instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  /**
   * Writes the workout manager, a type imported from outside this application's own namespace.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutManager")
  public static void injectWorkoutManager(RecentlyDeletedWorkoutRepository instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  /**
   * Replaces the data-access object for recently deleted entries, whatever it held before.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.recentlyDeletedDao")
  public static void injectRecentlyDeletedDao(RecentlyDeletedWorkoutRepository instance,
      RecentlyDeletedDao recentlyDeletedDao) {
    instance.recentlyDeletedDao = recentlyDeletedDao;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutInfoDao")
  public static void injectWorkoutInfoDao(RecentlyDeletedWorkoutRepository instance,
      WorkoutInfoDao workoutInfoDao) {
    instance.workoutInfoDao = workoutInfoDao;
  }

  /**
   * Sets the workout data source, which the view model factory also receives separately.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutDataSource")
  public static void injectWorkoutDataSource(RecentlyDeletedWorkoutRepository instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  /**
   * Last field in the injection order used by both injectMembers and the factory.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository.workoutConverter")
  public static void injectWorkoutConverter(RecentlyDeletedWorkoutRepository instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }
}
