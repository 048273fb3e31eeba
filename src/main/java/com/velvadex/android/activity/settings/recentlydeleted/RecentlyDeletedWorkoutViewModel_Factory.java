/*
 * Creates RecentlyDeletedWorkoutViewModel objects by constructor injection. get() fetches one
 * value from each of six Providers, in the order of the view model's constructor parameters. It
 * hands those values to newInstance, which calls that constructor. One of the Providers supplies a
 * RecentlyDeletedWorkoutRepository, so the view model receives a repository obtained through that
 * Provider.
 */
package com.velvadex.android.activity.settings.recentlydeleted;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the repository, the view model receives everything through its constructor, so no
 * separate field-injection step follows construction.
 */
public final class RecentlyDeletedWorkoutViewModel_Factory implements Factory<RecentlyDeletedWorkoutViewModel> {
  private final Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the repository passed as the fifth constructor argument. Whether it is shared or new
   * on each call depends on this Provider.
   */
  private final Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RecentlyDeletedWorkoutViewModel_Factory(Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider, Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.recentlyDeletedDaoProvider = recentlyDeletedDaoProvider;
    this.workoutInfoDaoProvider = workoutInfoDaoProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.recentlyDeletedWorkoutRepositoryProvider = recentlyDeletedWorkoutRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RecentlyDeletedWorkoutViewModel get() {
    // Arguments are fetched left to right. If any Provider throws, no view model is created. Each
    // call yields a new view model.
    return newInstance(recentlyDeletedDaoProvider.get(), workoutInfoDaoProvider.get(), workoutDataSourceProvider.get(), dispatcherProvider.get(), recentlyDeletedWorkoutRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Forwards the six Providers to the constructor unchanged.
   */
  public static RecentlyDeletedWorkoutViewModel_Factory create(
      Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecentlyDeletedWorkoutViewModel_Factory(recentlyDeletedDaoProvider, workoutInfoDaoProvider, workoutDataSourceProvider, dispatcherProvider, recentlyDeletedWorkoutRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Builds a view model from ready objects without any Providers. Parameter order matches the
   * constructor, and values pass through without null checks.
   */
  public static RecentlyDeletedWorkoutViewModel newInstance(RecentlyDeletedDao recentlyDeletedDao,
      WorkoutInfoDao workoutInfoDao, WorkoutDataSource workoutDataSource, DispatcherProvider dispatcherProvider,
      RecentlyDeletedWorkoutRepository recentlyDeletedWorkoutRepository,
      AnalyticsManager analyticsManager) {
    return new RecentlyDeletedWorkoutViewModel(recentlyDeletedDao, workoutInfoDao, workoutDataSource, dispatcherProvider, recentlyDeletedWorkoutRepository, analyticsManager);
  }
}
