/*
 * Builds the GymWorkoutsFormatter from four format objects by handing them to
 * SdkModule.provideGymWorkoutsFormatter. The factory holds one provider per format and resolves
 * all four on each get(), in the order weight, duration, distance, pace/speed, which matches the
 * module method's parameter order. The static helper skips the providers for callers that already
 * hold the four formats.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter;
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;

/**
 * Singleton scope is recorded as metadata only; get() builds a new formatter on every call, so one
 * shared instance relies on whoever holds this factory caching its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideGymWorkoutsFormatterFactory
    implements Factory<GymWorkoutsFormatter> {
  private final SdkModule module;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private SdkModule_ProvideGymWorkoutsFormatterFactory(
      SdkModule module,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.module = module;
    this.weightFormatProvider = weightFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  @Override
  public GymWorkoutsFormatter get() {
    // Each provider is queried at call time rather than at construction, so the formats are
    // resolved lazily; a null result from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideGymWorkoutsFormatter(
            weightFormatProvider.get(),
            durationFormatProvider.get(),
            distanceFormatProvider.get(),
            paceSpeedFormatProvider.get()));
  }

  /**
   * create only stores the module and providers; none of them is called until get().
   */
  public static SdkModule_ProvideGymWorkoutsFormatterFactory create(
      SdkModule module,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new SdkModule_ProvideGymWorkoutsFormatterFactory(module, weightFormatProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider);
  }

  public static GymWorkoutsFormatter provideGymWorkoutsFormatter(
      SdkModule instance,
      WeightFormat weightFormat,
      DurationFormat durationFormat,
      DistanceFormat distanceFormat,
      PaceSpeedFormat speedFormat) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGymWorkoutsFormatter(weightFormat, durationFormat, distanceFormat, speedFormat));
  }
}
