/*
 * Fills the recordTimer, workoutDataSource and aggregateEventHelper fields of a TimeSeriesMonitor
 * from three providers. The constructor and create only hold the providers, and nothing is fetched
 * until injectMembers runs. injectMembers calls get on each provider in that order and passes each
 * result to a static inject method. Each of those methods assigns one field directly, so it can
 * also be called on its own to set a single dependency. This requires the fields to be visible
 * from this package.
 */
package com.velvadex.android.studio.storage;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.studio.util.AggregateEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSeriesMonitor_MembersInjector implements MembersInjector<TimeSeriesMonitor> {
  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<AggregateEventHelper> aggregateEventHelperProvider;

  public TimeSeriesMonitor_MembersInjector(Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    this.recordTimerProvider = recordTimerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.aggregateEventHelperProvider = aggregateEventHelperProvider;
  }

  public static MembersInjector<TimeSeriesMonitor> create(
      Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    return new TimeSeriesMonitor_MembersInjector(recordTimerProvider, workoutDataSourceProvider, aggregateEventHelperProvider);
  }

  @Override
  public void injectMembers(TimeSeriesMonitor instance) {
    // Each injectMembers call asks the providers again, so two monitors receive whatever each
    // provider returns per call, whether separate or shared instances.
    injectRecordTimer(instance, recordTimerProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectAggregateEventHelper(instance, aggregateEventHelperProvider.get());
  }

  public static void injectRecordTimer(TimeSeriesMonitor instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectWorkoutDataSource(TimeSeriesMonitor instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  public static void injectAggregateEventHelper(TimeSeriesMonitor instance,
      AggregateEventHelper aggregateEventHelper) {
    instance.aggregateEventHelper = aggregateEventHelper;
  }
}
