/*
 * Fills the three injected fields of an already built ViewGymWorkoutAdapter. injectMembers does
 * all three at once from the held providers, and the static inject methods do one at a time;
 * ViewGymWorkoutAdapter_Factory also calls those static methods. The static methods assign the
 * fields directly from another class, so those fields must be visible within this package and
 * cannot be private or final.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewGymWorkoutAdapter_MembersInjector implements MembersInjector<ViewGymWorkoutAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  public ViewGymWorkoutAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  public static MembersInjector<ViewGymWorkoutAdapter> create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new ViewGymWorkoutAdapter_MembersInjector(contextProvider, distanceFormatProvider, gymWorkoutsFormatterProvider);
  }

  @Override
  public void injectMembers(ViewGymWorkoutAdapter instance) {
    // Each call fetches values from the providers and overwrites whatever the fields held, so a
    // second injectMembers call replaces the earlier dependencies. A null provider throws
    // NullPointerException here, not when the injector is constructed.
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
  }

  /**
   * The annotation names the adapter field that this method writes. The value is not checked, so
   * passing null leaves the field null.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutAdapter.context")
  public static void injectContext(ViewGymWorkoutAdapter instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutAdapter.distanceFormat")
  public static void injectDistanceFormat(ViewGymWorkoutAdapter instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutAdapter.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(ViewGymWorkoutAdapter instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }
}
