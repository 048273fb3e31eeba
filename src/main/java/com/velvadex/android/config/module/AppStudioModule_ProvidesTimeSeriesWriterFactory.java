/*
 * Supplies a TimeSeriesWriter by resolving a WorkoutDataSource and passing it to
 * AppStudioModule.providesTimeSeriesWriter. create wires the module and the single provider. get()
 * forwards through the static helper, which checks the result for null.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.dal.workouts.WorkoutDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.TimeSeriesWriter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings("unchecked")
public final class AppStudioModule_ProvidesTimeSeriesWriterFactory implements Factory<TimeSeriesWriter> {
  private final AppStudioModule module;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private AppStudioModule_ProvidesTimeSeriesWriterFactory(AppStudioModule module,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    this.module = module;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
  }

  @Override
  public TimeSeriesWriter get() {
    // The workout data source is fetched from its provider on every call, and the module is asked
    // for a writer each time. This class caches neither.
    return providesTimeSeriesWriter(module, workoutDataSourceProvider.get());
  }

  public static AppStudioModule_ProvidesTimeSeriesWriterFactory create(AppStudioModule module,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    return new AppStudioModule_ProvidesTimeSeriesWriterFactory(module, workoutDataSourceProvider);
  }

  public static TimeSeriesWriter providesTimeSeriesWriter(AppStudioModule instance,
      WorkoutDataSource workoutDataSource) {
    // When the module returns null, this line throws a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeSeriesWriter(workoutDataSource));
  }
}
