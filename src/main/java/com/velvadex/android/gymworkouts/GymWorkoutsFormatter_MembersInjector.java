/*
 * Fills the five injected fields of a GymWorkoutsFormatter: the application context and the
 * distance, pace and speed, duration and weight formats. create stores one provider per field.
 * injectMembers asks each provider for a value in the order context, distance, pace and speed,
 * duration, weight, and passes it to the matching static inject method, which assigns the field.
 * Each injectMembers call fetches fresh values from every provider, so sharing depends on the
 * providers' scopes.
 */
package com.velvadex.android.gymworkouts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the ApplicationContext qualifier because the context field is bound through it, so the
 * Context supplied is the application's rather than another Context binding.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GymWorkoutsFormatter_MembersInjector implements MembersInjector<com.velvadex.android.gymworkouts.GymWorkoutsFormatter> {
  // Supplies the qualified Context, the application context, which outlives any single screen.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider;

  // Private, so instances come only through create.
  private GymWorkoutsFormatter_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.gymworkouts.GymWorkoutsFormatter> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider) {
    return new GymWorkoutsFormatter_MembersInjector(contextProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, weightFormatProvider);
  }

  // If one provider throws, the fields set before it keep their values and the rest stay unset.
  @Override
  public void injectMembers(com.velvadex.android.gymworkouts.GymWorkoutsFormatter instance) {
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
  }

  // The qualifier is repeated on the method so its parameter reads as the application context,
  // matching the field it writes.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsFormatter.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.gymworkouts.GymWorkoutsFormatter instance, android.content.Context context) {
    // Plain assignment with no null check. The same holds for the four methods below.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsFormatter.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.gymworkouts.GymWorkoutsFormatter instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsFormatter.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.gymworkouts.GymWorkoutsFormatter instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsFormatter.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.gymworkouts.GymWorkoutsFormatter instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutsFormatter.weightFormat")
  public static void injectWeightFormat(com.velvadex.android.gymworkouts.GymWorkoutsFormatter instance, com.velvadex.android.activity.format.WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }
}
