/*
 * Builds ViewGymWorkoutAdapter objects for Dagger in two steps. newInstance calls the no-argument
 * constructor, then get pulls a Context, DistanceFormat and GymWorkoutsFormatter from the held
 * providers and writes them into the new adapter through the static helpers of
 * ViewGymWorkoutAdapter_MembersInjector. Every get call makes a fresh adapter and asks each
 * provider again.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewGymWorkoutAdapter_Factory implements Factory<ViewGymWorkoutAdapter> {
  /**
   * Providers are stored unresolved, so building the factory creates none of its dependencies
   * until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  public ViewGymWorkoutAdapter_Factory(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  @Override
  public ViewGymWorkoutAdapter get() {
    // Fields are set only after the constructor returns, so the adapter's constructor cannot read
    // context or either formatter.
    ViewGymWorkoutAdapter instance = newInstance();
    ViewGymWorkoutAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    ViewGymWorkoutAdapter_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    ViewGymWorkoutAdapter_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    return instance;
  }

  public static ViewGymWorkoutAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new ViewGymWorkoutAdapter_Factory(contextProvider, distanceFormatProvider, gymWorkoutsFormatterProvider);
  }

  /**
   * Returns a bare adapter with all three fields unset, and a caller using it directly must inject
   * the members afterward.
   */
  public static ViewGymWorkoutAdapter newInstance() {
    return new ViewGymWorkoutAdapter();
  }
}
