/*
 * Supplies TrainingPlanRecentWorkoutAdapter instances for dependency injection. get() builds the
 * adapter with its no-argument constructor and then fills its four injected fields from the
 * providers through the members injector. No scope is recorded, so each get() call makes a new
 * adapter and asks every provider again.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingPlanRecentWorkoutAdapter_Factory implements Factory<TrainingPlanRecentWorkoutAdapter> {
  /**
   * One provider per injected field, held unchanged for the factory's lifetime.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private TrainingPlanRecentWorkoutAdapter_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  @Override
  public TrainingPlanRecentWorkoutAdapter get() {
    // Construction comes first; the four fields stay null until the inject calls that follow.
    TrainingPlanRecentWorkoutAdapter instance = newInstance();
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static TrainingPlanRecentWorkoutAdapter_Factory create(
      Provider<Context> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new TrainingPlanRecentWorkoutAdapter_Factory(contextProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider);
  }

  /**
   * Constructs the adapter only, with none of its fields filled.
   */
  public static TrainingPlanRecentWorkoutAdapter newInstance() {
    return new TrainingPlanRecentWorkoutAdapter();
  }
}
