/*
 * Fills five fields of a FormCoachingTargetRangeGraphController: the application Context and four
 * formatters, for cadence, stride length, duration and percent values. create stores one provider
 * per field. injectMembers calls get() on each once, in declaration order, and hands the value to
 * a public static setter that writes the controller's field directly. Because the providers are
 * kept, values are resolved at each injection, not when the injector is made.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the ApplicationContext qualifier on the context field, where the fragment's injector
 * asks for the activity's Context; the context provider must supply the application's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingTargetRangeGraphController_MembersInjector implements MembersInjector<com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController> {
  // Must be the ApplicationContext binding, to match the qualifier on injectContext.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.PercentFormat> percentFormatProvider;

  // Private; create passes the providers through in the same order.
  private FormCoachingTargetRangeGraphController_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.PercentFormat> percentFormatProvider) {
    this.contextProvider = contextProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
  }

  // Parameters run context, cadence, stride length, duration, percent. All five types differ, so a
  // swapped pair fails to compile instead of wiring the wrong value.
  public static MembersInjector<com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.PercentFormat> percentFormatProvider) {
    return new FormCoachingTargetRangeGraphController_MembersInjector(contextProvider, cadenceFormatProvider, strideLengthFormatProvider, durationFormatProvider, percentFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController instance) {
    injectContext(instance, contextProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPercentFormat(instance, percentFormatProvider.get());
  }

  // Carries the ApplicationContext qualifier, so the method matches the qualified field it writes.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController.cadenceFormat")
  public static void injectCadenceFormat(com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  // Stores the stride length formatter; the fragment gets the same type from its own provider.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController.strideLengthFormat")
  public static void injectStrideLengthFormat(com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController instance, com.velvadex.android.activity.format.StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  // The fragment's injector takes no DurationFormat or PercentFormat; these two formatters go only
  // to this controller.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  // The final write; the value is stored as given, null included, with no check.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController.percentFormat")
  public static void injectPercentFormat(com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController instance, com.velvadex.android.activity.format.PercentFormat percentFormat) {
    instance.percentFormat = percentFormat;
  }
}
