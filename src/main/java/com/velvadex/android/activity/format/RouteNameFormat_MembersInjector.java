/*
 * Sets RouteNameFormat's injected workoutNameFormat field for Dagger. create wraps one provider,
 * and each injectMembers call takes a WorkoutNameFormat from it and passes it to the static
 * setter. The setter can also be called directly by code that already holds a value.
 */
package com.velvadex.android.activity.format;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteNameFormat_MembersInjector implements MembersInjector<RouteNameFormat> {
  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private RouteNameFormat_MembersInjector(Provider<WorkoutNameFormat> workoutNameFormatProvider) {
    this.workoutNameFormatProvider = workoutNameFormatProvider;
  }

  public static MembersInjector<RouteNameFormat> create(Provider<WorkoutNameFormat> workoutNameFormatProvider) {
    return new RouteNameFormat_MembersInjector(workoutNameFormatProvider);
  }

  @Override
  public void injectMembers(RouteNameFormat instance) {
    // A fresh get() runs on every injection, so the provider's binding decides whether instances
    // share one formatter.
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.RouteNameFormat.workoutNameFormat")
  public static void injectWorkoutNameFormat(RouteNameFormat instance, WorkoutNameFormat workoutNameFormat) {
    // A plain field write, which is possible because the field is package-private; until it runs,
    // getNamePresentTense would throw NullPointerException.
    instance.workoutNameFormat = workoutNameFormat;
  }
}
