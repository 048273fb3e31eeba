/*
 * Builds HealthConnectManager instances for Dagger from ten providers: the application context, a
 * dispatcher provider and eight record mappers. create wraps the providers in a factory, get
 * resolves every provider and hands the results to newInstance, and newInstance calls the
 * constructor directly, so both paths share one argument order. The factory keeps no state beyond
 * the providers it was given.
 */
package com.velvadex.android.sync.healthconnect;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope and ApplicationContext qualifier are only recorded here as metadata; nothing
 * in this class caches the built manager or checks which context it receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectManager_Factory implements Factory<HealthConnectManager> {
  // Providers are held unresolved, so no dependency is created until get runs; each field is
  // assigned once in the constructor and never changes afterwards.
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ExerciseSessionRecordMapper> exerciseSessionRecordMapperProvider;

  private final Provider<HeartRateRecordMapper> heartRateRecordMapperProvider;

  private final Provider<SpeedRecordMapper> speedRecordMapperProvider;

  private final Provider<StepsRecordMapper> stepsRecordMapperProvider;

  private final Provider<DistanceRecordMapper> distanceRecordMapperProvider;

  private final Provider<TotalCaloriesBurnedRecordMapper> totalCaloriesBurnedRecordMapperProvider;

  private final Provider<ElevationGainedRecordMapper> elevationGainedRecordMapperProvider;

  private final Provider<FloorsClimbedRecordMapper> floorsClimbedRecordMapperProvider;

  // Private, so create is the only way to build the factory; the parameters are stored in the same
  // order the manager's constructor takes them.
  private HealthConnectManager_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExerciseSessionRecordMapper> exerciseSessionRecordMapperProvider,
      Provider<HeartRateRecordMapper> heartRateRecordMapperProvider,
      Provider<SpeedRecordMapper> speedRecordMapperProvider,
      Provider<StepsRecordMapper> stepsRecordMapperProvider,
      Provider<DistanceRecordMapper> distanceRecordMapperProvider,
      Provider<TotalCaloriesBurnedRecordMapper> totalCaloriesBurnedRecordMapperProvider,
      Provider<ElevationGainedRecordMapper> elevationGainedRecordMapperProvider,
      Provider<FloorsClimbedRecordMapper> floorsClimbedRecordMapperProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.exerciseSessionRecordMapperProvider = exerciseSessionRecordMapperProvider;
    this.heartRateRecordMapperProvider = heartRateRecordMapperProvider;
    this.speedRecordMapperProvider = speedRecordMapperProvider;
    this.stepsRecordMapperProvider = stepsRecordMapperProvider;
    this.distanceRecordMapperProvider = distanceRecordMapperProvider;
    this.totalCaloriesBurnedRecordMapperProvider = totalCaloriesBurnedRecordMapperProvider;
    this.elevationGainedRecordMapperProvider = elevationGainedRecordMapperProvider;
    this.floorsClimbedRecordMapperProvider = floorsClimbedRecordMapperProvider;
  }

  // Calls get on all ten providers, left to right, on every call and builds a new
  // HealthConnectManager from the results; an exception from any provider propagates and no
  // manager is built.
  @Override
  public HealthConnectManager get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), exerciseSessionRecordMapperProvider.get(), heartRateRecordMapperProvider.get(), speedRecordMapperProvider.get(), stepsRecordMapperProvider.get(), distanceRecordMapperProvider.get(), totalCaloriesBurnedRecordMapperProvider.get(), elevationGainedRecordMapperProvider.get(), floorsClimbedRecordMapperProvider.get());
  }

  // Only wraps the given providers and calls none of them, so no dependency is resolved at this
  // point.
  public static HealthConnectManager_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExerciseSessionRecordMapper> exerciseSessionRecordMapperProvider,
      Provider<HeartRateRecordMapper> heartRateRecordMapperProvider,
      Provider<SpeedRecordMapper> speedRecordMapperProvider,
      Provider<StepsRecordMapper> stepsRecordMapperProvider,
      Provider<DistanceRecordMapper> distanceRecordMapperProvider,
      Provider<TotalCaloriesBurnedRecordMapper> totalCaloriesBurnedRecordMapperProvider,
      Provider<ElevationGainedRecordMapper> elevationGainedRecordMapperProvider,
      Provider<FloorsClimbedRecordMapper> floorsClimbedRecordMapperProvider) {
    return new HealthConnectManager_Factory(contextProvider, dispatcherProvider, exerciseSessionRecordMapperProvider, heartRateRecordMapperProvider, speedRecordMapperProvider, stepsRecordMapperProvider, distanceRecordMapperProvider, totalCaloriesBurnedRecordMapperProvider, elevationGainedRecordMapperProvider, floorsClimbedRecordMapperProvider);
  }

  // Constructs the manager from already resolved values without any providers; the argument order
  // must match HealthConnectManager's constructor, so adding or reordering a mapper means changing
  // this method, get and create together.
  public static HealthConnectManager newInstance(Context context,
      DispatcherProvider dispatcherProvider, ExerciseSessionRecordMapper exerciseSessionRecordMapper,
      HeartRateRecordMapper heartRateRecordMapper, SpeedRecordMapper speedRecordMapper,
      StepsRecordMapper stepsRecordMapper, DistanceRecordMapper distanceRecordMapper,
      TotalCaloriesBurnedRecordMapper totalCaloriesBurnedRecordMapper,
      ElevationGainedRecordMapper elevationGainedRecordMapper,
      FloorsClimbedRecordMapper floorsClimbedRecordMapper) {
    return new HealthConnectManager(context, dispatcherProvider, exerciseSessionRecordMapper, heartRateRecordMapper, speedRecordMapper, stepsRecordMapper, distanceRecordMapper, totalCaloriesBurnedRecordMapper, elevationGainedRecordMapper, floorsClimbedRecordMapper);
  }
}
