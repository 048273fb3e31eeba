/*
 * Builds a FormCoachingTargetRangeGraphController by calling its no-argument constructor and then
 * filling five fields through FormCoachingTargetRangeGraphController_MembersInjector. The fields
 * are an application Context and formatters for duration, percent, stride length and cadence. It
 * shares the stride length and cadence formatters with the progress graph factory. In place of
 * distance, pace and date-time formatters it takes duration and percent ones. Each get() call
 * pulls a fresh value from all five providers.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormCoachingTargetRangeGraphController_Factory implements Factory<FormCoachingTargetRangeGraphController> {
  // Providers are kept unresolved; nothing is created until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private FormCoachingTargetRangeGraphController_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
  }

  @Override
  public FormCoachingTargetRangeGraphController get() {
    // The controller exists before injection, so its constructor and initializers see all five
    // fields still null.
    FormCoachingTargetRangeGraphController instance = newInstance();
    FormCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormatProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    // A provider that throws leaves no controller returned, even though earlier fields were
    // written.
    return instance;
  }

  // The constructor is private, so this is how the factory is obtained; the five providers are
  // stored exactly as passed.
  public static FormCoachingTargetRangeGraphController_Factory create(
      Provider<Context> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new FormCoachingTargetRangeGraphController_Factory(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider);
  }

  // Returns a bare controller; a caller using it directly must fill all five fields itself before
  // the controller is used.
  public static FormCoachingTargetRangeGraphController newInstance() {
    return new FormCoachingTargetRangeGraphController();
  }
}
