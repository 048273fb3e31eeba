/*
 * Fills the four @Inject fields of an existing TrainingPlanRecentWorkoutAdapter. injectMembers
 * asks each provider once and assigns context, duration, distance and pace formats in that order.
 * The static per-field methods are shared with the adapter's factory, which calls them itself
 * after construction. The qualifier metadata records ActivityContext, so the context comes from
 * the activity binding.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class TrainingPlanRecentWorkoutAdapter_MembersInjector implements MembersInjector<TrainingPlanRecentWorkoutAdapter> {
  // Providers kept for injectMembers; each call to it gets fresh values.
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private TrainingPlanRecentWorkoutAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  public static MembersInjector<TrainingPlanRecentWorkoutAdapter> create(
      Provider<Context> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new TrainingPlanRecentWorkoutAdapter_MembersInjector(contextProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider);
  }

  @Override
  public void injectMembers(TrainingPlanRecentWorkoutAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
  }

  // The signature string names the exact target field; ActivityContext matches the qualifier on
  // that field.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter.context")
  @ActivityContext
  public static void injectContext(TrainingPlanRecentWorkoutAdapter instance, Context context) {
    // Direct assignment works because the adapter's injected fields are package-visible and this
    // class is in the same package.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter.durationFormat")
  public static void injectDurationFormat(TrainingPlanRecentWorkoutAdapter instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter.distanceFormat")
  public static void injectDistanceFormat(TrainingPlanRecentWorkoutAdapter instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter.paceSpeedFormat")
  public static void injectPaceSpeedFormat(TrainingPlanRecentWorkoutAdapter instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}
