/*
 * Fills the three injected fields of a GymWorkoutManager: the fitness session service, the
 * dispatcher provider and the gym workouts formatter. create keeps one provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes it straight into the field. Nothing is cached here: every injectMembers
 * call calls get on each provider again, so whether instances are shared depends on the providers
 * behind them.
 */
package com.velvadex.android.gymworkouts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty because none of the three fields carries a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GymWorkoutManager_MembersInjector implements MembersInjector<com.velvadex.android.gymworkouts.GymWorkoutManager> {
  // One provider per injected field, kept for the injector's life and asked again on each
  // injectMembers call.
  private final Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.gymworkouts.GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  // Private, so instances come only through create.
  private GymWorkoutManager_MembersInjector(Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.gymworkouts.GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  public static MembersInjector<com.velvadex.android.gymworkouts.GymWorkoutManager> create(Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.gymworkouts.GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new GymWorkoutManager_MembersInjector(fitnessSessionServiceSdkProvider, dispatcherProviderProvider, gymWorkoutsFormatterProvider);
  }

  // Fields are set in declaration order. If a provider throws, the fields before it stay set and
  // the later ones are left untouched.
  @Override
  public void injectMembers(com.velvadex.android.gymworkouts.GymWorkoutManager instance) {
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
  }

  // Names the field this method writes. The plain assignment below needs that field to be
  // reachable from this package, not private.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutManager.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(com.velvadex.android.gymworkouts.GymWorkoutManager instance, io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // No null check: a null value is stored as it is.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.gymworkouts.GymWorkoutManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.GymWorkoutManager.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(com.velvadex.android.gymworkouts.GymWorkoutManager instance, com.velvadex.android.gymworkouts.GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }
}
