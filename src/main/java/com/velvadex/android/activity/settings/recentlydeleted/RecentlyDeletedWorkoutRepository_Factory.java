/*
 * Builds RecentlyDeletedWorkoutRepository objects for the object graph. get() first creates the
 * object through its no-argument constructor, via newInstance. It then fills the object's seven
 * fields by calling the static inject methods of RecentlyDeletedWorkoutRepository_MembersInjector,
 * each with a value fetched from the matching Provider held here.
 */
package com.velvadex.android.activity.settings.recentlydeleted;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call returns a new repository. Any reuse across calls would have to come from
 * whatever holds this factory.
 */
public final class RecentlyDeletedWorkoutRepository_Factory implements Factory<RecentlyDeletedWorkoutRepository> {
  /**
   * Providers are kept unresolved until get(), so creating the factory builds no dependency.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  /**
   * Stores the seven Providers in the same order that get() later injects them.
   */
  public RecentlyDeletedWorkoutRepository_Factory(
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

  @Override
  public RecentlyDeletedWorkoutRepository get() {
    // The repository exists with all seven fields unset until the calls below run. Its constructor
    // therefore cannot rely on any of them.
    RecentlyDeletedWorkoutRepository instance = newInstance();
    // Fields are set one at a time in this order. If a Provider throws, get() fails and the partly
    // filled instance is dropped rather than returned.
    RecentlyDeletedWorkoutRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    RecentlyDeletedWorkoutRepository_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    RecentlyDeletedWorkoutRepository_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    RecentlyDeletedWorkoutRepository_MembersInjector.injectRecentlyDeletedDao(instance, recentlyDeletedDaoProvider.get());
    RecentlyDeletedWorkoutRepository_MembersInjector.injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    RecentlyDeletedWorkoutRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    RecentlyDeletedWorkoutRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    // Returned only after all seven fields have been written.
    return instance;
  }

  /**
   * Static factory that passes its seven Providers unchanged to the constructor.
   */
  public static RecentlyDeletedWorkoutRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider, Provider<WorkoutConverter> workoutConverterProvider) {
    return new RecentlyDeletedWorkoutRepository_Factory(dispatcherProvider, pendingWorkoutManagerProvider, workoutManagerProvider, recentlyDeletedDaoProvider, workoutInfoDaoProvider, workoutDataSourceProvider, workoutConverterProvider);
  }

  /**
   * Exposed separately so an instance can be made without any Providers. The result has no
   * dependencies until something injects them.
   */
  public static RecentlyDeletedWorkoutRepository newInstance() {
    return new RecentlyDeletedWorkoutRepository();
  }
}
