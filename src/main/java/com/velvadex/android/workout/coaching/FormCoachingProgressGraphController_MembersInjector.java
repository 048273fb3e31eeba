/*
 * Writes the six dependency fields of FormCoachingProgressGraphController. It can write them all
 * at once through injectMembers, or one at a time through the public static inject methods.
 * injectMembers pulls a value from each stored Provider on every call. The static methods take a
 * ready value and assign it straight to the controller's field, so those fields cannot be private
 * to the controller. FormCoachingProgressGraphController_Factory uses the static methods right
 * after construction, and injectMembers serves instances created some other way.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier listed here is the one on injectContext below; it tells the wiring to supply the
 * application-wide Context, not any other Context binding.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormCoachingProgressGraphController_MembersInjector implements MembersInjector<FormCoachingProgressGraphController> {
  // One provider per injected field, held so that the same injector can fill many controllers.
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private FormCoachingProgressGraphController_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<FormCoachingProgressGraphController> create(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    // The private constructor makes this the only way to build an injector; the providers are
    // stored as passed.
    return new FormCoachingProgressGraphController_MembersInjector(contextProvider, distanceFormatProvider, paceSpeedFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, dateTimeFormatProvider);
  }

  // Overwrites whatever the six fields already hold. Each call resolves every provider again, so
  // two injected controllers receive separate objects unless a provider hands back a shared one.
  @Override
  public void injectMembers(FormCoachingProgressGraphController instance) {
    // The order is fixed but has no dependency between steps; each line is an independent field
    // write.
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
  }

  // The ApplicationContext qualifier ties this field to the application Context binding, whose
  // lifetime is the whole process.
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingProgressGraphController.context")
  public static void injectContext(FormCoachingProgressGraphController instance,
      Context context) {
    // Plain assignment with no check, so a null argument is stored as is; the same holds for every
    // inject method in this class.
    instance.context = context;
  }

  // The signature string names the target field by its full path; renaming the controller's field
  // means changing this string and the assignment together.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingProgressGraphController.distanceFormat")
  public static void injectDistanceFormat(FormCoachingProgressGraphController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingProgressGraphController.paceSpeedFormat")
  public static void injectPaceSpeedFormat(FormCoachingProgressGraphController instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingProgressGraphController.strideLengthFormat")
  public static void injectStrideLengthFormat(FormCoachingProgressGraphController instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingProgressGraphController.cadenceFormat")
  public static void injectCadenceFormat(FormCoachingProgressGraphController instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  // This is the last of the six writes in injectMembers, so dateTimeFormat is the final field set
  // on a freshly injected controller.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingProgressGraphController.dateTimeFormat")
  public static void injectDateTimeFormat(FormCoachingProgressGraphController instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }
}
