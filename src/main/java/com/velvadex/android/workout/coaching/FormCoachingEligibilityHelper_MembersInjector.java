/*
 * Sets the single injected field of a FormCoachingEligibilityHelper. create wraps a provider, and
 * each injectMembers call takes one WorkoutAttributionHelper from it and writes it straight into
 * the instance through the static setter. The injector keeps the provider rather than its value,
 * so the helper object is fetched at injection time, not when the injector is built.
 */
package com.velvadex.android.workout.coaching;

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
public final class FormCoachingEligibilityHelper_MembersInjector implements MembersInjector<com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper> {
  // Asked once per injectMembers call; whether repeated calls return the same object depends on
  // how the binding is scoped in the component.
  private final Provider<com.velvadex.android.workout.WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private FormCoachingEligibilityHelper_MembersInjector(Provider<com.velvadex.android.workout.WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper> create(Provider<com.velvadex.android.workout.WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new FormCoachingEligibilityHelper_MembersInjector(workoutAttributionHelperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper instance) {
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper instance, com.velvadex.android.workout.WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }
}
