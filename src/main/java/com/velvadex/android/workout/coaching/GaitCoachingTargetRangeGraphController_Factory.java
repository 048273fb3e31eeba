/*
 * Implements Dagger's Factory for the target-range graph controller. It keeps providers for the
 * application object and four formatters: duration, percent, stride length and cadence. On each
 * get it builds a new controller and injects those five values through the controller's members
 * injector. Providers are read only inside provideInstance, so creating the factory resolves
 * nothing.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingTargetRangeGraphController_Factory implements Factory<GaitCoachingTargetRangeGraphController> {
  /**
   * Supplies the application object, which is written into the controller through injectContext.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  /**
   * Only stores the five providers.
   */
  public GaitCoachingTargetRangeGraphController_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
  }

  @Override
  public GaitCoachingTargetRangeGraphController get() {
    return provideInstance(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider);
  }

  public static GaitCoachingTargetRangeGraphController provideInstance(
      Provider<BaseApplication> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    // Construction comes first and field injection follows, so the controller's constructor runs
    // before any of these five values is set.
    GaitCoachingTargetRangeGraphController instance = new GaitCoachingTargetRangeGraphController();
    GaitCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    return instance;
  }

  public static GaitCoachingTargetRangeGraphController_Factory create(
      Provider<BaseApplication> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new GaitCoachingTargetRangeGraphController_Factory(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider);
  }

  /**
   * Returns a controller with no field injected. Its five dependencies stay unset until something
   * injects them.
   */
  public static GaitCoachingTargetRangeGraphController newGaitCoachingTargetRangeGraphController(
      ) {
    return new GaitCoachingTargetRangeGraphController();
  }
}
