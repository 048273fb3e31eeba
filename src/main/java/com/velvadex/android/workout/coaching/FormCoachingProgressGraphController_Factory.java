/*
 * Builds a FormCoachingProgressGraphController in two steps: it calls the no-argument constructor,
 * then fills six fields. The fields are an application Context and formatters for distance, pace
 * or speed, stride length, cadence, and date and time. The factory holds one Provider per
 * dependency, and each get() call asks every provider for a value again. The field writes go
 * through the static helpers of FormCoachingProgressGraphController_MembersInjector, so adding an
 * injected field needs a new helper there and a matching line in get().
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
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
public final class FormCoachingProgressGraphController_Factory implements Factory<FormCoachingProgressGraphController> {
  // Providers are kept unresolved, so no dependency is created until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private FormCoachingProgressGraphController_Factory(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public FormCoachingProgressGraphController get() {
    // The controller is built before anything is injected, so its constructor and field
    // initializers see all six fields still null.
    FormCoachingProgressGraphController instance = newInstance();
    FormCoachingProgressGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    // If any provider throws, no controller is returned, even though the earlier fields were
    // already written.
    return instance;
  }

  // The constructor is private, so this is the way to obtain a factory; the six providers are
  // stored exactly as passed.
  public static FormCoachingProgressGraphController_Factory create(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new FormCoachingProgressGraphController_Factory(contextProvider, distanceFormatProvider, paceSpeedFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, dateTimeFormatProvider);
  }

  // Returns a controller with no dependencies set; a caller using it directly must inject the
  // fields itself, for example through the members injector.
  public static FormCoachingProgressGraphController newInstance() {
    return new FormCoachingProgressGraphController();
  }
}
